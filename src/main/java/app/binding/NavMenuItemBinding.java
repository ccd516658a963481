/*
 * Gives typed access to the view_item_nav_menu layout: a root ConstraintLayout holding an icon
 * ImageView and a title TextView. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID before it calls the constructor, so a binding from these static
 * methods has every field set.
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

public final class NavMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public NavMenuItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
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
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below. So
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_item_nav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires rootView itself to be a ConstraintLayout.
      return new NavMenuItemBinding((ConstraintLayout) rootView, iconImage, titleText);
    }
    // This is reached only through a break, so id holds the lookup that returned null. For
    // example, if iv_icon is found and tv_title is absent, the message carries tv_title's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
