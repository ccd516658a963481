/*
 * Keeps pools of detached page views so an adapter can hand an old view back when a page is
 * created again. There is one SparseArray per view type, keyed by the position the view last
 * showed. setViewTypeCount must run before the other methods, because it builds the pools they
 * read. Lookup prefers the view stored for the same position and otherwise takes the entry with
 * the highest key.
 */
package app.pager;

import android.util.SparseArray;
import android.view.View;

/**
 * Recycler that stores views for reuse. Views can be rebound to different positions in the pager
 * adapter to allow for efficient view reuse.
 */
public class ViewRecycler {
    /**
     * Slot count here caps each pool's size in pruneScrapViews.
     */
    public View[] activeViews = new View[0];
    public int[] activeViewTypes = new int[0];
    public SparseArray<View>[] typedScrapViews;
    public SparseArray<View> defaultScrapViews;
    public int viewTypeCount;

    /**
     * Scans the keys for an exact position match and on a miss falls back to the last entry.
     * Either way the returned view is removed from the pool, and null comes back only when the
     * pool is empty.
     */
    public static View retrieveScrapView(SparseArray<View> views, int position) {
        int height = views.size();
        if (height > 0) {
            // See if we still have a view for this position or ID.
            for (int i = 0; i < height; i++) {
                int fetchedTypeId = views.keyAt(i);
                View view = views.get(fetchedTypeId);

                if (fetchedTypeId == position) {
                    views.remove(position);
                    return view;
                }
            }

            // SparseArray keeps its keys sorted, so this is the highest position: with keys 2, 5
            // and 9, a request for 4 returns the view stored at 9.
            int index = height - 1;
            View view = views.valueAt(index);
            views.remove(views.keyAt(index));
            return view;
        }
        return null;
    }

    /**
     * Stores a detached view under its position, and a later view for the same position and type
     * replaces it. With several types, viewTypeId must index typedScrapViews.
     */
    public void addScrapView(View scrap, int position, int viewTypeId) {
        if (viewTypeCount == 1) {
            defaultScrapViews.put(position, scrap);
        } else {
            typedScrapViews[viewTypeId].put(position, scrap);
        }

        scrap.setAccessibilityDelegate(null);
    }

    /**
     * Returns a scrap view of the given type, preferring one stored for the same position,
     * or null if none is available.
     */
    public View getScrapView(int position, int viewTypeId) {
        // With one type the type id is ignored; otherwise an out-of-range id yields null.
        if (viewTypeCount == 1) {
            return retrieveScrapView(defaultScrapViews, position);
        } else if (viewTypeId >= 0 && viewTypeId < typedScrapViews.length) {
            return retrieveScrapView(typedScrapViews[viewTypeId], position);
        } else {
            return null;
        }
    }

    /**
     * Trims each pool to at most activeViews.length entries, dropping from the highest keys down;
     * when a pool is not over the limit, the loop does nothing.
     */
    public final void pruneScrapViews() {
        int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] scrapViews = typedScrapViews;
        for (int i = 0; i < viewTypeCount; i++) {
            final SparseArray<View> scrapPile = scrapViews[i];
            final int scrapCount = scrapPile.size();
            final int extraViews = scrapCount - maxViews;
            int index = scrapCount - 1;
            for (int j = 0; j < extraViews; j++) {
                scrapPile.remove(scrapPile.keyAt(index--));
            }
        }
    }

    /**
     * Moves each non-null active view into its type's pool under its slot index, resets the slot
     * to null and its type to -1, then prunes.
     */
    public void moveActiveViewsToScrap() {
        final View[] activeViews = this.activeViews;
        final int[] activeTypeIds = this.activeViewTypes;
        final int count = activeViews.length;
        final boolean multipleScraps = viewTypeCount > 1;
        // With a single type this stays the default pool; with several types it is reassigned for
        // each view to match that view's type.
        SparseArray<View> scrapPile = defaultScrapViews;

        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeTypeIds[i];
                activeViews[i] = null;
                activeTypeIds[i] = -1;

                // Views with a negative type are dropped rather than pooled.
                if (isValidViewType(whichScrap)) {
                    if (multipleScraps) {
                        scrapPile = typedScrapViews[whichScrap];
                    }

                    scrapPile.put(i, victim);
                    victim.setAccessibilityDelegate(null);
                }
            }
        }

        pruneScrapViews();
    }

    /**
     * Rejects counts below 1, then replaces every pool with a fresh empty one, discarding any
     * stored views.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }

        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }

        this.viewTypeCount = viewTypeCount;
        // Pool 0 doubles as the default pool used when only one type exists.
        defaultScrapViews = scrapViews[0];
        typedScrapViews = scrapViews;
    }

    public boolean isValidViewType(int viewType) {
        return viewType >= 0;
    }

}
