/*
 * Gives typed access to the views of the activity_record_buy_edit layout: its LinearLayout root,
 * the btNext TextView, the llTitle LinearLayout and five MineMenuView children. inflate creates
 * the tree from that layout and delegates to bind. bind resolves each child by id and builds the
 * object only when all seven are present; otherwise it throws a NullPointerException whose message
 * names the first missing id.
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

public final class RecordBuyEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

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

  public RecordBuyEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvAmount, @NonNull MineMenuView mmvDate,
      @NonNull MineMenuView mmvNum, @NonNull MineMenuView mmvRemark, @NonNull MineMenuView mmvWhat) {
    // Assigns the views unchecked; the NonNull annotations are not enforced at runtime, so direct
    // callers must pass real views.
    this.rootView = rootView;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvAmount = mmvAmount;
    this.mmvDate = mmvDate;
    this.mmvNum = mmvNum;
    this.mmvRemark = mmvRemark;
    this.mmvWhat = mmvWhat;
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
  public static RecordBuyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBuyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added to parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_record_buy_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBuyEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields; a break jumps straight past the return to the error
    // code, carrying the failing id in id.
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
      // findChildViewById is generic, so the assignment casts its result to MineMenuView. A view
      // of another type under mmv_amount raises ClassCastException instead of reaching the null
      // check.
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

      return new RecordBuyEditBinding((LinearLayout) rootView, btNext, llTitle, mmvAmount, mmvDate,
          mmvNum, mmvRemark, mmvWhat);
    }
    // Only a null lookup gets here; the resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
