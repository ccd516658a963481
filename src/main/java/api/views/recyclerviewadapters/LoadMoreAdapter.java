package api.views.recyclerviewadapters;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter that notifies a listener when an item near the end of the list is bound
 * and that can replace header or footer views by blank views.
 */
abstract public class LoadMoreAdapter extends BaseAdapter implements LoadMoreController,
        ItemStateListener {
    /**
     * Set when a load is triggered, and cleared only by getItemView. Until then, no further
     * load-more events fire.
     */
    public boolean loading = false;
    public boolean loadMoreEnabled = true;
    public int threshold = 0;
    public LoadMoreController.LoadMoreListener loadMoreListener;
    /**
     * Keyed by the caller's key passed as globalPosition. Each entry records a header or footer
     * index together with its state (0 shown, 8 blank).
     */
    public Map<Integer, ItemState> itemStates = new HashMap<>();

    /**
     * An empty constructor of a LoadMoreAdapter.
     */
    public LoadMoreAdapter() {
        super();
    }

    /**
     * Constructor.
     * @param adapter any type of adapter that is concatenated to the LoadMoreAdapter
     */
    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * Constructor.
     * @param headerCount number of headers at the beginning of the list in RecyclerView
     * @param footerCount number of footers at the end of the list
     * @param adapters all adapters that need to be concatenated
     */
    public LoadMoreAdapter(int headerCount, int footerCount, RecyclerView.Adapter... adapters) {
        super(headerCount, footerCount, adapters);
    }

    /**
    * Returns the current state of the LoadMoreAdapter.
    * @return loading true if loading false Otherwise
    */
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        super.onBindViewHolder(recyclerViewHolder, position);
        // The flag is set before the listener runs, so the binds of nearby rows do not trigger
        // duplicate loads.
        if (loadMoreEnabled && !loading) {
            if (loadMoreListener != null) {
                // Fires when binding within threshold positions of the last row, footers included.
                // For example, with 20 rows and a threshold of 2, it fires from position 17.
                if (position >= getItemCount() - 1 - getThreshold()) {
                    loading = true;
                    loadMore();
                }
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        BaseAdapter.ItemViewType type = null;
        int localPosition = -1;
        // Only header and footer rows can be blanked; item rows always use the base encoding.
        if (isFooter(position)) {
            type = BaseAdapter.ItemViewType.FOOTER;
            localPosition = getFooterIndex(position);
        } else if (isHeader(position)) {
            type = BaseAdapter.ItemViewType.HEADER;
            localPosition = getHeaderIndex(position);
        }
        if (type != null) {
            for (ItemState itemState : itemStates.values()) {
                if (itemState.matches(type, localPosition) &&
                        itemState.getState() == 8) {
                    // Uses BLANK with no index bits, so onCreateViewHolder creates a blank holder
                    // for this row.
                    return BaseAdapter.ItemViewType.BLANK.getValue() << (getViewTypeBits() + getAdapterCount());
                }
            }
        }
        return super.getItemViewType(position);
    }
    /**
     * Calls the load more listener asynchronously.
     */
    public void loadMore() {
        // The listener is invoked later on the main thread, never during the bind call that
        // triggered it.
        new LoadMoreTask(this.loadMoreListener).execute();
    }

    @Override
    public boolean isItemHidden(int globalPosition) {
        // A key with no registered state also counts as hidden, so isItemHidden and isItemShown
        // can both be false only never; they are not simple opposites.
        return !itemStates.containsKey(globalPosition) ||
                itemStates.get(globalPosition).getState() == 8;
    }

    @Override
    public boolean isItemShown(int globalPosition) {
        return itemStates.containsKey(globalPosition) &&
                itemStates.get(globalPosition).getState() == 0;
    }

    @Override
    public void markItemBlank(int globalPosition) {
        setItemState(globalPosition, 8);
    }

    @Override
    public void resetItemState(int globalPosition) {
        setItemState(globalPosition, 0);
    }

    @Override
    public void setItemState(int globalItemPosition, int viewStateParameter) {
        ItemState itemState;
        // Unknown keys are ignored, so a state must first be registered with addItemState before
        // it can be changed.
        if (itemStates.containsKey(globalItemPosition)) {
            itemState = itemStates.get(globalItemPosition);
            // Setting the same state again returns early without notifying.
            if ((itemState.getState() == 8 && viewStateParameter == 8) ||
                    (itemState.getState() == 0 && viewStateParameter == 0))
                return;
            itemState.setState(viewStateParameter);
        } else {
            return;
        }
        int oldPosition = -1;
        if (itemState.getType() == BaseAdapter.ItemViewType.FOOTER)
            oldPosition = getFooterPosition(itemState.getPosition());
        else if (itemState.getType() == BaseAdapter.ItemViewType.HEADER)
            oldPosition = getHeaderPosition(itemState.getPosition());
        // Notifies only when the header or footer currently exists. For example, footer positions
        // shift while notifyEnabled is off.
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            onItemStateChanged(globalItemPosition, itemState.getType(), itemState.getPosition(),
                    viewStateParameter, oldPosition);
        }
    }

    @Override
    public void addHeaderState(int globalPosition, int headerPosition, int viewStateParameter) {
        addItemState(globalPosition, BaseAdapter.ItemViewType.HEADER, headerPosition, viewStateParameter);
    }

    @Override
    public void addFooterState(int globalPosition, int footerPosition, int viewStateParameter) {
        addItemState(globalPosition, BaseAdapter.ItemViewType.FOOTER, footerPosition, viewStateParameter);
    }

    @Override
    public void addItemState(int globalPosition, BaseAdapter.ItemViewType itemViewType,
                             int itemPosition, int viewStateParameter) {
        // Registers only HEADER or FOOTER with an index below the count. Other types, and indices
        // at or above the count, are dropped without notice. Negative indices are not rejected.
        if ((itemViewType == BaseAdapter.ItemViewType.HEADER && itemPosition < getHeaderCount()) ||
            (itemViewType == BaseAdapter.ItemViewType.FOOTER && itemPosition < getFooterCount()))
            itemStates.put(globalPosition, new ItemState(itemViewType,
                    itemPosition, viewStateParameter));
    }

    @Override
    public void getItemView() {
        loading = false;
    }

    @Override
    public void setLoadMoreListener(LoadMoreController.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getThreshold() {
        return threshold;
    }

    @Override
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void onItemStateChanged(int globalItemPosition, BaseAdapter.ItemViewType type, int indexInAdapter,
                                   int notUsed, int globalIndex)
    {
        // Rebinding the row calls getItemViewType again, which switches the row between its normal
        // view and the blank view.
        notifyItemChanged(globalIndex);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * Calls the listener on the main thread after an empty background step.
     */
    public static class LoadMoreTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<LoadMoreController.LoadMoreListener> listenerRef;

        public LoadMoreTask(LoadMoreController.LoadMoreListener listener) {
            // A weak reference, so a pending task does not keep the listener reachable. If the
            // listener has been collected, the callback is skipped.
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            // Runs on the main thread after the empty background step.
            LoadMoreController.LoadMoreListener listener = listenerRef.get();
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    /**
     * Represents the state of an item in a container adapter.
     */
    public static class ItemState {
        public BaseAdapter.ItemViewType type;
        public int position, state;

        /**
         * Initializes an ItemState class
         * @param type kind of view containing the item (Header or Footer)
         * @param position the index of the item among the views of its type
         * @param state the parameter used to determine what the state of the item is
         */
        public ItemState(BaseAdapter.ItemViewType type, int position, int state) {
            this.type = type;
            this.position = position;
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Matches both the kind and the index within that kind, so header 0 and footer 0 are
         * different states.
         */
        public boolean matches(BaseAdapter.ItemViewType type, int position) {
            return type == this.type && position == this.position;
        }

        public int getPosition() {
            return position;
        }

        public BaseAdapter.ItemViewType getType() {
            return type;
        }
    }
}
