/*
 * Binds the activity_record_sell_edit layout: a LinearLayout root with a TextView under bt_next, a
 * title LinearLayout and five MineMenuView rows. bind looks up the seven views in the order
 * bt_next, ll_title, mmv_amount, mmv_date, mmv_num, mmv_remark, mmv_what. It builds the binding
 * only if all are present and otherwise throws with the first missing id's resource name.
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

public final class RecordSellEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a TextView; the view under bt_next must be a TextView or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * First of five MineMenuView rows. They share one type, so only the field and its id tell them
   * apart.
   */
  @NonNull
  public final MineMenuView mmvAmount;

  @NonNull
  public final MineMenuView mmvDate;

  @NonNull
  public final MineMenuView mmvNum;

  @NonNull
  public final MineMenuView mmvRemark;

  @NonNull
  public final MineMenuView mmvWhat;

  /**
   * Plain assignment; passing views found elsewhere bypasses the presence checks that bind
   * performs.
   */
  public RecordSellEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvAmount,
      @NonNull MineMenuView mmvDate, @NonNull MineMenuView mmvNum,
      @NonNull MineMenuView mmvRemark, @NonNull MineMenuView mmvWhat) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvAmount = mmvAmount;
    this.mmvDate = mmvDate;
    this.mmvNum = mmvNum;
    this.mmvRemark = mmvRemark;
    this.mmvWhat = mmvWhat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSellEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterward only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_sell_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a layout missing both mmv_num and mmv_what, only mmv_num is reported: the lookups run in
   * order, and the first null leaves the block before mmv_what is tried.
   */
  @NonNull
  public static RecordSellEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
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

      id = R.id.mmv_num;
      MineMenuView mmvNum = ViewBindings.findChildViewById(rootView, id);
      if (mmvNum == null) {
        break missingId;
      }

      id = R.id.mmv_remark;
      MineMenuView mmvRemark = ViewBindings.findChildViewById(rootView, id);
      if (mmvRemark == null) {
        break missingId;
      }

      id = R.id.mmv_what;
      MineMenuView mmvWhat = ViewBindings.findChildViewById(rootView, id);
      if (mmvWhat == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed; the root must also be a LinearLayout or this
      // cast throws.
      return new RecordSellEditBinding((LinearLayout) rootView, btNext, llTitle, mmvAmount,
          mmvDate, mmvNum, mmvRemark, mmvWhat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
