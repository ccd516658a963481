package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Before;

import app.ui.common.DataSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment;
import app.ui.common.TwoButtonDialog;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Users;
import g.support.list.MyLoadMoreFooterView;

/**
 * A signed-in user with one breed, and the steps the record screens share: the pickers, the
 * long-press dialog, the rows of a list, and records written straight to the stand-in.
 */
public abstract class RecordScreensTestCase extends StandInTestCase {

    protected Users user;
    protected TurtleBreed breed;

    @Before
    public void signInWithBreed() {
        user = signIn("13800000070");
        breed = new TurtleBreed().id(datas(post("turtle/turtle_breed_add.do", user.token(), "name", "黄缘"))
                .getAsJsonObject().get("id").getAsString()).name("黄缘");
    }

    protected Intent withBreed(Class<?> screen) {
        return new Intent(app, screen).putExtra("BREED", breed);
    }

    /** The datas of a successful reply. */
    protected static com.google.gson.JsonElement datas(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return reply.get("datas");
    }

    /** Adds a record of the kind ("sell", "pay"...) for the user's breed; returns its id. */
    protected String addRecord(String kind, String... nameValues) {
        String[] all = new String[nameValues.length + 2];
        all[0] = "breed_id";
        all[1] = breed.id();
        System.arraycopy(nameValues, 0, all, 2, nameValues.length);
        return datas(post("record/record_" + kind + "_add.do", user.token(), all)).getAsJsonObject()
                .get("id").getAsString();
    }

    /** Adds a record with a date, what it was, a count and an amount, plus further fields. */
    protected String addCounted(String kind, String at, String what, int num, int amount, String... more) {
        String[] all = new String[8 + more.length];
        System.arraycopy(new String[]{"record_at", at, "what", what, "num", "" + num, "amount", "" + amount}, 0, all, 0, 8);
        System.arraycopy(more, 0, all, 8, more.length);
        return addRecord(kind, all);
    }

    /** The text of the load-more footer at the end of a list. */
    protected static String footerText(ListView list) {
        MyLoadMoreFooterView f = (MyLoadMoreFooterView) list.getAdapter()
                .getView(list.getAdapter().getCount() - 1, null, list);
        return f.resultView.getTv_result().getText().toString();
    }

    /** The user's stored records of a kind, newest first. */
    protected JsonArray stored(String kind) {
        return datas(post("record/record_" + kind + "_plist.do", user.token(), "page_size", "100"))
                .getAsJsonArray();
    }

    /** Opens the single-choice picker behind a row and confirms the item at the index. */
    protected void pick(FragmentActivity screen, int rowId, int index) {
        click(screen, rowId);
        advance(0);
        DataSelectDialogFragment picker = shownDialog(screen, DataSelectDialogFragment.class);
        assertNotNull("picker shown", picker);
        picker.listView.getAdapter().toggleItem(index);
        picker.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        advance(0);
    }

    /** Opens the date picker behind a view and confirms the day (month 1-12). */
    protected void pickDate(FragmentActivity screen, int viewId, int year, int month, int day) {
        click(screen, viewId);
        advance(0);
        DateSelectDialogFragment picker = shownDialog(screen, DateSelectDialogFragment.class);
        assertNotNull("date picker shown", picker);
        picker.datePicker.updateDate(year, month - 1, day);
        picker.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        advance(0);
    }

    /** Long-presses a row and answers the dialog: delete (its cancel button) or edit (next). */
    protected void longPress(FragmentActivity screen, ListView list, int row, boolean delete) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        advance(0);
        TwoButtonDialog dialog = shownDialog(screen, TwoButtonDialog.class);
        assertNotNull("long-press dialog shown", dialog);
        dialog.getDialog().findViewById(delete ? R.id.bt_cancel_dialog : R.id.bt_next_dialog).performClick();
        advance(0);
    }

    /** The text of a cell of a list row. */
    protected static String cell(ListView list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
