package g.api.views.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image can be zoomed, panned and turned (see PhotoViewController). An extra
 * touch listener set with setOnNewTouchListener sees every touch event before the zoom controller.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewController controller;
    private View.OnTouchListener onNewTouchListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PhotoViewController(this);
    }

    public void setOnPhotoTapListener(PhotoViewController.OnPhotoTapListener listener) {
        controller.setOnPhotoTapListener(listener);
    }

    public void setOnNewTouchListener(View.OnTouchListener listener) {
        this.onNewTouchListener = listener;
    }

    /** Turns the image by the given degrees (clockwise) about the view's centre. */
    public void setRotationBy(float degrees) {
        controller.setRotationBy(degrees);
    }

    /** Refits the zoom levels to the image turned by the given multiple of 90 degrees. */
    public void setAllScaleByRotate90(int degrees) {
        controller.setAllScaleByRotate90(degrees);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while the superclass constructor sets an android:src image.
        if (controller != null) {
            controller.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        controller.update();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onNewTouchListener != null) {
            onNewTouchListener.onTouch(this, event);
        }
        return controller.onTouch(event);
    }
}
