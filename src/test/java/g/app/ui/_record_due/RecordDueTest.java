/*
 * Tests the due record list, editor and statistics screens for one breed. Each record holds its
 * count under one of good_num, common_num or flaw_num, and the screens show it as a grade name
 * with the count; the editor's level picker decides which of the three fields gets the count. The
 * list loads pages of 10 and reloads when the editor returns RESULT_OK, and the statistics sum
 * counts and money per grade over a date range.
 */
package g.app.ui._record_due;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import g.app.RecordScreensTestCase;

public class RecordDueTest extends RecordScreensTestCase {

    private RecordDueListActivity openList() {
        return start(RecordDueListActivity.class, withBreed(RecordDueListActivity.class));
    }

    @Test
    public void listShowsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        // Eleven records on March 1 to 11 with common_num equal to the day, then a newer flawed
        // one on March 12, so row 0 is the flawed record and row 1 holds 11.
        for (int day = 1; day <= 11; day++) {
            addRecord("due", "record_at", String.format("2024-03-%02d 09:00:00", day), "common_num", "" + day,
                    "amount", "1000", "deposit", "200", "deliver_at", "2024-04-20 09:00:00");
        }
        addRecord("due", "record_at", "2024-03-12 09:00:00", "flaw_num", "3", "amount", "90", "deposit", "0",
                "buyer_name", "王先生", "buyer_phone", "13900000000", "remark", "急");
        RecordDueListActivity list = openList();
        waitFor("page 1", () -> list.adapter.getCount() == 10);
        assertEquals("预定记录（黄缘）", text(list, R.id.tv_top_title));
        // Row 0 cells: dotted date, grade and count, buyer name, remark, amount and deposit,
        // phone.
        assertEquals("2024.03.12", cell(list.listView, 0, R.id.tv_item_1));
        assertEquals("瑕疵 - 3", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals("王先生", cell(list.listView, 0, R.id.tv_item_3));
        assertEquals("急", cell(list.listView, 0, R.id.tv_item_4));
        assertEquals("90 - 0", cell(list.listView, 0, R.id.tv_item_7));
        assertEquals("13900000000", cell(list.listView, 0, R.id.tv_item_8));
        assertEquals("通货 - 11", cell(list.listView, 1, R.id.tv_item_2));
        // A record without a buyer name shows a dash.
        assertEquals("-", cell(list.listView, 1, R.id.tv_item_3));
        assertEquals("2024.04.20", cell(list.listView, 1, R.id.tv_item_6));

        // Scrolling to row 9, the last of page 1, loads the last two rows; row 11 is the March 1
        // record.
        list.listView.setSelection(9);
        waitFor("page 2", () -> list.adapter.getCount() == 12);
        assertEquals("通货 - 1", cell(list.listView, 11, R.id.tv_item_2));
        assertEquals("没有更多信息了", footerText(list.listView));
    }

    @Test
    public void addChecksRequiredRowsThenSavesTheCountOfTheChosenGrade() {
        RecordDueListActivity list = openList();
        click(list, R.id.bt_add);
        Intent add = nextStarted(list, RecordDueEditActivity.class);
        RecordDueEditActivity edit = start(RecordDueEditActivity.class, add);
        assertEquals("预定记录添加（黄缘）", text(edit, R.id.tv_top_title));
        // The default delivery date is today plus 30 days. 30L keeps the product in long:
        // 30*24*3600*1000 = 2,592,000,000 is past the int maximum of 2,147,483,647.
        String in30Days = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        assertEquals(in30Days, edit.deliverAtView.getInfo());

        // Checks run in the order level, count, total amount, deposit; each click reports the
        // first one still empty.
        click(edit, R.id.bt_next);
        assertEquals("请选择品相", lastToast());
        pick(edit, R.id.mmv_level, 1);
        assertEquals("通货", edit.levelView.getInfo());
        click(edit, R.id.bt_next);
        assertEquals("请输入数量", lastToast());
        edit.numView.setInfo("20");
        click(edit, R.id.bt_next);
        assertEquals("请输入总金额", lastToast());
        edit.amountView.setInfo("3000");
        click(edit, R.id.bt_next);
        assertEquals("请输入预定金", lastToast());
        edit.depositView.setInfo("500");
        pickDate(edit, R.id.mmv_date, 2024, 6, 1);
        pickDate(edit, R.id.mmv_deliver_at, 2024, 7, 15);
        edit.buyerNameView.setInfo("李女士");
        click(edit, R.id.bt_next);

        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        JsonObject row = stored("due").get(0).getAsJsonObject();
        // Level 1 was chosen, so the count lands in common_num and the other two grade fields are
        // 0.
        assertEquals(20, row.get("common_num").getAsInt());
        assertEquals(0, row.get("good_num").getAsInt());
        assertEquals(0, row.get("flaw_num").getAsInt());
        assertEquals(3000, row.get("amount").getAsInt());
        assertEquals(500, row.get("deposit").getAsInt());
        assertEquals("2024-06-01", row.get("record_at").getAsString().substring(0, 10));
        assertEquals("2024-07-15", row.get("deliver_at").getAsString().substring(0, 10));
        assertEquals("李女士", row.get("buyer_name").getAsString());

        // The editor's result intent is handed to the list with RESULT_OK, which reloads it.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor("list reloaded", () -> list.adapter.getCount() == 1);
        assertEquals("通货 - 20", cell(list.listView, 0, R.id.tv_item_2));
    }

