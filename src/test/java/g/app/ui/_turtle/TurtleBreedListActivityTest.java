/*
 * Robolectric tests for the breed list and the breed form. They cover ordering, pull-to-refresh,
 * opening a breed's turtles, and adding, editing and deleting through the long-press dialog. They
 * also cover the input checks and the separation between users. Breeds are seeded through breed
 * and read back with storedBreeds, and form results reach the list through returnResult. Changes
 * also reach the home screen, checked through MainActivity.refreshOnResume or a pause and resume.
 */
package g.app.ui._turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import g.app.dr.database.TurtleBreed;
import g.app.ui.MainActivity;

public class TurtleBreedListActivityTest extends TurtleTestCase {

    /** A finger pulling the view down from near its top. */
    private static void pull(View frame) {
        // All events share one timestamp. The finger goes down at y 20, moves in 20 steps of 40
        // pixels to 800 and lifts there, a drag the tests rely on to trigger a refresh.
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 800; y += 40) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
    }

    @Test
    public void listsMyBreedsInSortOrderRefreshesOnPullAndOpensABreedsTurtles() {
        // The sort 2 breed is seeded first, so the expected order shows the list sorts by sort
        // value and not by insertion.
        breed("黄缘", 2);
        TurtleBreed first = breed("石龟", 1);

        TurtleBreedListActivity list = start(TurtleBreedListActivity.class);
        waitFor("breeds listed", () -> list.adapter.getCount() == 2);
        assertEquals(List.of("品种名称：石龟 | 品种排序：1", "品种名称：黄缘 | 品种排序：2"), rows(list.listView));
        assertTrue(shows(list.getWindow().getDecorView(), "提示：长按品种可删除或编辑"));

        breed("金钱", 3);
        advance(2000); // the header of the first load closes
        pull(list.refreshLayout);
        waitFor("pulled list reloaded", () -> list.adapter.getCount() == 3);

        // Row 0 is the sort 1 breed, and its TurtleBreed goes to the turtle list under BREED.
        list.listView.performItemClick(null, 0, 0);
        Intent turtles = nextStarted(list, TurtleListActivity.class);
        assertEquals(first.id(), ((TurtleBreed) turtles.getSerializableExtra("BREED")).id());

        // with the server gone, a pull ends and says why
        server.stop();
        advance(2000);
        pull(list.refreshLayout);
        waitFor("network error shown", () -> shows(list.refreshLayout, "网络异常，请下拉刷新重试"));
        // After the failed reload, the list is empty.
        assertEquals(0, list.adapter.getCount());
    }

    @Test
    public void addsABreedAndTheHomeListFollows() {
        // The home activity is built first so its breed list can be checked after the add.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TurtleBreedListActivity list = start(TurtleBreedListActivity.class);
        waitFor("empty text", () -> shows(list.refreshLayout, "您还没有添加任何品种~~"));

        click(list, R.id.iv_top_next);
        TurtleBreedEditActivity edit = open(list, TurtleBreedEditActivity.class);
        assertEquals("品种添加", title(edit));
        setField(edit, R.id.mmv_name, "黄缘");
        setField(edit, R.id.mmv_sort, "3");
        click(edit, R.id.bt_next);
        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        JsonObject stored = storedBreeds().get(0).getAsJsonObject();
        assertEquals("黄缘", stored.get("name").getAsString());
        assertEquals(3, stored.get("sort").getAsInt());

        // Passing the form's result back reloads the list and hides the empty text.
        returnResult(list, edit);
        waitFor("list shows the new breed", () -> rows(list.listView).equals(List.of("品种名称：黄缘 | 品种排序：3")));
        assertFalse(shows(list.refreshLayout, "您还没有添加任何品种~~"));

        // Pausing and resuming home is what makes it reload its breeds here.
        home.pause().resume();
        waitFor("home lists the new breed", () -> home.get().breedList.getAdapter().getCount() == 1);
    }

    @Test
    public void editsABreedFromTheLongPressDialog() {
        TurtleBreed b = breed("黄缘", 1);
        TurtleBreedListActivity list = start(TurtleBreedListActivity.class);
        waitFor("breed listed", () -> list.adapter.getCount() == 1);

        longPress(list.listView, 0);
        // The dialog's next button opens the form in edit mode.
        dialogButton(list, R.id.bt_next_dialog);
        TurtleBreedEditActivity edit = open(list, TurtleBreedEditActivity.class);
        assertEquals("品种编辑", title(edit));
        assertEquals("黄缘", field(edit, R.id.mmv_name));
        assertEquals("1", field(edit, R.id.mmv_sort));
        setField(edit, R.id.mmv_name, "黄缘龟");
        setField(edit, R.id.mmv_sort, "5");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonArray stored = storedBreeds();
        assertEquals(1, stored.size());
        // The id is the same, so the breed was updated rather than added.
        assertEquals(b.id(), stored.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("黄缘龟", stored.get(0).getAsJsonObject().get("name").getAsString());
        returnResult(list, edit);
        waitFor("list shows the edit", () -> rows(list.listView).equals(List.of("品种名称：黄缘龟 | 品种排序：5")));
        assertTrue("home reloads", MainActivity.refreshOnResume);
    }

    @Test
    public void deletesABreedFromTheLongPressDialog() {
        breed("黄缘", 1);
        breed("石龟", 2);
        TurtleBreedListActivity list = start(TurtleBreedListActivity.class);
        waitFor("breeds listed", () -> list.adapter.getCount() == 2);

        longPress(list.listView, 1);
        // In this dialog the cancel-button id is the one that deletes, as the toast confirms.
        dialogButton(list, R.id.bt_cancel_dialog);
        waitForToast("已删除");
        waitFor("list reloaded", () -> rows(list.listView).equals(List.of("品种名称：黄缘 | 品种排序：1")));
        assertEquals(1, storedBreeds().size());
        assertTrue("home reloads", MainActivity.refreshOnResume);
    }

    @Test
    public void emptyNameAndEmptyOrOversizedSortAreRefused() {
        TurtleBreedEditActivity edit = start(TurtleBreedEditActivity.class);
        click(edit, R.id.bt_next);
        assertEquals("请输入品种名称", lastToast());
        setField(edit, R.id.mmv_name, "黄缘");
        click(edit, R.id.bt_next);
        assertEquals("请输入品种排序", lastToast());
        // This eleven-digit value, above the int maximum of 2147483647, is refused with the same
        // toast as an empty sort.
        setField(edit, R.id.mmv_sort, "99999999999");
        click(edit, R.id.bt_next);
        assertEquals("请输入品种排序", lastToast());
        // Time is advanced to show that no delayed save or close follows the refusal.
        advance(1000);
        assertFalse(edit.isFinishing());
        assertEquals(0, storedBreeds().size());
    }

    @Test
    public void anotherUsersBreedsAreNotListed() {
        // A breed owned by a separately registered account must not appear in this user's list.
        breed(register("13900000009", "secret123").token(), "别人的品种", 1);
        TurtleBreedListActivity list = start(TurtleBreedListActivity.class);
        waitFor("empty text", () -> shows(list.refreshLayout, "您还没有添加任何品种~~"));
        assertEquals(0, list.adapter.getCount());
    }
}
