/*
 * Shows the load-more state of a list as a single centred line of text. Each LoadMoreUIHandler
 * callback passes a fixed text to show(), which makes the line visible again. A finished load on
 * an empty list is the only case that hides it. The footer holds one ResultView that is reached
 * through three public fields.
 */
package g.support.list;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreUIHandler;

/**
 * The app's load-more footer: one line of text telling the load-more state.
 */
public class MyLoadMoreFooterView extends FrameLayout implements LoadMoreUIHandler {

    /** The footer's text line, under the three names used by the list screens. */
    public final ResultView resultView;
    /**
     * These are the same object as resultView, not copies, so text or visibility set through any
     * of the three names changes the one line.
     */
    public final ResultView footerLayout;
    public final ResultView footerView;

    public MyLoadMoreFooterView(Context context) {
        super(context);
        resultView = new ResultView(context);
        footerLayout = resultView;
        footerView = resultView;
        // MATCH_PARENT width lets ResultView's centre gravity centre the text across the whole
        // width of the footer.
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        show("加载中...");
    }

    /** Nothing is shown for an empty list; "" while more pages remain. */
    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        if (empty) {
            // GONE also removes the footer's height; the next call to show() brings it back.
            resultView.setVisibility(GONE);
        } else {
            show(hasMore ? "" : "没有更多了");
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        show("点击加载更多");
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        show("加载失败，点击重新加载");
    }

    /**
     * VISIBLE is set first because an earlier finish on an empty list may have left the line GONE.
     */
    private void show(String text) {
        resultView.setVisibility(VISIBLE);
        resultView.setResult(text);
    }

    /** A centred text line. */
    public static class ResultView extends LinearLayout {

        private final TextView tvResult;

        public ResultView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // 12 dp is converted to pixels, so a display density of 2.0 gives 24 px of padding
            // above and below the text.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            tvResult = new TextView(context);
            addView(tvResult);
        }

        public void setResult(String text) {
            tvResult.setText(text);
        }

        /**
         * Gives direct access to the inner TextView, for example to change its style.
         */
        public TextView getTv_result() {
            return tvResult;
        }
    }
}
