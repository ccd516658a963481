package loadmore;

/**
 * Shows the load-more state, usually in the footer view of a {@link LoadMoreContainer}.
 */
public interface LoadMoreUIHandler {

    void onLoading(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    /** More can be loaded but auto load is off: the footer waits for a click. */
    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
