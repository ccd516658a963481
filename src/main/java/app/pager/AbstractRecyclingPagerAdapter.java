package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A {@link PagerAdapter} that implements a view recycling model. Optimizes view creation and re-use
 * by re-using page views (e.g. when the view originally used for page 1 is bound to page 10).
 */
public abstract class AbstractRecyclingPagerAdapter extends PagerAdapter {

    /**
     * A type for pages that are never recycled: no scrap is offered to them and none is kept from
     * them.
     */
    public static final int INVALID_VIEW_TYPE = -1;
    public final ViewRecycler recycleBin;

    public AbstractRecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    public AbstractRecyclingPagerAdapter(ViewRecycler recycleBin) {
        this.recycleBin = recycleBin;
        // This runs from the constructor, so a subclass's getViewTypeCount sees its own fields
        // still unset and must not rely on them.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself as the key object. That makes this cast and
        // the identity check in isViewFromObject valid.
        View view = (View) object;
        container.removeView(view);

        // The type is looked up again here by position. If it differs from the type the view was
        // built with, the view lands in the wrong pile.
        final int viewType = getItemType(position);
        if (viewType != INVALID_VIEW_TYPE) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    /**
     * @see #getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemType(position);
        final View recycledView;
        if (viewType != INVALID_VIEW_TYPE) {
            recycledView = recycleBin.getScrapView(position, viewType);
        } else {
            recycledView = null;
        }
        // getView gets null or any view from the pile for this type. The view it returns is what
        // gets added and used as the key.
        View view = getView(position, recycledView, container);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * {@inheritDoc}
     * <p>
     * <p>Recycle all active views.
     */
    @Override
    public void notifyDataSetChanged() {
        // Active views go to scrap and the piles are trimmed before the pager is told the data
        // changed.
        recycleBin.moveActiveViewsToScrap();
        super.notifyDataSetChanged();
    }

    /**
     * With more than one type, values must lie in 0 to getViewTypeCount() - 1, or be
     * INVALID_VIEW_TYPE. A larger value throws when the page is destroyed.
     */
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Must be at least 1, or the constructor throws.
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Get a {@link View} that displays the data at the specified position in the pager. You can
     * either create a new view or re-use an existing one passed as {@code convertView}.
     *
     * @param position    The position of the item within the adapter's data set of the item whose
     *                    view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not
     *                    possible
     *                    to convert this view to display the correct data, this method can create
     *                    a new view.
     *                    Heterogeneous lists can specify their number of view types, so that this
     *                    View is always of the right type (see {@link #getViewTypeCount()} and
     *                    {@link #getItemType(int)}).
     * @param container   The parent that this {@link View} will eventually be attached to.
     * @return A {@link android.view.View} corresponding to the pager item at the specified position
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

}
