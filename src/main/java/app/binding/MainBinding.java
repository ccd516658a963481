/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up all twenty-two child views by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when every lookup succeeds does bind cast
 * the root to ConstraintLayout and pass everything to the constructor, so a returned instance
 * holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.DataSelectListView;
import g.app.ui.views.MainMenuView;

/**
 * Every field is final and set once by the constructor, so the references stay tied to the one
 * view tree they were bound from.
 */
public final class MainBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout; a root of any other type fails at
   * that cast and never reaches this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu0;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llMenu0;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Custom list view found under R.id.lv_select. RegionSelectDialogBinding reads the same id name
   * from its own layout, but each binding holds only the view found under its own root.
   */
  @NonNull
  public final DataSelectListView lvSelect;

  /**
   * First of seven MainMenuView fields, mmv0 through mmv6, each bound from its matching id mmv_0
   * to mmv_6, looked up in ascending order.
   */
  @NonNull
  public final MainMenuView mmv0;

  @NonNull
  public final MainMenuView mmv1;

  @NonNull
  public final MainMenuView mmv2;

  @NonNull
  public final MainMenuView mmv3;

  @NonNull
  public final MainMenuView mmv4;

  @NonNull
  public final MainMenuView mmv5;

  @NonNull
  public final MainMenuView mmv6;

  /**
   * Held as a LinearLayout, matching the type bind reads it as under R.id.tv_bottom_line.
   */
  @NonNull
  public final LinearLayout tvBottomLine;

  @NonNull
  public final TextView tvMenu0;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Stores the given views without checking them. bind is the path that ensures none is null, so a
   * caller of this constructor takes on that duty.
   */
  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu0,
      @NonNull ImageView ivMenu1, @NonNull ImageView ivMenu2,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llMenu0,
      @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2,
      @NonNull LinearLayout llTitle, @NonNull DataSelectListView lvSelect,
      @NonNull MainMenuView mmv0, @NonNull MainMenuView mmv1, @NonNull MainMenuView mmv2,
      @NonNull MainMenuView mmv3, @NonNull MainMenuView mmv4, @NonNull MainMenuView mmv5,
      @NonNull MainMenuView mmv6, @NonNull LinearLayout tvBottomLine, @NonNull TextView tvMenu0,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu2, @NonNull TextView tvResult,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.ivMenu0 = ivMenu0;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.llBottomMenu = llBottomMenu;
    this.llMenu0 = llMenu0;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llTitle = llTitle;
    this.lvSelect = lvSelect;
    this.mmv0 = mmv0;
    this.mmv1 = mmv1;
    this.mmv2 = mmv2;
    this.mmv3 = mmv3;
    this.mmv4 = mmv4;
    this.mmv5 = mmv5;
    this.mmv6 = mmv6;
    this.tvBottomLine = tvBottomLine;
    this.tvMenu0 = tvMenu0;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvResult = tvResult;
    this.tvTopLine = tvTopLine;
  }

  /**
   * Returns the root the binding was built from, narrowing the View return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve layout parameters and always passes false to the inflater. When
   * attachToParent is true it adds the root itself, which needs a non-null parent because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Example: if iv_menu_0 and iv_menu_1 are found but iv_menu_2 is not, the block is left at that
   * check and id still holds R.id.iv_menu_2. The thrown message names that resource, and no later
   * id is checked.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, so reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.iv_menu_0;
      ImageView ivMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu0 == null) {
        break missingId;
      }

      id = R.id.iv_menu_1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_0;
      LinearLayout llMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu0 == null) {
        break missingId;
      }

      id = R.id.ll_menu_1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu_2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_select;
      DataSelectListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.mmv_0;
      MainMenuView mmv0 = ViewBindings.findChildViewById(rootView, id);
      if (mmv0 == null) {
        break missingId;
      }

      id = R.id.mmv_1;
      MainMenuView mmv1 = ViewBindings.findChildViewById(rootView, id);
      if (mmv1 == null) {
        break missingId;
      }

      id = R.id.mmv_2;
      MainMenuView mmv2 = ViewBindings.findChildViewById(rootView, id);
      if (mmv2 == null) {
        break missingId;
      }

      id = R.id.mmv_3;
      MainMenuView mmv3 = ViewBindings.findChildViewById(rootView, id);
      if (mmv3 == null) {
        break missingId;
      }

      id = R.id.mmv_4;
      MainMenuView mmv4 = ViewBindings.findChildViewById(rootView, id);
      if (mmv4 == null) {
        break missingId;
      }

      id = R.id.mmv_5;
      MainMenuView mmv5 = ViewBindings.findChildViewById(rootView, id);
      if (mmv5 == null) {
        break missingId;
      }

      id = R.id.mmv_6;
      MainMenuView mmv6 = ViewBindings.findChildViewById(rootView, id);
      if (mmv6 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      LinearLayout tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_menu_0;
      TextView tvMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu0 == null) {
        break missingId;
      }

      id = R.id.tv_menu_1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root's type is first checked at this cast; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new MainBinding((ConstraintLayout) rootView, ivMenu0, ivMenu1, ivMenu2, llBottomMenu,
          llMenu0, llMenu1, llMenu2, llTitle, lvSelect, mmv0, mmv1, mmv2, mmv3, mmv4, mmv5, mmv6,
          tvBottomLine, tvMenu0, tvMenu1, tvMenu2, tvResult, tvTopLine);
    }
    // id still holds the value from the last lookup attempted, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
