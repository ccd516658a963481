/*
 * Drives the turtle list screen and its edit screen. Turtles are stored through TurtleTestCase
 * helpers, screens start with or without a "BREED" extra, and each test waits for the asynchronous
 * load before reading rows. Adds and renames run in TurtleEditActivity, whose result returnResult
 * hands back to the list. Stored turtles are read from the server to confirm what the screens
 * wrote.
 */
package g.app.ui._turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import java.util.List;

import g.app.dr.database.TurtleBreed;

public class TurtleListActivityTest extends TurtleTestCase {

    /**
     * Passes the breed object itself as a serializable extra, which narrows the list to that breed
     * and adds its name to the title.
     */
    private TurtleListActivity startWith(TurtleBreed breed) {
        return start(TurtleListActivity.class, new Intent(app, TurtleListActivity.class).putExtra("BREED", breed));
    }

    @Test
    public void listsAllTurtlesOrThoseOfOneBreed() {
        TurtleBreed stone = breed("石龟", 1);
        TurtleBreed yellow = breed("黄缘", 2);
        turtle(yellow, "小黄");
        turtle(stone, "小石");

        TurtleListActivity all = start(TurtleListActivity.class);
        assertEquals("宠龟管理", title(all));
        waitFor("all turtles listed", () -> all.adapter.getCount() == 2);
        // Rows read "breed - name", and 小石 is expected first even though 小黄 was stored first.
        assertEquals(List.of("石龟 - 小石", "黄缘 - 小黄"), rows(all.listView));
        assertTrue(shows(all.getWindow().getDecorView(), "提示：长按宠龟可删除或编辑"));

        TurtleListActivity ofYellow = startWith(yellow);
        assertEquals("宠龟管理（黄缘）", title(ofYellow));
        waitFor("the breed's turtles listed", () -> ofYellow.adapter.getCount() == 1);
        assertEquals(List.of("黄缘 - 小黄"), rows(ofYellow.listView));

        TurtleListActivity ofNew = startWith(breed("金钱", 3));
        // A breed with no turtles shows the empty-list text inside the refresh layout.
        waitFor("empty text", () -> shows(ofNew.refreshLayout, "您还没有添加任何宠龟~~"));

        // with the server gone, the load ends and says why
        server.stop();
        TurtleListActivity offline = start(TurtleListActivity.class);
        waitFor("network error shown", () -> shows(offline.refreshLayout, "网络异常，请下拉刷新重试"));
        // The pull header must have left its refreshing text, so a failed load also ends the
        // refresh.
        assertNotEquals("正在刷新...", offline.refreshLayout.getHeader().getTitleView().getText().toString());
    }

    @Test
    public void addsATurtleToABreed() {
        TurtleBreed yellow = breed("黄缘", 1);
        TurtleListActivity list = startWith(yellow);
        waitFor("empty text", () -> shows(list.refreshLayout, "您还没有添加任何宠龟~~"));

        // With a breed passed, "+" opens the edit screen directly instead of the dialog that the
        // no-breed case shows.
        click(list, R.id.iv_top_next);
        TurtleEditActivity edit = open(list, TurtleEditActivity.class);
        assertEquals("宠龟添加（黄缘）", title(edit));
        setField(edit, R.id.mmv_name, "小黄");
        click(edit, R.id.bt_next);
        waitForToast("添加成功");

        JsonArray stored = storedTurtles();
        assertEquals(1, stored.size());
        assertEquals("小黄", stored.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(yellow.id(), stored.get(0).getAsJsonObject().get("breed_id").getAsString());
        // The edit screen only sets its result; handing it back lets the list reload, and the next
        // wait checks for the new row.
        returnResult(list, edit);
        waitFor("list shows the new turtle", () -> rows(list.listView).equals(List.of("黄缘 - 小黄")));
    }

    @Test
    public void addingNeedsABreedAndAName() {
        // opened without a breed, "+" offers breed management
        TurtleListActivity list = start(TurtleListActivity.class);
        click(list, R.id.iv_top_next);
        // Without a breed, the dialog's next button leads to breed management and closes the list.
        dialogButton(list, R.id.bt_next_dialog);
        nextStarted(list, TurtleBreedListActivity.class);
        assertTrue(list.isFinishing());

        // Started with no "BREED" extra, the edit screen toasts and finishes at once.
        TurtleEditActivity noBreed = start(TurtleEditActivity.class);
        assertEquals("请先选择品种", lastToast());
        assertTrue(noBreed.isFinishing());

        TurtleEditActivity edit = start(TurtleEditActivity.class,
                new Intent(app, TurtleEditActivity.class).putExtra("BREED", breed("黄缘", 1)));
        click(edit, R.id.bt_next);
        assertEquals("请输入宠龟名称", lastToast());
        // The empty name is refused, so the server still holds no turtle.
        assertEquals(0, storedTurtles().size());
    }

    @Test
    public void renamesATurtleFromTheLongPressDialog() {
        TurtleBreed yellow = breed("黄缘", 1);
        String id = turtle(yellow, "小黄");
        TurtleListActivity list = start(TurtleListActivity.class);
        waitFor("turtle listed", () -> list.adapter.getCount() == 1);

        // The long press opens a dialog whose next button edits; its cancel button deletes, as the
        // delete test shows.
        longPress(list.listView, 0);
        dialogButton(list, R.id.bt_next_dialog);
        TurtleEditActivity edit = open(list, TurtleEditActivity.class);
        assertEquals("宠龟编辑（黄缘）", title(edit));
        assertEquals("小黄", field(edit, R.id.mmv_name));
        setField(edit, R.id.mmv_name, "大黄");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonObject stored = storedTurtles().get(0).getAsJsonObject();
        // The id is unchanged after saving, so the rename updated the stored turtle instead of
        // adding one.
        assertEquals(id, stored.get("id").getAsString());
        assertEquals("大黄", stored.get("name").getAsString());
        assertEquals(yellow.id(), stored.get("breed_id").getAsString());
        returnResult(list, edit);
        waitFor("list shows the new name", () -> rows(list.listView).equals(List.of("黄缘 - 大黄")));
    }

    @Test
    public void deletesATurtleFromTheLongPressDialog() {
        TurtleBreed yellow = breed("黄缘", 1);
        turtle(yellow, "小黄");
        turtle(yellow, "小绿");
        TurtleListActivity list = startWith(yellow);
        waitFor("turtles listed", () -> list.adapter.getCount() == 2);

        longPress(list.listView, 1);
        // The cancel button deletes row 1 (小绿), leaving 小黄.
        dialogButton(list, R.id.bt_cancel_dialog);
        waitForToast("已删除");
        waitFor("list reloaded", () -> rows(list.listView).equals(List.of("黄缘 - 小黄")));
        assertEquals(1, storedTurtles().size());
        // The list sets RESULT_OK after a delete, so the screen that opened it knows to reload.
        assertEquals("the caller reloads", Activity.RESULT_OK, shadowOf(list).getResultCode());
    }
}
