/*
 * Stand-in for the Umeng SDK's com.umeng.socialize.media.UMImage (the Umeng SDK is not served by
 * any registry). A share thumbnail given by URL or by drawable resource; not kept, as nothing is
 * sent anywhere (see ShareAction).
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
