/*
 * Builds the holder for a LinearLayout-rooted dialog layout by finding a TextView, an included
 * section and a DataSelectListView, in that order. inflate creates the layout and defers to bind.
 * bind wraps the included section in a TopTitleDialogBinding and returns all parts together, or
 * throws on the first id it cannot find.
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

import g.app.ui.views.DataSelectListView;

public final class ListSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btNextDialog;

  @NonNull
  public final TopTitleDialogBinding includedBinding;

  @NonNull
  public final DataSelectListView lvSelect;

  public ListSelectDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btNextDialog, @NonNull TopTitleDialogBinding includedBinding,
      @NonNull DataSelectListView lvSelect) {
    this.rootLayout = rootLayout;
    this.btNextDialog = btNextDialog;
    this.includedBinding = includedBinding;
    this.lvSelect = lvSelect;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the parent's layout
    // parameters while leaving attaching optional; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_next_dialog;
      TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
      if (btNextDialog == null) {
        break missingId;
      }

      // The included section is located by its own include id under the root, and only then passed
      // to TopTitleDialogBinding.bind, whose result becomes includedBinding.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      TopTitleDialogBinding includedBinding = TopTitleDialogBinding.bind(include);

      // If this lookup fails, id has already moved on to lv_select, so the exception names the
      // list, not the include.
      id = R.id.lv_select;
      DataSelectListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      return new ListSelectDialogBinding((LinearLayout) rootView, btNextDialog, includedBinding,
          lvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
