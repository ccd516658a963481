/*
 * Implementations supply only canRefresh and onRefresh; the two default methods pass
 * PtrFrameLayout's PtrHandler calls on to them unchanged.
 */
package refresh;

import android.view.View;

import g.api.views.pull2refreshview.PtrFrameLayout;
import ptr.PtrHandler;

/**
 * {@link PtrHandler} under the names canRefresh / onRefresh.
 */
public interface RefreshHandler extends PtrHandler {

    boolean canRefresh(PtrFrameLayout frame, View content, View header);

    void onRefresh(PtrFrameLayout frame);

    /**
     * Overriding these defaults would bypass canRefresh and onRefresh.
     */
    @Override
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return canRefresh(frame, content, header);
    }

    @Override
    default void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }
}
