/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.media.UMImage (the Umeng SDK is not served by
 * any registry). A share thumbnail given by URL or by drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    final String url;
    final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
