/*
 * Wraps the adapter_list_record_pay layout, a LinearLayout with five text cells held as item0Text
 * to item4Text. Its structure and lookup order match the mating list binding. bind resolves
 * tv_item_0 to tv_item_4 and returns a binding only when all of them exist; otherwise it throws,
 * naming the first absent id.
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

public final class AdapterListRecordPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields item0Text through item4Text are bound from tv_item_0 through tv_item_4, index for
   * index.
   */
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

  public AdapterListRecordPayBinding(@NonNull LinearLayout rootView, @NonNull TextView item0Text,
      @NonNull TextView item1Text, @NonNull TextView item2Text, @NonNull TextView item3Text,
      @NonNull TextView item4Text) {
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
  public static AdapterListRecordPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all five failed lookups; falling out of it means a
    // child was missing.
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

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AdapterListRecordPayBinding((LinearLayout) rootView, item0Text, item1Text,
          item2Text, item3Text, item4Text);
    }
    // getResourceName gives the package-qualified name, so the message identifies the view more
    // readably than the raw integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterListRecordPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListRecordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true the row is added below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_list_record_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
