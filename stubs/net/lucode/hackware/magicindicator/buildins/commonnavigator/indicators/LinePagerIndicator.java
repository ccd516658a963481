/*
 * Stand-in for the MagicIndicator library's LinePagerIndicator (the library is not served by any
 * registry). Only the members this project calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom of the strip under the selected title; while the pager is swiped
 * it slides (and, with several colours, changes colour) towards the next title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title view, less xOffset on each side (the default). */
    private static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text, plus xOffset on each side. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<View> titleViews = new ArrayList<>();
    private List<Integer> colors;
    private int mode = MODE_MATCH_EDGE;
    private float xOffset;
    private float yOffset;
    private float lineHeight;
    private float roundRadius;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    /** Distance from the bottom of the strip to the bottom of the line. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per page, repeated when there are fewer colours than pages. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes no room of its own; the navigator stretches it over the titles.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty()) {
            return;
        }
        int from = Math.max(0, Math.min(position, titleViews.size() - 1));
        int to = Math.min(from + 1, titleViews.size() - 1);
        float[] a = lineEdges(titleViews.get(from));
        float[] b = lineEdges(titleViews.get(to));
        float left = a[0] + (b[0] - a[0]) * positionOffset;
        float right = a[1] + (b[1] - a[1]) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (colors != null && !colors.isEmpty()) {
            int c1 = colors.get(from % colors.size());
            int c2 = colors.get(to % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, c1, c2));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    /** Left and right x of the line under one title, in this view's coordinates. */
    private float[] lineEdges(View title) {
        if (mode == MODE_WRAP_CONTENT) {
            float contentWidth = title.getWidth();
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                contentWidth = text.getPaint().measureText(text.getText().toString()) * title.getScaleX();
            }
            float center = title.getLeft() + title.getWidth() / 2f;
            return new float[]{center - contentWidth / 2f - xOffset, center + contentWidth / 2f + xOffset};
        }
        return new float[]{title.getLeft() + xOffset, title.getRight() - xOffset};
    }
}
