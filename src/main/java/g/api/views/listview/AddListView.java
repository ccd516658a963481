package g.api.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.list2.AddModeHost;

/**
 * ListView twin of g.api.views.gridview.AddGridView: in add mode it is as tall as all its rows,
 * for lists placed inside another scrolling layout.
 */
public class AddListView extends ListView implements AddModeHost
{
	public boolean addMode = false;

	public AddListView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		// In add mode, height is AT_MOST with a huge bound, so every row is measured and the full
		// content height is reported. The >> 2 keeps the size clear of the MeasureSpec mode bits.
		super.onMeasure(widthMeasureSpec,
				addMode ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
	}

	////////////////////////////////////////////////////////////////////////////
	// AddModeHost

	@Override
	public boolean isAddMode() { return addMode; }

	@Override
	public void setAddMode(final boolean addMode) { this.addMode = addMode; }

}
