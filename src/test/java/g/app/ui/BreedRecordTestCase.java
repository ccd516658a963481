package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.common.DataSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment;
import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Turtles;
import g.app.ui._turtle.TurtleSelectListActivity;
import g.app.ui.views.DataSelectGridView;
import g.app.ui.views.MineMenuView;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

/**
 * Record screens of one breed: a signed-in user with a breed, records put on the stand-in
 * directly, and the steps the record screens share (date and list pickers, long-press dialog,
 * list rows, paging).
 */
public abstract class BreedRecordTestCase extends StandInTestCase {

    protected String token;
    protected TurtleBreed breed;

    /** Signs in and adds the breed "黄缘" on the stand-in. */
    protected void signInWithBreed() {
        token = signIn("13800000006").token();
        breed = new TurtleBreed().id(ok(post("turtle/turtle_breed_add.do", token, "name", "黄缘"))
                .getAsJsonObject("datas").get("id").getAsString()).name("黄缘");
    }

    protected static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return reply;
    }

    /** A turtle of the breed, added on the stand-in. */
    protected Turtles turtle(String name) {
        String id = ok(post("turtle/turtle_add.do", token, "name", name, "breed_id", breed.id()))
                .getAsJsonObject("datas").get("id").getAsString();
        return new Turtles().id(id).name(name);
    }

    /** Adds a record of kind (buy, mating...) to the breed; nameValues are its fields besides breed_id. */
    protected String addRecord(String kind, String... nameValues) {
        String[] all = new String[nameValues.length + 2];
        all[0] = "breed_id";
        all[1] = breed.id();
        System.arraycopy(nameValues, 0, all, 2, nameValues.length);
        return ok(post("record/record_" + kind + "_add.do", token, all))
                .getAsJsonObject("datas").get("id").getAsString();
    }

    /** The breed's records of kind as the stand-in holds them, newest first. */
    protected JsonArray stored(String kind) {
        return ok(post("record/record_" + kind + "_plist.do", token, "breed_id", breed.id(),
                "page_size", "9999")).getAsJsonArray("datas");
    }

    protected Intent withBreed(Class<?> screen) {
        return new Intent(app, screen).putExtra("BREED", breed);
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

    /** Picks year-month-day in the date dialog the activity shows and confirms. */
    protected void pickDate(FragmentActivity activity, int year, int month, int day) {
        DateSelectDialogFragment dialog = dialog(activity, DateSelectDialogFragment.class);
        dialog.datePicker.updateDate(year, month - 1, day);
        dialog.getDialog().findViewById(R.id.bt_next_dialog).performClick();
    }

    /** Taps the named choice in the list dialog the activity shows and confirms. */
    protected void pickFromList(FragmentActivity activity, String choice) {
        DataSelectDialogFragment dialog = dialog(activity, DataSelectDialogFragment.class);
        int index = dialog.listView.getAdapter().getItems().indexOf(choice);
        View row = dialog.listView.getAdapter().getView(index, null, dialog.listView);
        row.findViewById(R.id.view_item_click).performClick();
        dialog.getDialog().findViewById(R.id.bt_next_dialog).performClick();
    }

    /** Long-presses row position of the list and presses 编辑 (next) or 删除 (cancel) in the dialog. */
    protected void longPress(FragmentActivity activity, int position, boolean edit) {
        ListView list = activity.findViewById(R.id.lv_list);
        View row = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        TwoButtonDialog dialog = dialog(activity, TwoButtonDialog.class);
        dialog.getDialog().findViewById(edit ? R.id.bt_next_dialog : R.id.bt_cancel_dialog).performClick();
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

    /** Waits for the activity to show a dialog of the given type. */
    protected <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        waitFor(type.getSimpleName(), () -> shownDialog(activity, type) != null);
        return shownDialog(activity, type);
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

    protected static String info(Activity activity, int menuViewId) {
        return ((MineMenuView) activity.findViewById(menuViewId)).getInfo();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the screen's lv_list (footer left out), each as its tv_item_0.. texts joined by "|". */
    protected static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_list);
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
        ListView list = activity.findViewById(R.id.lv_list);
        list.setSelection(list.getAdapter().getCount() - list.getFooterViewsCount() - 1);
    }

    /** Checks paging on a list screen holding 25 records: 10, 20, 25 rows, then the end footer; a refresh gives page 1. */
    protected void checkPaging(Activity list) {
        waitForRows(list, 10);
        scrollToEnd(list);
        waitForRows(list, 20);
        scrollToEnd(list);
        waitForRows(list, 25);
        assertEquals("没有更多信息了", footer(list).resultView.getTv_result().getText().toString());
        scrollToEnd(list);
        advance(100);
        assertEquals(25, rows(list).size());
        // a pull-down starts at the top of the list
        ((ListView) list.findViewById(R.id.lv_list)).setSelection(0);
        ((MyPTRRefreshLayout) list.findViewById(R.id.ptr_refresh)).autoRefresh();
        waitForRows(list, 10);
    }

    /** The load-more footer of lv_list. */
    protected static MyLoadMoreFooterView footer(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_list);
        return (MyLoadMoreFooterView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }
}
