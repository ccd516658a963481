/*
 * Stand-in for the MagicIndicator library's IPagerIndicator (the library is not served by any
 * registry). Only what this project's navigator and line indicator use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark drawn under the selected title of a {@code CommonNavigator}; implemented by a View
 * that the navigator lays over the whole title strip.
 */
public interface IPagerIndicator {

    /** Gives the title views, in page order, whose bounds the indicator follows. */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
