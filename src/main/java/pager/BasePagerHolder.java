package pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Holder of one pager page: inflates getLayoutId() in the constructor. The page view is reachable
 * as itemView and, under its other name, rootView (the same view).
 */
public abstract class BasePagerHolder {

    public View itemView;
    public View rootView;

    public BasePagerHolder(Context context) {
        itemView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        rootView = itemView;
    }

    /** The page layout; called from the constructor, so it must not use the subclass's fields. */
    public abstract int getLayoutId();

    public View findView(int id) {
        return itemView.findViewById(id);
    }
}
