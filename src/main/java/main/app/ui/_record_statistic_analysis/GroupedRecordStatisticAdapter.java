/*
 * Turns one set of per-breed statistics into seven category rows (buying, mating, egg laying,
 * hatching, selling, reservations and losses), each listing every breed on its own line. setData
 * copies the outer list seven times into the adapter's data, so positions 0 to 6 all hold the same
 * inner list. bindView then picks the category from the position, not from the item. Each holder
 * finds its two TextViews once in createItemView and reuses them in bindView, which builds an HTML
 * string and renders it with Html.fromHtml so the figures show in red.
 */
package main.app.ui._record_statistic_analysis;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordStatisticAnalysis;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupedRecordStatisticAdapter extends BaseListAdapter<List<RecordStatisticAnalysis>> {
    /**
     * Gives the base adapter ViewHolder as the holder type for every row.
     */
    public GroupedRecordStatisticAdapter() {
        super.setViewHolderClass(this, ViewHolder.class);
    }

    // One row per category (positions 0..6), each showing the whole list
    @Override
    public void setData(List<List<RecordStatisticAnalysis>> list) {
        // A new list is built, so the caller's list is only read. Each addAll appends every inner
        // list once, so an outer list of n entries yields 7n rows, with copy k starting at k*n;
        // with n = 1 this gives positions 0 to 6.
        List<List<RecordStatisticAnalysis>> lists = new ArrayList<>();
        // null (no data or a failed call) leaves no rows, so the list shows empty.
        if (list == null) list = new ArrayList<>();
        lists.addAll(list);
        lists.addAll(list);
        lists.addAll(list);
        lists.addAll(list);
        lists.addAll(list);
        lists.addAll(list);
        lists.addAll(list);
        // Replaces the inherited data field outright, so earlier rows are dropped rather than
        // merged.
        data = lists;
    }

    public static class ViewHolder extends BaseViewHolder<List<RecordStatisticAnalysis>> {
        public TextView titleView;
        public TextView contentView;

        @Override
        @Deprecated
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            // Inflating with a null parent skips the layout root's own layout parameters. The
            // views found next are cached in fields, so createItemView must run on a holder before
            // its bindView.
            View convertView = inflater.inflate(R.layout.adapter_list_record_statistic_analysis_2, null);
            titleView = (TextView) convertView.findViewById(R.id.tv_item_title);
            contentView = (TextView) convertView.findViewById(R.id.tv_item_0);
            return convertView;
        }

        @Override
        public void bindView(int position, BaseListAdapter<List<RecordStatisticAnalysis>> adapter) {
            // The item is one inner list with one entry per breed; only the position decides which
            // of its fields are shown.
            List<RecordStatisticAnalysis> analysis = adapter.getItem(position);

            switch (position) {
                case 0:
                    titleView.setText("买入");

                    StringBuffer buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        // The buffer is empty only before the first breed is appended, so <br>
                        // goes between entries and never before the first. An empty inner list
                        // leaves the content blank.
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        // The breed appears in brackets, then the bought count and the amount,
                        // which %.0f prints with no decimal places.
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + record.buy_num
                                + "</font>只<font color=red>" + String.format("%.0f", record.buy_amount)
                                + "</font>元；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 1:
                    titleView.setText("交配");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        // Mating shows only the paired male and female counts; no amount applies.
                        buff.append("【" + record.breed_name
                                + "】在配公<font color=red>" + record.mating_male_num
                                + "</font>只，在配母<font color=red>" + record.mating_female_num
                                + "</font>只；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 2:
                    titleView.setText("产蛋");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        // The fertilisation rate is fertilised eggs over all eggs times 100, and
                        // 1.0f forces floating-point division: 45 fertilised of 60 gives 75.00.
                        // Math.max keeps the divisor at 1 or more, so a breed with no eggs shows
                        // 0.00 instead of dividing by zero.
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + record.eggs_num
                                + "</font>枚(受精<font color=red>" + record.eggs_num_f
                                + "</font>枚)，受精率<font color=red>"
                                + String.format("%.2f", (record.eggs_num_f * 1.0f / Math.max(record.eggs_num, 1) * 100f))
                                + "</font>%；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 3:
                    titleView.setText("出壳");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        // The hatch count adds good and flawed chicks: 18 good plus 2 flawed
                        // prints 20.
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + (record.birth_good_num + record.birth_flaw_num)
                                + "</font>只；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 4:
                    titleView.setText("售卖");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        // Selling, reservation and loss entries follow the buying entry's pattern,
                        // each with its own count and amount fields.
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + record.sell_num
                                + "</font>只<font color=red>" + String.format("%.0f", record.sell_amount)
                                + "</font>元；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 5:
                    titleView.setText("预定");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + record.due_num
                                + "</font>只<font color=red>" + String.format("%.0f", record.due_amount)
                                + "</font>元；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
                case 6:
                    titleView.setText("损耗");
                    buff = new StringBuffer();
                    for (RecordStatisticAnalysis record : analysis) {
                        if (!CommonUtils.isEmpty(buff.toString())) {
                            buff.append("<br>");
                        }
                        buff.append("【" + record.breed_name
                                + "】<font color=red>" + record.loss_num
                                + "</font>只<font color=red>" + String.format("%.0f", record.loss_amount)
                                + "</font>元；"
                        );
                    }
                    contentView.setText(Html.fromHtml(buff.toString()));
                    break;
            }
        }
    }

}
