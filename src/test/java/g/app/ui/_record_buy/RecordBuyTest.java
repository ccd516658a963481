/*
 * Tests the buy record list, editor and statistics screens for one breed. Records go in through
 * the editor or addRecord and are read back from the server with stored, then compared with list
 * rows and statistic cells. Statistics are summed per category over all records and over a picked
 * range. The statistic search is also run with the server stopped, to check the failure message
 * and that the loading dialog closes.
 */
package g.app.ui._record_buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.ui.BreedRecordTestCase;
import loading.LoadingMessages;

public class RecordBuyTest extends BreedRecordTestCase {

    @Test
    public void addEditAndDeleteFromTheList() {
        RecordBuyListActivity list = start(RecordBuyListActivity.class, withBreed(RecordBuyListActivity.class));
        assertEquals("买入记录（黄缘）", text(list, R.id.tv_top_title));

        click(list, R.id.bt_add);
        RecordBuyEditActivity add = follow(list, RecordBuyEditActivity.class);
        pickDate(add, R.id.mmv_date, 2024, 5, 3);
        // Choice 5 of the what picker is stored as the text of that choice, 种母, not as an index.
        pick(add, R.id.mmv_what, 5);
        typeInto(add, R.id.mmv_num, "2");
        typeInto(add, R.id.mmv_amount, "300");
        typeInto(add, R.id.mmv_remark, "市场");
        click(add, R.id.bt_next);
        waitForToast("添加成功");
        JsonObject saved = stored("buy").get(0).getAsJsonObject();
        assertEquals("种母", saved.get("what").getAsString());
        assertEquals(2, saved.get("num").getAsInt());
        assertTrue(saved.get("record_at").getAsString().startsWith("2024-05-03"));

        returnResult(add, list);
        waitForRows(list, 1);
        // Row cells: number, dotted date, category and count joined by a dash, amount, remark.
        assertEquals("1|2024.05.03|种母 - 2|300|市场", rows(list).get(0));

        longPress(list, listOf(list), 0, false);
        RecordBuyEditActivity edit = follow(list, RecordBuyEditActivity.class);
        assertEquals("种母", info(edit, R.id.mmv_what));
        // The editor shows the stored record_at as a plain date.
        assertEquals("2024-05-03", info(edit, R.id.mmv_date));
        typeInto(edit, R.id.mmv_amount, "350");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");
        assertEquals(350, stored("buy").get(0).getAsJsonObject().get("amount").getAsInt());
        returnResult(edit, list);
        waitFor("edited row", () -> rows(list).get(0).contains("|350|"));

        longPress(list, listOf(list), 0, true);
        waitForToast("已删除");
        assertEquals(0, stored("buy").size());
    }

    @Test
    public void addChecksRequiredRows() {
        RecordBuyEditActivity add = start(RecordBuyEditActivity.class, withBreed(RecordBuyEditActivity.class));
        click(add, R.id.bt_next);
        // With nothing chosen the category is reported first; with category and count set, the
        // missing amount is reported next.
        assertEquals("请选择内容", lastToast());
        pick(add, R.id.mmv_what, 1);
        typeInto(add, R.id.mmv_num, "3");
        click(add, R.id.bt_next);
        assertEquals("请输入金额", lastToast());
        assertEquals(0, stored("buy").size());
    }

    @Test
    public void listPagesToTheEnd() {
        for (int i = 1; i <= 25; i++) {
            addRecord("buy", "record_at", String.format("2024-01-%02d 10:00:00", i), "what", "苗", "num", "1", "amount", "10");
        }
        // a record of another breed stays out of this breed's list
        String other = datas(post("turtle/turtle_breed_add.do", user.token(), "name", "石龟")).getAsJsonObject().get("id").getAsString();
        // This record on January 31 is newer than all 25 of this breed's, so a row 0 of January 25
        // shows it was left out.
        datas(post("record/record_buy_add.do", user.token(), "breed_id", other, "record_at", "2024-01-31 10:00:00",
                "what", "苗", "num", "1", "amount", "10"));
        RecordBuyListActivity list = start(RecordBuyListActivity.class, withBreed(RecordBuyListActivity.class));
        checkPaging(list);
        assertTrue(rows(list).get(0).contains("2024.01.25"));
    }

    @Test
    public void statisticsTotalsPerCategoryAndDateRange() {
        addRecord("buy", "record_at", "2024-03-01 09:00:00", "what", "蛋", "num", "10", "amount", "100");
        addRecord("buy", "record_at", "2024-03-05 09:00:00", "what", "蛋", "num", "5", "amount", "60");
        addRecord("buy", "record_at", "2024-03-09 09:00:00", "what", "种公", "num", "1", "amount", "500");

        RecordBuyStatisticActivity stat = start(RecordBuyStatisticActivity.class, withBreed(RecordBuyStatisticActivity.class));
        waitForRows(stat, 3);
        // Eggs: 10+5 = 15 counted and 100+60 = 160 spent; one 种公; all three amounts 100+60+500 =
        // 660.
        assertEquals("15 枚", text(stat, R.id.tv_s_0));
        assertEquals("160 元", text(stat, R.id.tv_s_01));
        assertEquals("1 只", text(stat, R.id.tv_s_4));
        assertEquals("660 元", text(stat, R.id.tv_s_9));

        // Start and end both on March 5 keep just that day's record, one row: 5 eggs, no 种公, 60
        // spent.
        pickDate(stat, R.id.tv_date_start, 2024, 3, 5);
        pickDate(stat, R.id.tv_date_end, 2024, 3, 5);
        click(stat, R.id.bt_search);
        waitForRows(stat, 1);
        assertEquals("5 枚", text(stat, R.id.tv_s_0));
        assertEquals("0 只", text(stat, R.id.tv_s_4));
        assertEquals("60 元", text(stat, R.id.tv_s_9));

        // April 1 is after the March 5 end, so the search is refused.
        pickDate(stat, R.id.tv_date_start, 2024, 4, 1);
        click(stat, R.id.bt_search);
        waitForToast("所选日期范围不正确");
    }

    @Test
    public void failedSearchClosesTheLoadingAndSaysWhy() {
        addRecord("buy", "record_at", "2024-03-01 09:00:00", "what", "蛋", "num", "10", "amount", "100");
        RecordBuyStatisticActivity stat = start(RecordBuyStatisticActivity.class, withBreed(RecordBuyStatisticActivity.class));
        waitForRows(stat, 1);
        // With the server stopped the search fails; the loading dialog is still up right after the
        // toast and is gone only after the clock moves on by 600.
        server.stop();
        click(stat, R.id.bt_search);
        waitForToast("网络异常");
        assertNotNull(shownDialog(stat, LoadingMessages.class));
        advance(600);
        assertNull(shownDialog(stat, LoadingMessages.class));
    }
}
