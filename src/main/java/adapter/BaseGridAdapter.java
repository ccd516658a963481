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

    /** The items shown, in order. */
    private final List<T> data;

    /** expectedCount sizes the item list; the context is not kept (rows take their parent's). */
    public BaseGridAdapter(Context context, int expectedCount) {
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
