/*
 * Wraps the adapter_list_record_mating layout: a LinearLayout holding five text cells, item0Text
 * to item4Text. bind finds the cells by ids tv_item_0 through tv_item_4 in index order and throws
 * on the first one missing. The three-argument inflate lets a parent supply layout params.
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

public final class AdapterListRecordMatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView item0Text;

  @NonNull
  public final TextView item1Text;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final TextView item3Text;

  @NonNull
  public final TextView item4Text;

  /**
   * Cells are stored by position, so item0Text corresponds to tv_item_0, item1Text to tv_item_1,
   * and so on.
   */
  public AdapterListRecordMatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item0Text, @NonNull TextView item1Text, @NonNull TextView item2Text,
      @NonNull TextView item3Text, @NonNull TextView item4Text) {
    this.rootView = rootView;
    this.item0Text = item0Text;
    this.item1Text = item1Text;
    this.item2Text = item2Text;
    this.item3Text = item3Text;
    this.item4Text = item4Text;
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
  public static AdapterListRecordMatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, keeping the failing id for the message
    // below.
    missingId: {
      id = R.id.tv_item_0;
      TextView item0Text = ViewBindings.findChildViewById(rootView, id);
      if (item0Text == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView item1Text = ViewBindings.findChildViewById(rootView, id);
      if (item1Text == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView item2Text = ViewBindings.findChildViewById(rootView, id);
      if (item2Text == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView item3Text = ViewBindings.findChildViewById(rootView, id);
      if (item3Text == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView item4Text = ViewBindings.findChildViewById(rootView, id);
      if (item4Text == null) {
        break missingId;
      }

      // Reached only when all five cells were found; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterListRecordMatingBinding((LinearLayout) rootView, item0Text, item1Text,
          item2Text, item3Text, item4Text);
    }
    // For example, a layout with tv_item_0 to tv_item_2 but no tv_item_3 fails on the fourth
    // check, and the message names tv_item_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterListRecordMatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListRecordMatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row the parent's layout params without
    // adding it. The row is added below only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_list_record_mating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
