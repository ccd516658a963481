/*
 * Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (the Umeng SDK is not served by
 * any registry). Analytics are not rebuilt: preInit and init only record that they ran.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;
    static boolean preInitDone;
    static boolean initDone;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = true;
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
