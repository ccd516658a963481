/*
 * Shows one payment record per list row as five text cells: a 1-based row number, the date, what
 * was paid for, the amount and a remark. The base adapter gets this holder type from the
 * constructor. Each holder builds its row in createView and keeps the five TextViews. bindData
 * then fills them from the adapter's item at the given position, showing "-" for any missing
 * value.
 */
package g.app.ui._record_pay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordPayListBean;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

public class RecordPayAdapter extends BaseListAdapter<RecordPayListBean.RecordBean> {

    public RecordPayAdapter(){
        registerViewHolder(this,RecordPayViewHolder.class);
    }

    public static class RecordPayViewHolder extends BaseViewHolder<RecordPayListBean.RecordBean>{
        public TextView indexText;
        public TextView dateText;
        public TextView payWhatText;
        public TextView amountText;
        public TextView remarkText;

        @Deprecated
        @Override
        public View inflateView(LayoutInflater inflater) {
            return null;
        }
        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter) {
            // Inflates with a null parent, so the row is not attached here and the list attaches
            // it later; the cell ids tv_item_0..tv_item_4 map in order to index, date, pay-what,
            // amount and remark.
            View view = inflater.inflate(R.layout.adapter_list_record_pay,null);
            indexText = view.findViewById(R.id.tv_item_0);
            dateText = view.findViewById(R.id.tv_item_1);
            payWhatText = view.findViewById(R.id.tv_item_2);
            amountText = view.findViewById(R.id.tv_item_3);
            remarkText = view.findViewById(R.id.tv_item_4);
            return view;
        }

        @Override
        public void bindData(int position, BaseListAdapter<RecordPayListBean.RecordBean> adapter) {
            RecordPayListBean.RecordBean item = adapter.getItem(position);
            // Positions are 0-based, so row 0 shows "1".
            indexText.setText((position+1)+"");
            dateText.setText(CommonUtils.formatDate(item.record_at(),"yyyy.MM.dd"));
            payWhatText.setText(CommonUtils.isEmpty(item.pay_what())?"-":item.pay_what());
            // "%.0f" drops all decimals with rounding, so an amount of 12.6 shows as "13"; a null
            // amount shows "-".
            amountText.setText(item.amount()==null?"-":String.format("%.0f",item.amount()));
            remarkText.setText(CommonUtils.isEmpty(item.remark())?"-":item.remark());
        }
    }

}
