package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One row of a {@link BaseListAdapter}. The adapter creates a holder by reflection for each new
 * row view, builds the view with the first create hook that returns non-null, and calls every
 * bind hook for each position. Holders override one create hook and one bind hook; the others
 * keep these empty defaults.
 */
public abstract class BaseViewHolder<T> {

    /** Root view of the row, set by the adapter after it is created. */
    public View itemView;

    public View createView(LayoutInflater inflater, BaseListAdapter<T> adapter) {
        return null;
    }

    public View createItemView(LayoutInflater inflater, BaseListAdapter<T> adapter) {
        return null;
    }

    public View createView(LayoutInflater inflater) {
        return null;
    }

    public View inflateView(LayoutInflater inflater) {
        return null;
    }

    public View createLegacyView(LayoutInflater inflater) {
        return null;
    }

    public View legacyView(LayoutInflater inflater) {
        return null;
    }

    public View createPlaceholderView(LayoutInflater inflater) {
        return null;
    }

    public void bindView(int position, BaseListAdapter<T> adapter) {
    }

    public void bindData(int position, BaseListAdapter<T> adapter) {
    }

    public void bindItem(int position, BaseListAdapter<T> adapter) {
    }

    public void bindItemView(int position, BaseListAdapter<T> adapter) {
    }
}
