/*
 * Wraps the adapter_list_data_select_check layout: a ConstraintLayout root with a CheckBox and a
 * detail TextView. inflate builds the tree and hands it to bind. bind looks up the two child ids
 * in order, throws naming the first one that is missing, and otherwise returns a binding in which
 * the root is exposed twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class AdapterListDataSelectCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final TextView tvDetail;

  /**
   * This always holds the same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  public AdapterListDataSelectCheckBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox cbItem, @NonNull TextView tvDetail, @NonNull ConstraintLayout itemLayout) {
    this.root = root;
    this.cbItem = cbItem;
    this.tvDetail = tvDetail;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterListDataSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListDataSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; it is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_list_data_select_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListDataSelectCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      // Reached only when cb_item was found; if tv_detail is also missing, id now names tv_detail
      // for the message below.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // the root view is also exposed as the item layout
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;
      // Passing one object twice means changes made through itemLayout and through getRoot act on
      // the same view.
      return new AdapterListDataSelectCheckBinding(itemLayout, cbItem, tvDetail, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
