/*
 * Binds hatch records to list rows for both the record list and the statistics screen. The
 * constructor registers RecordViewHolder as the holder class. In that holder, createView inflates
 * a row and keeps its text views, and bindView fills them for one position.
 */
package g.app.ui._record_birth;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordBirthListBean;
import g.app.dr.database.RecordBirth;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

/**
 * Adapter for displaying record birth list.
 */
public class RecordBirthAdapter extends BaseListAdapter<RecordBirthListBean.RecordBean> {
    
    public RecordBirthAdapter() {
        setHolderClass(this, RecordViewHolder.class);
    }
    
    // View holder for record view
    public static class RecordViewHolder extends BaseViewHolder<RecordBirthListBean.RecordBean> {
        
        public TextView indexText;
        public TextView dateText;
        public TextView goodText;
        public TextView flawText;
        public TextView remarkText;
        
        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter) {
            // Base view
            final View baseView = inflater.inflate(R.layout.adapter_list_record_birth, null);
            // Index text view
            indexText = (TextView) baseView.findViewById(R.id.tv_item_0);
            // Date text view
            dateText = (TextView) baseView.findViewById(R.id.tv_item_1);
            // Good number text view
            goodText = (TextView) baseView.findViewById(R.id.tv_item_2);
            // Flaw number text view
            flawText = (TextView) baseView.findViewById(R.id.tv_item_3);
            // Remark text view
            remarkText = (TextView) baseView.findViewById(R.id.tv_item_4);
            // Return
            return baseView;
        }
        
        @Override
        public void bindView(int position, BaseListAdapter<RecordBirthListBean.RecordBean> adapter) {
            // Get record
            final RecordBirth record = adapter.getItem(position);
            // Set index text
            indexText.setText((position + 1) + "");
            // Set date text
            dateText.setText(CommonUtils.formatDate(record.record_at(), "yyyy.MM.dd"));
            // Set good number text view
            goodText.setText(String.valueOf(record.good_num()));
            // Set flaw number text view
            flawText.setText(String.valueOf(record.flaw_num()));
            // Set remark text view
            remarkText.setText(CommonUtils.isTextEmpty(record.remark())?"-":record.remark());
        }
        
        @Deprecated
        @Override
        public View inflateView(LayoutInflater inflater) {
            return null;
        }
    }
}
