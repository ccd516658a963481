/*
 * Lists loss records one per row, numbering them from 1 and showing the date, the type with its
 * count, the amount and the remark.
 */
package g.app.ui._record_loss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordLossListBean;
import g.app.dr.database.RecordLoss;

import adapter.BaseViewHolder;
import adapter.BaseListAdapter;

import utils.CommonUtils;

public class RecordLossAdapter extends BaseListAdapter<RecordLossListBean.RecordBean> {

    public RecordLossAdapter() {
        // Registers ViewHolder with the base adapter, which builds a holder for each row.
        registerHolder(this, ViewHolder.class);
    }

    public static class ViewHolder extends BaseViewHolder<RecordLossListBean.RecordBean> {

        public TextView indexView;
        public TextView dateView;
        public TextView typeCountView;
        public TextView amountView;
        public TextView remarkView;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter parent) {
            // Inflated without a parent; the five TextViews are kept in fields so bindView only
            // has to set text.
            View view = inflater.inflate(R.layout.adapter_list_record_loss, null);
            indexView = (TextView) view.findViewById(R.id.tv_item_0);
            dateView = (TextView) view.findViewById(R.id.tv_item_1);
            typeCountView = (TextView) view.findViewById(R.id.tv_item_2);
            amountView = (TextView) view.findViewById(R.id.tv_item_3);
            remarkView = (TextView) view.findViewById(R.id.tv_item_4);
            return view;
        }

        @Override
        public void bindView(int position, BaseListAdapter<RecordLossListBean.RecordBean> parent) {
            RecordLoss record = parent.getItem(position);
            // The row number is position + 1, so the first record shows 1.
            indexView.setText((position + 1) + "");
            dateView.setText(CommonUtils.formatTimestamp(record.record_at(), "yyyy.MM.dd"));
            typeCountView.setText(record.what() + " - " + record.num());
            // A null amount shows "-"; otherwise %.0f rounds half up to whole yuan, so 8.5 shows
            // as 9.
            amountView.setText(record.amount() == null ? "-" : String.format("%.0f", record.amount()));
            // An empty remark shows "-" instead of a blank cell.
            remarkView.setText(CommonUtils.isEmptyText(record.remark()) ? "-" : record.remark());
        }

        @Deprecated
        @Override
        public View legacyView(LayoutInflater inflater) {
            return null;
        }

    }
}
