package adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over a list of items; subclasses supply getCount and getView (for example with an
 * extra "add" cell after the items).
 */
public abstract class BaseGridAdapter<T> extends BaseAdapter {

    public Context context;
    /** The items shown, in order. */
    public List<T> data;

    /** expectedCount sizes the item list. */
    public BaseGridAdapter(Context context, int expectedCount) {
        this.context = context;
        this.data = new ArrayList<>(expectedCount);
    }

    public int dataCount() {
        return data.size();
    }

    public boolean hasData() {
        return dataCount() > 0;
    }

    /** Removes the item and redraws the grid. */
    public void deleteItem(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
