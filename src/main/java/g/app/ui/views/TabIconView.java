/*
 * Tab icon that cross-fades between a normal and a selected bitmap, drawn on top of the
 * ImageView's own content. initIcons loads both bitmaps, sets their w-by-h target rect and creates
 * the paint. Until it is called, onDraw draws only the base image. alpha runs from 0, which shows
 * only the normal bitmap, to 255, which shows only the selected one. setProgress and setFadeAlpha
 * redraw the view on each change.
 */
package g.app.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TabIconView extends ImageView {
    public Bitmap selectedBitmap;
    public Bitmap normalBitmap;
    public Rect selectedRect;
    public Rect normalRect;
    public Paint paint;
    public int alpha = 0;

    public TabIconView(Context context) {
        super(context);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setFadeAlpha(int alpha) {
        this.alpha = alpha;
        invalidate();
    }
    public final void setProgress(float progress){
        // progress 0 gives alpha 255 (selected), progress 1 gives 0 (normal). Progress 0.4 gives
        // (1 - 0.4) * 255 = 153.
        setFadeAlpha((int) ((1 - progress) * 255));
    }

    public final Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    public final void initIcons(int normalId, int selectedId, int w, int h){
        normalBitmap = loadBitmap(normalId);
        selectedBitmap = loadBitmap(selectedId);
        // A null source rect in drawBitmap scales each whole bitmap into this w-by-h rect from the
        // view's top-left corner.
        normalRect = new Rect(0,0,w,h);
        selectedRect = new Rect(0,0,w,h);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null paint means initIcons has not run yet, and the bitmaps would still be null.
        if(paint == null) return;
        // The two alphas always add up to 255, so the pair fades as one icon.
        paint.setAlpha(255 - alpha);
        canvas.drawBitmap(normalBitmap, null, normalRect, paint);
        paint.setAlpha(alpha);
        canvas.drawBitmap(selectedBitmap, null, selectedRect, paint);

    }

}
