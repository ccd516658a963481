/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.PlatformConfig (the Umeng SDK is not served
 * by any registry). Only keeps the values it is given.
 */
package com.umeng.socialize;

public class PlatformConfig {

    static String fileProvider;
    static String weixinAppId;
    static String weixinAppSecret;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
