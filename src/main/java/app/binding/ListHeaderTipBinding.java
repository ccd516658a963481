/*
 * Wraps a layout whose root is a ConstraintLayout holding one TextView, and keeps typed references
 * to both. Both inflate overloads end in bind. bind looks up the text view under the root and
 * either builds the binding or throws, naming the missing id.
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

public final class ListHeaderTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeaderTip;

  public ListHeaderTipBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvHeaderTip) {
    this.rootLayout = rootLayout;
    this.tvHeaderTip = tvHeaderTip;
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
  public static ListHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true;
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_list_header_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderTipBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_header_tip;
      TextView tvHeaderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTip == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ListHeaderTipBinding((ConstraintLayout) rootView, tvHeaderTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
