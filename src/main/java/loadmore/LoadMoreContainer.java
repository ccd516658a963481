package loadmore;

import android.view.View;

/**
 * A list wrapper that asks its {@link LoadMoreHandler} for the next page when the list is scrolled
 * to its end (or its footer is clicked) and shows the state in a footer view.
 */
public interface LoadMoreContainer {

    /** true: load when the end is reached; false: wait for a click on the footer. */
    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreView(View view);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void setLoadMoreHandler(LoadMoreHandler handler);

    /** A page arrived; emptyResult: the list is empty; hasMore: another page can be loaded. */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
