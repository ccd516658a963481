/*
 * Binds a summary row of the statistics list, made of just a title and one value cell, over the
 * layout adapter_list_record_statistic_analysis_2. It takes the same path from inflate to bind as
 * the eight-cell row, and uses the same field names tvItem0 and tvItemTitle, but has only one
 * value cell. bind returns a holder only after both children are found.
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
public final class StatisticSummaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItemTitle;

  public StatisticSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem0,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItem0 = tvItem0;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row's layout parameters are left for
    // the container that later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_record_statistic_analysis_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_item_0 is checked before tv_item_title, so a layout that lacks both reports tv_item_0.
      id = R.id.tv_item_0;
      TextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new StatisticSummaryItemBinding((LinearLayout) rootView, tvItem0, tvItemTitle);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
