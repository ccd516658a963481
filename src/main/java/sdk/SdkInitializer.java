package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Holds the server address. The address comes from one setting, the Java system property
 * {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}, the local stand-in server),
 * and is read on every call, so a change applies to the next request.
 */
public final class SdkInitializer {

    private static final String TAG = "SdkInitializer";

    private static final String BASE_URL_PROPERTY = "gpjl.base_url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8686/";

    private SdkInitializer() {
    }

    /**
     * In debug builds the server address is logged.
     */
    public static void init(Context context, boolean isDebug) {
        if (isDebug) {
            Log.d(TAG, "base url: " + getBaseUrl());
        }
    }

    /**
     * The server address, always ending in "/" so a sub path can be appended directly.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
