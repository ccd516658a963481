/*
 * Draws each mating record as one row of the statistics list. The constructor registers
 * RecordViewHolder with the base adapter. createView inflates a row and keeps its five text views,
 * and bindView fills them from the record at the given position.
 */
package g.app.ui._record_mating;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import g.app.dr.bean.RecordMatingListBean;
import utils.CommonUtils;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

public class RecordMatingListAdapter extends BaseListAdapter<RecordMatingListBean.RecordBean> {

    public RecordMatingListAdapter(){
        register(this, RecordViewHolder.class);
    }

    public static class RecordViewHolder extends BaseViewHolder<RecordMatingListBean.RecordBean>{

        public TextView indexView, dateView, maleNameView, femaleNameView, remarkView;

        @Deprecated
        @Override
        public View createLegacyView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter) {
            // Inflated without a parent, so layout parameters that a parent would supply are not
            // applied to the row root.
            View view = inflater.inflate(R.layout.adapter_list_record_mating, null);
            indexView = view.findViewById(R.id.tv_item_0);
            dateView = view.findViewById(R.id.tv_item_1);
            maleNameView = view.findViewById(R.id.tv_item_2);
            femaleNameView = view.findViewById(R.id.tv_item_3);
            remarkView = view.findViewById(R.id.tv_item_4);
            return view;
        }

        @Override
        public void bindView(int position, BaseListAdapter<RecordMatingListBean.RecordBean> adapter) {
            RecordMatingListBean.RecordBean data = adapter.getItem(position);
            // Row numbers are one-based: position 0 shows 1.
            indexView.setText(String.valueOf(position + 1));
            // Only the date part of the record time is shown.
            dateView.setText(CommonUtils.formatTimestamp(data.record_at(), "yyyy.MM.dd"));
            maleNameView.setText(data.turtle_male_name);
            femaleNameView.setText(data.turtle_female_name);
            // A blank remark shows a dash so that the column is never empty.
            remarkView.setText(CommonUtils.isBlank(data.remark()) ? "-" : data.remark());
        }
    }
}
