package engine;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import g.support.photo.PhotoPreviewer;

/**
 * The image engine that PictureSelector draws its thumbnails and previews with, backed by the
 * app's Universal Image Loader (set up in ImageLoaderConfig). PictureSelector hands over local
 * paths and content uris; paths get the file scheme (PhotoPreviewer.toImageUri), content uris
 * are loaded through UIL's content scheme.
 */
public class ImageEngineProvider {

    public static class Holder {
        public static final com.luck.picture.lib.engine.ImageEngine instance = new UilImageEngine();
    }

    private static final class UilImageEngine implements com.luck.picture.lib.engine.ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoader.getInstance().displayImage(PhotoPreviewer.toImageUri(url), imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            ImageLoader.getInstance().displayImage(PhotoPreviewer.toImageUri(url), new ImageViewAware(imageView),
                    null, new ImageSize(maxWidth, maxHeight), null, null);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            ImageLoader.getInstance().pause();
        }

        @Override
        public void resumeRequests(Context context) {
            ImageLoader.getInstance().resume();
        }
    }
}
