/*
 * Shows the level-1 regions from the Region table in a grid and returns the chosen ones to a
 * callback. It works in single or multi mode. singleChoice decides the selection mode and the row
 * renderer: radio buttons for single mode, check boxes for multi mode. title and selected are read
 * while the view is built, so all setters belong before the dialog is shown. On confirm the
 * adapter's current selection replaces selected and is passed on if it is non-empty.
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
import app.breeding.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.views.DataSelectGridView;
import utils.CommonUtils;

import java.util.List;

public class RegionGridSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    
    public interface OnSelectedListener {
        void onSelected(List<Region> selected);
    }
    
    /**
     * Grid cell for single-choice mode. Clicks go through a separate click area instead of the
     * radio button itself, and the adapter's item click listener finds the row from the tag.
     */
    public static class RadioItemRenderer extends BaseViewHolder<Region> {
        
        public TextView detail;
        public RadioButton radio;
        public View clickArea;
        
        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            DataSelectGridView.DataSelectGridAdapter selectAdapter = (DataSelectGridView.DataSelectGridAdapter) adapter;
            View view = inflater.inflate(R.layout.adapter_list_data_select_radio, null);
            clickArea = view.findViewById(R.id.view_item_click);
            detail = view.findViewById(R.id.tv_detail);
            radio = view.findViewById(R.id.cb_item);
            // The radio button is not clickable, so its checked state comes only from bindItem
            // reading the adapter's selection.
            radio.setClickable(false);
            clickArea.setOnClickListener(selectAdapter.getItemClickListener());
            return view;
        }
        
        @Override
        public void bindItem(int i, BaseListAdapter<Region> adapter) {
            DataSelectGridView.DataSelectGridAdapter<Region> selectAdapter = (DataSelectGridView.DataSelectGridAdapter<Region>) adapter;
            Region item = adapter.getItems().get(i);
            // The position stored as the tag lets the adapter's shared click listener tell which
            // cell was tapped.
            clickArea.setTag(i);
            radio.setChecked(selectAdapter.isSelected(i));
            detail.setText(item.getShort_name());
        }
        
        @Deprecated
        @Override
        public View createPlaceholderView(LayoutInflater inflater) {
            return null;
        }
    }
    
    /**
     * Grid cell for multi-choice mode. It works like RadioItemRenderer but shows a check box, with
     * the same click-area and tag arrangement.
     */
    public static class CheckItemRenderer extends BaseViewHolder<Region> {
        
        public TextView detail;
        public CheckBox checkBox;
        public View clickArea;
        
        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            DataSelectGridView.DataSelectGridAdapter selectAdapter = (DataSelectGridView.DataSelectGridAdapter) adapter;
            View view = inflater.inflate(R.layout.adapter_list_data_select_check, null);
            clickArea = view.findViewById(R.id.view_item_click);
            detail = view.findViewById(R.id.tv_detail);
            checkBox = view.findViewById(R.id.cb_item);
            // Disabled for the same reason as the radio button: the adapter's selection state
            // drives the check mark.
            checkBox.setClickable(false);
            clickArea.setOnClickListener(selectAdapter.getItemClickListener());
            return view;
        }
        
        @Override
        public void bindItem(int i, BaseListAdapter<Region> adapter) {
            DataSelectGridView.DataSelectGridAdapter<Region> selectAdapter = (DataSelectGridView.DataSelectGridAdapter<Region>) adapter;
            Region item = adapter.getItems().get(i);
            clickArea.setTag(i);
            checkBox.setChecked(selectAdapter.isSelected(i));
            detail.setText(item.getShort_name());
        }
        
        @Deprecated
        @Override
        public View createPlaceholderView(LayoutInflater inflater) {
            return null;
        }
    }
    
    /**
     * Used in both the header and the empty-selection toast, each time prefixed with the "please
     * select" text.
     */
    public String title;
    /**
     * Before the view is built it holds the regions to preselect. After a confirm it holds the
     * adapter's selection.
     */
    public List<Region> selected;
    /**
     * Must be set before the view is built, because initViews chooses the selection mode and
     * renderer from it once.
     */
    public boolean singleChoice = true;
    public OnSelectedListener callback;
    
    public DataSelectGridView gridView;
    
    public void setSelected(List<Region> selected) {
        this.selected = selected;
    }
    
    public void setCallback(OnSelectedListener callback) {
        this.callback = callback;
    }
    
    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Loads the level-1 regions that have a parent id, sorted by Sort, and checks each one whose
     * id equals the id of any region in selected.
     */
    public final void loadRegions() {
        RegionDao regionDao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        // 查询省级区域
        List<Region> provinces = regionDao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1), RegionDao.Properties.Pid.isNotNull())
                .orderAsc(RegionDao.Properties.Sort)
                .list();
        gridView.getAdapter().setData(provinces);
        // 标记已选中的省份
        if (!CommonUtils.isEmpty(selected) && !CommonUtils.isEmpty(provinces)) {
            for (int i = 0; i < provinces.size(); i++) {
                Region province = provinces.get(i);
                for (Region select : selected) {
                    // Ids are compared with equals, not by object identity. The inner break keeps
                    // a province listed twice in selected from being toggled back off.
                    if (province.getId().equals(select.getId())) {
                        gridView.getAdapter().toggleItem(i);
                        break;
                    }
                }
            }
        }
        // Redraws the grid so bindItem picks up the checks set by toggleItem.
        gridView.getAdapter().notifyDataSetChanged();
    }
    
    public final void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText("请选择" + title);
        
        ImageView ivBack = view.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);
        
        TextView btnNext = view.findViewById(R.id.bt_next_dialog);
        btnNext.setOnClickListener(this);
        
        gridView = view.findViewById(R.id.gv_select);
        // Limits the grid to half the screen height in pixels.
        gridView.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 1 / 2;
        
        if (singleChoice) {
            gridView.getAdapter().setSingleSelect(true);
            gridView.getAdapter().setItemRenderer(this, RadioItemRenderer.class);
        } else {
            gridView.getAdapter().setSingleSelect(false);
            gridView.getAdapter().setItemRenderer(this, CheckItemRenderer.class);
        }
        gridView.getAdapter().setItemBinder(new DataSelectGridView.ItemTextBinder() {
            @Override
            public boolean bindCustomText(int position, BaseListAdapter adapter, TextView view) {
                view.setText((String) adapter.getItems().get(position));
                return true;
            }
        });
        // Runs after gridView has its mode and renderer, so the preselection toggles follow the
        // chosen single or multi mode.
        loadRegions();
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_grid_select, container, false);
        initViews(root);
        return CommonUtils.wrapView(root);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        setWindowStyle();
        initData();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            dismissDialog(this);
        } else if (id == R.id.bt_next_dialog) {
            if (callback == null) {
                return;
            }
            // The adapter's current selection overwrites the preselection list, so the callback
            // gets exactly what is checked now.
            selected = gridView.getAdapter().getSelectedItems();
            // If nothing is checked, a toast names the title and the dialog stays open.
            if (CommonUtils.isEmpty(selected)) {
                CommonUtils.showToast(v.getContext(), "请选择" + title, false);
                return;
            }
            callback.onSelected(selected);
            dismissDialog(this);
        }
    }
}
