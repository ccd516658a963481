/*
 * Arranges children left to right in rows, wrapping to a new row whenever the next child, margins
 * included, would overrun the width inside the horizontal padding. onMeasure walks the children
 * once to size the view from its widest row and summed row heights. onLayout repeats the same
 * wrapping into the public row lists, then places each row at an offset taken from the layout's
 * gravity and shifts single children by their own vertical gravity. Children must carry
 * FlowLayoutParams, which checkLayoutParams and the generate methods enforce.
 */
package g.api.views.flowlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.pzs.gpjl.R;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup
{
	public FlowLayout(final Context context)
	{
		this(context, null);
	}
	
	public FlowLayout(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public FlowLayout(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		
		// Only a positive gravity attribute replaces the START|TOP default; an absent attribute
		// reads as -1, and 0 is ignored as well.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);
		try
		{
			final int gravity = a.getInt(R.styleable.FlowLayout_gravity, -1);
			
			if (gravity > 0) 
				setGravity(gravity);
		}
		finally { a.recycle(); }
	}
	
	public static boolean isFlowEnabled() { return true; }
	
	////////////////////////////////////////////////////////////////////////////
	// Layout
	
	public int gravity = (Gravity.START | Gravity.TOP);
	/**
	 * Parallel lists filled by onLayout: entry i of each describes the same row (its views, its
	 * tallest child's height plus margins, its left start). All three are cleared and rebuilt on
	 * every layout pass.
	 */
	public final List<List<View>> rows = new ArrayList<>();
	public final List<Integer> rowHeights = new ArrayList<>();
	public final List<Integer> rowLeftOffsets = new ArrayList<>();

	@Override
	public void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
	{
		rows.clear();
		rowHeights.clear();
		rowLeftOffsets.clear();

		// Usable row width excludes horizontal padding; height is the full view height and only
		// feeds the vertical gravity offset.
		final int width = getWidth() - getPaddingLeft() - getPaddingRight();
		final int height = getHeight();

		int verticalOffset = 0;

		int heightUsed = getPaddingTop();
		int rowWidth = 0;
		int rowHeight = 0;
		List<View> row = new ArrayList<>();

		// Fraction of a row's spare width placed before it. The horizontal mask drops the relative
		// bit, so START resolves to LEFT (fraction 0) and END to RIGHT (fraction 1).
		float horizontalSpacing = 0.0f;
		final int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		switch (horizontalGravity)
		{
		case Gravity.CENTER_HORIZONTAL: horizontalSpacing = 0.5f; break;
		case Gravity.RIGHT: horizontalSpacing = 1f; break;
		default: horizontalSpacing = 0f; break;
		}

		for (int i = 0; i < getChildCount(); i++)
		{
			final View child = getChildAt(i);

			if (child.getVisibility() == View.GONE) 
				continue;

			final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
			final int childWidthUsed = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			final int childHeightUsed = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

			// Wrap before adding the child that would overflow. Example: width 300 and children
			// 120 wide with no margins: the first two make a 240 row, 240+120=360 exceeds 300, so
			// the third opens row two. If the first visible child is already too wide, the row
			// closed here is empty with height 0.
			if (rowWidth + childWidthUsed > width)
			{
				rowHeights.add(rowHeight);
				rows.add(row);
				// Left start is padding plus spare width times the fraction; with width 300 and a
				// 240 row, centering gives paddingLeft + 30.
				rowLeftOffsets.add(getPaddingLeft() + (int) ((width - rowWidth) * horizontalSpacing));

				heightUsed += rowHeight;
				rowWidth = 0;
				rowHeight = 0;
				row = new ArrayList<>();
			}

			rowWidth += childWidthUsed;
			rowHeight = Math.max(rowHeight, childHeightUsed);
			row.add(child);
		}

		// The open row is never closed inside the loop, so it is stored here; with no visible
		// children this stores one empty row.
		heightUsed += rowHeight;
		rowHeights.add(rowHeight);
		rows.add(row);
		rowLeftOffsets.add(getPaddingLeft() + (int) ((width - rowWidth) * horizontalSpacing));

		// TOP and any other vertical value leave the offset at 0. Example: height 500 with 300
		// used gives 100 for CENTER_VERTICAL and 200 for BOTTOM, and the same offset shifts every
		// row.
		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK)
		{
		case Gravity.CENTER_VERTICAL: verticalOffset = (height - heightUsed) / 2; break;
		case Gravity.BOTTOM: verticalOffset = height - heightUsed; break;
		}

		int childTop = getPaddingTop();
		final int rowCount = rows.size();
		for (int i = 0; i < rowCount; i++)
		{
			rowHeight = rowHeights.get(i);
			row = rows.get(i);

			int childLeft = rowLeftOffsets.get(i);
			final int childCount = row.size();

			for (int j = 0; j < childCount; j++)
			{
				final View child = row.get(j);
				if (child.getVisibility() == GONE) 
					continue;

				final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

				// Needed Workaround for MatchParent in this Layout
				if (lp.height == FlowLayoutParams.MATCH_PARENT)
				{
					// A MATCH_PARENT height can only be resolved once the row height is known, so
					// such a child is measured again here at exactly the row height minus its
					// vertical margins; a fixed lp.width stays exact.
					int childWidthMeasureSpec = 0;
					int childHeightMeasureSpec = 0;

					if (lp.width == FlowLayoutParams.MATCH_PARENT)
						childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.EXACTLY);
					else if (lp.width >= 0)
						childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
					else
						childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.AT_MOST);

					childHeightMeasureSpec =
							MeasureSpec.makeMeasureSpec(rowHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);

					child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
				}

				final int childWidth = child.getMeasuredWidth();
				final int childHeight = child.getMeasuredHeight();

				int alignmentOffset = 0;
				// isVertical is false for the -1 default. The switch compares the whole value, so
				// only exactly CENTER_VERTICAL, CENTER or BOTTOM shift the child, and combining
				// them with horizontal bits leaves the offset at 0. Example: row 60, child 40, no
				// margins: centered offset 10, bottom offset 20.
				if (Gravity.isVertical(lp.gravity))
				{
					final int alignment = lp.gravity;
					switch (alignment)
					{
					case Gravity.CENTER_VERTICAL:
					case Gravity.CENTER:
						alignmentOffset = (rowHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2;
						break;
					case Gravity.BOTTOM:
						alignmentOffset = rowHeight - childHeight - lp.topMargin - lp.bottomMargin;
						break;
					}
				}

				child.layout(
						childLeft + lp.leftMargin,
						childTop + lp.topMargin + alignmentOffset + verticalOffset,
						childLeft + childWidth + lp.leftMargin,
						childTop + childHeight + lp.topMargin + alignmentOffset + verticalOffset);
								// Advance by the full width taken, margins included, matching the
								// widths summed when the rows were built.
								childLeft += childWidth + lp.leftMargin + lp.rightMargin;
			}

			// Rows stack by their stored heights; verticalOffset is added per child rather than to
			// childTop.
			childTop += rowHeight;
		}
	}

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // The dimension set by super is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthUsed = 0;
        int heightUsed = getPaddingTop() + getPaddingBottom();

        int rowWidth = 0;
        int rowHeight = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            final View child = getChildAt(i);
            // The final row is only counted when the last child is reached, so a GONE last child
            // must still close it.
            final boolean lastChild = (i == count - 1);
            if (child.getVisibility() == GONE)
            {
                if (lastChild)
                {
                    widthUsed = Math.max(widthUsed, rowWidth);
                    heightUsed += rowHeight;
                }
                continue;
            }

            // The child is measured again below with specs built from its params, and that second
            // measurement is the one used for the row sums.
            measureChildWithMargins(child, widthMeasureSpec, rowWidth, heightMeasureSpec, heightUsed);
            int childWidthMeasureSpec = MeasureSpec.EXACTLY;
            int childHeightMeasureSpec = MeasureSpec.EXACTLY;
            final FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int childWidth = lp.width;
            int childHeight = lp.height;

            // MATCH_PARENT fills the row width less margins, a fixed width is exact, and
            // wrap_content may grow up to the full row width.
            if (lp.width == FlowLayoutParams.MATCH_PARENT)
            {
                childWidth = widthSize - (lp.leftMargin + lp.rightMargin);
                childWidthMeasureSpec = MeasureSpec.EXACTLY;
            }
            else if (lp.width >= 0)
            {
                childWidthMeasureSpec = MeasureSpec.EXACTLY;
            }
            else
            {
                childWidth = widthSize;
                childWidthMeasureSpec = MeasureSpec.AT_MOST;
            }

            // Non-fixed heights are capped by the parent's height unless the parent leaves it
            // unspecified; MATCH_PARENT lands here too and is stretched later in onLayout.
            if (lp.height >= 0)
            {
                childHeightMeasureSpec = MeasureSpec.EXACTLY;
            }
            else if (heightMode != MeasureSpec.UNSPECIFIED)
            {
                childHeight = heightSize;
                childHeightMeasureSpec = MeasureSpec.AT_MOST;
            }
            else 
            {
                childHeight = 0;
                childHeightMeasureSpec = MeasureSpec.UNSPECIFIED;
            }

            child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, childWidthMeasureSpec),
                    MeasureSpec.makeMeasureSpec(childHeight, childHeightMeasureSpec));
            final int childWidthUsed = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same wrapping test as onLayout, so both passes agree on rows: an overflowing child
            // closes the row and opens the next one with its own size.
            if (rowWidth + childWidthUsed > widthSize)
            {
                widthUsed = Math.max(widthUsed, rowWidth);
                heightUsed += rowHeight;
                rowWidth = childWidthUsed;
                rowHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            else
            {
                rowWidth += childWidthUsed;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            if (lastChild)
            {
                widthUsed = Math.max(widthUsed, rowWidth);
                heightUsed += rowHeight;
            }
        }

        widthUsed = getPaddingLeft() + getPaddingRight() + widthUsed;

        // Width is content plus padding unless the parent fixes it; height is the parent's exact
        // size, or else the summed rows plus vertical padding, not capped by an AT_MOST limit.
        setMeasuredDimension(
                widthMode != MeasureSpec.EXACTLY ? widthUsed : MeasureSpec.getSize(widthMeasureSpec),
                heightMode == MeasureSpec.EXACTLY ? heightSize : heightUsed);
    }

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void setGravity(int gravity)
	{
		// Missing axis bits are filled with START or TOP, so values stored here carry both axes;
		// the change test runs before that filling, so a value differing only there still triggers
		// a new layout.
		if (this.gravity != gravity)
		{
			if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0)
				gravity |= Gravity.START;
			if ((Gravity.VERTICAL_GRAVITY_MASK & gravity) == 0)
				gravity |= Gravity.TOP;

			this.gravity = gravity;
			requestLayout();
		}
	}

	public int getGravity()
	{
		return gravity;
	}

	////////////////////////////////////////////////////////////////////////////
	// LayoutParams

	public static class FlowLayoutParams extends MarginLayoutParams
	{
		/**
		 * -1 means no per-child vertical alignment in onLayout.
		 */
		public int gravity = -1;

		public FlowLayoutParams(final Context c, final AttributeSet attrs)
		{
			super(c, attrs);
			
			final TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayoutParams);
			try { gravity = a.getInt(R.styleable.FlowLayoutParams_gravity, -1); }
			finally { a.recycle(); }
		}

		public FlowLayoutParams(final int width, final int height)
		{
			super(width, height);
		}

		public FlowLayoutParams(final LayoutParams source)
		{
			super(source);
		}
	}

	@Override
	public FlowLayoutParams generateDefaultLayoutParams()
	{
		// Children added without params fill both ways, so each takes a whole row and has its
		// height stretched in onLayout.
		return new FlowLayoutParams(FlowLayoutParams.MATCH_PARENT, FlowLayoutParams.MATCH_PARENT);
	}

	@Override
	public FlowLayoutParams generateLayoutParams(final AttributeSet attrs)
	{
		return new FlowLayoutParams(getContext(), attrs);
	}

	@Override
	public FlowLayoutParams generateLayoutParams(final LayoutParams p)
	{
		return new FlowLayoutParams(p);
	}

	@Override
	public boolean checkLayoutParams(final LayoutParams p)
	{
		// Rejecting other types makes ViewGroup convert them through generateLayoutParams, which
		// keeps the casts in onMeasure and onLayout valid.
		return super.checkLayoutParams(p) && p instanceof FlowLayoutParams;
	}
}
