package ptr;

import android.view.View;

import g.api.views.pull2refreshview.PtrFrameLayout;

/**
 * Helper for {@link PtrHandler#checkCanDoRefresh}.
 */
public final class PtrHandlerUtil {

    private PtrHandlerUtil() {
    }

    /** True when the content cannot scroll further up, so a pull may start. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
