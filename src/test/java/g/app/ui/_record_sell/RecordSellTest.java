/*
 * Robolectric tests for the sale records of one breed. They cover paging of the list, the add and
 * edit form with its required checks, and deleting by long press. They also check the statistics
 * screen's per-type totals against the seeded rows. The edit screen returns its saved record in
 * the result intent, and the list reloads once that intent is delivered to it.
 */
package g.app.ui._record_sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.RecordScreensTestCase;
import g.app.dr.bean.RecordSellUploadBean;

public class RecordSellTest extends RecordScreensTestCase {

    private RecordSellListActivity openList() {
        // withBreed puts the breed in the starting intent, and the breed name then appears in the
        // titles.
        return start(RecordSellListActivity.class, withBreed(RecordSellListActivity.class));
    }

    @Test
    public void listShowsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        for (int day = 1; day <= 12; day++) {
            // Twelve rows, with num equal to the day and amount a hundred times it. Page one holds
            // March 12 down to 3, page two the last two.
            addCounted("sell", String.format("2024-03-%02d 09:00:00", day), "种公", day, 100 * day);
        }
        RecordSellListActivity list = openList();
        waitFor("page 1", () -> list.adapter.getCount() == 10);
        assertEquals("售卖记录（黄缘）", text(list, R.id.tv_top_title));
        assertEquals("2024.03.12", cell(list.listView, 0, R.id.tv_item_1));
        assertEquals("种公 - 12", cell(list.listView, 0, R.id.tv_item_2));
        // The footer stays empty while further pages may follow.
        assertEquals("", footerText(list.listView));

