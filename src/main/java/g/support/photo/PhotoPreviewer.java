package g.support.photo;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import g.app.ui.TopBarActivity;

/**
 * Entry points of the full-screen photo preview.
 */
public final class PhotoPreviewer {

    private PhotoPreviewer() {
    }

    /**
     * The URI the image loader takes for a photo: a plain file path becomes "file://path"; a value
     * that already has a scheme (http://, file://, content://...) is returned as it is.
     */
    public static String toImageUri(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return "file://" + path;
    }

    /**
     * Opens PhotoPreviewFragment, without the top bar (the fragment shows its own "n/total" title),
     * at the given position of the list of image paths or URLs.
     */
    public static void preview(Context context, ArrayList<String> urls, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("PHOTOS_LIST", urls);
        args.putInt("POSITION", position);
        context.startActivity(TopBarActivity.createFragmentIntent(context, PhotoPreviewFragment.class, args, false));
    }
}
