/*
 * Binds the due-record statistics screen, exposing the search button, the start and end date rows,
 * their date text views and eight tv_s_* text views. Either inflate overload produces a view that
 * goes through bind. bind resolves sixteen children in declaration order and returns an immutable
 * holder only when every one is found. The first absent child ends binding with a
 * NullPointerException naming its resource, so the order of the checks decides which ID a broken
 * layout reports.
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
 * View binding class for activity_record_due_statistic.
 */
public final class RecordDueStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final LinearLayout llDateEnd;

  @NonNull
  public final LinearLayout llDateStart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  /**
   * tvS1 through tvS41 map to the IDs tv_s_1, tv_s_11 and so on up to tv_s_41; each field name
   * drops the underscores of its ID.
   */
  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS11;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS21;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS31;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS41;

  /**
   * tvTtDateEnd and tvTtDateStart are separate views from tvDateEnd and tvDateStart, bound to the
   * tv_tt_date_* IDs.
   */
  @NonNull
  public final TextView tvTtDateEnd;

  @NonNull
  public final TextView tvTtDateStart;

  /**
   * Takes the root plus the sixteen children in the same order bind finds them, and stores what it
   * is given without any lookup or checks.
   */
  public RecordDueStatisticBinding(@NonNull LinearLayout rootView, @NonNull TextView btSearch,
      @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvS1, @NonNull TextView tvS11,
      @NonNull TextView tvS2, @NonNull TextView tvS21, @NonNull TextView tvS3,
      @NonNull TextView tvS31, @NonNull TextView tvS4, @NonNull TextView tvS41,
      @NonNull TextView tvTtDateEnd, @NonNull TextView tvTtDateStart) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.llDateEnd = llDateEnd;
    this.llDateStart = llDateStart;
    this.llTitle = llTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvS1 = tvS1;
    this.tvS11 = tvS11;
    this.tvS2 = tvS2;
    this.tvS21 = tvS21;
    this.tvS3 = tvS3;
    this.tvS31 = tvS31;
    this.tvS4 = tvS4;
    this.tvS41 = tvS41;
    this.tvTtDateEnd = tvTtDateEnd;
    this.tvTtDateStart = tvTtDateStart;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDueStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDueStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_due_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDueStatisticBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_search;
      TextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.ll_date_end;
      LinearLayout llDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (llDateEnd == null) {
        break missingId;
      }

      id = R.id.ll_date_start;
      LinearLayout llDateStart = ViewBindings.findChildViewById(rootView, id);
      if (llDateStart == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      // The tv_s lookups come in pairs, tv_s_1 then tv_s_11, up to tv_s_4 then tv_s_41; a layout
      // lacking both tv_s_2 and tv_s_41 reports tv_s_2.
      id = R.id.tv_s_1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s_11;
      TextView tvS11 = ViewBindings.findChildViewById(rootView, id);
      if (tvS11 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s_21;
      TextView tvS21 = ViewBindings.findChildViewById(rootView, id);
      if (tvS21 == null) {
        break missingId;
      }

      id = R.id.tv_s_3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tv_s_31;
      TextView tvS31 = ViewBindings.findChildViewById(rootView, id);
      if (tvS31 == null) {
        break missingId;
      }

      id = R.id.tv_s_4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = R.id.tv_s_41;
      TextView tvS41 = ViewBindings.findChildViewById(rootView, id);
      if (tvS41 == null) {
        break missingId;
      }

      id = R.id.tv_tt_date_end;
      TextView tvTtDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTtDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_tt_date_start;
      TextView tvTtDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTtDateStart == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new RecordDueStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
          llDateStart, llTitle, tvDateEnd, tvDateStart, tvS1, tvS11, tvS2, tvS21, tvS3, tvS31,
          tvS4, tvS41, tvTtDateEnd, tvTtDateStart);
    }
    // Only reached through a break, so id is the first missing ID in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
