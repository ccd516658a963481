/*
 * Robolectric tests for the loss-record screens of one breed: the paged list, the add and edit
 * form, and the statistics screen. Each test seeds rows through the base class's record helpers
 * and opens an activity with start. It then polls with waitFor until the asynchronous loads
 * settle. Finally it checks visible cells, toasts and the rows read back with stored("loss"). The
 * list and the edit screen are linked by handing the edit screen's result intent back to the list,
 * which then reloads.
 */
package g.app.ui._record_loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.RecordScreensTestCase;

public class RecordLossTest extends RecordScreensTestCase {

    /**
     * Opens the list with the intent from withBreed, so every title carries the breed name in
     * parentheses.
     */
    private RecordLossListActivity openList() {
        return start(RecordLossListActivity.class, withBreed(RecordLossListActivity.class));
    }

    @Test
    public void listShowsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        // Twelve records, one per day, with num equal to the day and amount ten times it. The
        // newest row therefore reads 12 and 120, and the list needs two pages of ten.
        for (int day = 1; day <= 12; day++) {
            addCounted("loss", String.format("2024-03-%02d 09:00:00", day), "苗", day, 10 * day);
        }
        RecordLossListActivity list = openList();
        waitFor("page 1", () -> list.adapter.getCount() == 10);
        assertEquals("损耗记录（黄缘）", text(list, R.id.tv_top_title));
        assertEquals("2024.03.12", cell(list.listView, 0, R.id.tv_item_1));
        assertEquals("苗 - 12", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals("120", cell(list.listView, 0, R.id.tv_item_3));
        // The fourth cell shows a dash because no remark was seeded.
        assertEquals("-", cell(list.listView, 0, R.id.tv_item_4));
        // While further pages may follow, the footer stays empty; the end text appears only after
        // the last page has come back.
        assertEquals("", footerText(list.listView));

        // Selecting the tenth row scrolls to the end of page one, which triggers the next load.
        // Page two adds the remaining two rows, for 12 in all, with March 1 last.
        list.listView.setSelection(9);
        waitFor("page 2", () -> list.adapter.getCount() == 12);
        assertEquals("2024.03.01", cell(list.listView, 11, R.id.tv_item_1));
        assertEquals("没有更多信息了", footerText(list.listView));
    }

    @Test
    public void aLaterPageThatComesBackEmptyKeepsTheRowsShown() {
        // Eleven rows. The oldest id is kept so it can be deleted after page one has loaded, which
        // leaves the second page empty.
        String oldest = addCounted("loss", "2024-03-01 09:00:00", "苗", 1, 10);
        for (int day = 2; day <= 11; day++) {
            addCounted("loss", String.format("2024-03-%02d 09:00:00", day), "苗", day, 10 * day);
        }
        RecordLossListActivity list = openList();
        waitFor("page 1", () -> list.adapter.getCount() == 10);
        // Deletes through the backend endpoint without the UI, so the list still holds its ten
        // rows.
        post("record/record_loss_delete.do", user.token(), "id", oldest);

        list.listView.setSelection(9);
        // An empty later page must still end paging with the end text and not clear the list, so
        // the count stays 10 and the last row is March 2.
        waitFor("end of list", () -> "没有更多信息了".equals(footerText(list.listView)));
        assertEquals(10, list.adapter.getCount());
        assertEquals("2024.03.02", cell(list.listView, 9, R.id.tv_item_1));
    }

    @Test
    public void addChecksRequiredRowsThenSaves() {
        RecordLossListActivity list = openList();
        click(list, R.id.bt_add);
        Intent add = nextStarted(list, RecordLossEditActivity.class);
        RecordLossEditActivity edit = start(RecordLossEditActivity.class, add);
        assertEquals("损耗记录添加（黄缘）", text(edit, R.id.tv_top_title));

        // Each press of save checks one required field in turn: content, then number, then amount.
        // The toast names the first one missing.
        click(edit, R.id.bt_next);
        assertEquals("请选择内容", lastToast());
        pick(edit, R.id.mmv_what, 0);
        assertEquals("蛋", edit.whatView.getInfo());
        click(edit, R.id.bt_next);
        assertEquals("请输入数量", lastToast());
        edit.numView.setInfo("8");
        click(edit, R.id.bt_next);
        assertEquals("请输入金额", lastToast());
        // Zero passes the amount check, so required means non-empty, not positive.
        edit.amountView.setInfo("0");
        edit.remarkView.setInfo("没受精");
        click(edit, R.id.bt_next);

        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        // The saved row holds the typed values and the breed id from the starting intent.
        JsonObject row = stored("loss").get(0).getAsJsonObject();
        assertEquals("蛋", row.get("what").getAsString());
        assertEquals(8, row.get("num").getAsInt());
        assertEquals(0, row.get("amount").getAsInt());
        assertEquals("没受精", row.get("remark").getAsString());
        assertEquals(breed.id(), row.get("breed_id").getAsString());

        // Delivering the edit screen's result intent to the list through its shadow makes the list
        // reload and show the new row.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor("list reloaded", () -> list.adapter.getCount() == 1);
        assertEquals("蛋 - 8", cell(list.listView, 0, R.id.tv_item_2));
    }

