/*
 * Groups separate listener interfaces for a dynamic list: item clicks and long clicks, drag
 * activation changes, item moves and removals, position swaps, and a start signal with no
 * arguments.
 */
package g.api.views.dynamiclistview;

import android.view.View;

public interface DynamicListCallbacks
{
	public interface ItemClickListener
	{
		void onItemClick(final View view, final int index, final long id);

		void onItemLongClick(final View view, final int index, final long id);
	}

	
	public interface DragStateListener
	{
		void onDragStateChanged(final boolean activated);
	}

	public interface ItemMoveListener
	{
		void onMove(final int fromPosition, final int toPosition);

		void onRemove(final int position);
	}

	public interface OnSwapListener
	{
		void onSwap(final int fromPosition, final int toPosition);
	}
	
	public interface StartListener
	{
		void onStart();
	}
}
