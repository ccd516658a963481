package g.api.http;

import android.util.Log;

/**
 * Writes request addresses and response bodies to the debug log.
 */
public class HttpLogger {

    private static final String TAG = "HttpLogger";

    private static final HttpLogger INSTANCE = new HttpLogger();

    private HttpLogger() {
    }

    public static HttpLogger getInstance() {
        return INSTANCE;
    }

    public void logUrl(String url) {
        Log.d(TAG, "url: " + url);
    }

    public void logResponse(String response) {
        Log.d(TAG, response);
    }
}
