/*
 * RecyclerView for use inside a pull-to-refresh container, which can switch off its touch
 * interception through setInterceptDisabled. When interception is disabled, every touch passes to
 * the children. An IllegalArgumentException thrown by the normal interception is printed and
 * treated as not intercepting.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import ptr.PtrInterceptHandler;

public class MyPTRFatherRecyclerView extends RecyclerView implements PtrInterceptHandler {

    public boolean interceptDisabled = false;

    public MyPTRFatherRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPTRFatherRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setInterceptDisabled(boolean disable) {
        interceptDisabled = disable;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // This is checked before super, so RecyclerView does not track the gesture at all while
        // interception is disabled.
        if (interceptDisabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(e);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }

        return false;

    }

}
