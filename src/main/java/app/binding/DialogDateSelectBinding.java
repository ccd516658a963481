/*
 * Wraps the dialog_date_select layout: a LinearLayout root holding a confirm TextView and a
 * DatePicker. inflate builds the tree and forwards it to bind. bind requires both child ids and
 * throws, naming the first absent one, before any binding is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btNext;

  /**
   * The DatePicker is exposed directly, so callers read or set the date on this widget themselves.
   */
  @NonNull
  public final DatePicker datePicker;

  public DialogDateSelectBinding(@NonNull LinearLayout root, @NonNull TextView btNext,
      @NonNull DatePicker datePicker) {
    this.root = root;
    this.btNext = btNext;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, only when attachToParent is true, and that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This uses the same bt_next_dialog id as the web confirm dialog. Each bind searches only
      // its own root, so the two layouts do not interfere.
      id = R.id.bt_next_dialog;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogDateSelectBinding((LinearLayout) rootView, btNext, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
