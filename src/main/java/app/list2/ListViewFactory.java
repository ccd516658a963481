/*
 * Contract that builds an AbsListView for a given Android context.
 */
package app.list2;

import android.content.Context;
import android.widget.AbsListView;

public interface ListViewFactory {

    AbsListView createListView(Context context);
}
