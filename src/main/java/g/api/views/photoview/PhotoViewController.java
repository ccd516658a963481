package g.api.views.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Zoom and pan for an ImageView through its image matrix: pinch to zoom (from the fitted size up
 * to MAX_SCALE times it), drag to pan, double tap to zoom in at the tap or back to the fitted size,
 * single tap reported to an OnPhotoTapListener. The image is fitted and centred for a base
 * rotation of a multiple of 90 degrees; free rotation is added with postRotate.
 */
public class PhotoViewController {

    /** Told of a single tap; x and y are fractions (0 to 1) of the shown image's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private static final int EDGE_NONE = 0, EDGE_LEFT = 1, EDGE_RIGHT = 2, EDGE_BOTH = 3;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private OnPhotoTapListener onPhotoTapListener;
    private int baseRotation;
    private int edge = EDGE_BOTH;

    public PhotoViewController(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float fit = fitScale(baseRotation);
                if (fit <= 0) {
                    return false;
                }
                float target = Math.max(fit, Math.min(fit * MAX_SCALE, scale * detector.getScaleFactor()));
                scaleBy(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });

        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                // At an edge a further one-finger drag that way goes to the parent (a ViewPager
                // then turns the page).
                if (e2.getPointerCount() == 1 && (edge == EDGE_BOTH
                        || (edge == EDGE_LEFT && distanceX <= -1f)
                        || (edge == EDGE_RIGHT && distanceX >= 1f))) {
                    disallowParentIntercept(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float fit = fitScale(baseRotation);
                if (fit <= 0) {
                    return false;
                }
                if (scale < fit * DOUBLE_TAP_SCALE - 0.01f) {
                    scaleBy(fit * DOUBLE_TAP_SCALE / scale, e.getX(), e.getY());
                } else {
                    scaleBy(fit / scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    RectF rect = getDisplayRect();
                    float x = rect == null ? 0 : (e.getX() - rect.left) / rect.width();
                    float y = rect == null ? 0 : (e.getY() - rect.top) / rect.height();
                    onPhotoTapListener.onPhotoTap(imageView, x, y);
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    /** Feeds a touch event to the zoom, pan and tap detectors. */
    public boolean onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The parent may take the gesture back once a drag reaches an edge (see onScroll).
            disallowParentIntercept(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Turns the image by the given degrees (clockwise) about the view's centre. */
    public void setRotationBy(float degrees) {
        matrix.postRotate(degrees, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        apply();
    }

    /**
     * Sets the base rotation (a multiple of 90 degrees) the fitted size is computed for, and
     * rescales the image so that its zoom relative to the fitted size stays the same: an image
     * turned by 90 degrees fits the view with its sides swapped.
     */
    public void setAllScaleByRotate90(int degrees) {
        float oldFit = fitScale(baseRotation);
        baseRotation = degrees;
        if (oldFit > 0) {
            scaleBy(fitScale(degrees) / oldFit, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        }
    }

    /** Fits and centres the image again at the base rotation; called on a new image or view size. */
    public void update() {
        Drawable d = imageView.getDrawable();
        float fit = fitScale(baseRotation);
        matrix.reset();
        if (d != null && fit > 0) {
            matrix.setTranslate(-d.getIntrinsicWidth() / 2f, -d.getIntrinsicHeight() / 2f);
            matrix.postRotate(baseRotation);
            matrix.postScale(fit, fit);
            matrix.postTranslate(imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        }
        apply();
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        matrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    /** Keeps the image on screen (centred along a side shorter than the view) and shows it. */
    private void apply() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int w = imageView.getWidth(), h = imageView.getHeight();
            float dx = 0, dy = 0;
            if (rect.height() <= h) {
                dy = (h - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < h) {
                dy = h - rect.bottom;
            }
            if (rect.width() <= w) {
                dx = (w - rect.width()) / 2f - rect.left;
                edge = EDGE_BOTH;
            } else if (rect.left >= 0) {
                dx = -rect.left;
                edge = EDGE_LEFT;
            } else if (rect.right <= w) {
                dx = w - rect.right;
                edge = EDGE_RIGHT;
            } else {
                edge = EDGE_NONE;
            }
            matrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(matrix);
    }

    /** The shown image's bounds in view coordinates, or null without an image. */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** The current zoom: the matrix's scale whatever its rotation. */
    private float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The scale that fits the image, turned by the given degrees, inside the view; 0 if unknown. */
    private float fitScale(int degrees) {
        Drawable d = imageView.getDrawable();
        int w = imageView.getWidth(), h = imageView.getHeight();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || w <= 0 || h <= 0) {
            return 0;
        }
        boolean sideways = (degrees / 90) % 2 != 0;
        float dw = sideways ? d.getIntrinsicHeight() : d.getIntrinsicWidth();
        float dh = sideways ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
        return Math.min(w / dw, h / dh);
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
