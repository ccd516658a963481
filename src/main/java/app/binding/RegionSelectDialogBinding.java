/*
 * Binds the dialog_region_select layout: a LinearLayout root with a TextView under bt_next_dialog,
 * a DataSelectListView under lv_select and three MineMenuView rows under mmv_0 to mmv_2. bind
 * checks those five ids in order and throws on the first one absent. The ids lv_select and mmv_0
 * to mmv_2 also appear in MainBinding, where the mmv ids map to MainMenuView, so each binding's
 * field types follow its own layout.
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
import g.app.ui.views.MineMenuView;

public final class RegionSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNextDialog;

  @NonNull
  public final DataSelectListView lvSelect;

  /**
   * Shares its id name with MainBinding.mmv0 but is typed MineMenuView; the view under mmv_0 in
   * this layout must be of that type.
   */
  @NonNull
  public final MineMenuView mmv0;

  @NonNull
  public final MineMenuView mmv1;

  @NonNull
  public final MineMenuView mmv2;

  /**
   * Assigns the six references as given, without checks.
   */
  public RegionSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btNextDialog, @NonNull DataSelectListView lvSelect,
      @NonNull MineMenuView mmv0, @NonNull MineMenuView mmv1, @NonNull MineMenuView mmv2) {
    this.rootView = rootView;
    this.btNextDialog = btNextDialog;
    this.lvSelect = lvSelect;
    this.mmv0 = mmv0;
    this.mmv1 = mmv1;
    this.mmv2 = mmv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the three rows exist but lv_select does not, the second check breaks out with id set to
   * R.id.lv_select, and none of mmv_0 to mmv_2 is looked up.
   */
  @NonNull
  public static RegionSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_next_dialog;
      TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
      if (btNextDialog == null) {
        break missingId;
      }

      id = R.id.lv_select;
      DataSelectListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.mmv_0;
      MineMenuView mmv0 = ViewBindings.findChildViewById(rootView, id);
      if (mmv0 == null) {
        break missingId;
      }

      id = R.id.mmv_1;
      MineMenuView mmv1 = ViewBindings.findChildViewById(rootView, id);
      if (mmv1 == null) {
        break missingId;
      }

      id = R.id.mmv_2;
      MineMenuView mmv2 = ViewBindings.findChildViewById(rootView, id);
      if (mmv2 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout or this
      // cast throws.
      return new RegionSelectDialogBinding((LinearLayout) rootView, btNextDialog, lvSelect, mmv0,
          mmv1, mmv2);
    }
    // id holds the lookup that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
