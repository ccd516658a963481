package gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects two-finger rotation. On each move with two or more pointers down, the angle of the line
 * through the first two pointers is compared with the previous one and the listener is told; the
 * change is in degrees, counter-clockwise on screen positive.
 */
public class RotateGestureDetector {

    /** Receives rotation events; override the callbacks needed. */
    public static class SimpleListener {

        /**
         * Called for each change of angle. Return true when the change was used; otherwise it
         * keeps adding up until a call returns true.
         */
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    private final SimpleListener listener;
    private boolean inProgress;
    private float lastAngle;
    private float rotationDegrees;

    public RotateGestureDetector(Context context, SimpleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() < 2) {
                    break;
                }
                float angle = angle(event);
                if (!inProgress) {
                    // The first move after the pointers changed only sets the starting angle.
                    inProgress = true;
                    lastAngle = angle;
                    break;
                }
                rotationDegrees = angle - lastAngle;
                if (rotationDegrees > 180f) {
                    rotationDegrees -= 360f;
                } else if (rotationDegrees < -180f) {
                    rotationDegrees += 360f;
                }
                if (listener.onRotate(this)) {
                    lastAngle = angle;
                }
                break;
            default:
                // A pointer went down or up, or the gesture ended: the pointer pair may change.
                inProgress = false;
                break;
        }
        return true;
    }

    /** The change of angle in degrees reported by the current onRotate call. */
    public float getRotationDegrees() {
        return rotationDegrees;
    }

    private static float angle(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
