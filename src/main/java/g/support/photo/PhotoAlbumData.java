package g.support.photo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list of photos, passed between the photo screens as a Serializable extra.
 */
public class PhotoAlbumData implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<PhotoData> datas = new ArrayList<PhotoData>();

    public PhotoAlbumData() {
    }

    public PhotoAlbumData(ArrayList<PhotoData> datas) {
        this.datas = datas;
    }
}
