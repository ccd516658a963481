/*
 * Wraps the views of the activity_record_birth_statistic layout in one object of final, typed
 * fields: the LinearLayout root, three LinearLayout children and nine TextViews. Both inflate
 * overloads build the view tree from that layout and hand it to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every required child by id in a fixed
 * order, then either passes them all to the constructor or throws, naming the first id it could
 * not find. The object keeps no state beyond these references.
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

public final class RecordBirthStatisticBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it as a plain View to satisfy ViewBinding, while
   * getRootView returns the same object typed as LinearLayout.
   */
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

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvTtDateEnd;

  @NonNull
  public final TextView tvTtDateStart;

  /**
   * Stores the views as given without any check; only bind confirms beforehand that each one
   * exists in the tree.
   */
  public RecordBirthStatisticBinding(@NonNull LinearLayout rootView, @NonNull TextView btSearch,
      @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvS1, @NonNull TextView tvS2, @NonNull TextView tvS3, @NonNull TextView tvS4,
      @NonNull TextView tvTtDateEnd, @NonNull TextView tvTtDateStart) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.llDateEnd = llDateEnd;
    this.llDateStart = llDateStart;
    this.llTitle = llTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvTtDateEnd = tvTtDateEnd;
    this.tvTtDateStart = tvTtDateStart;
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
  public static RecordBirthStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordBirthStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater but attachToRoot is always false, so parent only shapes the
    // root's layout params. Attaching happens separately below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_record_birth_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RecordBirthStatisticBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id whose view came
    // back null.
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

      id = R.id.tv_s_1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s_3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tv_s_4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here, after every child was found.
      return new RecordBirthStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
          llDateStart, llTitle, tvDateEnd, tvDateStart, tvS1, tvS2, tvS3, tvS4, tvTtDateEnd,
          tvTtDateStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a layout lacking tv_s_3 gives a message naming tv_s_3 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
