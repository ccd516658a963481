package g.api.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can be locked against swiping, and that ignores the IllegalArgumentException
 * which ViewPager throws on some multi-touch gestures (as when a zoomable photo is pinched).
 */
public class HackyViewPager extends ViewPager {

    private boolean locked;

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A locked pager keeps its page under swipes; setCurrentItem still moves it. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
