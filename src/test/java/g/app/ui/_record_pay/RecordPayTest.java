/*
 * Robolectric tests for the expense records. Unlike the other record screens, these open without a
 * breed, so their titles carry no breed suffix. Rows are seeded through addPay and the screens are
 * driven as a user would drive them. Results are checked on screen and in the rows read back with
 * stored("pay"). The statistics test narrows one search step by step with keyword fields and
 * dates.
 */
package g.app.ui._record_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.RecordScreensTestCase;

public class RecordPayTest extends RecordScreensTestCase {

    /**
     * Puts the record_at and amount pairs in front of any extra key/value pairs and passes them
     * all to addRecord. For example, a time, 300 and the four strings pay_what, 饲料, remark, 两袋
     * become an eight-entry array. Returns whatever addRecord returns, used as the row id.
     */
    private String addPay(String at, int amount, String... more) {
        String[] all = new String[4 + more.length];
        // The amount is turned into text by string concatenation because every entry is a String.
        System.arraycopy(new String[]{"record_at", at, "amount", "" + amount}, 0, all, 0, 4);
        System.arraycopy(more, 0, all, 4, more.length);
        return addRecord("pay", all);
    }

    private RecordPayListActivity openList() {
        // No breed intent is passed here.
        return start(RecordPayListActivity.class);
    }

    @Test
    public void listShowsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        // Eleven plain rows plus one on March 12 with content and remark, twelve in all.
        for (int day = 1; day <= 11; day++) {
            addPay(String.format("2024-03-%02d 09:00:00", day), 10 * day);
        }
        addPay("2024-03-12 09:00:00", 300, "pay_what", "饲料", "remark", "两袋");
        RecordPayListActivity list = openList();
        waitFor("page 1", () -> list.adapter.getCount() == 10);
        assertEquals("杂支记录", text(list, R.id.tv_top_title));
        assertEquals("2024.03.12", cell(list.listView, 0, R.id.tv_item_1));
        assertEquals("饲料", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals("300", cell(list.listView, 0, R.id.tv_item_3));
        assertEquals("两袋", cell(list.listView, 0, R.id.tv_item_4));
        // A row without content shows a dash.
        assertEquals("-", cell(list.listView, 1, R.id.tv_item_2));
        assertEquals("", footerText(list.listView));

        // Scrolling to the tenth row loads the second page, and the footer shows the end text once
        // the last two rows arrive.
        list.listView.setSelection(9);
        waitFor("page 2", () -> list.adapter.getCount() == 12);
        assertEquals("2024.03.01", cell(list.listView, 11, R.id.tv_item_1));
        assertEquals("没有更多信息了", footerText(list.listView));
    }

    @Test
    public void addChecksRequiredRowsThenSaves() {
        RecordPayListActivity list = openList();
        click(list, R.id.bt_add);
        Intent add = nextStarted(list, RecordPayEditActivity.class);
        RecordPayEditActivity edit = start(RecordPayEditActivity.class, add);
        assertEquals("杂支记录添加", text(edit, R.id.tv_top_title));

        // Save checks the amount first, then the content.
        click(edit, R.id.bt_next);
        assertEquals("请输入金额", lastToast());
        edit.amountView.setInfo("128");
        click(edit, R.id.bt_next);
        assertEquals("请输入支出内容", lastToast());
        edit.payWhatView.setInfo("加温棒");
        // February 29 is a valid date in 2024 and is stored as picked.
        pickDate(edit, R.id.mmv_date, 2024, 2, 29);
        click(edit, R.id.bt_next);

        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        JsonObject row = stored("pay").get(0).getAsJsonObject();
        assertEquals(128, row.get("amount").getAsInt());
        assertEquals("加温棒", row.get("pay_what").getAsString());
        assertEquals("2024-02-29", row.get("record_at").getAsString().substring(0, 10));

        // Delivering the edit screen's result to the list through its shadow makes the list
        // reload.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor("list reloaded", () -> list.adapter.getCount() == 1);
        assertEquals("加温棒", cell(list.listView, 0, R.id.tv_item_2));
    }

