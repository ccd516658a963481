package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * List adapter whose rows come from a registered {@link BaseViewHolder} class. A holder is
 * created by reflection for each new row view; the object registered with the class is passed to
 * the constructor of non-static inner holder classes. The setters and getters of the rows, and
 * the registration methods, exist under several names that all do the same thing.
 */
public class BaseListAdapter<T> extends BaseAdapter {

    /**
     * The rows, under two names. Subclasses may assign either field directly; the one assigned
     * last is used (see {@link #rows()}).
     */
    public List<T> data;
    public List<T> items;
    private List<T> shown;

    private Object outer;
    private Class<?> holderClass;

    /** Row layout for adapters built with {@link #BaseListAdapter(Context, int)}. */
    private int layoutRes;

    public BaseListAdapter() {
    }

    public BaseListAdapter(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    /**
     * Rows are inflated from layoutRes and filled by {@link #onBindView(View, Object, int)} while
     * no holder class is registered.
     */
    public BaseListAdapter(Context context, int layoutRes) {
        this.layoutRes = layoutRes;
    }

    // ---------------------------------------------------------------- rows

    private List<T> rows() {
        if (items != shown) {
            shown = data = items;
        } else if (data != shown) {
            shown = items = data;
        }
        return shown;
    }

    /** Replaces the rows; null clears them. Does not notify the list view. */
    public void setItems(List<T> list) {
        data = list;
        items = list;
    }

    public void setData(List<T> list) {
        setItems(list);
    }

    public void setList(List<T> list) {
        setData(list);
    }

    public void setDataList(List<T> list) {
        setData(list);
    }

    public void setRecords(List<T> list) {
        setData(list);
    }

    /** The live list of rows (may be null). */
    public List<T> getItems() {
        return rows();
    }

    public List<T> getData() {
        return rows();
    }

    public List<T> getList() {
        return rows();
    }

    public List<T> getDataList() {
        return rows();
    }

    public List<T> getRecords() {
        return rows();
    }

    public void replaceData(List<T> list) {
        setItems(list);
        notifyDataSetChanged();
    }

    public void appendData(List<T> list) {
        if (rows() == null) {
            setItems(list);
        } else if (list != null) {
            rows().addAll(list);
        }
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- holders

    public void registerViewHolder(Object outer, Class<?> holderClass) {
        this.outer = outer;
        this.holderClass = holderClass;
    }

    public void setViewHolderClass(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    public void setViewHolder(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    public void setHolderClass(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    public void setItemRenderer(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    public void registerHolder(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    public void register(Object outer, Class<?> holderClass) {
        registerViewHolder(outer, holderClass);
    }

    @SuppressWarnings("unchecked")
    private BaseViewHolder<T> newHolder() {
        try {
            for (Constructor<?> c : holderClass.getDeclaredConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                c.setAccessible(true);
                if (params.length == 0) {
                    return (BaseViewHolder<T>) c.newInstance();
                }
                if (params.length == 1 && params[0].isInstance(outer)) {
                    return (BaseViewHolder<T>) c.newInstance(outer);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No usable constructor in " + holderClass);
    }

    private View createRow(BaseViewHolder<T> h, LayoutInflater inflater) {
        View v = h.createView(inflater, this);
        if (v == null) v = h.createItemView(inflater, this);
        if (v == null) v = h.createView(inflater);
        if (v == null) v = h.inflateView(inflater);
        if (v == null) v = h.createLegacyView(inflater);
        if (v == null) v = h.legacyView(inflater);
        if (v == null) v = h.createPlaceholderView(inflater);
        return v;
    }

    /** Fills a row inflated from the layout given to {@link #BaseListAdapter(Context, int)}. */
    public void onBindView(View rootView, T data, int position) {
    }

    // ---------------------------------------------------------------- BaseAdapter

    @Override
    public int getCount() {
        return rows() == null ? 0 : rows().size();
    }

    @Override
    public T getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (holderClass == null) {
            if (convertView == null) {
                convertView = inflater.inflate(layoutRes, parent, false);
            }
            onBindView(convertView, getItem(position), position);
            return convertView;
        }
        BaseViewHolder<T> holder;
        // A view made by another holder class (the class can be changed) is not reused.
        if (convertView == null || !holderClass.isInstance(convertView.getTag())) {
            holder = newHolder();
            convertView = createRow(holder, inflater);
            holder.itemView = convertView;
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder<T>) convertView.getTag();
        }
        holder.bindView(position, this);
        holder.bindData(position, this);
        holder.bindItem(position, this);
        holder.bindItemView(position, this);
        return convertView;
    }
}
