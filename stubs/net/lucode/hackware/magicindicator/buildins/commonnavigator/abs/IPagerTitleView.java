/*
 * Stand-in for the MagicIndicator library's IPagerTitleView (the library is not served by any
 * registry). Only what this project's navigator and title view use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title inside a {@code CommonNavigator}; implemented by a View. The navigator tells it when
 * its page is selected or left, and how far a swipe has gone.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager is moving away from this title's page; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The pager is moving towards this title's page; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);
}
