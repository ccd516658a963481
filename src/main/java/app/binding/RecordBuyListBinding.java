/*
 * Holds typed references to the views of the record list screen: two text views used as buttons
 * and two linear layouts. inflate loads activity_record_buy_list and hands the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. It builds
 * the holder only when all four are present; otherwise it throws a NullPointerException that names
 * the missing resource.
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

/**
 * 进货记录列表
 *
 */
public final class RecordBuyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btStatistic;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llTitle;

  public RecordBuyListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
      @NonNull TextView btStatistic, @NonNull LinearLayout llBt, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btStatistic = btStatistic;
    this.llBt = llBt;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBuyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the block exits at the first null; if both bt_add and
      // ll_title are missing, only bt_add is reported.
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_statistic;
      TextView btStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btStatistic == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new RecordBuyListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt, llTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing bt_statistic
    // produces a message that ends in that id's qualified name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
