package gallery;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * One uploaded image in an {@link ImageGridAdapter}: the address it is shown from and the
 * server-relative path that forms send.
 */
public class ImageItem {

    /** Full address the grid loads the image from (base URL + path). */
    public String url;
    /** Server-relative stored path, e.g. "upload/feedback/&lt;id&gt;.png". */
    public String path;
    /** The picked media the image was uploaded from. */
    public LocalMedia media;

    public ImageItem(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
