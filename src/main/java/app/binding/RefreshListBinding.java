/*
 * Gives typed access to the activity_refresh_list layout: a root LinearLayout with the ll_title
 * LinearLayout and the tv_tip TextView. inflate builds the tree and passes it to bind, which
 * checks both children by ID before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the views without checks; bind is the path that verifies them.
   */
  public RefreshListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point, and addView attaches afterwards. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView must itself be a LinearLayout.
      return new RefreshListBinding((LinearLayout) rootView, titleLayout, tipText);
    }
    // If ll_title is missing the lookup stops there, so tv_tip is never checked and ll_title's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
