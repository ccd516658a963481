/*
 * Holds direct references to the views of the activity_record_due_edit layout: a LinearLayout
 * root, a TextView, a LinearLayout and nine MineMenuView children. inflate builds the tree from
 * that layout and passes it to bind. bind looks each child up by id beneath the root in a fixed
 * order and then casts the root to LinearLayout. A missing id ends the lookups and throws a
 * NullPointerException that names it, so every field of a built binding is set.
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

public final class RecordDueEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * All nine mmv fields share the type MineMenuView from g.app.ui.views. Each is bound to an id of
   * the form mmv_ followed by the rest of its name in lowercase, with underscores between words.
   */
  @NonNull
  public final MineMenuView mmvAmount;

  @NonNull
  public final MineMenuView mmvBuyerName;

  @NonNull
  public final MineMenuView mmvBuyerPhone;

  @NonNull
  public final MineMenuView mmvDate;

  @NonNull
  public final MineMenuView mmvDeliverAt;

  @NonNull
  public final MineMenuView mmvDeposit;

  @NonNull
  public final MineMenuView mmvLevel;

  @NonNull
  public final MineMenuView mmvNum;

  @NonNull
  public final MineMenuView mmvRemark;

  /**
   * Nine of the twelve arguments are MineMenuViews, so swapping two of them in the bind call would
   * compile and misroute views. The parameter order must match bind's call.
   */
  public RecordDueEditBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvAmount,
      @NonNull MineMenuView mmvBuyerName, @NonNull MineMenuView mmvBuyerPhone,
      @NonNull MineMenuView mmvDate, @NonNull MineMenuView mmvDeliverAt,
      @NonNull MineMenuView mmvDeposit, @NonNull MineMenuView mmvLevel,
      @NonNull MineMenuView mmvNum, @NonNull MineMenuView mmvRemark) {
    this.rootLayout = rootLayout;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvAmount = mmvAmount;
    this.mmvBuyerName = mmvBuyerName;
    this.mmvBuyerPhone = mmvBuyerPhone;
    this.mmvDate = mmvDate;
    this.mmvDeliverAt = mmvDeliverAt;
    this.mmvDeposit = mmvDeposit;
    this.mmvLevel = mmvLevel;
    this.mmvNum = mmvNum;
    this.mmvRemark = mmvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RecordDueEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without LayoutParams until
    // the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after an unattached inflate, so bind always receives the
    // layout's own root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_due_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDueEditBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the message after the block names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The search is limited to views beneath this root, so the same ll_title id name in other
      // layouts cannot be picked up here.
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

      id = R.id.mmv_buyer_name;
      MineMenuView mmvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (mmvBuyerName == null) {
        break missingId;
      }

      id = R.id.mmv_buyer_phone;
      MineMenuView mmvBuyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (mmvBuyerPhone == null) {
        break missingId;
      }

      id = R.id.mmv_date;
      MineMenuView mmvDate = ViewBindings.findChildViewById(rootView, id);
      if (mmvDate == null) {
        break missingId;
      }

      id = R.id.mmv_deliver_at;
      MineMenuView mmvDeliverAt = ViewBindings.findChildViewById(rootView, id);
      if (mmvDeliverAt == null) {
        break missingId;
      }

      id = R.id.mmv_deposit;
      MineMenuView mmvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (mmvDeposit == null) {
        break missingId;
      }

      id = R.id.mmv_level;
      MineMenuView mmvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mmvLevel == null) {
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

      // The root must be a LinearLayout, because it is cast, not looked up, and a different root
      // class throws ClassCastException here.
      return new RecordDueEditBinding((LinearLayout) rootView, btNext, llTitle, mmvAmount,
          mmvBuyerName, mmvBuyerPhone, mmvDate, mmvDeliverAt, mmvDeposit, mmvLevel, mmvNum,
          mmvRemark);
    }
    // Example: if mmv_deposit is absent, the six lookups before it succeed, id stays at
    // R.id.mmv_deposit, and the message ends with a name ending in id/mmv_deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
