package g.api.views.loadmoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import loadmore.LoadMoreUIHandler;

/**
 * Wraps the list from its layout (see subclasses) and adds the load-more footer to it. When the
 * list is scrolled to its end and the last page said there is more, the {@link LoadMoreHandler}
 * is asked for the next page (with auto load off, or after an error, the footer waits for a
 * click instead).
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private View footerView;
    private LoadMoreUIHandler uiHandler;
    private LoadMoreHandler loadMoreHandler;
    private boolean autoLoadMore = true;
    private boolean hasMore;
    private boolean loading;
    private boolean loadError;

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The list inside this container. */
    protected abstract AbsListView retrieveAbsListView();

    protected abstract void addFooterView(View view);

    protected abstract void removeFooterView(View view);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        retrieveAbsListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer is the last item, so the end is reached when the item before it shows.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    onReachBottom();
                }
            }
        });
    }

    private void onReachBottom() {
        if (!hasMore || loadError) {
            return;
        }
        if (autoLoadMore) {
            tryToPerformLoadMore();
        } else if (uiHandler != null && !loading) {
            uiHandler.onWaitToLoadMore(this);
        }
    }

    private void tryToPerformLoadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        loadError = false;
        if (uiHandler != null) {
            uiHandler.onLoading(this);
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** The footer; a click on it loads the next page. */
    @Override
    public void setLoadMoreView(View view) {
        if (footerView != null && footerView != view) {
            removeFooterView(footerView);
        }
        footerView = view;
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToPerformLoadMore();
            }
        });
        addFooterView(view);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        this.uiHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
        loadError = false;
        if (uiHandler != null) {
            uiHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        loading = false;
        loadError = true;
        if (uiHandler != null) {
            uiHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
