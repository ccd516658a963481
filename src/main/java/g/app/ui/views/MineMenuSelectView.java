/*
 * A menu row whose content is a collapsible list of radio items; tapping the row shows or hides
 * the list. The superclass constructor inflates the layout from getLayoutResID, after which init2
 * finds the list, attaches a SelectAdapter and wires the row tap. Each item is a String array:
 * index 1 is the label and becomes the row's info, and index 0 becomes the row's tag when the item
 * is chosen. A radio tap clears every other check first, so taps leave at most one item checked.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.pzs.gpjl.R;

import g.api.views.listview.AddListView;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineMenuSelectView extends MineMenuView {

    public  LinearLayout mineLayout;
    public  AddListView listView;
    public  SelectAdapter adapter;
    public  ImageView directionIcon;

    public MineMenuSelectView(Context context) {
        super(context);
        init2(context,null);
    }

    public MineMenuSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2(context, attrs);
    }

    public MineMenuSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init2(context, attrs);
    }

    private void init2(Context context, AttributeSet attrs) {

        // lv_list comes from the select layout that the superclass has already inflated by the
        // time this runs.
        listView = findViewById(R.id.lv_list);
        listView.setAddMode(true);

        adapter = new SelectAdapter();
        adapter.setOwner(this);
        adapter.setViewHolder(this, SelectItemHolder.class);
        listView.setAdapter(adapter);

        directionIcon = findViewById(R.id.iv_direction);

        // 点击控件是控制 AddListView 显隐
        mineLayout = findViewById(R.id.ll_mine_view);
        mineLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the list sets the down arrow and hiding it the up arrow; before the
                // first tap the icon is whatever the layout declares.
                boolean isVisible =  listView.getVisibility() == View.VISIBLE;
                if (!isVisible) {
                    listView.setVisibility(View.VISIBLE);
                    directionIcon.setImageResource(R.mipmap.g_ic_down_dark);
                } else {
                    listView.setVisibility(View.GONE);
                    directionIcon.setImageResource(R.mipmap.g_ic_up_dark);
                }
            }
        });
    }

    public SelectAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.view_item_mine_menu_select;
    }

    public AddListView getLv_list() {
        return listView;
    }


    public static class SelectAdapter extends BaseListAdapter<String[]> {

        /**
         * Holder：checked状态集
         */
        public Map<Integer, Boolean> checkedMap = new LinkedHashMap<>();

        public MineMenuSelectView owner;

        public void setOwner(MineMenuSelectView owner) {
            this.owner = owner;
        }

        public boolean isMultiSelect() {
            return true;
        }

        @Override
        public void setData(List<String[]> list) {
            // Positions refer to the old list, so the checked states are dropped along with it.
            data = list;
            checkedMap.clear();
        }

        public final Map<Integer, Boolean> getCheckedMap() {
            return checkedMap;
        }

        public final List<String[]> getSelectedItems() {
            List<String[]> ret = new ArrayList<String[]>();
            // Keys come back in the order positions were first recorded, including the false
            // entries isChecked adds, and only those mapped to true are returned.
            for (int p : this.checkedMap.keySet()) {
                if (this.checkedMap.get(p)) {
                    ret.add(this.getItem(p));
                }
            }
            return ret;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row reports disabled; selection runs through the radio button listeners
            // instead.
            return false;
        }

        public boolean isChecked(int position) {
            // An unseen position is recorded as unchecked, so binding rows fills the map as a side
            // effect.
            if (checkedMap.containsKey(position)) {
                return checkedMap.get(position);
            } else {
                checkedMap.put(position, false);
                return false;
            }
        }

        public void setChecked(int position, boolean checked) {
            checkedMap.put(position, checked);
            // The chosen item's label becomes the row's info text and its index 0 value the row's
            // tag, so the row shows the current choice.
            if (owner != null){
                owner.setInfo(getItem(position)[1]);
                owner.setTag(getItem(position)[0]);
            }
        }


        //========================================================= Selection  start

        public View.OnClickListener itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag that bindView sets on each radio button.
                int position = Integer.parseInt(v.getTag().toString());
                if (isMultiSelect()) {
                    boolean currChecked = isChecked(position);
                    // Clearing first leaves only the tapped item as a candidate; tapping an
                    // already checked item unchecks it and blanks the row's info and tag. Example:
                    // with item 2 checked, tapping 5 leaves only 5 checked, and tapping 5 again
                    // leaves none.
                    checkedMap.clear();
                    if (!currChecked) {
                        setChecked(position, true);
                    } else if (owner != null) {
                        owner.setInfo("");
                        owner.setTag(null);
                    }
                } else {
                    setChecked(position, !isChecked(position));
                }

                //通知刷新UI
                notifyDataSetChanged();
            }
        };

        public View.OnClickListener getItemClickListener() {
            return itemClickListener;
        }

        //========================================================= Selection  end


    }

    public static class SelectItemHolder extends BaseViewHolder<String[]> {

        public RadioButton rb_item;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter) {
            SelectAdapter selectAdapter = (SelectAdapter) adapter;
            // Each row gets its own inflated view, and every radio button shares the adapter's
            // single click listener.
            View convertView = inflater.inflate(R.layout.adapter_list_mine_menu_select_item, null);
            rb_item = convertView.findViewById(R.id.rb_item);
            rb_item.setOnClickListener(selectAdapter.getItemClickListener());
            return convertView;
        }

        @Override
        public View inflateView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public void bindView(int position, BaseListAdapter<String[]> adapter) {
            SelectAdapter selectAdapter = (SelectAdapter) adapter;
            String[] item = selectAdapter.getItem(position);

            // Checked state, label and position tag are rewritten on every bind, so a reused row
            // never keeps the previous item's state or position.
            rb_item.setChecked(selectAdapter.isChecked(position));
            rb_item.setText(item[1]);

            // 位置作为view的tag保存
            rb_item.setTag(position);
        }
    }

}
