/*
 * Binds layout_top_title_dialog_trans, a RelativeLayout root holding the ivTopBack ImageView and
 * the tvTopTitle ScrollTextView. bind resolves those two children by id after inflate has built
 * the tree, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.api.views.textview.ScrollTextView;

public final class TopTitleDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ScrollTextView tvTopTitle;

  public TopTitleDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBack,
      @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; the root is attached by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_title_dialog_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // iv_top_back is checked before tv_top_title, so if both are absent the message names
    // iv_top_back.
    missingId: {
      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ScrollTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException on this
      // cast.
      return new TopTitleDialogBinding((RelativeLayout) rootView, ivTopBack, tvTopTitle);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
