package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Description of a tip row (see app.util.CommonUtils.createTip): icon, title and margins.
 */
public class ListItem {

    public Drawable activeIcon;
    public String title;
    public int marginLeft;
    public int marginTop;
    public int marginRight;

    /** The context is not kept. */
    public ListItem(Context context) {
    }
}
