/*
 * Keeps direct references to the views of the activity_record_buy_statistic layout: a LinearLayout
 * root and twenty-four children, twenty-one of which are TextViews. inflate builds the tree from
 * that layout and hands it to bind. bind finds each child by id beneath the root in a fixed order,
 * casts the root to LinearLayout, and returns a binding with every field set. The first missing id
 * stops the lookups and is reported by resource name in a NullPointerException, so a binding that
 * was built never holds a null field.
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

public final class RecordBuyStatisticBinding implements ViewBinding {
  /**
   * Returned by both getRoot and getRootLayout. bind fills it by casting the root view, not by
   * looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field is typed as TextView, so whatever element carries bt_search in the layout must be a
   * TextView or a subclass of one.
   */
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
   * tvS0 through tvS91 are sixteen TextViews bound to the ids tv_s_0 through tv_s_91. Each field
   * name is its id without the underscores.
   */
  @NonNull
  public final TextView tvS0;

  @NonNull
  public final TextView tvS01;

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

  @NonNull
  public final TextView tvS5;

  @NonNull
  public final TextView tvS51;

  @NonNull
  public final TextView tvS6;

  @NonNull
  public final TextView tvS61;

  @NonNull
  public final TextView tvS9;

  @NonNull
  public final TextView tvS91;

  /**
   * Bound to tv_tt_date_end, which is a different id from the tv_date_end behind tvDateEnd.
   */
  @NonNull
  public final TextView tvTtDateEnd;

  @NonNull
  public final TextView tvTtDateStart;

  /**
   * Takes twenty-five positional arguments, twenty-one of them TextViews, so the compiler cannot
   * catch two swapped in the bind call. The order here must match the order bind passes them in.
   */
  public RecordBuyStatisticBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btSearch,
      @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvS0, @NonNull TextView tvS01, @NonNull TextView tvS1,
      @NonNull TextView tvS11, @NonNull TextView tvS2, @NonNull TextView tvS21,
      @NonNull TextView tvS3, @NonNull TextView tvS31, @NonNull TextView tvS4,
      @NonNull TextView tvS41, @NonNull TextView tvS5, @NonNull TextView tvS51,
      @NonNull TextView tvS6, @NonNull TextView tvS61, @NonNull TextView tvS9,
      @NonNull TextView tvS91, @NonNull TextView tvTtDateEnd, @NonNull TextView tvTtDateStart) {
    this.rootLayout = rootLayout;
    this.btSearch = btSearch;
    this.llDateEnd = llDateEnd;
    this.llDateStart = llDateStart;
    this.llTitle = llTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvS0 = tvS0;
    this.tvS01 = tvS01;
    this.tvS1 = tvS1;
    this.tvS11 = tvS11;
    this.tvS2 = tvS2;
    this.tvS21 = tvS21;
    this.tvS3 = tvS3;
    this.tvS31 = tvS31;
    this.tvS4 = tvS4;
    this.tvS41 = tvS41;
    this.tvS5 = tvS5;
    this.tvS51 = tvS51;
    this.tvS6 = tvS6;
    this.tvS61 = tvS61;
    this.tvS9 = tvS9;
    this.tvS91 = tvS91;
    this.tvTtDateEnd = tvTtDateEnd;
    this.tvTtDateStart = tvTtDateStart;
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
  public static RecordBuyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBuyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and only then added by hand, so bind gets the same
    // root either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_record_buy_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordBuyStatisticBinding bind(@NonNull View rootView) {
    // Tracks the id looked up most recently, so the failure message after the block always names
    // the lookup that broke it.
    int id;
    missingId: {
      id = R.id.bt_search;
      // findChildViewById searches beneath rootView rather than matching the root itself. Its
      // result is cast to the declared type, so an element of another class throws
      // ClassCastException here instead of yielding null.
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

      id = R.id.tv_s_0;
      TextView tvS0 = ViewBindings.findChildViewById(rootView, id);
      if (tvS0 == null) {
        break missingId;
      }

      id = R.id.tv_s_01;
      TextView tvS01 = ViewBindings.findChildViewById(rootView, id);
      if (tvS01 == null) {
        break missingId;
      }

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

      // Example: if tv_s_5 is missing, the sixteen lookups before it succeed, id is left at
      // R.id.tv_s_5, and the block ends with none of the later ids checked.
      id = R.id.tv_s_5;
      TextView tvS5 = ViewBindings.findChildViewById(rootView, id);
      if (tvS5 == null) {
        break missingId;
      }

      id = R.id.tv_s_51;
      TextView tvS51 = ViewBindings.findChildViewById(rootView, id);
      if (tvS51 == null) {
        break missingId;
      }

      id = R.id.tv_s_6;
      TextView tvS6 = ViewBindings.findChildViewById(rootView, id);
      if (tvS6 == null) {
        break missingId;
      }

      id = R.id.tv_s_61;
      TextView tvS61 = ViewBindings.findChildViewById(rootView, id);
      if (tvS61 == null) {
        break missingId;
      }

      id = R.id.tv_s_9;
      TextView tvS9 = ViewBindings.findChildViewById(rootView, id);
      if (tvS9 == null) {
        break missingId;
      }

      id = R.id.tv_s_91;
      TextView tvS91 = ViewBindings.findChildViewById(rootView, id);
      if (tvS91 == null) {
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

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout, or this throws ClassCastException after every lookup has passed.
      return new RecordBuyStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
          llDateStart, llTitle, tvDateEnd, tvDateStart, tvS0, tvS01, tvS1, tvS11, tvS2, tvS21, tvS3,
          tvS31, tvS4, tvS41, tvS5, tvS51, tvS6, tvS61, tvS9, tvS91, tvTtDateEnd, tvTtDateStart);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
