package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pzs.gpjl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import g.app.RecordScreensTestCase;
import g.app.dr.database.Turtles;
import g.app.ui._turtle.TurtleSelectListActivity;
import g.app.ui.views.DataSelectGridView;
import g.app.ui.views.MineMenuView;
import g.support.list.MyPTRRefreshLayout;

/**
 * Adds to RecordScreensTestCase what the buy, mating, egg and hatch screens need besides: turtles
 * and the turtle picker, the turtle spinners of the statistics, following a screen to the one it
 * starts and back, and the rows and paging of a list.
 */
public abstract class BreedRecordTestCase extends RecordScreensTestCase {

    /** A turtle of the breed, added on the stand-in. */
    protected Turtles turtle(String name) {
        String id = datas(post("turtle/turtle_add.do", user.token(), "name", name, "breed_id", breed.id()))
                .getAsJsonObject().get("id").getAsString();
        return new Turtles().id(id).name(name);
    }

    /** Opens the activity that the given one started last, with the intent it used. */
    protected <A extends Activity> A follow(Activity from, Class<A> screen) {
        return start(screen, nextStarted(from, screen));
    }

    /** Hands a finished activity's result to the one that started it for a result. */
    protected static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Taps the turtle row (id) of an edit screen, picks the named turtle in the turtle picker it
     * opens and hands the choice back.
     */
    protected void pickTurtle(FragmentActivity edit, int rowId, String name) {
        click(edit, rowId);
        TurtleSelectListActivity picker = follow(edit, TurtleSelectListActivity.class);
        DataSelectGridView grid = picker.findViewById(R.id.gv_select);
        runUntil("turtles", () -> grid.getAdapter().getCount() > 0);
        int index = 0;
        while (!name.equals(((Turtles) grid.getAdapter().getItem(index)).name())) {
            index++;
        }
        grid.getAdapter().getView(index, null, grid).findViewById(R.id.view_item_click).performClick();
        click(picker, R.id.bt_next);
        returnResult(picker, edit);
    }

    /** Chooses the named entry of a statistics screen's turtle spinner. */
    protected void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
            }
        }
        runUntil("spinner on " + name, () -> name.equals(String.valueOf(spinner.getSelectedItem())));
    }

    /** Runs the main looper, moving the clock on so that layout passes run, until the condition holds. */
    protected void runUntil(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            advance(20);
            return condition.getAsBoolean();
        });
    }

    protected static void typeInto(Activity activity, int menuViewId, String text) {
        ((MineMenuView) activity.findViewById(menuViewId)).getInfoEditText().setText(text);
    }

    protected static ListView listOf(Activity activity) {
        return activity.findViewById(R.id.lv_list);
    }

    protected static String info(Activity activity, int menuViewId) {
        return ((MineMenuView) activity.findViewById(menuViewId)).getInfo();
    }

    /** The rows of the screen's lv_list (footer left out), each as its tv_item_0.. texts joined by "|". */
    protected static List<String> rows(Activity activity) {
        ListView list = listOf(activity);
        List<String> rows = new ArrayList<>();
        int count = list.getAdapter().getCount() - list.getFooterViewsCount();
        for (int i = 0; i < count; i++) {
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder s = new StringBuilder();
            int[] ids = {R.id.tv_item_0, R.id.tv_item_1, R.id.tv_item_2, R.id.tv_item_3, R.id.tv_item_4};
            for (int id : ids) {
                TextView t = row.findViewById(id);
                if (t != null) {
                    s.append(s.length() == 0 ? "" : "|").append(t.getText());
                }
            }
            rows.add(s.toString());
        }
        return rows;
    }

    /** Waits until lv_list shows count rows. */
    protected void waitForRows(Activity activity, int count) {
        runUntil(count + " rows", () -> rows(activity).size() == count);
    }

    /** Scrolls lv_list to its last record (the footer cannot be selected), which lets the list ask for the next page. */
    protected static void scrollToEnd(Activity activity) {
        ListView list = listOf(activity);
        list.setSelection(list.getAdapter().getCount() - list.getFooterViewsCount() - 1);
    }

    /** Checks paging on a list screen holding 25 records: 10, 20, 25 rows, then the end footer; a refresh gives page 1. */
    protected void checkPaging(Activity list) {
        waitForRows(list, 10);
        scrollToEnd(list);
        waitForRows(list, 20);
        scrollToEnd(list);
        waitForRows(list, 25);
        assertEquals("没有更多信息了", footerText(listOf(list)));
        scrollToEnd(list);
        advance(100);
        assertEquals(25, rows(list).size());
        // a pull-down starts at the top of the list
        listOf(list).setSelection(0);
        ((MyPTRRefreshLayout) list.findViewById(R.id.ptr_refresh)).autoRefresh();
        waitForRows(list, 10);
    }

}
