package g.support.photo;

import java.io.Serializable;

/**
 * One photo of an album: its file path and whether it is selected.
 */
public class PhotoData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String photoFilePath;

    public boolean isSelect;
}
