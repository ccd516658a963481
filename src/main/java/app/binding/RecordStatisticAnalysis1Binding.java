/*
 * Gives typed access to the fragment_record_statistic_analysis_1 layout. The root LinearLayout
 * holds a search TextView, a bottom ConstraintLayout, date start and date end LinearLayouts and
 * TextViews, a RelativeLayout and TextView from rl_breed and tv_breed, four TextViews from tv_s_1
 * to tv_s_4, and TextViews from tv_tt_date_end, tv_tt_date_start and tv_tt_turtle_male. inflate
 * creates the tree and passes it to bind. bind resolves the fifteen children by ID in a fixed
 * order and calls the constructor only after all are found, so the final fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class RecordStatisticAnalysis1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView searchButton;

  /**
   * Children here come in three container types: ConstraintLayout, LinearLayout and
   * RelativeLayout. bind's null checks only cover a missing view, not a view of another type under
   * the same ID.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final LinearLayout dateStartLayout;

  @NonNull
  public final RelativeLayout breedLayout;

  @NonNull
  public final TextView breedText;

  @NonNull
  public final TextView dateEndText;

  @NonNull
  public final TextView dateStartText;

  /**
   * statText1 to statText4 correspond to tv_s_1 to tv_s_4 by number, in the order bind looks them
   * up.
   */
  @NonNull
  public final TextView statText1;

  @NonNull
  public final TextView statText2;

  @NonNull
  public final TextView statText3;

  @NonNull
  public final TextView statText4;

  @NonNull
  public final TextView titleDateEndText;

  @NonNull
  public final TextView titleDateStartText;

  @NonNull
  public final TextView titleTurtleMaleText;

  /**
   * Takes sixteen parameters, root first, then the children in bind's lookup order. They are
   * stored unchecked, and since most are TextViews, a misordered call still compiles.
   */
  public RecordStatisticAnalysis1Binding(@NonNull LinearLayout rootLayout,
      @NonNull TextView searchButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull LinearLayout dateEndLayout, @NonNull LinearLayout dateStartLayout,
      @NonNull RelativeLayout breedLayout, @NonNull TextView breedText,
      @NonNull TextView dateEndText, @NonNull TextView dateStartText, @NonNull TextView statText1,
      @NonNull TextView statText2, @NonNull TextView statText3, @NonNull TextView statText4,
      @NonNull TextView titleDateEndText, @NonNull TextView titleDateStartText,
      @NonNull TextView titleTurtleMaleText) {
    this.rootLayout = rootLayout;
    this.searchButton = searchButton;
    this.bottomLayout = bottomLayout;
    this.dateEndLayout = dateEndLayout;
    this.dateStartLayout = dateStartLayout;
    this.breedLayout = breedLayout;
    this.breedText = breedText;
    this.dateEndText = dateEndText;
    this.dateStartText = dateStartText;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.titleDateEndText = titleDateEndText;
    this.titleDateStartText = titleDateStartText;
    this.titleTurtleMaleText = titleTurtleMaleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same root as getRoot, already typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RecordStatisticAnalysis1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatisticAnalysis1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from it
    // without being added yet. addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_statistic_analysis_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatisticAnalysis1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the fifteen lookups decides which ID is reported when several are absent. For
    // example, with tv_breed and tv_s_2 both missing, id stops at tv_breed.
    missingId: {
      id = R.id.bt_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_date_end;
      LinearLayout dateEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLayout == null) {
        break missingId;
      }

      id = R.id.ll_date_start;
      LinearLayout dateStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLayout == null) {
        break missingId;
      }

      id = R.id.rl_breed;
      RelativeLayout breedLayout = ViewBindings.findChildViewById(rootView, id);
      if (breedLayout == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView breedText = ViewBindings.findChildViewById(rootView, id);
      if (breedText == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView dateEndText = ViewBindings.findChildViewById(rootView, id);
      if (dateEndText == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView dateStartText = ViewBindings.findChildViewById(rootView, id);
      if (dateStartText == null) {
        break missingId;
      }

      id = R.id.tv_s_1;
      TextView statText1 = ViewBindings.findChildViewById(rootView, id);
      if (statText1 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      TextView statText2 = ViewBindings.findChildViewById(rootView, id);
      if (statText2 == null) {
        break missingId;
      }

      id = R.id.tv_s_3;
      TextView statText3 = ViewBindings.findChildViewById(rootView, id);
      if (statText3 == null) {
        break missingId;
      }

      id = R.id.tv_s_4;
      TextView statText4 = ViewBindings.findChildViewById(rootView, id);
      if (statText4 == null) {
        break missingId;
      }

      id = R.id.tv_tt_date_end;
      TextView titleDateEndText = ViewBindings.findChildViewById(rootView, id);
      if (titleDateEndText == null) {
        break missingId;
      }

      id = R.id.tv_tt_date_start;
      TextView titleDateStartText = ViewBindings.findChildViewById(rootView, id);
      if (titleDateStartText == null) {
        break missingId;
      }

      id = R.id.tv_tt_turtle_male;
      TextView titleTurtleMaleText = ViewBindings.findChildViewById(rootView, id);
      if (titleTurtleMaleText == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null; the cast requires rootView to be a
      // LinearLayout.
      return new RecordStatisticAnalysis1Binding((LinearLayout) rootView, searchButton,
          bottomLayout, dateEndLayout, dateStartLayout, breedLayout, breedText, dateEndText,
          dateStartText, statText1, statText2, statText3, statText4, titleDateEndText,
          titleDateStartText, titleTurtleMaleText);
    }
    // getResourceName converts the numeric id left by the failing break into its full resource
    // name. The exception text then shows the ID's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
