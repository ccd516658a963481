/*
 * Hosts a full-view ProgressWebView that shows either a page from a URL or an HTML string, both
 * passed as fragment arguments. onCreate reads URL_KEY and DATA_KEY from the arguments.
 * onCreateView then builds a fresh WebView, applies its settings and loads the content. The pause,
 * resume and destroy callbacks are forwarded to the WebView.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import g.api.views.webview.ProgressWebView;

import utils.CommonUtils;

public class WebFragment extends Fragment {
    public final static String URL_KEY = "WEB_URL", DATA_KEY = "WEB_DATA";
    public String url, data;
    public ProgressWebView webView;

    /**
     * url takes priority over data. data is loaded as text/html in utf-8 with a null base URL and
     * a null history URL. When both are null, nothing is loaded.
     */
    public final void loadContent(String url, String data) {
        if (null != url) {
            webView.loadUrl(url);
        } else {
            if (null != data) {
                webView.loadDataWithBaseURL(null, data, "text/html",  "utf-8", null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            url = argument.getString(URL_KEY);
            data = argument.getString(DATA_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again for the same fragment instance. The earlier WebView is
        // destroyed before a new one replaces it.
        if (webView != null) {
            webView.destroy();
        }
        webView = new ProgressWebView(getActivity());
        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(false);
        // Here mixed content is never allowed, whereas WebConfirmDialog always allows it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBuiltInZoomControls(false);

        loadContent(url, data);

        return CommonUtils.wrapRootView(webView);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

}
