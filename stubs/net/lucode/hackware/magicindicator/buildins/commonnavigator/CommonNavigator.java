/*
 * Stand-in for the MagicIndicator library's CommonNavigator (the library is not served by any
 * registry). A plain strip of title views with the adapter's indicator drawn behind them; no
 * scrolling strip, only the members this project calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip built from a {@link CommonNavigatorAdapter} when the adapter is set (the adjust mode
 * is set before it); page events come from {@code MagicIndicator}.
 */
public class CommonNavigator extends FrameLayout {

    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    /** Titles share the width equally when true, else each wraps its text. */
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Builds the title views and the indicator, with the first page selected. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        Context context = getContext();
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        List<View> views = new ArrayList<>();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            View view = (View) title;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
            titleViews.add(title);
            views.add(view);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicator.setTitleViews(views);
            // Added first so it is drawn behind the titles.
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    /** Moves the titles' look and the indicator part way from page position to the next one. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleViews.get(i);
            if (i == position) {
                title.onLeave(i, count, positionOffset);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset);
            } else {
                title.onLeave(i, count, 1f);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /** Shows the title at index as selected and the others as not. */
    public void onPageSelected(int index) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (i == index) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(index);
        }
    }
}
