/*
 * Binds the activity_record_sell_list layout, a LinearLayout root holding two TextViews under
 * bt_add and bt_statistic, a LinearLayout under ll_bt and a title LinearLayout. inflate builds the
 * tree and bind checks the four ids in that order, returning a binding only when all are present.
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

public final class RecordSellListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as TextViews; each button entry in the layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btStatistic;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Stores the references without checks; bind is what ensures none is null.
   */
  public RecordSellListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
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
  public static RecordSellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent.addView below does so when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_record_sell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with bt_add present but bt_statistic absent, the second check breaks out with id
   * equal to R.id.bt_statistic. ll_bt and ll_title are then never looked up, and the message names
   * bt_statistic.
   */
  @NonNull
  public static RecordSellListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new RecordSellListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt, llTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
