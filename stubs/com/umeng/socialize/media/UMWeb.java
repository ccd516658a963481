/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.media.UMWeb (the Umeng SDK is not served by
 * any registry). A web page to share; as nothing is sent anywhere (see ShareAction), its address,
 * title, description and thumbnail are not kept.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
