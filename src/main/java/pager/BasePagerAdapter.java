package pager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.pager.AbstractRecyclingPagerAdapter;

/**
 * Recycling pager adapter over a typed list of items; subclasses build the page in getView.
 */
public abstract class BasePagerAdapter<T> extends AbstractRecyclingPagerAdapter {

    public Context context;

    /** The pages' items, in order; add to getItems() and call notifyDataSetChanged. */
    private final List<T> items = new ArrayList<T>();

    public BasePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }
}
