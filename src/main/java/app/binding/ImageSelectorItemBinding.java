/*
 * Builds a typed holder over the g_adapter_recycler_img_selector layout, whose root is a
 * SquareRelativeLayout holding two ImageViews and a TextView. inflate creates the layout and
 * delegates to bind, which resolves the children by id and fails fast on the first one that is
 * absent. The squareLayout field is the root view itself rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.pzs.gpjl.R;

public final class ImageSelectorItemBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout root;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Always the same object as root, because bind assigns rootView to both.
   */
  @NonNull
  public final SquareRelativeLayout squareLayout;

  @NonNull
  public final TextView tvDuration;

  public ImageSelectorItemBinding(@NonNull SquareRelativeLayout root, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull SquareRelativeLayout squareLayout,
      @NonNull TextView tvDuration) {
    this.root = root;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.squareLayout = squareLayout;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. If it is true, parent is added to below and must not
    // be null.
    View root = inflater.inflate(R.layout.g_adapter_recycler_img_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order fiv, iv_del, tv_duration. A null from any of them leaves this block
    // with id still naming that view.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // This view is not looked up by id, so id is not changed here. The step cannot cause a
      // missing-view error, but it throws ClassCastException if the root is not a
      // SquareRelativeLayout.
      SquareRelativeLayout squareLayout = (SquareRelativeLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as squareLayout.
      return new ImageSelectorItemBinding((SquareRelativeLayout) rootView, fiv, ivDel,
          squareLayout, tvDuration);
    }
    // Runs only after a break, and id then holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
