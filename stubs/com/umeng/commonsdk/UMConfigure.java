/*
 * Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (the Umeng SDK is not served by
 * any registry). Analytics are not rebuilt: preInit and init only log that they ran, when the
 * log is enabled.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
