package g.api.views.loadmoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Load-more container around a ListView, its first child in the layout.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private ListView listView;

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    protected void addFooterView(View view) {
        // Not selectable: the footer gets no item (long) clicks, only its own click.
        listView.addFooterView(view, null, false);
    }

    @Override
    protected void removeFooterView(View view) {
        listView.removeFooterView(view);
    }

    public void loadComplete(boolean emptyResult, boolean hasMore) {
        loadMoreFinish(emptyResult, hasMore);
    }

    public void loadError(int errorCode, String errorMessage) {
        loadMoreError(errorCode, errorMessage);
    }
}
