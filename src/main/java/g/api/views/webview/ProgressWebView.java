/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from a WebChromeClient
 * installed in the constructor. The engine reports load progress to that client, which shows,
 * updates or hides the bar, so the page content itself is left untouched.
 */
package g.api.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress line along its top edge while a page loads; the line hides when
 * loading reaches 100%.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style attribute gives a flat, determinate bar, so setProgress against the
        // maximum of 100 sets how much of it is filled.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Three density-independent pixels converted to pixels and truncated: at a density of 2.75
        // this is 8.25, stored as 8.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView extends AbsoluteLayout, so these params with x and y of 0 pin the bar to the
        // top-left corner at full width.
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebChromeClient call from outside replaces this client, and the bar then
        // stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
