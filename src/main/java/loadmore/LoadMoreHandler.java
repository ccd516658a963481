package loadmore;

/**
 * Loads the next page; the result is reported back with loadMoreFinish or loadMoreError.
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