    @Test
    public void editFromLongPressKeepsTheRecordAndSavesChanges() {
        // The extra key/value pair seeds a remark alongside the counted fields.
        String id = addCounted("loss", "2024-03-05 09:30:00", "种母", 1, 2000, "remark", "病");
        RecordLossListActivity list = openList();
        waitFor("row", () -> list.adapter.getCount() == 1);

        // In these tests a long press with false opens the edit screen for the row, while true
        // deletes it.
        longPress(list, list.listView, 0, false);
        RecordLossEditActivity edit = start(RecordLossEditActivity.class, nextStarted(list, RecordLossEditActivity.class));
        assertEquals("损耗记录编辑（黄缘）", text(edit, R.id.tv_top_title));
        // The form is filled from the row, and the date is shown without its time.
        assertEquals("2024-03-05", edit.dateView.getInfo());
        assertEquals("种母", edit.whatView.getInfo());
        assertEquals("1", edit.numView.getInfo());
        assertEquals("2000", edit.amountView.getInfo());
        assertEquals("病", edit.remarkView.getInfo());

        pickDate(edit, R.id.mmv_date, 2024, 3, 6);
        edit.amountView.setInfo("1800");
        // Clearing the remark saves the record with no remark key at all, as the last assertion
        // checks.
        edit.remarkView.setInfo("");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonObject row = stored("loss").get(0).getAsJsonObject();
        // The id is unchanged, so the save updated the row instead of adding one.
        assertEquals(id, row.get("id").getAsString());
        assertEquals("种母", row.get("what").getAsString());
        assertEquals(1800, row.get("amount").getAsInt());
        assertEquals("2024-03-06", row.get("record_at").getAsString().substring(0, 10));
        assertTrue(!row.has("remark"));
    }

    @Test
    public void editKeepsAnAmountWithAFraction() {
        // Seeds with addRecord so the amount can be given as the string 12.5.
        addRecord("loss", "record_at", "2024-03-05 09:30:00", "what", "苗", "num", "1", "amount", "12.5");
        RecordLossListActivity list = openList();
        waitFor("row", () -> list.adapter.getCount() == 1);

        longPress(list, list.listView, 0, false);
        RecordLossEditActivity edit = start(RecordLossEditActivity.class, nextStarted(list, RecordLossEditActivity.class));
        assertEquals("12.5", edit.amountView.getInfo());
        click(edit, R.id.bt_next);
        waitForToast("修改成功");
        // Saving unchanged keeps 12.5 as stored, so neither the form nor the save rounds the
        // amount to a whole number.
        assertEquals("12.5", stored("loss").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void deleteFromLongPressRemovesTheRowHereAndOnTheServer() {
        addCounted("loss", "2024-03-01 09:00:00", "蛋", 3, 0);
        addCounted("loss", "2024-03-02 09:00:00", "苗", 1, 50);
        RecordLossListActivity list = openList();
        waitFor("rows", () -> list.adapter.getCount() == 2);

        // Rows are newest first, so position 1 is the March 1 egg row. The March 2 row is the one
        // left, both here and in storage.
        longPress(list, list.listView, 1, true);
        waitForToast("已删除");
        assertEquals(1, list.adapter.getCount());
        assertEquals("苗 - 1", cell(list.listView, 0, R.id.tv_item_2));
        JsonObject left = stored("loss").get(0).getAsJsonObject();
        assertEquals("苗", left.get("what").getAsString());
    }

    @Test
    public void statisticsTotalsPerTypeOverTheChosenDays() {
        // Five rows across types and months: 蛋 6+4, 种公 1 at 1500, 其他 2 at 30, and 苗 5 at 250 in
        // April.
        addCounted("loss", "2024-03-01 09:00:00", "蛋", 6, 0);
        addCounted("loss", "2024-03-02 09:00:00", "蛋", 4, 0);
        addCounted("loss", "2024-03-02 10:00:00", "种公", 1, 1500);
        addCounted("loss", "2024-03-03 09:00:00", "其他", 2, 30);
        addCounted("loss", "2024-04-01 09:00:00", "苗", 5, 250);
        RecordLossStatisticActivity stats = start(RecordLossStatisticActivity.class, withBreed(RecordLossStatisticActivity.class));
        // With no dates picked, every record is counted, March and April alike.
        waitFor("all records", () -> stats.adapter.getCount() == 5);
        assertEquals("损耗统计（黄缘）", text(stats, R.id.tv_top_title));
        assertEquals("10 枚", text(stats, R.id.tv_s_0));
        assertEquals("5 只", text(stats, R.id.tv_s_1));
        assertEquals("250 元", text(stats, R.id.tv_s_11));
        assertEquals("1 只", text(stats, R.id.tv_s_4));
        assertEquals("2 只", text(stats, R.id.tv_s_6));
        // The total amount is 0+0+1500+30+250 = 1780. The total count checked next is 6+4+1+2+5 =
        // 18.
        assertEquals("1780 元", text(stats, R.id.tv_s_9));
        assertEquals("18", text(stats, R.id.tv_s_91));

        pickDate(stats, R.id.tv_date_start, 2024, 3, 2);
        pickDate(stats, R.id.tv_date_end, 2024, 3, 3);
        click(stats, R.id.bt_search);
        // The range includes both ends. March 2 and 3 give three rows, 4 eggs, no 苗 (shown as 0)
        // and 1500+30 = 1530.
        waitFor("March 2 to 3", () -> stats.adapter.getCount() == 3);
        assertEquals("4 枚", text(stats, R.id.tv_s_0));
        assertEquals("0 只", text(stats, R.id.tv_s_1));
        assertEquals("1530 元", text(stats, R.id.tv_s_9));

        pickDate(stats, R.id.tv_date_start, 2024, 3, 4);
        click(stats, R.id.bt_search);
        // A start after the end is refused with a toast.
        assertEquals("所选日期范围不正确", lastToast());

        pickDate(stats, R.id.tv_date_end, 2024, 3, 31);
        click(stats, R.id.bt_search);
        // An empty result shows dashes rather than zeros.
        waitFor("nothing from March 4 to 31", () -> stats.adapter.getCount() == 0);
        assertEquals("-", text(stats, R.id.tv_s_0));
        assertEquals("-", text(stats, R.id.tv_s_9));
    }
}
