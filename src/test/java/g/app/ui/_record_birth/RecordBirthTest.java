/*
 * Tests the birth record list, editor and statistics screens for one breed, with records created
 * through addRecord or the editor and read back from the server with stored. The list opens the
 * editor by a started intent, followed with follow, and reloads after returnResult hands the
 * editor's result back. Statistics are checked as totals over all records, then over a picked date
 * range, and a reversed range is refused.
 */
package g.app.ui._record_birth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.ui.BreedRecordTestCase;

public class RecordBirthTest extends BreedRecordTestCase {

    @Test
    public void addEditAndDeleteFromTheList() {
        RecordBirthListActivity list = start(RecordBirthListActivity.class, withBreed(RecordBirthListActivity.class));

        click(list, R.id.bt_add);
        RecordBirthEditActivity add = follow(list, RecordBirthEditActivity.class);
        pickDate(add, R.id.mmv_date, 2024, 8, 9);
        typeInto(add, R.id.mmv_good_num, "12");
        typeInto(add, R.id.mmv_flaw_num, "1");
        typeInto(add, R.id.mmv_remark, "第一窝");
        click(add, R.id.bt_next);
        waitForToast("添加成功");
        JsonObject saved = stored("birth").get(0).getAsJsonObject();
        assertEquals(12, saved.get("good_num").getAsInt());
        assertEquals(1, saved.get("flaw_num").getAsInt());

        returnResult(add, list);
        waitForRows(list, 1);
        // The row text joins its cells with bars: the row number, the date with dots, the good and
        // flaw counts, and the remark.
        assertEquals("1|2024.08.09|12|1|第一窝", rows(list).get(0));

        // A long press with false opens the editor; with true, further down, it deletes the row.
        longPress(list, listOf(list), 0, false);
        RecordBirthEditActivity edit = follow(list, RecordBirthEditActivity.class);
        assertEquals("12", info(edit, R.id.mmv_good_num));
        typeInto(edit, R.id.mmv_flaw_num, "2");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");
        assertEquals(2, stored("birth").get(0).getAsJsonObject().get("flaw_num").getAsInt());
        returnResult(edit, list);
        waitFor("edited row", () -> rows(list).get(0).contains("|12|2|"));

        longPress(list, listOf(list), 0, true);
        waitForToast("已删除");
        assertEquals(0, stored("birth").size());
    }

    @Test
    public void addChecksRequiredRows() {
        RecordBirthEditActivity add = start(RecordBirthEditActivity.class, withBreed(RecordBirthEditActivity.class));
        click(add, R.id.bt_next);
        // Checks run in order, good count before flaw count, so each click reports the first
        // missing field and nothing is stored.
        assertEquals("请输入全品数", lastToast());
        typeInto(add, R.id.mmv_good_num, "3");
        click(add, R.id.bt_next);
        assertEquals("请输入瑕疵数", lastToast());
        assertEquals(0, stored("birth").size());
    }

    @Test
    public void listPagesToTheEnd() {
        for (int i = 1; i <= 25; i++) {
            // 25 records on August 1 to 25; after checkPaging walks the pages, row 0 must be
            // August 25, the newest.
            addRecord("birth", "record_at", String.format("2024-08-%02d 12:00:00", i), "good_num", "3", "flaw_num", "0");
        }
        RecordBirthListActivity list = start(RecordBirthListActivity.class, withBreed(RecordBirthListActivity.class));
        checkPaging(list);
        assertTrue(rows(list).get(0).startsWith("1|2024.08.25|"));
    }

    @Test
    public void statisticsTotalsAndDateRange() {
        addRecord("birth", "record_at", "2024-08-01 12:00:00", "good_num", "9", "flaw_num", "1");
        addRecord("birth", "record_at", "2024-08-15 12:00:00", "good_num", "5", "flaw_num", "0");

        RecordBirthStatisticActivity stat = start(RecordBirthStatisticActivity.class, withBreed(RecordBirthStatisticActivity.class));
        waitForRows(stat, 2);
        // Totals over both records: 9+1+5+0 = 15 births, 14 good, 1 flawed, and 14/15 = 93.33%.
        assertEquals("15 只", text(stat, R.id.tv_s_1));
        assertEquals("14 只", text(stat, R.id.tv_s_2));
        assertEquals("1 只", text(stat, R.id.tv_s_3));
        assertEquals("93.33%", text(stat, R.id.tv_s_4));

        // An end date of August 10 leaves only the first record: 10 births and 9/10 = 90.00%.
        pickDate(stat, R.id.tv_date_end, 2024, 8, 10);
        click(stat, R.id.bt_search);
        waitForRows(stat, 1);
        assertEquals("10 只", text(stat, R.id.tv_s_1));
        assertEquals("90.00%", text(stat, R.id.tv_s_4));

        // A start of August 11 falls after the August 10 end, so the search is refused with the
        // range message.
        pickDate(stat, R.id.tv_date_start, 2024, 8, 11);
        click(stat, R.id.bt_search);
        waitForToast("所选日期范围不正确");
    }
}
