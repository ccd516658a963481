/*
 * Wraps the activity_record_birth_list layout: a LinearLayout root with add and statistic buttons,
 * the row containing them, and a title row. bind checks the ids bt_add, bt_statistic, ll_bt and
 * ll_title in that order and throws on the first one missing. The inflate overloads feed a freshly
 * built tree into bind.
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

public final class ActivityRecordBirthListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView statisticButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout titleLayout;

  public ActivityRecordBirthListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addButton, @NonNull TextView statisticButton,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.statisticButton = statisticButton;
    this.buttonLayout = buttonLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBirthListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out here, leaving id on the failing id for the message
    // after the block.
    missingId: {
      id = R.id.bt_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bt_statistic;
      TextView statisticButton = ViewBindings.findChildViewById(rootView, id);
      if (statisticButton == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecordBirthListBinding((LinearLayout) rootView, addButton, statisticButton,
          buttonLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRecordBirthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBirthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added manually
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_record_birth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
