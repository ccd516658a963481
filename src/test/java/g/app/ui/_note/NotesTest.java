/*
 * Robolectric tests that drive the note list and note editor activities against the server reached
 * through post, after a signIn in every test. Helpers create notes through the note add endpoint
 * and read them back through the paged list endpoint, so assertions compare what the screens show
 * with what the server stored. shownTexts walks a view tree to read on-screen text, while
 * longPress and button reach the long-press and discard dialogs by their button labels. Screens
 * are opened with start and the next started intent, and asynchronous loads are awaited with
 * waitFor or stepped with advance before asserting.
 */
package g.app.ui._note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;
import g.app.dr.database.Note;
import g.app.dr.database.Users;
import g.app.ui.MainActivity;

/** The notes screens: list, add, edit, delete, leave the editor without saving. */
public class NotesTest extends StandInTestCase {

    /**
     * Text the list shows when the user has no notes; openList also treats its appearance as the
     * end of the first load.
     */
    private static final String EMPTY = "您还没有添加任何备忘呐~~";

    /**
     * Set by signIn at the start of every test; addNote and serverNotes send its token, so they
     * act for that test's user.
     */
    private Users user;

    private void addNote(String title, String updateAt) {
        // update_at is passed explicitly so the test decides which note counts as the newest
        // change, which fixes the list order. The whole reply is the assertion message, so a
        // failed add shows what the server returned.
        JsonObject reply = post("note/note_add.do", user.token(), "title", title, "content", title + " text",
                "update_at", updateAt);
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
    }

    /** The user's notes as the server lists them, newest change first. */
    private JsonArray serverNotes() {
        // One page of 100 covers every note these tests create, at most 12, so the array is the
        // full list.
        return post("note/note_plist.do", user.token(), "page_current", "1", "page_size", "100")
                .getAsJsonArray("datas");
    }

    /** The texts of the visible text views under root, in layout order. */
    private static List<String> shownTexts(View root) {
        // Depth-first walk: a view's own text is added before its children's, which gives layout
        // order.
        List<String> out = new ArrayList<>();
        // A view that is GONE or INVISIBLE hides its whole subtree, so nothing below it is
        // collected.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private NoteListActivity openList() {
        NoteListActivity list = start(NoteListActivity.class);
        // Checking for the empty text as well as a loaded list covers a first load that returns no
        // notes.
        waitFor("first page", () -> list.adapter.getList() != null
                || shownTexts(list.refreshLayout).contains(EMPTY));
        return list;
    }

