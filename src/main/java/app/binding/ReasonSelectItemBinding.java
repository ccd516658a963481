/*
 * Binds the adapter_list_reason_select layout, a LinearLayout root holding one CheckBox under
 * cb_item. bind returns the binding when that checkbox is found and otherwise throws with the name
 * of cb_item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class ReasonSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child reference. Since bind has a single lookup, its error path can only ever report
   * cb_item.
   */
  @NonNull
  public final CheckBox cbItem;

  public ReasonSelectItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. findChildViewById searches beneath the
      // root, so cb_item has to sit below it rather than be the root itself.
      return new ReasonSelectItemBinding((LinearLayout) rootView, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
