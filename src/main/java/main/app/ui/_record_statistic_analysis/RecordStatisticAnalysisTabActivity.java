/*
 * Hosts the two statistics fragments as tabs under a shared title bar, with a MagicIndicator strip
 * kept in step with the pager. initTabs builds one TabItem per fragment class and hands the items
 * to TabPagerAdapter. It then creates the navigator from the same titles and binds it to the
 * pager.
 */
package main.app.ui._record_statistic_analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;

import f.TabPagerAdapter;

import g.api.views.viewpager.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import utils.CommonUtils;

public class RecordStatisticAnalysisTabActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Indexed together with tabFragments, so both arrays must keep the same length and order: tab
     * i shows title i and fragment i.
     */
    public final String[] tabTitles = new String[]{
            "按品种",
            "按功能"
    };
    public final Class[] tabFragments = new Class[]{
            RecordStatisticAnalysis1Fragment.class,
            RecordStatisticAnalysis2Fragment.class
    };
    public TabPagerAdapter<TabPagerAdapter.TabItem> pagerAdapter;
    public HackyViewPager viewPager;
    public MagicIndicator magicIndicator;

    public final void initTabs() {
        // 顶部
        ((TextView) findViewById(R.id.tv_top_title)).setText("全景统计");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        pagerAdapter = new TabPagerAdapter<TabPagerAdapter.TabItem>(this, getSupportFragmentManager());
        viewPager = (HackyViewPager) findViewById(R.id.tab_pager);
        viewPager.setLocked(false);
        viewPager.setAdapter(pagerAdapter);
        List<TabPagerAdapter.TabItem> tabs = new ArrayList<>();
        // Each tab gets its own Bundle, whose "DATA" entry is the tab's index.
        for (int i = 0; i < tabFragments.length; i++) {
            Bundle args = new Bundle();
            args.putSerializable("DATA", i);
            tabs.add(new TabPagerAdapter.TabItem(i, tabTitles[i], tabFragments[i], args));
        }
        pagerAdapter.setItems(tabs);
        pagerAdapter.notifyDataSetChanged();

        // 添加tab
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = app.util.CommonUtils.createTabNavigator(
                viewPager,
                tabTitles,
                CommonUtils.toDimension(this, getResources().getDimension(R.dimen.f_huge))
        );
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selected tab in step with the pager as it scrolls.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tab);
        initTabs();
    }

    @Override
    public void onClick(View v) {
        // The back arrow in the title bar acts like the system back button.
        if (v.getId() == R.id.iv_top_back) {
            onBackPressed();
        }
    }
}
