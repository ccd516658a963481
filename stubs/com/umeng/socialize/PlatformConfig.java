/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.PlatformConfig (the Umeng SDK is not served
 * by any registry). There is no share SDK here to hand the values to, so they are not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
