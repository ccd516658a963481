/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.bean.SHARE_MEDIA (the Umeng SDK is not served
 * by any registry). Only the platforms the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
