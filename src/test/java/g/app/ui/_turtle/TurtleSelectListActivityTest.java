/*
 * Covers the single-turtle picker for one breed, which lists that breed's turtles in a grid. The
 * next button turns on once a turtle is tapped or a name is typed. Next returns the picked or
 * newly added Turtles in "DATA", and a typed name is first added on the server. The manage button
 * opens TurtleListActivity for the same breed, and a RESULT_OK from it reloads the grid.
 */
package g.app.ui._turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import java.util.List;

import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Turtles;

public class TurtleSelectListActivityTest extends TurtleTestCase {

    private TurtleSelectListActivity startWith(TurtleBreed breed) {
        return start(TurtleSelectListActivity.class,
                new Intent(app, TurtleSelectListActivity.class).putExtra("BREED", breed));
    }

    /** Taps the turtle at position in the grid, as a finger on its row does. */
    private static void tap(TurtleSelectListActivity picker, int position) {
        picker.gridView.getAdapter().getView(position, null, picker.gridView)
                .findViewById(R.id.view_item_click).performClick();
    }

    @Test
    public void picksATurtleOfTheBreed() {
        TurtleBreed yellow = breed("黄缘", 1);
        turtle(yellow, "小黄");
        String green = turtle(yellow, "小绿");
        // A turtle of another breed, which the grid must leave out.
        turtle(breed("石龟", 2), "小石");

        TurtleSelectListActivity picker = startWith(yellow);
        assertEquals("龟添加/选择（黄缘）", title(picker));
        waitFor("turtles of the breed", () -> picker.gridView.getAdapter().getCount() == 2);
        assertEquals(List.of("小黄", "小绿"), rows(picker.gridView));
        assertFalse(picker.nextButton.isEnabled());

        tap(picker, 1);
        assertTrue(picker.nextButton.isEnabled());
        click(picker, R.id.bt_next);
        assertTrue(picker.isFinishing());
        // Position 1 is 小绿, whose id was kept from turtle().
        assertEquals(green, ((Turtles) result(picker).getSerializableExtra("DATA")).id());
    }

    @Test
    public void addsATurtleByTypingItsName() {
        TurtleBreed yellow = breed("黄缘", 1);
        TurtleSelectListActivity picker = startWith(yellow);
        waitFor("empty text", () -> shows(picker.resultView, "该品种下暂无任何龟"));

        type(picker, R.id.et_name, "新龟");
        assertTrue(picker.nextButton.isEnabled());
        click(picker, R.id.bt_next);
        // Waits rather than asserting at once, because adding the typed turtle needs a server
        // reply before the picker closes.
        waitFor("picker closed", picker::isFinishing);

        Turtles added = (Turtles) result(picker).getSerializableExtra("DATA");
        assertEquals("新龟", added.name());
        JsonObject stored = storedTurtles().get(0).getAsJsonObject();
        assertEquals(added.id(), stored.get("id").getAsString());
        assertEquals(yellow.id(), stored.get("breed_id").getAsString());
    }

    @Test
    public void nothingPickedIsRefused() {
        TurtleSelectListActivity picker = startWith(breed("黄缘", 1));
        waitFor("empty text", () -> shows(picker.resultView, "该品种下暂无任何龟"));
        type(picker, R.id.et_name, "新龟");
        // Clearing the field after typing checks that next turns off again, not just that it
        // starts off.
        type(picker, R.id.et_name, "");
        assertFalse(picker.nextButton.isEnabled());
        // The click is still made, and the picker must refuse it with a toast and stay open.
        click(picker, R.id.bt_next);
        assertEquals("请选择龟", lastToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void managingTheBreedsTurtlesReloadsThePicker() {
        TurtleBreed yellow = breed("黄缘", 1);
        TurtleSelectListActivity picker = startWith(yellow);
        waitFor("empty text", () -> shows(picker.resultView, "该品种下暂无任何龟"));

        click(picker, R.id.bt_manage);
        Intent manage = nextStarted(picker, TurtleListActivity.class);
        assertEquals(yellow.id(), ((TurtleBreed) manage.getSerializableExtra("BREED")).id());
        // The turtle is stored behind the picker's back, so only the reload triggered by the
        // result can bring it into the grid.
        turtle(yellow, "小黄");
        shadowOf(picker).receiveResult(manage, Activity.RESULT_OK, null);
        waitFor("picker reloaded", () -> rows(picker.gridView).equals(List.of("小黄")));
        assertFalse(shows(picker.resultView, "该品种下暂无任何龟"));
    }
}
