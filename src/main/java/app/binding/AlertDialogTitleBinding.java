/*
 * Wraps the inflated alert-dialog title layout and holds typed references to its title text, icon,
 * divider space and template row. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view to bind. Both paths end in bind, which looks up each required
 * child and builds the immutable holder. Any missing child stops binding with a
 * NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View binding class for my_abc_alert_dialog_title_material.
 */
public final class AlertDialogTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space titleDivider;

  @NonNull
  public final LinearLayout titleTemplate;

  /**
   * Same object as rootView: bind fills both from the root view, so there is no separate child
   * with a topPanel ID.
   */
  @NonNull
  public final LinearLayout topPanel;

  public AlertDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertTitle, @NonNull ImageView icon, @NonNull Space titleDivider,
      @NonNull LinearLayout titleTemplate, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root get that parent's layout params, while passing false
    // defers attaching. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_abc_alert_dialog_title_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertTitle;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The icon is resolved by the platform's android.R.id.icon rather than an app ID, and
      // titleDivider is resolved by titleDividerNoCustom.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleDividerNoCustom;
      Space titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      LinearLayout topPanel = (LinearLayout) rootView;

      return new AlertDialogTitleBinding((LinearLayout) rootView, alertTitle, icon, titleDivider,
          titleTemplate, topPanel);
    }
    // id still holds the last ID tried, so a missing icon, for example, reports the icon's
    // resource name, not the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