    @Test
    public void editFromLongPressMovesTheCountToTheNewGrade() {
        String id = addRecord("due", "record_at", "2024-03-05 09:30:00", "good_num", "6", "amount", "1200",
                "deposit", "300", "deliver_at", "2024-04-01 09:00:00", "buyer_phone", "13900000001");
        RecordDueListActivity list = openList();
        waitFor("row", () -> list.adapter.getCount() == 1);

        longPress(list, list.listView, 0, false);
        RecordDueEditActivity edit = start(RecordDueEditActivity.class, nextStarted(list, RecordDueEditActivity.class));
        assertEquals("预定记录编辑（黄缘）", text(edit, R.id.tv_top_title));
        assertEquals("2024-03-05", edit.dateView.getInfo());
        // good_num 6 is shown as that grade with its count.
        assertEquals("精品", edit.levelView.getInfo());
        assertEquals("6", edit.numView.getInfo());
        assertEquals("1200", edit.amountView.getInfo());
        assertEquals("300", edit.depositView.getInfo());
        assertEquals("2024-04-01", edit.deliverAtView.getInfo());
        assertEquals("13900000001", edit.buyerPhoneView.getInfo());

        // Level 2 moves the count: after saving, good_num is 0 and flaw_num 6 on the same id, with
        // delivery date and phone kept.
        pick(edit, R.id.mmv_level, 2);
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonObject row = stored("due").get(0).getAsJsonObject();
        assertEquals(id, row.get("id").getAsString());
        assertEquals(0, row.get("good_num").getAsInt());
        assertEquals(6, row.get("flaw_num").getAsInt());
        assertEquals("2024-04-01", row.get("deliver_at").getAsString().substring(0, 10));
        assertEquals("13900000001", row.get("buyer_phone").getAsString());
    }

    @Test
    public void deleteFromLongPressRemovesTheRowHereAndOnTheServer() {
        addRecord("due", "record_at", "2024-03-01 09:00:00", "good_num", "1", "amount", "100", "deposit", "10");
        addRecord("due", "record_at", "2024-03-02 09:00:00", "flaw_num", "2", "amount", "50", "deposit", "0");
        RecordDueListActivity list = openList();
        waitFor("rows", () -> list.adapter.getCount() == 2);

        // Row 0 is the March 2 flawed record, newest first; deleting it leaves the good record
        // both in the list and on the server.
        longPress(list, list.listView, 0, true);
        waitForToast("已删除");
        assertEquals(1, list.adapter.getCount());
        assertEquals("精品 - 1", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals(1, stored("due").size());
    }

    @Test
    public void statisticsTotalsPerGradeOverTheChosenDays() {
        addRecord("due", "record_at", "2024-03-01 09:00:00", "good_num", "2", "amount", "1000", "deposit", "100");
        addRecord("due", "record_at", "2024-03-02 09:00:00", "good_num", "3", "amount", "1500", "deposit", "200");
        addRecord("due", "record_at", "2024-03-02 10:00:00", "common_num", "10", "amount", "800", "deposit", "0");
        addRecord("due", "record_at", "2024-04-01 09:00:00", "flaw_num", "4", "amount", "120", "deposit", "20");
        RecordDueStatisticActivity stats = start(RecordDueStatisticActivity.class, withBreed(RecordDueStatisticActivity.class));
        waitFor("all records", () -> stats.adapter.getCount() == 4);
        assertEquals("预定统计（黄缘）", text(stats, R.id.tv_top_title));
        // All four records: good 2+3 = 5 for 1000+1500 = 2500, common 10, flawed 4 for 120, total
        // amount 3420 and deposits 100+200+0+20 = 320.
        assertEquals("5 只", text(stats, R.id.tv_s_1));
        assertEquals("2500 元", text(stats, R.id.tv_s_11));
        assertEquals("10 只", text(stats, R.id.tv_s_2));
        assertEquals("4 只", text(stats, R.id.tv_s_3));
        assertEquals("120 元", text(stats, R.id.tv_s_31));
        assertEquals("3420 元", text(stats, R.id.tv_s_4));
        assertEquals("320 元", text(stats, R.id.tv_s_41));

        // March 2 to 31 keeps the two March 2 records: good 3, flawed 0, amount 1500+800 = 2300,
        // deposit 200.
        pickDate(stats, R.id.tv_date_start, 2024, 3, 2);
        pickDate(stats, R.id.tv_date_end, 2024, 3, 31);
        click(stats, R.id.bt_search);
        waitFor("March 2 on", () -> stats.adapter.getCount() == 2);
        assertEquals("3 只", text(stats, R.id.tv_s_1));
        assertEquals("0 只", text(stats, R.id.tv_s_3));
        assertEquals("2300 元", text(stats, R.id.tv_s_4));
        assertEquals("200 元", text(stats, R.id.tv_s_41));

        // A start of April 2 after the March 31 end is refused at once, so lastToast is read
        // without waiting.
        pickDate(stats, R.id.tv_date_start, 2024, 4, 2);
        click(stats, R.id.bt_search);
        assertEquals("所选日期范围不正确", lastToast());

        // April 2 to 30 misses the April 1 record; an empty result shows dashes instead of zero
        // totals.
        pickDate(stats, R.id.tv_date_end, 2024, 4, 30);
        click(stats, R.id.bt_search);
        waitFor("nothing after April 1", () -> stats.adapter.getCount() == 0);
        assertEquals("-", text(stats, R.id.tv_s_1));
        assertEquals("-", text(stats, R.id.tv_s_41));
    }
}
