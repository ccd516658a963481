package api.views.recyclerviewadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic RecyclerView.Adapter class.
 * <p>
 * Concatenates a number of underlying adapters and surrounds them by header and footer views.
 * <p>
 *
 * The adapter's ViewType has the following structure.<br>
 * The lowest viewTypeBits bits hold the header/footer index or the view type of the
 * underlying adapter.<br>
 * The following adapterCount bits specify the underlying adapter the position belongs
 * to:
 * <ul>
 * <li>not existing: 0</li>
 * <li>the first adapter: 1</li>
 * <li>the second adapter: 2</li>
 * <li>the third adapter: 4</li>
 * <li>...</li>
 * <li>and so on</li>
 * </ul>
 * The bits above viewTypeBits + adapterCount specify the ItemViewType.
 *
 *
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {
    /**
     * The default number of bits used for the index or inner view type within a ViewType.
     */
    public static final int DEFAULT_SHIFT = 10;
    /**
     * Fixed when constructed, so header positions never move; only the adapter item count can
     * shift the footers.
     */
    public final int headerCount;
    public final int footerCount;
    /**
     * Every element must be non-null: the loops in setAdapters, getAdapterItemCount and
     * resolveAdapter dereference each one.
     */
    public RecyclerView.Adapter[] adapters;
    /**
     * One observer per underlying adapter, at the same index, so each forwarded event is placed
     * after the items of the adapters before it; setAdapters unregisters each from its adapter.
     */
    public RecyclerView.AdapterDataObserver[] dataObservers;
    /**
     * When cleared, getAdapterItemCount reports 0, so only headers and footers are laid out and
     * inner change events are dropped.
     */
    public boolean notifyEnabled = true;

    /**
     * Creates a new BaseAdapter.
     * @param headerCount the number of header views
     * @param footerCount the number of footer views
     * @param adapters the list of adapters are concatenated. Null is allowed.
     */
    public BaseAdapter(int headerCount, int footerCount, RecyclerView.Adapter... adapters) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        // Passes false because no observers can be attached to this adapter yet during
        // construction.
        setAdapters(adapters, false);
    }

    /**
     * Creates a new BaseAdapter.
     * @param adapters the list of adapters are concatenated. Null is allowed.
     */
    public BaseAdapter(RecyclerView.Adapter... adapters) {
        this(0, 0, adapters);
    }

    /**
    * Returns true if the Adapter can notify the observers.
    * @return if the notifyEnabled flag is set.
    */
   public boolean isNotifyEnabled() {
        return this.notifyEnabled;
   }

   /**
    * Sets the notifyEnabled flag.
    * While the flag is set, changes of the underlying adapters are forwarded to the observers
    * of this adapter; while it is cleared, the underlying adapters are not counted.
    * @param notifyEnabled the value of the notifyEnabled flag.
    */
   public void setNotifyEnabled(boolean notifyEnabled) {
        // The full refresh is needed because toggling the flag changes getItemCount by the total
        // of all underlying adapters.
        if (notifyEnabled != this.notifyEnabled) {
            this.notifyEnabled = notifyEnabled;
            notifyDataSetChanged();
        }
   }

    /**
     * Returns the index of the footer at the given position
     * @param position the position of the footer. Can be outside of the range.
     * @return the index of the footer, 0 for the first footer, 1 for the second ...
     * Return -1 if there is no footer at the position.
     */
    public int getFooterIndex(int position) {
       if (this.getFooterCount() == 0) return -1;
        // Footers start right after the headers and all adapter items. For example, 2 headers and
        // 5 items put the first footer at 7.
        int firstFooterPos = this.getAdapterItemCount() + this.getHeaderCount();
        int lastFooterPos = firstFooterPos + this.getFooterCount() - 1;
        return position >= firstFooterPos && position <= lastFooterPos ?
                position - firstFooterPos : -1;
    }

    /**
     * Returns the position of footer with a given index.
     * @param index the index of the footer, 0 for the first footer, 1 for the second ...
     * @return the position of the footer with a given index. Returns -1 if is empty or the index is
     * out of range.
     */
    public int getFooterPosition(int index) {
       if (this.getFooterCount() == 0 || index < 0 ||
               index >= this.getFooterCount()) return -1;
        // For example, 2 headers, 5 items and index 1 give position 8. This depends on
        // notifyEnabled through getAdapterItemCount.
        return this.getAdapterItemCount() + this.getHeaderCount() +
                index;
    }

    /**
     * Returns the number of the header at the given position
     * @param position the position of the header. Can be outside of the range.
     * @return the index of the header, 0 for the first header, 1 for the second ...
     * Returns -1 if is no header at the position.
     */
    public int getHeaderIndex(int position) {
       if (this.getHeaderCount() == 0) return -1;
        int firstHeaderPos = 0;
        int lastHeaderPos = firstHeaderPos + this.getHeaderCount() - 1;
        return position >= firstHeaderPos && position <= lastHeaderPos ?
                position - firstHeaderPos : -1;
    }

    /**
     * Returns the position of the header with the given index.
     * @param index the index of the header, 0 for the first header, 1 for the second ...
     * @return the position of the header. Returns -1 if there is an invalid index or if the adapter
     * has no header.
     */
    public int getHeaderPosition(int index) {
       if (this.getHeaderCount() == 0 || index < 0 ||
               index >= this.getHeaderCount()) return -1;
        // Headers always occupy positions 0 to headerCount - 1, so the index and the position are
        // the same.
        return index;
    }

    /**
     * Sets all the underlying adapters.
     * Set null to delete all the adapters.
     * @param adapters new list of adapters to be set.
     * @param sendNotification if set to true, a notification event is dispatched.
     */
    public void setAdapters(RecyclerView.Adapter[] adapters, boolean sendNotification) {
       // Detaches the old observers first, so the previous adapters stop forwarding events into
       // this one.
       if (this.adapters != null && dataObservers != null)
           for (int i = 0; i < this.adapters.length; ++i)
                this.adapters[i].unregisterAdapterDataObserver(dataObservers[i]);
       this.adapters = adapters;
       this.dataObservers = null;
       if (adapters != null) {
           this.dataObservers = new RecyclerView.AdapterDataObserver[adapters.length];
           for (int i = 0; i < adapters.length; ++i) {
           final int index = i;
           // Each event is forwarded only while notifyEnabled is set. Otherwise getItemCount
           // excludes the items, and per-item notifications would point at rows that do not exist.
           this.dataObservers[i] = new RecyclerView.AdapterDataObserver() {
               @Override
               public void onChanged() {
                   super.onChanged();
                   if (BaseAdapter.this.notifyEnabled) BaseAdapter.this.notifyDataSetChanged();
               }

               @Override
               public void onItemRangeChanged(int positionStart, int itemCount) {
                   super.onItemRangeChanged(positionStart, itemCount);
                   if (BaseAdapter.this.notifyEnabled)
                        BaseAdapter.this.notifyItemRangeChanged(BaseAdapter.this.toGlobalPosition(index, positionStart), itemCount);
               }

               @Override
               public void onItemRangeInserted(int positionStart, int itemCount) {
                   super.onItemRangeInserted(positionStart, itemCount);
                   if (BaseAdapter.this.notifyEnabled)
                        BaseAdapter.this.notifyItemRangeInserted(BaseAdapter.this.toGlobalPosition(index, positionStart), itemCount);
               }

               @Override
               public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                   super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                   if (BaseAdapter.this.notifyEnabled)
                        BaseAdapter.this.notifyItemMoved(BaseAdapter.this.toGlobalPosition(index, fromPosition),
                            BaseAdapter.this.toGlobalPosition(index, toPosition));
               }

               @Override
               public void onItemRangeRemoved(int positionStart, int itemCount) {
                   super.onItemRangeRemoved(positionStart, itemCount);
                   if (BaseAdapter.this.notifyEnabled)
                       BaseAdapter.this.notifyItemRangeRemoved(BaseAdapter.this.toGlobalPosition(index, positionStart), itemCount);
               }
           };
           adapters[i].registerAdapterDataObserver(dataObservers[i]);
           }
        }
       // Callers that replace the adapters on a live list must pass true, or the RecyclerView
       // keeps its stale counts.
       if (sendNotification) this.notifyDataSetChanged();
    }

    /**
     * Converst a position inside the adapter to a global position of the base adapter.
     * @param position position of the item in the inside adapter
     * @return the global position in the global adapter.
     * The position has the offset equal to {@link #getHeaderCount}
     */
    public int toGlobalPosition(int position) {
        // Adds only the header offset. For example, with 2 headers, inner position 3 becomes 5.
        return getHeaderCount() + position;
    }

    /**
     * Converts a position inside the underlying adapter with the given index to a global position,
     * after the items of the adapters before it.
     */
    public int toGlobalPosition(int adapterIndex, int position) {
        for (int i = 0; i < adapterIndex; ++i) position += adapters[i].getItemCount();
        return toGlobalPosition(position);
    }

    /**
     * Converts the global position on the base adapter to the the position in the inxernal adapter.
     * @param position the position in the global adapter.
     * The position has the offset equal to {@link #getHeaderCount}
     * @return the position inside the internal adapter.
     */
    public int toAdapterPosition(int position) {
        // This is the inverse of toGlobalPosition. It gives a position within the concatenation of
        // all adapters, which resolveAdapter then splits into an adapter and a local position.
        return position - getHeaderCount();
    }

    /**
     * Returns the count of items in the underlying adapters.
     * The number is 0 if the notifyEnabled is set to false.
     * @return the total count of items in all the underlying adapters.
     * Returns 0 if the notifyEnabled is set to false. Also if the underlying adapters is null.
     */
    public int getAdapterItemCount() {
       // Returns 0 on a null array or while notifications are disabled, hiding every inner item.
       if (adapters == null || !notifyEnabled) return 0;
       int total = 0;
       for (int i = 0; i< adapters.length; ++i) {
           total += adapters[i].getItemCount();
       }
       return total;
    }

    /**
     * Return true if the position of the adapter is out of the range.
     * @param position the position in the adapter.
     * @return true if the item is out of the adapter range.
     */
    public boolean isOutOfRange(int position) {
        // Only the upper bound is checked; negative positions are not treated as out of range
        // here.
        return position >= this.getItemCount();
    }

    /**
     * Checks if the position corresponds to the footer.
     * @param position the position in the global adapter.
     * @return if the position is a footer.
     */
    public boolean isFooter(int position){
        return getFooterIndex(position) >= 0;
    }

    /**
     * Checks if the position corresponds to the header.
     * @param position the position in the global adapter.
     * @return if the position is a header.
     */
    public boolean isHeader(int position) {
        return getHeaderIndex(position) >= 0;
    }

    /**
     * Checks if the position corresponds to the item.
     * @param position the position in the global adapter.
     * @return if the position is an item in the underlying list.
     */
    public boolean isItem(int position) {
        // Excludes the header and footer ranges as well as positions at or past the end.
        return !isHeader(position) && !isFooter(position) && !isOutOfRange(position);
    }

    /**
    * Returns the number of header views available for the underlying adapters.
    * @return the number of header views.
    */
   public int getHeaderCount() {
        return this.headerCount;
   }

    /**
     * Returns the number of footer views available for the underlying adapters.
     * @return the number of footer views.
     */
    public int getFooterCount() {
        return this.footerCount;
    }

     /**
      * Replaces the underlying adapters and sends a notification that the data has changed.
      * If the adapters are set to null, the data is deleted.
      * @param data the new underlying adapters
     */
     public void replaceAdapters(RecyclerView.Adapter... data) {
        this.setAdapters(data, true);
     }

    /**
     * Returns the number of views.
     * The number of views includes all the views of all the underlying adapters,
     * {@link #getHeaderCount} header views and {@link #getFooterCount} footer views.
     * @return the number of views.
     */
    @Override
    public int getItemCount() {
        return getAdapterItemCount() + getHeaderCount() + getFooterCount();
    }

    /**
    * Returns the number of underlying adapters.
    * @return the number of underlying adapters.
    */
    public int getAdapterCount() {
        // This value is the number of adapter-mark bits in the view type, so replacing adapters
        // with a different count changes the layout of every encoded view type.
        return (adapters == null) ? 0 : adapters.length;
    }

    /**
     * Returns the number of bits to be used to store the position.
     * @return the position to be used for storing the view position.
     */
    public int getViewTypeBits() {
        // Inner adapters' view types and header or footer indices must stay below 1 << this value
        // (1024 by default), or they overlap the adapter-mark bits.
        return DEFAULT_SHIFT;
    }

    /**
     * Returns the ViewType of the element in a given position.
     * The right-most {@link #getViewTypeBits} bits hold the header/footer index or the
     * view type of the underlying adapter, the following {@link #getAdapterCount} bits mark
     * the underlying adapter and the bits above hold the ItemViewType value.
     * If the position exceeds the item count the intViewType is 0.
     * @return the ViewType of the element.
    */
    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // For example, with 10 type bits and 2 adapters, header index 1 encodes as (2 << 12) |
            // 1 = 8193.
            int shiftMark = ItemViewType.HEADER.getValue() << (getViewTypeBits() + getAdapterCount());
            int position_ = getHeaderIndex(position);
            return shiftMark | position_;
        }
        if (isFooter(position)) {
            int shiftMark = ItemViewType.FOOTER.getValue() << (getViewTypeBits() + getAdapterCount());
            int position_ = getFooterIndex(position);
            return shiftMark | position_;
        }
        if (isItem(position)) {
            if (this.adapters == null)
                return ItemViewType.ITEM.getValue() << (getViewTypeBits() + getAdapterCount());
            int position_ = toAdapterPosition(position);
            // Returns {adapterIndex, localPosition}, or {-1, -1} if the position falls in no
            // adapter.
            int[] a = resolveAdapter(position_);
            if (a[0] >= 0)   {
                int shiftMark = ItemViewType.ITEM.getValue() << (getViewTypeBits() + getAdapterCount());
                // Sets the single bit for adapter a[0] and the ITEM kind, then ORs in the inner
                // type. For example, with 10 type bits and 2 adapters, adapter 1 with inner type 3
                // gives 2048 | 4096 | 3 = 6147.
                return ItemViewType.ITEM.getValue() << (getViewTypeBits() + a[0]) | shiftMark |
                        adapters[a[0]].getItemViewType(a[1]);
            }
        }
        // This value is used for positions past the end and for items that resolve to no adapter.
        return ItemViewType.BLANK.getValue() << (getViewTypeBits() + getAdapterCount());
    }


    /**
     * This method uses a helper method (onBindFooterViewHolder, onBindHeaderViewHolder)
     * to bind the footer/header.
     * The helper method is only called if there is at least one footer/header.
     * @param viewHolder the view holer to be bind
     * @param position the position of the view holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footers are checked before headers. The two ranges never overlap, so the order does not
        // change the result.
        if (isFooter(position))
            this.onBindFooterViewHolder(viewHolder, getFooterIndex(position));
        else if (isHeader(position))
            this.onBindHeaderViewHolder(viewHolder,
                    getHeaderIndex(position));
        else if (isItem(position)) {
            if (this.adapters != null) {
                int position_ = toAdapterPosition(position);
                int[] a = resolveAdapter(position_);
                // isItem guarantees the position lies inside the adapter range, so resolveAdapter
                // does not return -1 here.
                adapters[a[0]].onBindViewHolder(viewHolder, a[1]);
            }
        }
    }

    /**
    * Finds a given position in the adapters.
    *
    * @param position a position.
    * @return an array: (number of adapter, position in the adapter)
    * For instance if the position lies on the second adapter, return (1, pos2adapter).
    * If the position lies on no adapter, returns (-1, -1).
    */
    public final int[] resolveAdapter(int position) {
        // Results are computed by walking the adapters in order and subtracting each adapter's
        // count. For example, with counts 3 and 4, position 5 gives {1, 2}.
        if (adapters == null) return new int[]{-1, -1};
        int remainingPosition = position;
        for (int i = 0; i < adapters.length; ++i) {
            // Adapters with 0 items are skipped, because no position is smaller than 0.
            if (remainingPosition < adapters[i].getItemCount())
                return new int[]{i, remainingPosition};
            else
                remainingPosition -= adapters[i].getItemCount();
        }
        return new int[]{-1, -1};
    }

    /**
    * creates view holders for each position.
    * The view holder are created by calling the helper methods (createFooterViewHolder,
    * createHeaderViewHolder).
    * If the view holder is null, the creation of the ViewHolder is delegated to the method
    * createBlankViewHolder.
    * @param parent the parent view group
    * @param intViewType the ViewType as built by {@link #getItemViewType}
    * @return a ViewHolder
    */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int intViewType) {
       // The bits above the type and adapter-mark bits hold the ItemViewType value. This must use
       // the same adapter count as when getItemViewType produced the value.
       int shiftMark = intViewType >> (getViewTypeBits() + getAdapterCount());
       // Clears the kind bits, leaving the adapter mark and the lower type bits.
       intViewType &= ~(shiftMark << (getViewTypeBits() + getAdapterCount()));
       int position = intViewType;
       position &= (1 << getViewTypeBits()) - 1;
       ItemViewType type = ItemViewType.BLANK;
       // Any kind value not listed below is treated as BLANK.
       if ((shiftMark == ItemViewType.HEADER.getValue())) type = ItemViewType.HEADER;
       else if ((shiftMark == ItemViewType.FOOTER.getValue())) type = ItemViewType.FOOTER;
       else if ((shiftMark == ItemViewType.ITEM.getValue())) type = ItemViewType.ITEM;
       final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
       RecyclerView.ViewHolder viewHolder = null;
       switch (type) {
           case FOOTER:
               viewHolder = this.createFooterViewHolder(layoutInflater, parent, position);
               break;
           case HEADER:
               viewHolder = this.createHeaderViewHolder(layoutInflater, parent, position);
               break;
           case ITEM:
               if (this.adapters != null) {
                  // the adapter mark is a single bit; its offset is the adapter index
                  int adapterPosition = intViewType >> getViewTypeBits();
                  int i = 0;
                  // The adapter mark is 1 << index. It is shifted down until it equals 1 (ITEM's
                  // value), counting the shifts. For example, mark 2 gives i = 1.
                  while (adapterPosition > shiftMark) {
                      adapterPosition = adapterPosition >> 1;
                      ++i;
                  }
                  viewHolder = adapters[i].createViewHolder(parent, position);
               }
       }
       // A null result from any creator falls back to an empty plain View, so RecyclerView never
       // receives a null holder.
       return viewHolder == null ? createBlankViewHolder(layoutInflater, parent) : viewHolder;
    }

    /**
     * Returns the blank element to be inflated.
     * @param layoutInflater the layout inflater
     * @param parent the parent view group
     * @return the blank view holder
     */
    public RecyclerView.ViewHolder createBlankViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        return new BlankViewHolder(new View(parent.getContext()));
    }

    /**
     * Defines a footer view holder.
     * This must be overriden in all the child classes.
     * The method is only called if there is at least one footer.
     * It is not called if there are no footer views.
     * @param layoutInflater the layout inflater
     * @param parent the parent view group
     * @param intViewType the index of the footer
     * @return null if not defined, in which case a blank view holder is used.
     */
    public abstract RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater layoutInflater,
             ViewGroup parent, int intViewType);

    /**
     * Defines a header view holder.
     * This must be overriden in all the child classes.
     * The method is only called if there is at least one header.
     * It is not called if there are no header views.
     * @param layoutInflater the layout inflater
     * @param parent the parent view group
     * @param intViewType the index of the header
     * @return null if not defined
     */
    public abstract RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent, int intViewType);

    /**
     * Binds a header view holder.
     * This must be overriden in all the child classes.
     * The method is only called if there is at least one header.
     * It is not called if there are no header views.
     * @param recyclerViewHolder the view holder to be bind.
     * @param position the header position.
     */
    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder recyclerViewHolder,
           int position);

    /**
     * Binds a footer view holder.
     * This must be overriden in all the child classes.
     * The method is only called if there is at least one footer.
     * It is not called if there are no footer views.
     * @param recyclerViewHolder the view holder to be bind.
     * @param position the footer position.
     */
    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder recyclerViewHolder,
           int position);


    /**
     * Identifies the type of an entry to be displayed in the view.
     */
    public enum ItemViewType  {
        /**
         * These values are stored in the top bits of every encoded view type, so changing them
         * changes all encoded view types.
         */
        BLANK(0),
        ITEM(1),
        HEADER(2),
        FOOTER(3);
        private final int mValue;
        ItemViewType(int value){ mValue = value; }
        public int getValue(){ return mValue; }
       }

    /**
     * Base view holder class
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                              @LayoutRes int layoutId, boolean fixHeight) {
            super(layoutInflater.inflate(layoutId, viewGroup, false));
            // Sets the height only when a parent is given. The parent's measured height is 0 if it
            // has not been measured yet.
            if (fixHeight && viewGroup != null)
                this.getItemView().getLayoutParams().height = viewGroup.getMeasuredHeight();
        }

        public ItemViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                @LayoutRes int layoutId) {
            this(layoutInflater, viewGroup, layoutId, false);
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Obtains the itemView of the ViewHolder.
         * @return itemView of the holder
         */
        public View getItemView() {
            return this.itemView;
        }

        /**
         * inflates an item layout.
         * @param layoutInflater the layout inflater
         * @param viewGroup the parent viewGroup
         * @param layoutId the resource layout ID
         * @return the View with the inflated resource.
         */
        public static View inflateItemView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                           @LayoutRes int layoutId) {
           return layoutInflater.inflate(layoutId, viewGroup, false);
        }

        /**
         * sets a click listener to the itemView.
         * @param onClickListener the click listener to be set to the itemView.
         */
        public void setClickListener(View.OnClickListener onClickListener) {
            this.itemView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Header view holder
     */
    public static class HeaderViewHolder extends ItemViewHolder {
        public HeaderViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                @LayoutRes int layoutId) {
            super(layoutInflater, viewGroup, layoutId);
        }

        public HeaderViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                @LayoutRes int layoutId, boolean fixHeight) {
            super(layoutInflater, viewGroup, layoutId, fixHeight);
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer view holder
     */
    public static class FooterViewHolder extends ItemViewHolder {
        public FooterViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                @LayoutRes int layoutId) {
            super(layoutInflater, viewGroup, layoutId);
        }

        public FooterViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                @LayoutRes int layoutId, boolean fixHeight) {
            super(layoutInflater, viewGroup, layoutId, fixHeight);
        }

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Blank view holder
     */
    public static class BlankViewHolder extends ItemViewHolder {
        public BlankViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                               @LayoutRes int layoutId) {
            super(layoutInflater, viewGroup, layoutId);
        }

        public BlankViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup,
                               @LayoutRes int layoutId, boolean fixHeight) {
            super(layoutInflater, viewGroup, layoutId, fixHeight);
        }

        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
