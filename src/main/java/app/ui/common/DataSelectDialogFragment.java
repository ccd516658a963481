/*
 * Shows a dialog that lists string options with single or multiple choice and hands the chosen
 * strings to a listener. Callers set items, selected, singleChoice, title and listener through the
 * setters before the view is created, because onCreateView reads them only once, through
 * initViews. initViews picks the radio or check row holder and configures the adapter, then
 * loadItems fills it and pre-toggles rows whose text matches a preselected string. The confirm
 * button reads the adapter's selection back into selected, warns if it is empty, and otherwise
 * calls the listener and dismisses.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import dialog.BaseDialogFragment;
import g.app.ui.views.DataSelectListView;
import utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

/**
 * <p>选择弹窗</p>
 */
public class DataSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public interface OnSelectListener {
        void onSelect(List<String> selectedData);
    }

    public OnSelectListener listener;
    /**
     * Defaults to an empty array so loadItems still works when setItems is never called.
     */
    public String[] items = new String[0];
    /**
     * Read only in initViews, so changing it after the view exists does not change the current
     * rows.
     */
    public boolean singleChoice = true;
    /**
     * Holds the preselected strings on input and is overwritten with the adapter's selection when
     * the confirm button is pressed.
     */
    public List<String> selected;
    public String title;

    public DataSelectListView listView;

    /**
     * 加载items数据
     */
    public final void loadItems() {
        // Arrays.asList returns a fixed-size list backed by the items array, not a copy.
        List<String> m = Arrays.asList(items);

        listView.getAdapter().setItems(m);

        // Matching is by equals on text, so each index whose string equals any selected string is
        // toggled; e.g. items {A, B, C} with selected {C} toggles only index 2, and items {A, A}
        // with selected {A} toggles both indices.
        if (!CommonUtils.isEmpty(selected) && !CommonUtils.isEmpty(m)) {
            for (int i = 0; i < m.size(); i++) {
                String it = m.get(i);
                for (String is : selected) {
                    if (it.equals(is)) {
                        // The break makes toggleItem run at most once per index, even when
                        // selected holds the same string more than once.
                        listView.getAdapter().toggleItem(i);
                        break;
                    }
                }
            }
        }

        // A single refresh after all toggles, so the holders' bindView reads the final selection
        // state.
        listView.getAdapter().notifyDataSetChanged();
    }

    public final void initViews(View pv) {
        TextView tvTitle = (TextView) pv.findViewById(R.id.tv_top_title);
        // The title field is appended to a fixed prompt; the same text is reused as the
        // empty-selection warning in onClick.
        tvTitle.setText("请选择" + title);

        ImageView ivBack = (ImageView) pv.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);

        TextView btn = (TextView) pv.findViewById(R.id.bt_next_dialog);
        btn.setOnClickListener(this);

        listView = (DataSelectListView) pv.findViewById(R.id.lv_select);
        // Fixes the list height at half the screen height in pixels, whatever the item count; e.g.
        // 960 on a display 1920 pixels tall.
        listView.getLayoutParams().height = pv.getResources().getDisplayMetrics().heightPixels * 1 / 2;

        // Selection mode and row holder are set together so the row widget, radio button or check
        // box, matches the adapter's selection rule.
        if (singleChoice) {
            // 单选
            listView.getAdapter().setSingleSelect(true);
            listView.getAdapter().setHolderClass(this, RadioItemHolder.class);
        } else {
            // 多选
            listView.getAdapter().setSingleSelect(false);
            listView.getAdapter().setHolderClass(this, CheckItemHolder.class);
        }
        // Each row's text is taken from the adapter's items by position; returning true reports
        // the text as set.
        listView.getAdapter().setItemBinder(new DataSelectListView.ItemTextBinder() {
            @Override
            public boolean bindCustomText(int position, BaseListAdapter adapter, TextView contentTextView) {
                contentTextView.setText((String) adapter.getItems().get(position));
                return true;
            }
        });

        // Must run after the adapter is configured above, because it toggles indices under the
        // selection mode chosen there.
        loadItems();
    }

    // region override
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            BaseDialogFragment.dismissDialog(this);
        } else if (i == R.id.bt_next_dialog) {
            // Without a listener the confirm button does nothing and the dialog stays open.
            if (listener == null) return;
            selected = listView.getAdapter().getSelectedItems();
            // An empty selection keeps the dialog open and shows the same prompt as the title.
            if (CommonUtils.isEmpty(selected)) {
                CommonUtils.showMessage(v.getContext(), "请选择" + title, false);
            } else {
                listener.onSelect(selected);
                BaseDialogFragment.dismissDialog(this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowSize();
        initWindowStyle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View pv = inflater.inflate(R.layout.dialog_list_select, container, false);
        initViews(pv);

        return CommonUtils.wrapView(pv);
    }
    // endregion override

    // region 配置

    public void setSelected(List<String> selected) {
        this.selected = selected;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // endregion 配置

    // region ViewHolders
    public static class RadioItemHolder extends BaseViewHolder<String> {

        public View itemView;
        public TextView detailText;
        public RadioButton radioButton;

        @Override
        @Deprecated
        public View createView(LayoutInflater lif) {
            return null;
        }

        @Override
        public View createView(LayoutInflater lif, BaseListAdapter adapter) {
            DataSelectListView.DataSelectListAdapter q = (DataSelectListView.DataSelectListAdapter) adapter;
            View pv = lif.inflate(R.layout.adapter_list_data_select_radio, null);
            itemView = pv.findViewById(R.id.view_item_click);
            detailText = (TextView) pv.findViewById(R.id.tv_detail);
            radioButton = (RadioButton) pv.findViewById(R.id.cb_item);
            // The radio button is not clickable, so taps go to itemView, which carries the
            // adapter's item click listener.
            radioButton.setClickable(false);
            itemView.setOnClickListener(q.getItemClickListener());

            return pv;
        }

        @Override
        public void bindView(int index, BaseListAdapter<String> adapter) {
            DataSelectListView.DataSelectListAdapter<String> q = (DataSelectListView.DataSelectListAdapter<String>) adapter;
            String item = adapter.getItems().get(index);

            // Stores the row position as the tag of the clickable view, refreshed on each bind so
            // a reused row reports its current position.
            itemView.setTag(index);

            // Checked state comes from the adapter on every bind, since the widget itself cannot
            // be toggled by a tap.
            radioButton.setChecked(q.isSelected(index));
            detailText.setText(item);
        }

    }

    /**
     * Same structure as RadioItemHolder but with a check-box row layout; initViews uses it when
     * singleChoice is false.
     */
    public static class CheckItemHolder extends BaseViewHolder<String> {

        public View itemView;
        public TextView detailText;
        public CheckBox checkBox;

        @Override
        @Deprecated
        public View createView(LayoutInflater lif) {
            return null;
        }

        @Override
        public View createView(LayoutInflater lif, BaseListAdapter adapter) {
            DataSelectListView.DataSelectListAdapter q = (DataSelectListView.DataSelectListAdapter) adapter;
            View pv = lif.inflate(R.layout.adapter_list_data_select_check, null);
            itemView = pv.findViewById(R.id.view_item_click);
            detailText = (TextView) pv.findViewById(R.id.tv_detail);
            checkBox = (CheckBox) pv.findViewById(R.id.cb_item);
            // As with the radio row, the check box passes taps to itemView and shows only the
            // adapter's state.
            checkBox.setClickable(false);
            itemView.setOnClickListener(q.getItemClickListener());

            return pv;
        }

        @Override
        public void bindView(int index, BaseListAdapter<String> adapter) {
            DataSelectListView.DataSelectListAdapter<String> q = (DataSelectListView.DataSelectListAdapter<String>) adapter;
            String item = adapter.getItems().get(index);

            itemView.setTag(index);

            checkBox.setChecked(q.isSelected(index));
            detailText.setText(item);
        }
    }

    // endregion ViewHolders

}
