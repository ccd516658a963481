/*
 * Gives typed access to the fragment_record_statistic_analysis_2 layout: a root LinearLayout with
 * a search TextView, date start and date end LinearLayouts and TextViews, four TextViews from
 * tv_s_1 to tv_s_4, and the tv_tt_date_end and tv_tt_date_start TextViews. It uses the same IDs as
 * RecordStatisticAnalysis1Binding except cl_bottom, rl_breed, tv_breed and tv_tt_turtle_male.
 * inflate builds the tree and delegates to bind. bind resolves the eleven children in a fixed
 * order and constructs the binding only when every one is present.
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

public final class RecordStatisticAnalysis2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout dateEndLayout;

  @NonNull
  public final LinearLayout dateStartLayout;

  @NonNull
  public final TextView dateEndText;

  @NonNull
  public final TextView dateStartText;

  /**
   * statText1 to statText4 are bound from tv_s_1 to tv_s_4 by matching number.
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

  /**
   * Takes twelve parameters, root first, then the eleven children in bind's lookup order, and
   * stores them as given without checks.
   */
  public RecordStatisticAnalysis2Binding(@NonNull LinearLayout rootLayout,
      @NonNull TextView searchButton, @NonNull LinearLayout dateEndLayout,
      @NonNull LinearLayout dateStartLayout, @NonNull TextView dateEndText,
      @NonNull TextView dateStartText, @NonNull TextView statText1, @NonNull TextView statText2,
      @NonNull TextView statText3, @NonNull TextView statText4,
      @NonNull TextView titleDateEndText, @NonNull TextView titleDateStartText) {
    this.rootLayout = rootLayout;
    this.searchButton = searchButton;
    this.dateEndLayout = dateEndLayout;
    this.dateStartLayout = dateStartLayout;
    this.dateEndText = dateEndText;
    this.dateStartText = dateStartText;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.titleDateEndText = titleDateEndText;
    this.titleDateStartText = titleDateStartText;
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
  public static RecordStatisticAnalysis2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatisticAnalysis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only through addView, and only when requested.
    // That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_record_statistic_analysis_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatisticAnalysis2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, so the named ID is the earliest absent one in this order.
    // With ll_date_start and tv_s_4 both missing, ll_date_start is reported.
    missingId: {
      id = R.id.bt_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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

      // All eleven lookups have succeeded here; the cast requires rootView to be a LinearLayout.
      return new RecordStatisticAnalysis2Binding((LinearLayout) rootView, searchButton,
          dateEndLayout, dateStartLayout, dateEndText, dateStartText, statText1, statText2,
          statText3, statText4, titleDateEndText, titleDateStartText);
    }
    // id is left at the failed lookup, and getResourceName turns it into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
