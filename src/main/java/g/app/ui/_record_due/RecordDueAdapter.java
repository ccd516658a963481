/*
 * Turns each record in the list into one row of text. The constructor registers the nested
 * ViewHolder. createView inflates the row layout and keeps its text views, and bindView fills them
 * from the item at a position. The quantity column shows only the grade that
 * RecordDueGrade.classify picks, the same rule the statistics screen uses. Empty optional values
 * appear as a dash.
 */
package g.app.ui._record_due;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordDueListBean;
import g.app.dr.database.RecordDue;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

/**
 * 清单列表的适配器
 */
public class RecordDueAdapter extends BaseListAdapter<RecordDueListBean.RecordBean>{

    public RecordDueAdapter(){
        // Rows come from ViewHolder, which is passed by class rather than as an instance.
        registerHolder(this,ViewHolder.class);
    }

    public static class ViewHolder extends BaseViewHolder<RecordDueListBean.RecordBean> {

        /**
         * These are cached once in createView so that bindView can set text without looking the
         * views up again.
         */
        public TextView indexText;
        public TextView recordDateText;
        public TextView quantityText;
        public TextView buyerNameText;
        public TextView remarkText;
        public TextView placeholderText;
        public TextView deliverDateText;
        public TextView amountDepositText;
        public TextView buyerPhoneText;
        public TextView placeholderText2;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter) {
            //初始化界面的样式
            View v = inflater.inflate(R.layout.adapter_list_record_due, null);
            // The ids tv_item_0 to tv_item_9 map in order onto the fields declared above.
            indexText = v.findViewById(R.id.tv_item_0);
            recordDateText = v.findViewById(R.id.tv_item_1);
            quantityText = v.findViewById(R.id.tv_item_2);
            buyerNameText = v.findViewById(R.id.tv_item_3);
            remarkText = v.findViewById(R.id.tv_item_4);
            placeholderText = v.findViewById(R.id.tv_item_5);
            deliverDateText = v.findViewById(R.id.tv_item_6);
            amountDepositText = v.findViewById(R.id.tv_item_7);
            buyerPhoneText = v.findViewById(R.id.tv_item_8);
            placeholderText2 = v.findViewById(R.id.tv_item_9);
            return v;
        }

        @Override
        @Deprecated
        public View inflateView(LayoutInflater inflater) {
            return null;
        }

        /**
         * Fills one row from the item at index. The row number is 1-based, so index 0 shows "1".
         */
        @Override
        public void bindView(int index, BaseListAdapter<RecordDueListBean.RecordBean> adapter) {
            //获取元素
            RecordDue rd = adapter.getItem(index);

            //分等级初始化值
            int grade = RecordDueGrade.classify(rd);
            //以下任何情况下都必须显示的值
            indexText.setText((index+1)+"");
            // The record date is always shown, formatted with dots between year, month and day.
            recordDateText.setText(CommonUtils.formatTimestamp(rd.record_at(), "yyyy.MM.dd"));
            // Only the chosen grade's quantity is shown. For example, good_num 0, common_num 3 and
            // flaw_num 5 classify as 1, so the row shows label 1 followed by " - 3".
            switch (grade){
                case 0:
                    //精品
                    quantityText.setText(RecordDueGrade.gradeLabels[grade]+" - "+rd.good_num());
                    break;
                case 1:
                    //通货
                    quantityText.setText(RecordDueGrade.gradeLabels[grade]+" - "+rd.common_num());
                    break;
                case 2:
                    //瑕疵
                    quantityText.setText(RecordDueGrade.gradeLabels[grade]+" - "+rd.flaw_num());
                    break;
            }

            // A missing or empty text value falls back to "-" so that no cell is left blank.
            buyerNameText.setText(CommonUtils.isEmptyString(rd.buyer_name())?"-":rd.buyer_name());
            remarkText.setText(CommonUtils.isEmptyString(rd.remark())?"-":rd.remark());
            deliverDateText.setText(rd.deliver_at()==null?"-":CommonUtils.formatTimestamp(rd.deliver_at(), "yyyy.MM.dd"));
            // Amount and deposit share one view. Each is rounded to a whole number by %.0f, or
            // shown as "-" when null. For example, amount 1200.6 with no deposit gives "1201 - -".
            amountDepositText.setText((rd.amount()==null?"-":String.format("%.0f",rd.amount()))+" - "+(rd.deposit()==null?"-":String.format("%.0f",rd.deposit())));
            buyerPhoneText.setText(CommonUtils.isEmptyString(rd.buyer_phone())?"-":rd.buyer_phone());
        }

    }
}
