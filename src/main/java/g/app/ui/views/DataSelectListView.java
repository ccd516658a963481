/*
 * A vertical list of check boxes that lets the user pick one item or several. The nested adapter
 * stores the choice in a map from position to a boolean. Each row's check box is tagged with its
 * position; tapping it toggles that position, notifies the select listener and redraws the list.
 * CheckBoxItemProvider inflates each row, colors the text by checked state and fills the label
 * through an optional ItemTextBinder or the item's toString. List item clicks are disabled, so the
 * check-box listener drives every change.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.api.views.listview.AddListView;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个简单的复选列表视图
 */
public class DataSelectListView extends AddListView {

    public DataSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Creates the adapter during construction; getAdapter hands back this field with its concrete
     * type.
     */
    public void setup(Context context) {
        adapter = new DataSelectListAdapter(this);
        super.setAdapter(adapter);
    }

    public DataSelectListAdapter adapter;

    @Override
    public DataSelectListAdapter getAdapter() {
        return adapter;
    }

    @Deprecated
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
    }

    public static class DataSelectListAdapter<T> extends BaseListAdapter<T> {
        public boolean singleSelect = false;//多选，true 点击后只保留当前选择
        public boolean deselectable = false;//可取消选择，只有在启动单选时才会用到， true 点击后的当前选项会被清空
        /**
         * A missing key means unselected. Insertion order, kept by LinkedHashMap, is the order
         * getSelectedItems returns items in.
         */
        public Map<Integer, Boolean> selection = new LinkedHashMap<>();
        public OnItemSelectListener selectListener;
        public ItemTextBinder itemBinder;
        public DataSelectListView listView;
        public View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads back the position stored as the check box's tag in bindView.
                int p = Integer.parseInt(view.getTag().toString());
                toggleItem(p);
                if (selectListener != null)
                    selectListener.onItemSelected(p);
                notifyDataSetChanged();
            }
        };

        /**
         * Single select with deselect on: if {1} is selected, tapping 1 leaves nothing selected,
         * and tapping 4 leaves only 4. Single select with deselect off always leaves just the
         * tapped row. Multi select flips only the tapped row.
         */
        public void toggleItem(int index) {
            if (isSingleSelect()) {
                // Taken before clearSelection, since clearing would lose whether this row was
                // already on.
                boolean isSelected = isSelected(index);
                clearSelection();
                if (isDeselectable()) {
                    //已选中的项再次点击时保持取消选中
                    if (!isSelected) {
                        setSelected(index, true);
                    }
                } else {
                    setSelected(index, true);
                }
            } else {
                setSelected(index, !isSelected(index));
            }
        }

        public void selectAll() {
            // Sets every position from 0 to getCount() - 1 and redraws once at the end.
            for (int i = 0; i < getCount(); i++) {
                this.setSelected(i, true);
            }
            notifyDataSetChanged();
        }

        public DataSelectListAdapter(DataSelectListView listView) {
            this.listView = listView;
            setViewHolder(this, CheckBoxItemProvider.class);
        }

        public DataSelectListAdapter(DataSelectListView listView, Class<?> clz) {
            this.listView = listView;
            setViewHolder(this, clz);
        }

        @Override
        public void setItems(List<T> datas) {
            // The old choice is cleared because positions now refer to new items, and the list is
            // redrawn at once.
            items = datas;
            clearSelection();
            notifyDataSetChanged();
        }

        public List getSelectedItems() {
            List result = new ArrayList();
            Iterator iterator = selection.keySet().iterator();
            while (iterator.hasNext()) {
                // Keys come back in insertion order rather than sorted by position; only entries
                // with a true flag add their item.
                int k = (int) iterator.next();
                if (selection.containsKey(k) && selection.get(k))
                    result.add(getItem(k));
            }
            return result;
        }

        public boolean isSelected(int position) {
            // Besides answering, an unseen position is recorded as false, so drawing rows through
            // bindView fills the map.
            if (selection.containsKey(position)) {
                return selection.get(position);
            } else {
                selection.put(position, Boolean.FALSE);
            }
            return false;
        }

        public void setSelected(int position, boolean flag) {
            selection.put(position, flag);
        }

        /**
         * 切换单选
         *
         * @param singleSelect true 单选
         */
        public void setSingleSelect(boolean singleSelect) {
            this.singleSelect = singleSelect;
        }

        /**
         * 设置单选时，已选项点击时，是否可以取消选中
         *
         * @param deselectable true，已选中项可取消选中状态
         */
        public void setDeselectable(boolean deselectable) {
            this.deselectable = deselectable;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disables the list's own item clicks for every row; the check-box listener is what
            // changes the choice.
            return false;
        }

        public void clearSelection() {
            selection.clear();
        }

        public void setSelectListener(OnItemSelectListener selectListener) {
            this.selectListener = selectListener;
        }

        public void setItemBinder(ItemTextBinder itemBinder) {
            this.itemBinder = itemBinder;
        }

        public View.OnClickListener getItemClickListener() {
            return itemClickListener;
        }

        public DataSelectListView getListView() {
            return listView;
        }

        public OnItemSelectListener getSelectListener() {
            return selectListener;
        }

        public ItemTextBinder getItemBinder() {
            return itemBinder;
        }

        public boolean isSingleSelect() {
            return singleSelect;
        }

        public boolean isDeselectable() {
            return deselectable;
        }

    }

    /**
     * 自定义Item文本解析
     */
    public interface ItemTextBinder {
        /**
         * 自定义解析文本，返回true 则已解析成功，否则会走默认的文本绑定逻辑
         */
        boolean bindCustomText(int position, BaseListAdapter adapter, TextView view);
    }

    public interface OnItemSelectListener {
        boolean onItemSelected(int position);
    }

    public static class CheckBoxItemProvider extends BaseViewHolder {
        public CheckBox checkBox;

        @Deprecated
        @Override
        public View inflateView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter1) {
            DataSelectListAdapter adapter = (DataSelectListAdapter) adapter1;
            // Inflated with no parent. The shared click listener is attached once here, and the
            // position tag is filled in by bindView.
            View view = inflater.inflate(getLayoutRes(), null);
            checkBox = view.findViewById(R.id.cb_item);
            checkBox.setOnClickListener(adapter.getItemClickListener());
            return view;
        }

        public int getLayoutRes() {
            return R.layout.adapter_list_data_select;
        }

        @Override
        public void bindView(int position, BaseListAdapter adapter) {
            DataSelectListAdapter selectAdapter = (DataSelectListAdapter) (adapter);
            // Set on each bind because a row view may be reused for a different position.
            checkBox.setTag(position);
            checkBox.setChecked(selectAdapter.isSelected(position));
            // The first matching state set decides the color: checked before disabled, with the
            // empty set at the end as the fallback for everything else.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{-android.R.attr.state_enabled}, // disabled
                    new int[]{} // default
            };
            int[] colors = createCheckColors(itemView.getContext(), position, adapter);
            ColorStateList s = new ColorStateList(states, colors);
            checkBox.setTextColor(s);
            // A binder returning true has set the text itself; returning false, or having no
            // binder, shows the item's toString.
            if (selectAdapter.getItemBinder() != null) {
                boolean handled = selectAdapter.getItemBinder().bindCustomText(position, adapter, checkBox);
                if (!handled)
                    checkBox.setText(adapter.getItems().get(position).toString());
            } else {
                checkBox.setText(adapter.getItems().get(position).toString());
            }
        }

        public int[] createCheckColors(Context context, int position, BaseListAdapter adapter) {
            // White for checked text and c_gray_2 for both disabled and unchecked text. Subclasses
            // can override this to vary colors by position.
            return new int[]{
                    0xFFFFFFFF,  // checked
                    context.getResources().getColor(R.color.c_gray_2), // disabled
                    context.getResources().getColor(R.color.c_gray_2)  // default
            };
        }
    }
}
