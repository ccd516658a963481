/*
 * Walks the user through a three-level region pick: province, then city, then district. It reads
 * from the Region table and returns all three through a callback. level tracks which tier the list
 * is showing. selectedRegions and menuViews are parallel arrays, where index 0, 1 and 2 stand for
 * levels 1, 2 and 3. A list tap records the region at the current level, clears anything deeper
 * and loads the next tier. Tapping a menu view goes back to that tier. Confirm requires all three
 * levels to be filled.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import dialog.BaseDialogFragment;
import app.breeding.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.views.DataSelectListView;
import g.app.ui.views.MineMenuView;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    
    public interface OnRegionsSelectedListener {
        void onSelected(Region[] regions);
    }
    
    /**
     * Tier shown in the list, from 1 to 3. The select listener raises it as the user drills down,
     * and the menu views reset it.
     */
    public int level = 1;
    /**
     * Backing list that loadRegions refills in place. It keeps its old contents when a query
     * returns nothing, and the select listener relies on that to detect a tier with no children.
     */
    public List<Region> regions = new ArrayList<>();
    public OnRegionsSelectedListener callback;
    public MineMenuView[] menuViews = new MineMenuView[3];
    public Region[] selectedRegions = new Region[3];
    
    public DataSelectListView listView;
    
    /**
     * An empty or null parentId means the top tier: every region of that level with a non-null
     * parent. Otherwise only children of parentId are loaded. Results are ordered by Id.
     */
    public final void loadRegions(int level, String parentId) {
        RegionDao regionDao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        List<Region> list = regionDao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(level),
                       CommonUtils.isEmpty(parentId)
                               ? RegionDao.Properties.Pid.isNotNull()
                               : RegionDao.Properties.Pid.eq(parentId))
                .orderAsc(RegionDao.Properties.Id)
                .list();
        // An empty result leaves the list and `regions` untouched, so the previous tier stays on
        // screen.
        if (!CommonUtils.isEmpty(list)) {
            regions.clear();
            regions.addAll(list);
            listView.getAdapter().setData(regions);
            listView.getAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * Shows the level-2 children of the given province id. Unlike loadRegions it bypasses
     * `regions`, so the select listener's contains check does not see these rows.
     */
    public final void loadCities(String province) {
        RegionDao regionDao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        List<Region> list = regionDao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(2), RegionDao.Properties.Pid.eq(province))
                .orderAsc(RegionDao.Properties.Id)
                .list();
        if (!CommonUtils.isEmpty(list)) {
            listView.getAdapter().setData(list);
            listView.getAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * Shows every level-1 region with no parent filter and returns the query result. As in
     * loadCities, `regions` is not updated.
     */
    public final List<Region> loadProvinces() {
        RegionDao regionDao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        List<Region> list = regionDao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1))
                .orderAsc(RegionDao.Properties.Id)
                .list();
        if (!CommonUtils.isEmpty(list)) {
            listView.getAdapter().setData(list);
            listView.getAdapter().notifyDataSetChanged();
        }
        return list;
    }
    
    /**
     * Records a region at the given level and resets every deeper level. A null region clears the
     * level itself. For example, picking a city at level 2 clears the district and hides its menu
     * view, then writes the city name and reveals the district menu view.
     */
    public final void selectRegion(int level, Region region) {
        switch (level) {
            case 1:
                // 选中省/市
                selectedRegions[0] = region;
                // A new province makes any earlier city and district invalid, so both are cleared
                // and their menu views hidden.
                selectedRegions[1] = selectedRegions[2] = null;
                menuViews[0].setInfo("");
                menuViews[1].setInfo("");
                menuViews[2].setInfo("");
                menuViews[1].setVisibility(View.GONE);
                menuViews[2].setVisibility(View.GONE);
                // A menu view for the next level appears only once a region is chosen at this
                // level.
                if (region != null) {
                    menuViews[0].setInfo(region.getName());
                    menuViews[1].setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // 选中市/县区
                selectedRegions[1] = region;
                selectedRegions[2] = null;
                menuViews[1].setInfo("");
                menuViews[2].setInfo("");
                menuViews[2].setVisibility(View.GONE);
                if (region != null) {
                    menuViews[1].setInfo(region.getName());
                    menuViews[2].setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // 选中区/县
                selectedRegions[2] = region;
                menuViews[2].setInfo("");
                if (region != null) {
                    menuViews[2].setInfo(region.getName());
                }
                break;
        }
    }
    
    public final void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText("请选择地区");
        
        ImageView ivBack = view.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);
        
        TextView btnNext = view.findViewById(R.id.bt_next_dialog);
        btnNext.setOnClickListener(this);
        
        // menuViews[i] stands for level i+1. It shows the chosen name and acts as the back-jump
        // control for that tier.
        menuViews[0] = view.findViewById(R.id.mmv_0);
        menuViews[1] = view.findViewById(R.id.mmv_1);
        menuViews[2] = view.findViewById(R.id.mmv_2);
        
        menuViews[0].setOnClickListener(this);
        menuViews[1].setOnClickListener(this);
        menuViews[2].setOnClickListener(this);
        
        listView = view.findViewById(R.id.lv_select);
        listView.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 1 / 2;
        // Single-select mode, because each tap picks exactly one region for the current level.
        listView.getAdapter().setSingleSelect(true);
        listView.getAdapter().setSelectListener(new DataSelectListView.OnItemSelectListener() {
            @Override
            public boolean onItemSelected(int i) {
                Region region = (Region) listView.getAdapter().getItem(i);
                // 选定地址
                RegionSelectDialog.this.selectRegion(level, region);
                // 加载下一级
                if (level < 3) {
                    level++;
                    RegionSelectDialog.this.loadRegions(level, region.getId());
                    // loadRegions leaves `regions` unchanged when there are no children. The old
                    // tier still contains the tapped region, so level is stepped back. For
                    // example, at level 1 a province with no cities raises level to 2, finds no
                    // rows, and returns to 1 with the province list still shown.
                    if (regions.contains(region)) {
                        // No child regions were found, so the current level stays.
                        level--;
                    }
                }
                return false;
            }
        });
        listView.getAdapter().setItemBinder(new DataSelectListView.ItemTextBinder() {
            @Override
            public boolean bindCustomText(int position, BaseListAdapter adapter, TextView view) {
                Region region = (Region) adapter.getItems().get(position);
                view.setText(region.getName());
                return true;
            }
        });
        // Starts at the top tier. level is 1 unless changed before the view is built.
        loadRegions(level, null);
    }
    
    public void setCallback(OnRegionsSelectedListener callback) {
        this.callback = callback;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_region_select, container, false);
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
            // Levels are checked in order, so the toast names the first missing one.
            if (selectedRegions[0] == null) {
                CommonUtils.showToast(v.getContext(), "请选择省份/地区");
                return;
            }
            if (selectedRegions[1] == null) {
                CommonUtils.showToast(v.getContext(), "请选择城市");
                return;
            }
            if (selectedRegions[2] == null) {
                CommonUtils.showToast(v.getContext(), "请选择区/县");
                return;
            }
            // Hands over the dialog's own selectedRegions array rather than a new one.
            callback.onSelected(selectedRegions);
            dismissDialog(this);
        } else if (id == R.id.mmv_0) {
            // Back to the top tier: reload provinces and clear every choice.
            level = 1;
            loadRegions(1, null);
            selectRegion(level, null);
        } else if (id == R.id.mmv_1) {
            level = 2;
            // level - 2 is 0 here, the chosen province, which is the parent of the city tier. This
            // menu view is visible only after a province has been chosen.
            loadRegions(2, selectedRegions[level - 2].getId());
            // Clears the city and district so the user picks them again.
            selectRegion(level, null);
        } else if (id == R.id.mmv_2) {
            level = 3;
            // level - 2 is 1, the chosen city, which is the parent of the district tier. Only the
            // district is cleared afterwards.
            loadRegions(3, selectedRegions[level - 2].getId());
            selectRegion(level, null);
        }
    }
}
