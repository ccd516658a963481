package g.api.views.pull2refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import ptr.PtrHandler;

/**
 * Pull-to-refresh container: a header view above the content (the child from the layout). When
 * the {@link PtrHandler} allows it, pulling the content down moves header and content together;
 * releasing past the refresh line (header height x ratio) starts a refresh, which lasts until
 * {@link #refreshComplete()}. Other children are laid out over the content, like it.
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private View headerView;
    private View content;
    private PtrHandler ptrHandler;

    private float resistance = 1.7f;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private boolean pullToRefresh = false;
    private boolean keepHeaderWhenRefresh = true;
    private int loadingMinTime = 500;

    private byte status = PTR_STATUS_INIT;
    /** How far header and content are moved down, in pixels. */
    private int offset;
    private long refreshStartTime;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downY;
    private float lastY;
    private float dragOffset;
    private boolean dragging;

    private final Runnable closeHeader = new Runnable() {
        @Override
        public void run() {
            animateTo(0, durationToCloseHeader);
        }
    };

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != headerView) {
                content = getChildAt(i);
            }
        }
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    /** Duration of the move to the refreshing position, or back when released too early. */
    public void setDurationToClose(int duration) {
        this.durationToClose = duration;
    }

    /** Duration of hiding the header after a refresh. */
    public void setDurationToCloseHeader(int duration) {
        this.durationToCloseHeader = duration;
    }

    /** true: refresh as soon as the pull passes the refresh line; false: on release. */
    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    /** Whether the header stays visible while refreshing. */
    public void setKeepHeaderWhenRefresh(boolean keepHeaderWhenRefresh) {
        this.keepHeaderWhenRefresh = keepHeaderWhenRefresh;
    }

    /** Minimum time in ms the header shows the refreshing state. */
    public void setLoadingMinTime(int loadingMinTime) {
        this.loadingMinTime = loadingMinTime;
    }

    /** Starts a refresh without a pull; the handler's onRefreshBegin is called at once. */
    public void autoRefresh() {
        if (status != PTR_STATUS_LOADING) {
            startRefresh();
        }
    }

    /** Ends the refresh; the header is hidden once it has shown for the loading minimum time. */
    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        setStatus(PTR_STATUS_COMPLETE);
        long delay = loadingMinTime - (SystemClock.uptimeMillis() - refreshStartTime);
        if (delay > 0) {
            postDelayed(closeHeader, delay);
        } else {
            closeHeader.run();
        }
    }

    /**
     * Called when the status changes, and while pulling; overRefreshLine tells whether a release
     * now would start a refresh. Subclasses update the header here.
     */
    protected void onUIChange(byte status, boolean overRefreshLine) {
    }

    private void startRefresh() {
        removeCallbacks(closeHeader);
        setStatus(PTR_STATUS_LOADING);
        refreshStartTime = SystemClock.uptimeMillis();
        animateTo(keepHeaderWhenRefresh ? headerHeight() : 0, durationToClose);
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private void setStatus(byte status) {
        this.status = status;
        onUIChange(status, offset >= refreshLine());
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int refreshLine() {
        return (int) (headerHeight() * ratioOfHeaderHeightToRefresh);
    }

    private void moveTo(int to) {
        int delta = to - offset;
        offset = to;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        if (status == PTR_STATUS_PREPARE) {
            onUIChange(status, offset >= refreshLine());
        } else if (status == PTR_STATUS_COMPLETE && offset == 0) {
            setStatus(PTR_STATUS_INIT);
        }
    }

    private void animateTo(int to, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        if (to == offset || duration <= 0) {
            moveTo(to);
            return;
        }
        animator = ValueAnimator.ofInt(offset, to).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                moveTo((Integer) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void onRelease() {
        if (status != PTR_STATUS_PREPARE) {
            return;
        }
        if (offset >= refreshLine() && offset > 0) {
            startRefresh();
        } else {
            setStatus(PTR_STATUS_INIT);
            animateTo(0, durationToClose);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || content == null || headerView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                dragging = false;
                // A header going back after an early release can be caught by a new pull.
                if (status == PTR_STATUS_INIT && animator != null) {
                    animator.cancel();
                }
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - lastY;
                lastY = e.getY();
                if (status != PTR_STATUS_INIT && status != PTR_STATUS_PREPARE) {
                    break;
                }
                if (!dragging) {
                    boolean canPull = e.getY() - downY > touchSlop
                            && (ptrHandler == null || ptrHandler.checkCanDoRefresh(this, content, headerView));
                    if (!canPull) {
                        break;
                    }
                    // From here on the gesture belongs to the pull; the children lose it.
                    dragging = true;
                    dragOffset = offset;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (status == PTR_STATUS_INIT) {
                    setStatus(PTR_STATUS_PREPARE);
                }
                dragOffset = Math.max(0, dragOffset + dy / resistance);
                moveTo((int) dragOffset);
                if (pullToRefresh && offset >= refreshLine() && offset > 0) {
                    startRefresh();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                if (status == PTR_STATUS_INIT && offset != 0) {
                    animateTo(0, durationToClose);
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The header takes its own height; everything else fills the frame.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    child == headerView ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // A refresh started before the first measure (header height 0) shows the header now.
        if (status == PTR_STATUS_LOADING && keepHeaderWhenRefresh && offset == 0
                && (animator == null || !animator.isRunning())) {
            offset = headerHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childTop = child == headerView ? top - child.getMeasuredHeight() : top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }
}
