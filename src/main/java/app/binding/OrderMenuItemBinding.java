/*
 * Gives typed access to the view_item_order_menu layout: a root ConstraintLayout holding an icon,
 * four TextViews bound from line_b, line_l, line_r and line_t, a count text and a title text. The
 * inflate overloads create the view tree and pass it to bind. bind resolves the seven children by
 * ID in declaration order and then builds the binding, so a binding returned by either static
 * method has no null field. getRoot and getRootLayout return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class OrderMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bottomLineView;

  @NonNull
  public final TextView leftLineView;

  @NonNull
  public final TextView rightLineView;

  @NonNull
  public final TextView topLineView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the eight views unchecked, with arguments in bind's lookup order. Swapping two TextView
   * arguments still compiles but binds the wrong views.
   */
  public OrderMenuItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView bottomLineView, @NonNull TextView leftLineView,
      @NonNull TextView rightLineView, @NonNull TextView topLineView,
      @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.bottomLineView = bottomLineView;
    this.leftLineView = leftLineView;
    this.rightLineView = rightLineView;
    this.topLineView = topLineView;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static OrderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. When attachToParent is true the root is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the last attempted lookup. This order decides which ID is named when
    // several are absent; for example, line_b is named ahead of tv_count.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line_b;
      TextView bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.line_l;
      TextView leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.line_r;
      TextView rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.line_t;
      TextView topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast is reached only after all seven children are found, and it requires rootView to
      // be a ConstraintLayout.
      return new OrderMenuItemBinding((ConstraintLayout) rootView, iconImage, bottomLineView,
          leftLineView, rightLineView, topLineView, countText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