        list.listView.setSelection(9);
        waitFor("page 2", () -> list.adapter.getCount() == 12);
        assertEquals("2024.03.01", cell(list.listView, 11, R.id.tv_item_1));
        assertEquals("没有更多信息了", footerText(list.listView));
    }

    @Test
    public void addChecksRequiredRowsThenSaves() {
        RecordSellListActivity list = openList();
        click(list, R.id.bt_add);
        Intent add = nextStarted(list, RecordSellEditActivity.class);
        RecordSellEditActivity edit = start(RecordSellEditActivity.class, add);
        assertEquals("售卖记录添加（黄缘）", text(edit, R.id.tv_top_title));

        // The required checks run content, then number, then amount.
        click(edit, R.id.bt_next);
        assertEquals("请选择内容", lastToast());
        // Index 7 of the content picker is 受精蛋, as asserted next.
        pick(edit, R.id.mmv_what, 7);
        assertEquals("受精蛋", edit.whatView.getInfo());
        click(edit, R.id.bt_next);
        assertEquals("请输入数量", lastToast());
        edit.numView.setInfo("30");
        click(edit, R.id.bt_next);
        assertEquals("请输入金额", lastToast());
        edit.amountView.setInfo("450");
        click(edit, R.id.bt_next);

        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        JsonObject row = stored("sell").get(0).getAsJsonObject();
        assertEquals("受精蛋", row.get("what").getAsString());
        assertEquals(30, row.get("num").getAsInt());
        assertEquals(450, row.get("amount").getAsInt());
        // A remark left blank is not stored at all.
        assertFalse(row.has("remark"));

        Intent result = shadowOf(edit).getResultIntent();
        // The result intent carries the saved record as a RecordSellUploadBean under DATA, with
        // the stored id.
        assertEquals(row.get("id").getAsString(), ((RecordSellUploadBean) result.getSerializableExtra("DATA")).id);
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, result);
        waitFor("list reloaded", () -> list.adapter.getCount() == 1);
        assertEquals("受精蛋 - 30", cell(list.listView, 0, R.id.tv_item_2));
    }

    @Test
    public void editFromLongPressKeepsTheRecordAndSavesChanges() {
        String id = addCounted("sell", "2024-03-05 09:30:00", "亚成母", 4, 800, "remark", "老客户");
        RecordSellListActivity list = openList();
        waitFor("row", () -> list.adapter.getCount() == 1);

        longPress(list, list.listView, 0, false);
        RecordSellEditActivity edit = start(RecordSellEditActivity.class, nextStarted(list, RecordSellEditActivity.class));
        assertEquals("售卖记录编辑（黄缘）", text(edit, R.id.tv_top_title));
        assertEquals("2024-03-05", edit.dateView.getInfo());
        assertEquals("亚成母", edit.whatView.getInfo());
        assertEquals("4", edit.numView.getInfo());
        assertEquals("800", edit.amountView.getInfo());
        assertEquals("老客户", edit.remarkView.getInfo());
        // In edit mode the button shows the save label.
        assertEquals("保 存", text(edit, R.id.bt_next));

        // Index 5 of the picker gives 种公, as the stored row checked below shows.
        pick(edit, R.id.mmv_what, 5);
        edit.numView.setInfo("3");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonObject row = stored("sell").get(0).getAsJsonObject();
        assertEquals(id, row.get("id").getAsString());
        assertEquals("种公", row.get("what").getAsString());
        assertEquals(3, row.get("num").getAsInt());
        // The date and remark, left untouched in the form, are kept.
        assertEquals("2024-03-05", row.get("record_at").getAsString().substring(0, 10));
        assertEquals("老客户", row.get("remark").getAsString());
    }

    @Test
    public void deleteFromLongPressRemovesTheRowHereAndOnTheServer() {
        addCounted("sell", "2024-03-01 09:00:00", "种公", 1, 100);
        addCounted("sell", "2024-03-02 09:00:00", "种母", 1, 200);
        RecordSellListActivity list = openList();
        waitFor("rows", () -> list.adapter.getCount() == 2);

        // Position 0 is the newest row, the March 2 种母 sale, so the 种公 row remains.
        longPress(list, list.listView, 0, true);
        waitForToast("已删除");
        assertEquals(1, list.adapter.getCount());
        assertEquals("种公 - 1", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals(1, stored("sell").size());

    }

    @Test
    public void statisticsTotalsPerTypeOverTheChosenDays() {
        // Five rows, one of them of a type that is not in the picker list.
        addCounted("sell", "2024-03-01 09:00:00", "精品苗", 10, 1000);
        addCounted("sell", "2024-03-02 09:00:00", "精品苗", 5, 600);
        addCounted("sell", "2024-03-02 10:00:00", "受精蛋", 20, 400);
        addCounted("sell", "2024-03-03 09:00:00", "不在列表里的", 2, 50);
        addCounted("sell", "2024-04-01 09:00:00", "种公", 1, 3000);
        RecordSellStatisticActivity stats = start(RecordSellStatisticActivity.class, withBreed(RecordSellStatisticActivity.class));
        waitFor("all records", () -> stats.adapter.getCount() == 5);
        assertEquals("售卖统计（黄缘）", text(stats, R.id.tv_top_title));
        // These figures equal the two 精品苗 rows plus the unlisted-type row: 10+5+2 = 17 and
        // 1000+600+50 = 1650.
        assertEquals("17 只", text(stats, R.id.tv_s_0));
        assertEquals("1650 元", text(stats, R.id.tv_s_01));
        assertEquals("20 枚", text(stats, R.id.tv_s_7));
        assertEquals("1 只", text(stats, R.id.tv_s_5));
        // The total amount covers all five rows: 1000+600+400+50+3000 = 5050.
        assertEquals("5050 元", text(stats, R.id.tv_s_9));

        pickDate(stats, R.id.tv_date_start, 2024, 3, 2);
        pickDate(stats, R.id.tv_date_end, 2024, 3, 2);
        // A picked date displays as year, month and day joined by dashes.
        assertEquals("2024-03-02", text(stats, R.id.tv_date_start));
        click(stats, R.id.bt_search);
        // A one-day range: March 2 holds 5 精品苗 and 20 eggs, for 600+400 = 1000.
        waitFor("one day", () -> stats.adapter.getCount() == 2);
        assertEquals("5 只", text(stats, R.id.tv_s_0));
        assertEquals("0 只", text(stats, R.id.tv_s_5));
        assertEquals("1000 元", text(stats, R.id.tv_s_9));

        pickDate(stats, R.id.tv_date_start, 2024, 5, 1);
        click(stats, R.id.bt_search);
        assertEquals("所选日期范围不正确", lastToast());
        // The refused search leaves the previous two rows in place.
        assertEquals(2, stats.adapter.getCount());

        pickDate(stats, R.id.tv_date_end, 2024, 5, 31);
        click(stats, R.id.bt_search);
        // May has no sales, so the summary shows dashes.
        waitFor("nothing in May", () -> stats.adapter.getCount() == 0);
        assertEquals("-", text(stats, R.id.tv_s_0));
        assertEquals("-", text(stats, R.id.tv_s_9));
    }
}
