/*
 * Renders one row per breed from a list of statistics records. Each row is titled with the breed
 * name and has eight text lines: mating, egg laying, hatching, reservation, buying, selling, loss
 * and a subtotal. Each holder looks up its nine TextViews once in createItemView, and bindView
 * overwrites all of them on every call, so a recycled row never keeps another breed's values.
 * Every line is an HTML string rendered with Html.fromHtml to show bold headings and red figures;
 * amounts go through %.0f and percentages through %.2f.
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

public class RecordStatisticAnalysisAdapter extends BaseListAdapter<RecordStatisticAnalysis> {
    /**
     * Gives the base adapter ViewHolder as the holder type for every row.
     */
    public RecordStatisticAnalysisAdapter() {
        super.setViewHolderClass(this, ViewHolder.class);
    }

    /**
     * The fields are set in createItemView and only read afterwards, so bindView depends on
     * createItemView having run on the same holder.
     */
    public static class ViewHolder extends BaseViewHolder<RecordStatisticAnalysis> {
        public TextView titleView;

        /**
         * item0View to item7View map to tv_item_0 to tv_item_7 and receive the eight lines in that
         * order, mating first and subtotal last.
         */
        public TextView item0View;
        public TextView item1View;
        public TextView item2View;
        public TextView item3View;
        public TextView item4View;
        public TextView item5View;
        public TextView item6View;
        public TextView item7View;

        @Override
        @Deprecated
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            // A null parent means the layout root's own layout parameters are not applied to the
            // inflated view.
            View convertView = inflater.inflate(R.layout.adapter_list_record_statistic_analysis_1, null);
            titleView = (TextView) convertView.findViewById(R.id.tv_item_title);

            item0View = (TextView) convertView.findViewById(R.id.tv_item_0);
            item1View = (TextView) convertView.findViewById(R.id.tv_item_1);
            item2View = (TextView) convertView.findViewById(R.id.tv_item_2);
            item3View = (TextView) convertView.findViewById(R.id.tv_item_3);
            item4View = (TextView) convertView.findViewById(R.id.tv_item_4);
            item5View = (TextView) convertView.findViewById(R.id.tv_item_5);
            item6View = (TextView) convertView.findViewById(R.id.tv_item_6);
            item7View = (TextView) convertView.findViewById(R.id.tv_item_7);
            return convertView;
        }

        @Override
        public void bindView(int position, BaseListAdapter<RecordStatisticAnalysis> adapter) {
            // One record per breed. Unlike the grouped adapter, the position only selects the
            // record and does not change which fields are shown.
            RecordStatisticAnalysis analysis = adapter.getItem(position);

            // breed_name goes to setText directly, so it shows as plain text, without HTML
            // rendering.
            titleView.setText(analysis.breed_name);

            // 0
            {
                item0View.setText(Html.fromHtml(
                        "<b>【交配】</b>在配公<font color=red>" + analysis.mating_male_num + "</font>只，在配母<font color=red>"
                                + analysis.mating_female_num + "</font>只；"
                ));
            }

            // 1
            {
                // This is the same fertilisation rate as in the grouped view: eggs_num_f over
                // eggs_num times 100, with the divisor held at 1 or more so a breed with no eggs
                // shows 0.00.
                item1View.setText(Html.fromHtml(
                        "<b>【产蛋】</b><font color=red>" + analysis.eggs_num + "</font>枚(受精<font color=red>"
                                + analysis.eggs_num_f + "</font>枚)，受精率<font color=red>"
                                + String.format("%.2f", (analysis.eggs_num_f * 1.0f / Math.max(analysis.eggs_num, 1) * 100f))
                                + "</font>%；"
                ));
            }

            // 2
            {
                // The hatched total is good plus flawed, and the good-hatch rate is good over that
                // total times 100: 18 good and 2 flawed print 20, 18 and 90.00. Math.max keeps the
                // divisor at 1 when nothing hatched, giving 0.00.
                item2View.setText(Html.fromHtml(
                        "<b>【出壳】</b><font color=red>" + (analysis.birth_good_num + analysis.birth_flaw_num)
                                + "</font>只(全品<font color=red>"
                                + analysis.birth_good_num + "</font>只)，全品率<font color=red>"
                                + String.format("%.2f", (analysis.birth_good_num * 1.0f / Math.max(analysis.birth_good_num + analysis.birth_flaw_num, 1) * 100f))
                                + "</font>%；"
                ));
            }

            // 3
            {
                // Shows the reservation total, then the premium, standard and flawed splits, each
                // as a count and an amount. The total is printed as stored and is not summed from
                // the splits here.
                item3View.setText(Html.fromHtml(
                        "<b>【预定】</b><font color=red>" + (analysis.due_num)
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.due_amount)
                                + "</font>元"
                                + "(精品<font color=red>" + analysis.due_good_num
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.due_good_amount)
                                + "</font>元，通货<font color=red>" + analysis.due_common_num
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.due_common_amount)
                                + "</font>元，瑕疵<font color=red>" + analysis.due_flaw_num
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.due_flaw_amount)
                                + "</font>元"
                                + ")；"
                ));
            }

            // 4
            {
                // Reads indices 0 to 6 of buy_num_arr and buy_amount_arr, so both arrays need at
                // least seven entries or this throws ArrayIndexOutOfBoundsException. Index 0
                // counts eggs, so its unit is 枚 while the rest use 只.
                item4View.setText(Html.fromHtml(
                        "<b>【买入】</b><font color=red>" + (analysis.buy_num)
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount)
                                + "</font>元"
                                + "(蛋<font color=red>" + analysis.buy_num_arr[0]
                                + "</font>枚<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[0])
                                + "</font>元，苗<font color=red>" + analysis.buy_num_arr[1]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[1])
                                + "</font>元，亚成公<font color=red>" + analysis.buy_num_arr[2]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[2])
                                + "</font>元，亚成母<font color=red>" + analysis.buy_num_arr[3]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[3])
                                + "</font>元，种公<font color=red>" + analysis.buy_num_arr[4]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[4])
                                + "</font>元，种母<font color=red>" + analysis.buy_num_arr[5]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[5])
                                + "</font>元，其他<font color=red>" + analysis.buy_num_arr[6]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.buy_amount_arr[6])
                                + "</font>元"
                                + ")；"
                ));
            }

            // 5
            {
                // Reads indices 0 to 8 of sell_num_arr and sell_amount_arr, so both need at least
                // nine entries; index 7 is fertilised eggs, counted in 枚. The category order
                // differs from the buying and loss arrays, so the same index means a different
                // category here.
                item5View.setText(Html.fromHtml(
                        "<b>【售卖】</b><font color=red>" + (analysis.sell_num)
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount)
                                + "</font>元"
                                + "(精品苗<font color=red>" + analysis.sell_num_arr[0]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[0])
                                + "</font>元，通货苗<font color=red>" + analysis.sell_num_arr[1]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[1])
                                + "</font>元，瑕疵苗<font color=red>" + analysis.sell_num_arr[2]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[2])
                                + "</font>元，亚成公<font color=red>" + analysis.sell_num_arr[3]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[3])
                                + "</font>元，亚成母<font color=red>" + analysis.sell_num_arr[4]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[4])
                                + "</font>元，种公<font color=red>" + analysis.sell_num_arr[5]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[5])
                                + "</font>元，种母<font color=red>" + analysis.sell_num_arr[6]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[6])
                                + "</font>元，受精蛋<font color=red>" + analysis.sell_num_arr[7]
                                + "</font>枚<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[7])
                                + "</font>元，其他<font color=red>" + analysis.sell_num_arr[8]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.sell_amount_arr[8])
                                + "</font>元"
                                + ")；"
                ));
            }

            // 6
            {
                // Uses indices 0 to 6 of loss_num_arr and loss_amount_arr in the same category
                // order as buying, so both arrays need at least seven entries.
                item6View.setText(Html.fromHtml(
                        "<b>【损耗】</b><font color=red>" + (analysis.loss_num)
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount)
                                + "</font>元"
                                + "(蛋<font color=red>" + analysis.loss_num_arr[0]
                                + "</font>枚<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[0])
                                + "</font>元，苗<font color=red>" + analysis.loss_num_arr[1]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[1])
                                + "</font>元，亚成公<font color=red>" + analysis.loss_num_arr[2]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[2])
                                + "</font>元，亚成母<font color=red>" + analysis.loss_num_arr[3]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[3])
                                + "</font>元，种公<font color=red>" + analysis.loss_num_arr[4]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[4])
                                + "</font>元，种母<font color=red>" + analysis.loss_num_arr[5]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[5])
                                + "</font>元，其他<font color=red>" + analysis.loss_num_arr[6]
                                + "</font>只<font color=red>" + String.format("%.0f", analysis.loss_amount_arr[6])
                                + "</font>元"
                                + ")；"
                ));
            }

            // 7
            {
                // The subtotal is sell_amount minus buy_amount via BigDecimal.subtract, so both
                // must be non-null. Selling 1500 after buying 600 prints 900, and a larger
                // purchase gives a negative figure. %.0f drops the decimals using BigDecimal's
                // half-up rounding.
                item7View.setText(Html.fromHtml(
                        "<b>【小计】</b><font color=red>" + (String.format("%.0f", analysis.sell_amount.subtract(analysis.buy_amount)))
                                + "</font>元(小计=售卖-买入)。"
                ));
            }
        }
    }
}
