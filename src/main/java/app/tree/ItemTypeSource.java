package app.tree;

/**
 * Something with an item type; TreeAdapter uses it as the view type and the layout to inflate.
 */
public interface ItemTypeSource {
    int getItemType();
}
