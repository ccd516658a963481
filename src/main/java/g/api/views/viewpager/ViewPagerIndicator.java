package g.api.views.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page: the current page's dot is filled with the selected
 * colour, the others are drawn as rings with the unselected paint. Radius and colours are set by
 * the caller. Page change events of the pager are passed on to the listener set with
 * setOnPageChangeListener.
 */
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintUnselect = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private float radius;
    private boolean centered;
    private int itemsCount;
    private int currentItem;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintSelected.setStyle(Paint.Style.FILL);
        paintUnselect.setStyle(Paint.Style.STROKE);
    }

    /** Follows the pager's page changes; the number of dots is set with setItemsCount. */
    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        currentItem = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    /** Centred dots sit in the middle of the view; otherwise they start at the left padding. */
    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setSelectedColor(int color) {
        paintSelected.setColor(color);
        invalidate();
    }

    public void setUnselectColor(int color) {
        paintUnselect.setColor(color);
        invalidate();
    }

    /** The paint of the other pages' rings, e.g. to change its stroke width. */
    public Paint getPaintUnselect() {
        return paintUnselect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots of diameter 2r, one radius apart, and room for the ring's stroke.
        float stroke = paintUnselect.getStrokeWidth();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + itemsCount * 3 * radius + stroke);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount <= 0) {
            return;
        }
        float step = 3 * radius;
        float left = getPaddingLeft() + radius + paintUnselect.getStrokeWidth() / 2f;
        if (centered) {
            int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            left = getPaddingLeft() + (contentWidth - (itemsCount - 1) * step) / 2f;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < itemsCount; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == currentItem ? paintSelected : paintUnselect);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
