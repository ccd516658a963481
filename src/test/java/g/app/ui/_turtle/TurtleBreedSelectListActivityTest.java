/*
 * Checks the breed picker in its multi-select mode. Three breeds are stored, and the picker opens
 * with two of their ids joined by a comma in "BREED". The test checks that those two rows start
 * selected, toggles rows, and reads the chosen breeds back from the result's "DATA" extra.
 */
package g.app.ui._turtle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pzs.gpjl.R;

import org.junit.Test;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import g.app.dr.database.TurtleBreed;

public class TurtleBreedSelectListActivityTest extends TurtleTestCase {

    /**
     * Casts each element to TurtleBreed and keeps only its id, so comparisons ignore order and
     * every other field.
     */
    private static Set<String> ids(List<?> breeds) {
        return breeds.stream().map(b -> ((TurtleBreed) b).id()).collect(Collectors.toSet());
    }

    /** Taps the breed at position, as a finger on its row does. */
    private static void tap(TurtleBreedSelectListActivity picker, int position) {
        picker.listView.getAdapter().getView(position, null, picker.listView)
                .findViewById(R.id.view_item_click).performClick();
    }

    @Test
    public void picksSeveralBreedsWithThePassedOnesPreselected() {
        TurtleBreed stone = breed("石龟", 1);
        TurtleBreed yellow = breed("黄缘", 2);
        TurtleBreed coin = breed("金钱", 3);

        TurtleBreedSelectListActivity picker = start(TurtleBreedSelectListActivity.class,
                new Intent(app, TurtleBreedSelectListActivity.class).putExtra("BREED", stone.id() + "," + coin.id()));
        assertEquals("龟品种选择", title(picker));
        waitFor("breeds listed", () -> picker.listView.getAdapter().getCount() == 3);
        assertEquals(List.of("石龟", "黄缘", "金钱"), rows(picker.listView));
        assertEquals(Set.of(stone.id(), coin.id()), ids(picker.listView.getAdapter().getSelectedItems()));

        // Row 1 (黄缘) was unselected and becomes selected; row 0 (石龟) was preselected and is
        // dropped. That leaves 黄缘 and 金钱.
        tap(picker, 1);
        tap(picker, 0);
        click(picker, R.id.bt_next);
        assertEquals(Set.of(yellow.id(), coin.id()), ids((List<?>) result(picker).getSerializableExtra("DATA")));
    }
}
