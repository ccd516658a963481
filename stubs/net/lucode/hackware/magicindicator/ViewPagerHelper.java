/*
 * Stand-in for the MagicIndicator library's ViewPagerHelper (the library is not served by any
 * registry). Only the member this project calls.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /** Makes the indicator follow the pager's swipes and page changes. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // the scroll state changes nothing on the strip
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
