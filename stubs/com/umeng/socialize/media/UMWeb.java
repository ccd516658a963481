/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.media.UMWeb (the Umeng SDK is not served by
 * any registry). A web page to share: address, title, description and thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb {

    final String url;
    String title;
    String description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
