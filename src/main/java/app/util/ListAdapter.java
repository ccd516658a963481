/*
 * List adapter that keeps its own copy of the list in items alongside the base adapter's data.
 * setData refills that copy and then replaces the base data. addData only appends to the base
 * data, so items reflects the last setData call only. hasData and getDataCount rely on getCount,
 * not on items.
 */
package app.util;

import adapter.BaseListAdapter;

import android.content.Context;
import android.view.View;

import data.DataSource;
import holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存一份数据副本的列表适配器.
 *
 */
public abstract class ListAdapter<T, CVH> extends BaseListAdapter<T>
        implements DataSource<T> {

    public ListAdapter( Context ctx, int res) {
        super(ctx, res);
    }

    public List<T> items = new ArrayList<T>();

    @Override
    public boolean hasData() {
        return getCount() != 0;
    }

    @Override
    public int getDataCount() {
        return getCount();
    }

    @Override
    @Deprecated
    public List<T> getData() {
        return this.items;
    }

   @Override
    public void setData( List<T> items) {
        // A null list empties the copy, but replaceData still receives the null argument as given.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        replaceData(items);
    }

    @Override
    public void addData( List<T> items) {
        // items is not updated here, so getData omits appended rows.
        appendData(items);
    }

    /**
     * 子类按需复写.
     */
    @Override
    public void onBindData(T data) {

    }

    /**
     * 子类按需复写.
     */
    @Override
    public void onBindView( View rootView, T data,  int position) {

    }

    /**
     * 子类按需复写.
     */
    public void onBindHolder( CVH holder,  ViewHolder vh) {

    }

}
