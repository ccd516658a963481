package api.views.recyclerviewadapters;

/**
 * An interface that allows setting of state on the items.
 * The following states of items are possible:
<ol>
 <li>0: Shows the item.</li>
 <li>8: Replaces the item by a blank view.</li>
</ol>

 */
public interface ItemStateListener {
    /**
     * Called when an item state has been changed.
     * @param intViewType the key of the item state
     * @param position the position of the item in the view.
     * @param viewType the viewType
     * @param stateOption 0 for show, 8 for blank.
     * @param globalPosition the global position of the item in the parent adapter.
     */
    void onItemStateChanged(int intViewType, BaseAdapter.ItemViewType viewType, int position,
                            int stateOption, int globalPosition);

    /**
     * Replaces an item by a blank view.
     * @param globalPosition the key of the item state
     */
    void markItemBlank(int globalPosition);

    /**
     * Makes the item visible.
     * @param globalPosition the key of the item state
     */
    void resetItemState(int globalPosition);

    /**
     * Checks if the item is hidden or not.
     * @param position the key of the item state
     * @return true if no state is registered for the key or the item is blank
     */
    boolean isItemHidden(int position);

    /**
     * Checks if the item is shown or not.
     * @param position the key of the item state
     * @return true if the position is shown
     */
    boolean isItemShown(int position);

    /**
     * Sets a state to an item.
     * @param globalPosition the key of the item state
     * @param stateOption 0 for show, 8 for blank.
     */
    void setItemState(int globalPosition, int stateOption);

    /**
     * Registers a state for a header view.
     * @param globalPosition the key of the item state
     * @param headerPosition the index of the header view.
     * @param stateOption the state parameter.
     */
    void addHeaderState(int globalPosition, int headerPosition, int stateOption);

    /**
     * Registers a state for a footer view.
     * @param globalPosition the key of the item state
     * @param footerPosition the index of the footer view.
     * @param stateOption the state paramter.
     */
    void addFooterState(int globalPosition, int footerPosition, int stateOption);

    /**
     * Registers a state for a header or footer view.
     * @param globalPosition the key of the item state
     * @param viewType the view type (HEADER or FOOTER)
     * @param position1 the index of the item among the views of the corresponding type.
     * @param stateOption the parameter to be set
     */
    void addItemState(int globalPosition, BaseAdapter.ItemViewType viewType, int position1, int stateOption);
}