    @Test
    public void editFromLongPressKeepsTheRecordAndSavesChanges() {
        String id = addPay("2024-03-05 09:30:00", 60, "pay_what", "电费", "remark", "三月");
        RecordPayListActivity list = openList();
        waitFor("row", () -> list.adapter.getCount() == 1);

        longPress(list, list.listView, 0, false);
        RecordPayEditActivity edit = start(RecordPayEditActivity.class, nextStarted(list, RecordPayEditActivity.class));
        assertEquals("杂支记录编辑", text(edit, R.id.tv_top_title));
        assertEquals("2024-03-05", edit.dateView.getInfo());
        assertEquals("60", edit.amountView.getInfo());
        assertEquals("电费", edit.payWhatView.getInfo());
        assertEquals("三月", edit.remarkView.getInfo());

        // Only the amount changes; the date, content and remark stay as loaded.
        edit.amountView.setInfo("75");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");

        JsonObject row = stored("pay").get(0).getAsJsonObject();
        assertEquals(id, row.get("id").getAsString());
        assertEquals(75, row.get("amount").getAsInt());
        assertEquals("电费", row.get("pay_what").getAsString());
        // The stored time is compared to the minute, with any T separator replaced. An unchanged
        // date therefore keeps its 09:30 time.
        assertEquals("2024-03-05 09:30", row.get("record_at").getAsString().substring(0, 16).replace('T', ' '));
    }

    @Test
    public void deleteFromLongPressRemovesTheRowHereAndOnTheServer() {
        addPay("2024-03-01 09:00:00", 10, "pay_what", "水费");
        addPay("2024-03-02 09:00:00", 20, "pay_what", "电费");
        RecordPayListActivity list = openList();
        waitFor("rows", () -> list.adapter.getCount() == 2);

        // Position 0 is the newest row, the March 2 电费 entry, so the March 1 水费 row remains.
        longPress(list, list.listView, 0, true);
        waitForToast("已删除");
        assertEquals(1, list.adapter.getCount());
        assertEquals("水费", cell(list.listView, 0, R.id.tv_item_2));
        assertEquals(1, stored("pay").size());
    }

    @Test
    public void statisticsByDaysAndKeywords() {
        // Four rows, March 1 to April 10: 200 and 300 for 饲料, 55 and 40 for other bills.
        addPay("2024-03-01 09:00:00", 200, "pay_what", "饲料", "remark", "小龟");
        addPay("2024-03-03 18:00:00", 55, "pay_what", "电费");
        addPay("2024-03-03 19:00:00", 300, "pay_what", "饲料", "remark", "种龟");
        addPay("2024-04-10 09:00:00", 40, "pay_what", "水费");
        RecordPayStatisticActivity stats = start(RecordPayStatisticActivity.class);
        waitFor("all records", () -> stats.adapter.getCount() == 4);
        assertEquals("杂支统计", text(stats, R.id.tv_top_title));
        // Without dates, days span the first to the last record inclusive: 31 in March plus 10 in
        // April gives 41. The total is 200+55+300+40 = 595.
        assertEquals("41 天", text(stats, R.id.tv_s_1));
        assertEquals("4 笔", text(stats, R.id.tv_s_2));
        assertEquals("595 元", text(stats, R.id.tv_s_3));

        type(stats, R.id.et_pay_what, "饲料");
        click(stats, R.id.bt_search);
        waitFor("feed only", () -> stats.adapter.getCount() == 2);
        // The 饲料 rows fall on March 1 and 3, which is 3 days inclusive, for a total of 500.
        assertEquals("3 天", text(stats, R.id.tv_s_1));
        assertEquals("500 元", text(stats, R.id.tv_s_3));

        type(stats, R.id.et_remark, "种");
        pickDate(stats, R.id.tv_date_start, 2024, 3, 2);
        pickDate(stats, R.id.tv_date_end, 2024, 3, 10);
        click(stats, R.id.bt_search);
        waitFor("feed for breeders", () -> stats.adapter.getCount() == 1);
        // Once dates are picked, the day count follows the chosen range: March 2 to 10 inclusive
        // is 9. Only the March 3 饲料 row, whose remark contains 种, matches.
        assertEquals("9 天", text(stats, R.id.tv_s_1));
        assertEquals("1 笔", text(stats, R.id.tv_s_2));
        assertEquals("300 元", text(stats, R.id.tv_s_3));

        pickDate(stats, R.id.tv_date_start, 2024, 3, 11);
        click(stats, R.id.bt_search);
        // A start after the end is refused with a toast.
        assertEquals("所选日期范围不正确", lastToast());

        // The remark is cleared and the start widened while the March 10 end stays. No row has
        // this content, so the summary shows dashes.
        type(stats, R.id.et_pay_what, "租金");
        type(stats, R.id.et_remark, "");
        pickDate(stats, R.id.tv_date_start, 2024, 1, 1);
        click(stats, R.id.bt_search);
        waitFor("no rent", () -> stats.adapter.getCount() == 0);
        assertEquals("-", text(stats, R.id.tv_s_1));
        assertEquals("-", text(stats, R.id.tv_s_3));
    }
}
