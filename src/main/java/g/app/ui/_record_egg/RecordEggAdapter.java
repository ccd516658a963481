/*
 * Lists egg records as numbered rows by registering a view holder class with a base adapter. The
 * holder builds each row in createItemView and fills it in bindItemView with its position, the
 * record date, the female's name, both egg counts and the remark.
 */
package g.app.ui._record_egg;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.RecordEggListBean;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import utils.CommonUtils;

public class RecordEggAdapter extends BaseListAdapter<RecordEggListBean.RecordBean> {

    public static class RecordEggViewHolder extends BaseViewHolder<RecordEggListBean.RecordBean> {

        public TextView dayView;
        public TextView dateView;
        public TextView femaleNameView;
        public TextView eggsView;
        public TextView remarkView;

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            View v = inflater.inflate(R.layout.adapter_list_record_egg, null);
            // The holder keeps the row's views so that bindItemView can set them without looking
            // them up again.
            dayView = v.findViewById(R.id.tv_item_0);
            dateView = v.findViewById(R.id.tv_item_1);
            femaleNameView = v.findViewById(R.id.tv_item_2);
            eggsView = v.findViewById(R.id.tv_item_3);
            remarkView = v.findViewById(R.id.tv_item_4);
            return v;
        }

        @Override
        public void bindItemView(int position, BaseListAdapter<RecordEggListBean.RecordBean> adapter) {
            RecordEggListBean.RecordBean item = adapter.getItem(position);
            // The day number is the 1-based list position, not a record field, so it follows the
            // order of the items as set.
            dayView.setText("" + (1 + position));
            dateView.setText(CommonUtils.formatTimestamp(item.record_at(), "yyyy.MM.dd"));
            femaleNameView.setText(item.turtle_female_name);
            // Both counts appear as eggs_num, a spaced dash, then eggs_num_f; counts 5 and 2 show
            // as "5 - 2".
            eggsView.setText(item.eggs_num() + " - " + item.eggs_num_f());
            // A blank remark shows a dash, the same placeholder the statistics screen uses for
            // empty summaries.
            remarkView.setText(CommonUtils.isBlank(item.remark()) ? "-" : item.remark());
        }

        @Deprecated
        @Override
        public View createLegacyView(LayoutInflater inflater) {
            return null;
        }
    }


    public RecordEggAdapter() {
        // Registers the holder class that the base adapter uses for its rows.
        setViewHolderClass(this, RecordEggViewHolder.class);
    }

}
