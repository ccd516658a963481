/*
 * Binds sell records to list rows with five columns: a 1-based row number, the record date, the
 * seedling type with its quantity, the rounded amount and the remark. The adapter only registers
 * its holder class. RecordViewHolder inflates each row once in createItemView and fills it in
 * bindData, using SeedlingTypes to turn the record's what() text into a display name.
 */
package g.app.ui._record_sell;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordSellListBean;
import g.app.dr.database.RecordSell;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

public class RecordSellAdapter extends BaseListAdapter<RecordSellListBean.RecordBean> {

    public RecordSellAdapter() {
        // Registers the holder class that the base adapter uses to build and fill each row.
        setViewHolderClass(this, RecordViewHolder.class);
    }

    public static class RecordViewHolder extends BaseViewHolder<RecordSellListBean.RecordBean> {

        public TextView indexText, dateText, typeText, amountText, remarkText;

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            View view = inflater.inflate(R.layout.adapter_list_record_sell, null);
            indexText = (TextView) view.findViewById(R.id.tv_item_0);
            dateText = (TextView) view.findViewById(R.id.tv_item_1);
            typeText = (TextView) view.findViewById(R.id.tv_item_2);
            amountText = (TextView) view.findViewById(R.id.tv_item_3);
            remarkText = (TextView) view.findViewById(R.id.tv_item_4);
            return view;
        }

        @Override
        @Deprecated
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public void bindData(int position, BaseListAdapter<RecordSellListBean.RecordBean> adapter) {
            RecordSell info = adapter.getItem(position);

            // Unmatched type text maps to index 0, so the type column then shows the first name in
            // SeedlingTypes.typeNames.
            int index = SeedlingTypes.getTypeIndex(info);
            // Position is 0-based, so the first row shows "1".
            indexText.setText((position + 1) + "");
            dateText.setText(CommonUtils.formatDate(info.record_at(), "yyyy.MM.dd"));
            // For example, what() "种母" with num() 3 gives "种母 - 3".
            typeText.setText(SeedlingTypes.typeNames[index] + " - " + info.num());
            // A null amount shows "-"; otherwise "%.0f" drops the decimals, so 12.5 becomes "13"
            // under Formatter's half-up rounding.
            amountText.setText(info.amount() == null ? "-" : String.format("%.0f", info.amount()));
            remarkText.setText(CommonUtils.isBlank(info.remark()) ? "-" : info.remark());
        }
    }
}
