package ptr;

import android.view.View;

import g.api.views.pull2refreshview.PtrFrameLayout;

/**
 * Decides whether a pull may start and runs the refresh of a {@link PtrFrameLayout}.
 */
public interface PtrHandler {

    /** Whether a downward pull on the frame may start now (usually: content is at its top). */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** Called when a refresh starts; the frame stays refreshing until refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);
}
