/*
 * Binds a layout whose root is a LinearLayout to eighteen child views: eleven TextViews, three
 * LinearLayouts, two RelativeLayouts and two Spinners. inflate creates the layout and calls bind.
 * bind resolves every child id in a fixed sequence, and the constructor just stores the results. A
 * binding exists only when all eighteen lookups succeed, so every field can be used without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the views of
 * a single inflated layout.
 */
public final class RecordMatingStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final LinearLayout llDateEnd;

  @NonNull
  public final LinearLayout llDateStart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTurtleFemale;

  @NonNull
  public final RelativeLayout rlTurtleMale;

  @NonNull
  public final Spinner spTurtleFemale;

  @NonNull
  public final Spinner spTurtleMale;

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

  @NonNull
  public final TextView tvTtTurtleFemale;

  @NonNull
  public final TextView tvTtTurtleMale;

  public RecordMatingStatisticBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btSearch,
      @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTurtleFemale,
      @NonNull RelativeLayout rlTurtleMale, @NonNull Spinner spTurtleFemale,
      @NonNull Spinner spTurtleMale, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvS1, @NonNull TextView tvS2, @NonNull TextView tvS3,
      @NonNull TextView tvS4, @NonNull TextView tvTtDateEnd, @NonNull TextView tvTtDateStart,
      @NonNull TextView tvTtTurtleFemale, @NonNull TextView tvTtTurtleMale) {
    this.rootLayout = rootLayout;
    this.btSearch = btSearch;
    this.llDateEnd = llDateEnd;
    this.llDateStart = llDateStart;
    this.llTitle = llTitle;
    this.rlTurtleFemale = rlTurtleFemale;
    this.rlTurtleMale = rlTurtleMale;
    this.spTurtleFemale = spTurtleFemale;
    this.spTurtleMale = spTurtleMale;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvTtDateEnd = tvTtDateEnd;
    this.tvTtDateStart = tvTtDateStart;
    this.tvTtTurtleFemale = tvTtTurtleFemale;
    this.tvTtTurtleMale = tvTtTurtleMale;
  }

  /**
   * Same object as getRoot, but typed as LinearLayout.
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
  public static RecordMatingStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordMatingStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_mating_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordMatingStatisticBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed. If both sp_turtle_female and tv_s_3 are absent, the break
    // happens at sp_turtle_female, only that name appears in the exception, and tv_s_3 is never
    // searched for.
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

      id = R.id.rl_turtle_female;
      RelativeLayout rlTurtleFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlTurtleFemale == null) {
        break missingId;
      }

      id = R.id.rl_turtle_male;
      RelativeLayout rlTurtleMale = ViewBindings.findChildViewById(rootView, id);
      if (rlTurtleMale == null) {
        break missingId;
      }

      id = R.id.sp_turtle_female;
      // The Spinner type is fixed at the assignment, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-view path.
      Spinner spTurtleFemale = ViewBindings.findChildViewById(rootView, id);
      if (spTurtleFemale == null) {
        break missingId;
      }

      id = R.id.sp_turtle_male;
      Spinner spTurtleMale = ViewBindings.findChildViewById(rootView, id);
      if (spTurtleMale == null) {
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

      // The four tv_s lookups are consecutive; any one missing ends the sequence before the tv_tt
      // ids are checked.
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

      id = R.id.tv_tt_turtle_female;
      TextView tvTtTurtleFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTurtleFemale == null) {
        break missingId;
      }

      id = R.id.tv_tt_turtle_male;
      TextView tvTtTurtleMale = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTurtleMale == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; casting the root to LinearLayout fails with
      // ClassCastException if the layout's root is another type.
      return new RecordMatingStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
          llDateStart, llTitle, rlTurtleFemale, rlTurtleMale, spTurtleFemale, spTurtleMale,
          tvDateEnd, tvDateStart, tvS1, tvS2, tvS3, tvS4, tvTtDateEnd, tvTtDateStart,
          tvTtTurtleFemale, tvTtTurtleMale);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // exception shows, for example, id/tv_tt_turtle_male instead of a raw number. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
