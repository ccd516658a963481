/*
 * Holds typed references to the five TextViews of a layout whose root is a ConstraintLayout. The
 * inflate overloads create the layout, optionally attach it and pass it to bind. bind looks up
 * each child id in a fixed order and constructs the binding only once all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class LogisticsInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTopLine;

  public LogisticsInfoItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvBottomLine, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvPoint, @NonNull TextView tvTopLine) {
    this.rootLayout = rootLayout;
    this.tvBottomLine = tvBottomLine;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvPoint = tvPoint;
    this.tvTopLine = tvTopLine;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LogisticsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is added to the parent separately,
    // so when it is true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_list_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInfoItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labelled block with id set to that lookup's id. For example,
    // if tv_bottom_line and tv_item_0 are found but tv_item_1 is not, id holds R.id.tv_item_1 and
    // the message ends with a name of the form package:id/tv_item_1. Only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_item_0;
      TextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields; the root is cast to
      // ConstraintLayout, and a root of another type throws ClassCastException.
      return new LogisticsInfoItemBinding((ConstraintLayout) rootView, tvBottomLine, tvItem0,
          tvItem1, tvPoint, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
