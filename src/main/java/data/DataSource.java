package data;

import java.util.List;

/**
 * A holder of list data that can be read, replaced and appended to, with bind hooks for its
 * rows (implemented by app.util.ListAdapter).
 */
public interface DataSource<T> {

    boolean hasData();

    int getDataCount();

    List<T> getData();

    void setData(List<T> data);

    void addData(List<T> data);

    void onBindData(T data);
}
