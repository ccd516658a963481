/*
 * Application entry point that keeps a static reference to itself and at startup sets up
 * utilities, the shared HttpClient, image loading, the SDK and Umeng.
 */
package g.app;

import android.app.Application;

import g.api.http.HttpClient;
import app.util.UmengConfig;
import app.imageloader.ImageLoaderConfig;
import sdk.SdkInitializer;
import utils.CommonUtils;

public class App extends Application {

    public HttpClient httpClient;
    public static App instance;

    public static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CommonUtils.init(this);
        // Set before SdkInitializer.init, which receives it.
        isDebug = false;
        httpClient = new HttpClient(this);
        ImageLoaderConfig.initImageLoader(this);
        SdkInitializer.init(this, isDebug);
        UmengConfig.preInitUmeng(this);
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }
}
