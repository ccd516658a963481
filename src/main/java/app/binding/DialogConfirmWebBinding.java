/*
 * Wraps the dialog_confirm_web layout: a LinearLayout root with cancel and next buttons, an icon,
 * title and content text, and a ProgressWebView. inflate creates the tree and calls bind. bind
 * also accepts a tree inflated elsewhere and resolves the six child ids in a fixed order. If any
 * id is absent, it throws a NullPointerException whose message names that id, so no binding is
 * returned with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.api.views.webview.ProgressWebView;

public final class DialogConfirmWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share the TextView type,
   * so a swap would still compile.
   */
  public DialogConfirmWebBinding(@NonNull LinearLayout root, @NonNull TextView btCancel,
      @NonNull TextView btNext, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ProgressWebView webView) {
    this.root = root;
    this.btCancel = btCancel;
    this.btNext = btNext;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the root's layout params; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button fields are bound to ids with a _dialog suffix, bt_cancel_dialog and
      // bt_next_dialog, rather than ids matching the field names.
      id = R.id.bt_cancel_dialog;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_next_dialog;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment, so the element with id wv_web must be
      // a ProgressWebView or a subclass of it; otherwise the assignment throws ClassCastException
      // instead of reaching the null check.
      id = R.id.wv_web;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogConfirmWebBinding((LinearLayout) rootView, btCancel, btNext, ivIcon,
          tvContent, tvTitle, webView);
    }
    // The name comes from the last id tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
