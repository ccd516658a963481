package g.support.ps;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for a wrap_content RecyclerView inside a scrolling form: the grid measures
 * all its rows (GridLayoutManager's auto-measure), so the outer view scrolls the whole grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
