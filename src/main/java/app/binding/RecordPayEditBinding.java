/*
 * Connects a LinearLayout-rooted layout to a TextView, a LinearLayout and four MineMenuView
 * children. inflate creates the layout and passes it to bind. bind fetches the six children by id
 * in order and either returns a binding holding all of them or throws NullPointerException naming
 * the first id it could not find.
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

import g.app.ui.views.MineMenuView;

public final class RecordPayEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MineMenuView mmvAmount;

  @NonNull
  public final MineMenuView mmvDate;

  @NonNull
  public final MineMenuView mmvPayWhat;

  @NonNull
  public final MineMenuView mmvRemark;

  /**
   * Stores the views without checking them; only bind enforces that each is present.
   */
  public RecordPayEditBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvAmount,
      @NonNull MineMenuView mmvDate, @NonNull MineMenuView mmvPayWhat,
      @NonNull MineMenuView mmvRemark) {
    this.rootLayout = rootLayout;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvAmount = mmvAmount;
    this.mmvDate = mmvDate;
    this.mmvPayWhat = mmvPayWhat;
    this.mmvRemark = mmvRemark;
  }

  /**
   * Same object as getRoot, typed as LinearLayout for callers that need layout-specific methods.
   */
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
  public static RecordPayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the parent's layout parameters are
    // applied either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_record_pay_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPayEditBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The four MineMenuView lookups follow the same pattern; a child with one of these ids but
      // another class throws ClassCastException here instead of the missing-view exception.
      id = R.id.mmv_amount;
      MineMenuView mmvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mmvAmount == null) {
        break missingId;
      }

      id = R.id.mmv_date;
      MineMenuView mmvDate = ViewBindings.findChildViewById(rootView, id);
      if (mmvDate == null) {
        break missingId;
      }

      id = R.id.mmv_pay_what;
      MineMenuView mmvPayWhat = ViewBindings.findChildViewById(rootView, id);
      if (mmvPayWhat == null) {
        break missingId;
      }

      id = R.id.mmv_remark;
      MineMenuView mmvRemark = ViewBindings.findChildViewById(rootView, id);
      if (mmvRemark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new RecordPayEditBinding((LinearLayout) rootView, btNext, llTitle, mmvAmount, mmvDate,
          mmvPayWhat, mmvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
