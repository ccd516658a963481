/*
 * Grid view with a switchable add mode, read from the addMode attribute, in which it measures to
 * its full content height; it also consumes multi-touch events.
 */
package g.api.views.gridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.pzs.gpjl.R;
import app.list2.AddModeHost;

public class AddGridView extends GridView implements AddModeHost
{
	public boolean addMode = false;

	public final void initAttributes(final Context context, final AttributeSet attrs) 
	{
		// Without attributes addMode keeps its false default.
		if (context == null || attrs == null) return;

		final TypedArray ta = 
				context.obtainStyledAttributes(attrs, R.styleable.AddGridView);
		
		addMode = ta.getBoolean(R.styleable.AddGridView_addMode, false);
		ta.recycle();
	}

	public AddGridView(final Context context) { super(context); initAttributes(context, null); }
	
	public AddGridView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public AddGridView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		// In add mode the height spec is AT_MOST with the largest size a MeasureSpec's 30 size
		// bits hold, so the grid reports the height of all its rows rather than scrolling within a
		// limit.
		super.onMeasure(widthMeasureSpec, 
				addMode ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) 
	{
	    // Events with two or more pointers are consumed without reaching GridView's handling.
	    if (ev.getPointerCount() <= 1)
	        return super.onTouchEvent(ev);

	    return true;
	}

	////////////////////////////////////////////////////////////////////////////
	// AddModeHost

	@Override
	public boolean isAddMode() { return addMode; }

	/**
	 * Changing the flag does not request a layout; it takes effect on the next measure.
	 */
	@Override
	public void setAddMode(final boolean addMode) { this.addMode = addMode; }
	
}
