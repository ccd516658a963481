/*
 * Stand-in for the MagicIndicator library's CommonNavigatorAdapter (the library is not served by
 * any registry). Only the members this project overrides.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a {@code CommonNavigator} with its tab count, title views and indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for a strip without an indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
