/*
 * Binds one row of the statistics list: a title text view plus eight value cells, tv_item_0
 * through tv_item_7. A row comes either from inflate, which loads
 * adapter_list_record_statistic_analysis_1 and passes its root to bind, or from bind called
 * directly on a row view. bind resolves the nine children in order. It returns a holder only when
 * all nine are found, and otherwise throws an error that names the first missing id.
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
 * 数据统计 - 列表项
 *
 */
public final class StatisticItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The eight value cells are separate fields rather than an array, so code that fills a row must
   * set each one by name, from tvItem0 to tvItem7.
   */
  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The constructor only stores the references and checks nothing; the non-null guarantee comes
   * from bind, so an instance built by hand skips that check.
   */
  public StatisticItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull TextView tvItem6,
      @NonNull TextView tvItem7, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the row layout parameters taken
    // from the parent, while leaving the decision to attach to the attachToParent flag.
    View root = inflater.inflate(R.layout.adapter_list_record_statistic_analysis_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups of the same shape follow. Their order, tv_item_0 to tv_item_7 and then
      // tv_item_title, decides which id the error reports when several are missing.
      id = R.id.tv_item_0;
      TextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item_7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so the cast of the root to LinearLayout
      // is the only step left that can fail.
      return new StatisticItemBinding((LinearLayout) rootView, tvItem0, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, tvItem6, tvItem7, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
