/*
 * Sets up the Umeng SDK in two steps: preInitUmeng with logging off, then initUmeng, which also
 * registers the file provider authority and WeChat credentials.
 */
package app.util;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmengConfig {
    
    public static void preInitUmeng(Context context) {
        UMConfigure.setLogEnabled(false);
        // Takes the application context, so no Activity is held.
        UMConfigure.preInit(context.getApplicationContext(), "YOUR_UMENG_APP_KEY", "official");
    }
    
    public static void initUmeng(Context context) {
        // Same app key and "official" channel as preInit.
        UMConfigure.init(context.getApplicationContext(), "YOUR_UMENG_APP_KEY"
                , "official", UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setFileProvider("com.pzs.gpjl.fileprovider");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }
}
