/*
 * A text button that, once clicked through a ClickFilterListener, counts down a number of seconds,
 * shows the remaining count as its text and stays unclickable until the count ends.
 * remainingSeconds holds the state: above zero while counting, zero for the last step and -1 when
 * idle. onAttachedToWindow starts a runnable that reschedules itself on the view's Handler at each
 * whole second of uptime; each tick decrements the count and calls the tick listener.
 * onDetachedFromWindow stops the runnable, and startCountDown only sets the count and leaves the
 * running loop to do the rest.
 */
package g.app.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一分钟倒计时text
 */
public class CountDownView extends AppCompatTextView {
    public long remainingSeconds = -1;
    public Runnable tickRunnable;
    /**
     * Captured once in init, so onStop restores the text the view had at construction, not text
     * set later.
     */
    public CharSequence originalText;
    public OnTimeTickListener tickListener;
    public int defaultCountDownSeconds = 60;
    public boolean detached = false;//窗口是否已销毁
    public Handler handler;

    /**
     * In case you need to listen the seconds tick, like updating the UI.
     */
    public interface OnTimeTickListener {
        void onTick(long tl);

        void onStop();

        void onStart();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(@Nullable AttributeSet attrs) {
        originalText = getText();
        //default listener
        setOnTimeTickListener(new OnTimeTickListener() {
            @Override
            public void onTick(long tl) {
                setClickable(false);
                setText(tl + "s");
            }

            @Override
            public void onStop() {
                setText(originalText);
                setClickable(true);
            }

            @Override
            public void onStart() {
                setClickable(false);
            }
        });
        if (remainingSeconds > 0)
            tickListener.onStart();
    }

    /**
     * Start the Count down, it will be executed once the the worker thread is running and attached to the window
     */
    public void startCountDown() {
        // A non-positive value means the countdown is disabled; the click reports a tick of 0
        // and the next tick restores the text.
        if (defaultCountDownSeconds > 0) {
            // Example with 60: the view shows "60s" at once, then "59s" down to "0s" on the
            // following ticks, and one tick later onStop brings back the original text.
            remainingSeconds = defaultCountDownSeconds;
            tickListener.onStart();
            if (tickListener != null)
                tickListener.onTick(remainingSeconds);
        } else {
            remainingSeconds = 0;
            if (tickListener != null)
                tickListener.onTick(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (detached) {//Forcibly stop from running the runnable after the page was finished.
                    return;
                }
                // A count above zero steps down by one. A count of zero ends the run by moving to
                // -1 and calling onStop, so "0s" stays on screen for one tick.
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    if (tickListener != null)
                        tickListener.onTick(remainingSeconds);
                } else if (remainingSeconds == 0) {
                    remainingSeconds = -1;
                    if (tickListener != null)
                        tickListener.onStop();
                }
                invalidate();
                //Run the runnable when the seconds changes.
                long when = SystemClock.uptimeMillis();
                // Aligns the next run to the next whole second of uptime: at 12345 ms, delta is
                // 655 and the runnable is posted for 13000.
                long delta = 1000 - (when % 1000);
                long targetTime = delta + when;
                // The loop keeps rescheduling even when idle, so a later startCountDown needs no
                // new post.
                handler.postAtTime(tickRunnable, targetTime);
            }
        };
        // new Handler() binds to the looper of the calling thread, which during attach is the UI
        // thread.
        if (handler == null)
            handler = new Handler();
        else
            handler.removeCallbacks(tickRunnable);
        // Running once right away applies the current state and starts the self-rescheduling loop.
        tickRunnable.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag makes a run already under way return before it touches the handler, which is
        // set to null just below.
        detached = true;
        //Force remove the runnable.
        if (handler != null) {
            if (tickRunnable != null)
                handler.removeCallbacks(tickRunnable);
            handler = null;
        }
    }

    /**
     * Set the defaultCountDownSeconds.
     *
     * @param s use -1 to disable the count down feature.
     */
    public void setDefaultCountDownTimeInSecond(int s) {
        // Zero and negative values are stored as -1, which startCountDown treats as disabled.
        if (s > 0)
            defaultCountDownSeconds = s;
        else
            defaultCountDownSeconds = -1;
    }

    /**
     * 请使用自定义的 setOnClickListener(ClickFilterListener)
     */
    @Deprecated
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
    }

    /**
     * Java picks this overload only when the argument's static type is ClickFilterListener. An
     * argument typed as a plain OnClickListener goes to the empty override above and is dropped. A
     * null filter leaves any earlier listener in place.
     */
    public void setOnClickListener(@Nullable ClickFilterListener filter) {
        if (filter == null)
            return;
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filter.shouldHandleClick(view))
                    startCountDown();
            }
        });
        // super.setOnClickListener makes the view clickable, so a countdown already running must
        // be made unclickable again.
        if (remainingSeconds > 0)
            setClickable(false);
    }

    /**
     * 返回是否拦截点击
     */
    public static abstract class ClickFilterListener implements OnClickListener {
        /**
         * 在这里处理需要拦截点击的逻辑
         *
         * @return true：不拦截 false:拦截
         */
        public abstract boolean shouldHandleClick(View v);

        @Deprecated
        @Override
        public final void onClick(View v) {
            // The result is discarded and no countdown starts here; clicks on the view go through
            // the wrapper built in setOnClickListener.
            shouldHandleClick(v);
        }
    }

    public void setOnTimeTickListener(OnTimeTickListener tickListener) {
        // A null listener is ignored, so a listener is always set. Replacing the default listener
        // also drops its text and clickable updates.
        if (tickListener != null)
            this.tickListener = tickListener;
    }

}
