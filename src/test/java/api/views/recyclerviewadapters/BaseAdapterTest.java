/*
 * Checks that BaseAdapter, built over two inner adapters with one header and one footer, re-raises
 * an inner adapter's insert or remove at that row's position in the combined list. The observer
 * records only start positions. The two changes run in a set order, so each expected position
 * follows from the row counts at that moment.
 */
package api.views.recyclerviewadapters;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    /** An inner adapter of a given number of rows. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Left mutable so a test can change the row count before notifying, as real data would
         * change.
         */
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Null is enough because no RecyclerView is attached here; only counts and
            // notifications are used.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void eventsOfALaterAdapterComeAfterTheRowsBeforeIt() {
        Rows first = new Rows(3);
        Rows second = new Rows(2);
        BaseAdapter adapter = new BaseAdapter(1, 1, first, second) {
            public RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent, int index) {
                return null;
            }

            public RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, int index) {
                return null;
            }

            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int index) {
            }

            public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int index) {
            }
        };
        List<String> events = new ArrayList<>();
        // Only inserts and removes are recorded; every other observer call keeps its empty default
        // body.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("removed " + positionStart);
            }
        });

        // The second adapter changes while the first still has three rows, so its row 2 maps to 1
        // + 3 + 2 = 6. Had the removal run first, the position would be 1 + 2 + 2 = 5.
        second.count = 3;
        second.notifyItemInserted(2);
        // Row 0 of the first adapter sits just after the single header, at position 1.
        first.count = 2;
        first.notifyItemRemoved(0);

        // one header, three rows of the first adapter, then the second's row 2
        assertEquals(List.of("inserted 6", "removed 1"), events);
    }
}
