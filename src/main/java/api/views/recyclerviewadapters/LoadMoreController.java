package api.views.recyclerviewadapters;

/**
 * A utility interface to provide the LoadMoreAdapter with the "load more" feature.
 */
public interface LoadMoreController {
    /**
     * Passing null stops load-more events, because the binding check requires a listener.
     */
    void setLoadMoreListener(LoadMoreListener listener);

    /**
     * This function sets the threshold index from the last item where
     * the client wants to be notified of the load more event.
     * @param threshold the threshold value.
     */
    void setThreshold(int threshold);

    /**
     * Returns the threshold index from the last item at which the load more event is notified to the
     * client.
     * @return the threshold index
     */
    int getThreshold();

    /**
     * Clears the loading flag so that the next load more event can be triggered.
     */
    void getItemView();

    /**
     * When disabled, binding never triggers loading, whatever the threshold is.
     */
    void setLoadMoreEnabled(boolean loadMoreEnabled);

    /**
     * The listener that needs to be implemented by the client. Called back when the load more event
     * is triggered.
     */
    interface LoadMoreListener {
        void onLoadMore();
    }
}
