/*
 * Wraps the activity_record_loss_statistic layout: its root, a search button, start and end date
 * rows and text views, a title row and sixteen tvS text views, all as typed final fields. inflate
 * builds the tree and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up all twenty-four required ids one after another and stops at the first
 * one that is missing. As a result, a returned instance never has a null field, and a layout
 * lacking any of these views fails as soon as it is bound.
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

public final class ActivityRecordLossStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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
   * The tvS fields come in pairs such as tvS0 and tvS01, and each one is bound to the tv_s_ id
   * with the same suffix, for example tvS01 to tv_s_01.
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

  @NonNull
  public final TextView ttDateEnd;

  @NonNull
  public final TextView ttDateStart;

  /**
   * Parameters follow the same order as the lookups in bind. Because most of them are TextView,
   * swapping two of them still compiles and silently binds each field to the other's view.
   */
  public ActivityRecordLossStatisticBinding(@NonNull LinearLayout root, @NonNull TextView btSearch,
      @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvS0, @NonNull TextView tvS01, @NonNull TextView tvS1,
      @NonNull TextView tvS11, @NonNull TextView tvS2, @NonNull TextView tvS21,
      @NonNull TextView tvS3, @NonNull TextView tvS31, @NonNull TextView tvS4,
      @NonNull TextView tvS41, @NonNull TextView tvS5, @NonNull TextView tvS51,
      @NonNull TextView tvS6, @NonNull TextView tvS61, @NonNull TextView tvS9,
      @NonNull TextView tvS91, @NonNull TextView ttDateEnd, @NonNull TextView ttDateStart) {
    this.root = root;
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
    this.ttDateEnd = ttDateEnd;
    this.ttDateStart = ttDateStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordLossStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordLossStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, and the view is not attached
    // here; when attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_loss_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordLossStatisticBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block while id still names the view that
    // was not found. The lookups run in the order of the fields, so when several views are missing
    // the message reports the first of them.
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

      // The ttDateEnd and ttDateStart fields are bound to tv_tt_date_end and tv_tt_date_start, so
      // their names do not follow the ids the way the other fields do.
      id = R.id.tv_tt_date_end;
      TextView ttDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (ttDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_tt_date_start;
      TextView ttDateStart = ViewBindings.findChildViewById(rootView, id);
      if (ttDateStart == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root is cast here,
      // which requires the layout's top element to be a LinearLayout.
      return new ActivityRecordLossStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
          llDateStart, llTitle, tvDateEnd, tvDateStart, tvS0, tvS01, tvS1, tvS11, tvS2, tvS21, tvS3,
          tvS31, tvS4, tvS41, tvS5, tvS51, tvS6, tvS61, tvS9, tvS91, ttDateEnd, ttDateStart);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, so a layout
    // missing only tv_s_31 produces a message ending in id/tv_s_31. Throwing here means a partly
    // filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