    private List<String> rowTitles(NoteListActivity list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            // A fresh row view is built for each position with no view to reuse, so the titles
            // come from the adapter's data rather than from rows on screen.
            View row = list.adapter.getView(i, null, list.listView);
            titles.add(((TextView) row.findViewById(R.id.tv_item_title)).getText().toString());
        }
        return titles;
    }

    private NoteEditActivity openEditor(Intent intent) {
        return start(NoteEditActivity.class, intent);
    }

    /** Shows the long-press dialog of a row and returns it. */
    private TwoButtonDialog longPress(NoteListActivity list, int position) {
        // The listener is called directly, with the position also passed as the id; advance(1)
        // then gives the dialog time to show before it is looked up.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, position, position);
        advance(1);
        TwoButtonDialog dialog = shownDialog(list, TwoButtonDialog.class);
        assertNotNull("long-press dialog", dialog);
        return dialog;
    }

    private static TextView button(TwoButtonDialog dialog, String label) {
        // Buttons are found by label rather than by id, so a test fails if a button's label does
        // not match what it does; null means neither button carries the label.
        TextView cancel = dialog.getDialog().findViewById(R.id.bt_cancel_dialog);
        TextView next = dialog.getDialog().findViewById(R.id.bt_next_dialog);
        return label.contentEquals(cancel.getText()) ? cancel : label.contentEquals(next.getText()) ? next : null;
    }

    private void waitSaved(NoteEditActivity editor) {
        // A save finishes the editor, and the result must be RESULT_OK, the code the add test
        // hands back to the list to make it reload.
        waitFor("editor closed after save", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void homeTabListsNotesNewestChangeFirst() {
        user = signIn("13800000011");
        addNote("older", "2024-01-01 08:00:00");
        addNote("newer", "2024-03-01 09:30:00");

        MainActivity main = start(MainActivity.class);
        // The second bottom menu entry fires an intent for the note list; nextStarted returns it
        // and start opens it as a real activity.
        click(main, R.id.ll_menu_2);
        NoteListActivity list = start(NoteListActivity.class, nextStarted(main, NoteListActivity.class));
        waitFor("rows", () -> list.adapter.getCount() == 2);

        assertEquals("备忘录", ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
        // Row 0 is the note with the later update_at; its date line comes before the title and
        // drops the seconds, 2024-03-01 09:30:00 becoming 2024-03-01 09:30.
        assertEquals(List.of("2024-03-01 09:30", "newer"), shownTexts(list.adapter.getView(0, null, list.listView)));
        assertEquals(List.of("newer", "older"), rowTitles(list));
        assertFalse(shownTexts(list.refreshLayout).contains(EMPTY));
    }

    @Test
    public void noNotesShowsEmptyText() {
        user = signIn("13800000012");
        NoteListActivity list = openList();
        assertEquals(0, list.adapter.getCount());
        assertTrue(shownTexts(list.refreshLayout).contains(EMPTY));
    }

    @Test
    public void pagesOnUntilTheLastPage() {
        user = signIn("13800000013");
        // Twelve notes dated days 1 to 12, so n12 is the newest and a first page of 10 leaves two
        // for page 2.
        for (int i = 1; i <= 12; i++) {
            addNote("n" + i, String.format("2024-01-%02d 10:00:00", i));
        }
        NoteListActivity list = openList();
        waitFor("first page", () -> list.adapter.getCount() == 10);
        // Selecting index 9, the last loaded row, scrolls to the end of the list, which is what
        // asks for the next page.
        list.listView.setSelection(9);
        waitFor("second page", () -> list.adapter.getCount() == 12);
        assertEquals(2, list.page);
        assertEquals("n12", list.adapter.getItem(0).title());
        assertEquals("n1", list.adapter.getItem(11).title());
        // Position 12 is past the 12 notes, so the list view's own adapter returns the footer,
        // which must show the no-more text once the last page is in.
        View footer = list.listView.getAdapter().getView(12, null, list.listView);
        assertEquals(List.of("没有更多信息了"), shownTexts(footer));
    }

    @Test
    public void addNoteTakesTitleFromContentAndListReloads() {
        user = signIn("13800000014");
        NoteListActivity list = openList();
        click(list, R.id.bt_add);
        Intent started = nextStarted(list, NoteEditActivity.class);
        NoteEditActivity editor = openEditor(started);

        assertEquals("备忘录添加", ((TextView) editor.findViewById(R.id.tv_top_title)).getText().toString());
        View save = editor.findViewById(R.id.iv_top_next);
        // Save stays GONE until the content field has text.
        assertEquals(View.GONE, save.getVisibility());
        type(editor, R.id.et_content, "Buy feed today please");
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        waitSaved(editor);

        JsonObject stored = serverNotes().get(0).getAsJsonObject();
        // With no title typed, the title is the first ten characters of the content: Buy feed
        // today please gives Buy feed t.
        assertEquals("Buy feed t", stored.get("title").getAsString());
        assertEquals("Buy feed today please", stored.get("content").getAsString());
        assertTrue(stored.has("create_at") && stored.has("update_at"));

        // Delivering RESULT_OK for the editor's intent back to the list is what triggers the
        // reload checked next.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        waitFor("list reloaded", () -> list.adapter.getCount() == 1);
        assertEquals("Buy feed t", list.adapter.getItem(0).title());
    }

    @Test
    public void tapOpensEditorAndSavesChanges() {
        user = signIn("13800000015");
        addNote("feed", "2024-01-01 08:00:00");
        NoteListActivity list = openList();
        list.listView.performItemClick(null, 0, 0);
        NoteEditActivity editor = openEditor(nextStarted(list, NoteEditActivity.class));

        assertEquals("备忘录编辑", ((TextView) editor.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("feed", editor.titleEdit.getText().toString());
        // The date view shows the stored update_at cut to minutes.
        assertEquals("2024-01-01 08:00", editor.dateView.getText().toString());
        type(editor, R.id.et_title, "feed twice");
        click(editor, R.id.iv_top_next);
        waitSaved(editor);

        JsonArray notes = serverNotes();
        assertEquals(1, notes.size());
        assertEquals("feed twice", notes.get(0).getAsJsonObject().get("title").getAsString());
        // Only the title changed; the content keeps the addNote value, the title followed by text.
        assertEquals("feed text", notes.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void longPressDialogButtonsDoWhatTheySay() {
        user = signIn("13800000016");
        addNote("keep", "2024-01-01 08:00:00");
        addNote("drop", "2024-02-01 08:00:00");
        NoteListActivity list = openList();
        waitFor("rows", () -> list.adapter.getCount() == 2);

        // Row 0 is drop, dated after keep; its delete button must remove it from the rows and from
        // the server and must start no activity.
        button(longPress(list, 0), "删除").performClick();
        waitForToast("已删除");
        assertEquals(List.of("keep"), rowTitles(list));
        assertEquals(1, serverNotes().size());
        assertEquals("keep", serverNotes().get(0).getAsJsonObject().get("title").getAsString());
        assertNull(shadowOf(list).getNextStartedActivity());

        // After the delete keep is the only row; the edit button must open the editor with that
        // row's Note in the DATA extra and leave the server list as it was.
        button(longPress(list, 0), "编辑").performClick();
        Intent edit = nextStarted(list, NoteEditActivity.class);
        assertEquals("keep", ((Note) edit.getSerializableExtra("DATA")).title());
        assertEquals(1, serverNotes().size());
    }

    @Test
    public void clearingTitleAndContentDeletesTheNote() {
        user = signIn("13800000017");
        addNote("gone", "2024-01-01 08:00:00");
        NoteListActivity list = openList();
        list.listView.performItemClick(null, 0, 0);
        NoteEditActivity editor = openEditor(nextStarted(list, NoteEditActivity.class));

        // Emptying both fields and saving deletes the note on the server, yet the editor still
        // closes with RESULT_OK.
        type(editor, R.id.et_title, "");
        type(editor, R.id.et_content, "");
        click(editor, R.id.iv_top_next);
        waitSaved(editor);
        assertEquals(0, serverNotes().size());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        user = signIn("13800000018");
        addNote("draft", "2024-01-01 08:00:00");
        NoteListActivity list = openList();
        list.listView.performItemClick(null, 0, 0);
        NoteEditActivity editor = openEditor(nextStarted(list, NoteEditActivity.class));
        type(editor, R.id.et_content, "changed");

        // Back with unsaved content opens the discard dialog; cancel must close only the dialog
        // and keep the editor open.
        click(editor, R.id.iv_top_back);
        advance(1);
        TwoButtonDialog dialog = shownDialog(editor, TwoButtonDialog.class);
        assertNotNull("discard dialog", dialog);
        assertEquals("确定要离开而不保存嘛？", dialog.contentView.getText().toString());
        button(dialog, "取消").performClick();
        advance(1);
        assertFalse(editor.isFinishing());
        assertNull(shownDialog(editor, TwoButtonDialog.class));

        // Second back: confirming leaves with RESULT_CANCELED, and the server still holds the
        // unchanged content from addNote.
        click(editor, R.id.iv_top_back);
        advance(1);
        button(shownDialog(editor, TwoButtonDialog.class), "确定").performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals("draft text", serverNotes().get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void leavingWithoutChangesClosesAtOnce() {
        user = signIn("13800000019");
        addNote("same", "2024-01-01 08:00:00");
        NoteListActivity list = openList();
        list.listView.performItemClick(null, 0, 0);
        NoteEditActivity edit = openEditor(nextStarted(list, NoteEditActivity.class));
        // An opened note left untouched closes on back with no dialog.
        click(edit, R.id.iv_top_back);
        assertTrue("untouched note", edit.isFinishing());

        // A new-note editor whose title was typed and then cleared counts as unchanged, so back
        // closes it without a dialog.
        NoteEditActivity add = openEditor(new Intent(app, NoteEditActivity.class));
        type(add, R.id.et_title, "x");
        type(add, R.id.et_title, "");
        click(add, R.id.iv_top_back);
        advance(1);
        assertTrue("new note with empty fields", add.isFinishing());
        assertNull(shownDialog(add, TwoButtonDialog.class));
    }
}
