/*
 * Tests the egg record list, editor and statistics screens for one breed, with two turtles created
 * before each test so records can name a female. The editor stores the picked female's id with the
 * egg and fertile counts, and checks that the fertile count does not exceed the egg count. The
 * statistics screen sums nests, eggs and fertile eggs over a date range, optionally for one female
 * chosen in a spinner.
 */
package g.app.ui._record_egg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Before;
import org.junit.Test;

import g.app.dr.database.Turtles;
import g.app.ui.BreedRecordTestCase;

public class RecordEggTest extends BreedRecordTestCase {

    /**
     * Created in turtles before every test; female is picked by name in the editor, and both are
     * referenced by id in records.
     */
    private Turtles female, other;

    @Before
    public void turtles() {
        female = turtle("阿母");
        other = turtle("小红");
    }

    @Test
    public void addEditAndDeleteFromTheList() {
        RecordEggListActivity list = start(RecordEggListActivity.class, withBreed(RecordEggListActivity.class));

        click(list, R.id.bt_add);
        RecordEggEditActivity add = follow(list, RecordEggEditActivity.class);
        pickDate(add, R.id.mmv_date, 2024, 6, 15);
        pickTurtle(add, R.id.mmv_turtle_female, "阿母");
        typeInto(add, R.id.mmv_eggs_num, "8");
        typeInto(add, R.id.mmv_eggs_num_f, "6");
        click(add, R.id.bt_next);
        waitForToast("添加成功");
        JsonObject saved = stored("egg").get(0).getAsJsonObject();
        // The female is stored by id, not by name.
        assertEquals(female.id(), saved.get("turtle_female_id").getAsString());
        assertEquals(8, saved.get("eggs_num").getAsInt());
        assertEquals(6, saved.get("eggs_num_f").getAsInt());

        returnResult(add, list);
        waitForRows(list, 1);
        // Row cells: number, dotted date, female name, eggs and fertile eggs joined by a dash, and
        // a dash in the last cell.
        assertEquals("1|2024.06.15|阿母|8 - 6|-", rows(list).get(0));

        longPress(list, listOf(list), 0, false);
        RecordEggEditActivity edit = follow(list, RecordEggEditActivity.class);
        assertEquals("8", info(edit, R.id.mmv_eggs_num));
        typeInto(edit, R.id.mmv_eggs_num_f, "7");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");
        assertEquals(7, stored("egg").get(0).getAsJsonObject().get("eggs_num_f").getAsInt());
        returnResult(edit, list);
        waitFor("edited row", () -> rows(list).get(0).contains("|8 - 7|"));

        longPress(list, listOf(list), 0, true);
        waitForToast("已删除");
        assertEquals(0, stored("egg").size());
    }

    @Test
    public void addChecksRequiredRowsAndFertileEggs() {
        RecordEggEditActivity add = start(RecordEggEditActivity.class, withBreed(RecordEggEditActivity.class));
        // The female is checked first, then the fertile count, then that fertile 6 is not more
        // than eggs 5; none of the failures stores a record.
        click(add, R.id.bt_next);
        assertEquals("请选择母龟", lastToast());

        pickTurtle(add, R.id.mmv_turtle_female, "阿母");
        typeInto(add, R.id.mmv_eggs_num, "5");
        click(add, R.id.bt_next);
        assertEquals("请输入受精数", lastToast());

        typeInto(add, R.id.mmv_eggs_num_f, "6");
        click(add, R.id.bt_next);
        assertEquals("受精数不能大于产蛋数", lastToast());
        assertEquals(0, stored("egg").size());
    }

    @Test
    public void listPagesToTheEnd() {
        for (int i = 1; i <= 25; i++) {
            // 25 records on June 1 to 25; after paging, row 0 must be June 25.
            addRecord("egg", "record_at", String.format("2024-06-%02d 06:00:00", i),
                    "turtle_female_id", female.id(), "eggs_num", "4", "eggs_num_f", "3");
        }
        RecordEggListActivity list = start(RecordEggListActivity.class, withBreed(RecordEggListActivity.class));
        checkPaging(list);
        assertTrue(rows(list).get(0).startsWith("1|2024.06.25|"));
    }

    @Test
    public void statisticsByFemaleAndDates() {
        addRecord("egg", "record_at", "2024-06-01 06:00:00", "turtle_female_id", female.id(), "eggs_num", "6", "eggs_num_f", "3");
        addRecord("egg", "record_at", "2024-06-20 06:00:00", "turtle_female_id", female.id(), "eggs_num", "4", "eggs_num_f", "0");
        addRecord("egg", "record_at", "2024-06-21 06:00:00", "turtle_female_id", other.id(), "eggs_num", "5", "eggs_num_f", "5");

        RecordEggStatisticActivity stat = start(RecordEggStatisticActivity.class, withBreed(RecordEggStatisticActivity.class));
        waitForRows(stat, 3);
        // All three records: 3 nests, 6+4+5 = 15 eggs, 3+0+5 = 8 fertile, and 8/15 = 53.33%.
        assertEquals("3 窝", text(stat, R.id.tv_s_1));
        assertEquals("15 枚", text(stat, R.id.tv_s_11));
        assertEquals("2 窝", text(stat, R.id.tv_s_2));
        assertEquals("8 枚", text(stat, R.id.tv_s_21));
        assertEquals("53.33%", text(stat, R.id.tv_s_3));

        Spinner females = stat.findViewById(R.id.sp_turtle_female);
        assertEquals(3, females.getCount());
        // Filtering to 阿母 keeps her two records: 6+4 = 10 eggs, 3 fertile, 3/10 = 30.00%.
        select(females, "阿母");
        click(stat, R.id.bt_search);
        waitForRows(stat, 2);
        assertEquals("10 枚", text(stat, R.id.tv_s_11));
        assertEquals("1 窝", text(stat, R.id.tv_s_2));
        assertEquals("30.00%", text(stat, R.id.tv_s_3));

        // A start of July 1 is after every record, so no rows come back and the cells show dashes.
        pickDate(stat, R.id.tv_date_start, 2024, 7, 1);
        click(stat, R.id.bt_search);
        waitForRows(stat, 0);
        assertEquals("-", text(stat, R.id.tv_s_1));
        assertEquals("-", text(stat, R.id.tv_s_3));
    }
}
