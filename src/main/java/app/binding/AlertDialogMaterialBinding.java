/*
 * Wraps the view tree of the my_abc_alert_dialog_material layout and keeps direct references to
 * its views in eleven final fields, two of which hold the same root object. Both inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up each required child by id
 * beneath the root, uses the root itself as the parent panel, and builds the binding. If any id is
 * missing, bind throws an exception that names it, so a binding that was built never holds a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class AlertDialogMaterialBinding implements ViewBinding {
  /**
   * Same object as parentPanel, because bind passes the root view in both of those constructor
   * slots.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final FrameLayout custom;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final View scrollIndicatorDown;

  @NonNull
  public final View scrollIndicatorUp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space textSpacerNoButtons;

  @NonNull
  public final Space textSpacerNoTitle;

  /**
   * Arguments are positional, and several share a type: three FrameLayouts, two Views and two
   * Spaces. Two swapped arguments in the bind call would still compile and would silently mislabel
   * views.
   */
  public AlertDialogMaterialBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentPanel, @NonNull FrameLayout custom,
      @NonNull FrameLayout customPanel, @NonNull TextView message,
      @NonNull LinearLayout parentPanel, @NonNull View scrollIndicatorDown,
      @NonNull View scrollIndicatorUp, @NonNull NestedScrollView scrollView,
      @NonNull Space textSpacerNoButtons, @NonNull Space textSpacerNoTitle) {
    this.rootLayout = rootLayout;
    this.contentPanel = contentPanel;
    this.custom = custom;
    this.customPanel = customPanel;
    this.message = message;
    this.parentPanel = parentPanel;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.scrollIndicatorUp = scrollIndicatorUp;
    this.scrollView = scrollView;
    this.textSpacerNoButtons = textSpacerNoButtons;
    this.textSpacerNoTitle = textSpacerNoTitle;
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
  public static AlertDialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, so bind sees the same detached root
    // either way. When attachToParent is true, parent must be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.my_abc_alert_dialog_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogMaterialBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so when a lookup fails and the block is left
    // early, the message below names exactly that view.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block, so ids after it are
    // never checked.
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.custom;
      FrameLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      // This id is the platform's message id rather than an app id, so a failure here reports a
      // name under the android package.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root view itself is the parent panel.
      LinearLayout parentPanel = (LinearLayout) rootView;

      // The root cast above runs before these lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if later ids are also missing.
      id = R.id.scrollIndicatorDown;
      View scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorDown == null) {
        break missingId;
      }

      id = R.id.scrollIndicatorUp;
      View scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorUp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textSpacerNoButtons;
      Space textSpacerNoButtons = ViewBindings.findChildViewById(rootView, id);
      if (textSpacerNoButtons == null) {
        break missingId;
      }

      id = R.id.textSpacerNoTitle;
      Space textSpacerNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpacerNoTitle == null) {
        break missingId;
      }

      // parentPanel fills both the rootLayout slot and the parentPanel slot.
      return new AlertDialogMaterialBinding(parentPanel, contentPanel, custom,
          customPanel, message, parentPanel, scrollIndicatorDown, scrollIndicatorUp, scrollView,
          textSpacerNoButtons, textSpacerNoTitle);
    }
    // Example: if the custom frame is absent, id still holds R.id.custom, getResourceName returns
    // a name ending in id/custom, and the exception reads Missing required view with ID: followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
