package app.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Sets up the app-wide Universal Image Loader that the image helpers display through.
 */
public final class ImageLoaderConfig {

    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private ImageLoaderConfig() {
    }

    /**
     * Memory and disk caching are chosen per image by the display options; here only the shared
     * pool and disk cache are configured. A second call is ignored by the loader.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(DISK_CACHE_SIZE)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
