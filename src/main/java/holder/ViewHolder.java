package holder;

/**
 * Marker for a row's view holder, passed to app.util.ListAdapter.onBindHolder.
 */
public class ViewHolder {
}
