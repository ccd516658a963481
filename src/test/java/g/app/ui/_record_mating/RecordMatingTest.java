/*
 * Robolectric tests for the mating records of one breed, each pairing two chosen turtles. They
 * cover adding, editing and deleting from the list, the required-field checks, paging, and the
 * statistics screen with turtle spinners and a date range. Three turtles are created before each
 * test. Stored rows are checked by turtle id, while list rows are read through rows as bar-joined
 * strings.
 */
package g.app.ui._record_mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Before;
import org.junit.Test;

import g.app.dr.database.Turtles;
import g.app.ui.BreedRecordTestCase;

public class RecordMatingTest extends BreedRecordTestCase {

    /**
     * Created afresh in turtles before each test. other appears both as a second female and as a
     * second male.
     */
    private Turtles male, female, other;

    @Before
    public void turtles() {
        male = turtle("阿公");
        female = turtle("阿母");
        other = turtle("小红");
    }

    @Test
    public void addEditAndDeleteFromTheList() {
        RecordMatingListActivity list = start(RecordMatingListActivity.class, withBreed(RecordMatingListActivity.class));

        click(list, R.id.bt_add);
        // follow starts the activity whose intent the list has just launched.
        RecordMatingEditActivity add = follow(list, RecordMatingEditActivity.class);
        pickDate(add, R.id.mmv_date, 2024, 4, 20);
        pickTurtle(add, R.id.mmv_turtle_male, "阿公");
        pickTurtle(add, R.id.mmv_turtle_female, "阿母");
        typeInto(add, R.id.mmv_remark, "晚上");
        click(add, R.id.bt_next);
        waitForToast("添加成功");
        JsonObject saved = stored("mating").get(0).getAsJsonObject();
        assertEquals(male.id(), saved.get("turtle_male_id").getAsString());
        assertEquals(female.id(), saved.get("turtle_female_id").getAsString());

        returnResult(add, list);
        waitForRows(list, 1);
        // The row text joins its cells with bars and shows the date with dots.
        assertEquals("1|2024.04.20|阿公|阿母|晚上", rows(list).get(0));

        // false opens the edit screen here; the later call with true deletes.
        longPress(list, listOf(list), 0, false);
        RecordMatingEditActivity edit = follow(list, RecordMatingEditActivity.class);
        assertEquals("阿母", info(edit, R.id.mmv_turtle_female));
        pickTurtle(edit, R.id.mmv_turtle_female, "小红");
        click(edit, R.id.bt_next);
        waitForToast("修改成功");
        assertEquals(other.id(), stored("mating").get(0).getAsJsonObject().get("turtle_female_id").getAsString());
        returnResult(edit, list);
        // The row changes only after the result reaches the list and it reloads.
        waitFor("edited row", () -> rows(list).get(0).contains("|小红|"));

        longPress(list, listOf(list), 0, true);
        waitForToast("已删除");
        assertEquals(0, stored("mating").size());
    }

    @Test
    public void addChecksRequiredTurtlesAndTheSameTurtleTwice() {
        RecordMatingEditActivity add = start(RecordMatingEditActivity.class, withBreed(RecordMatingEditActivity.class));
        // The checks run male first, then female, then whether the two differ.
        click(add, R.id.bt_next);
        assertEquals("请选择种公", lastToast());

        pickTurtle(add, R.id.mmv_turtle_male, "阿公");
        click(add, R.id.bt_next);
        assertEquals("请选择种母", lastToast());

        // Picking the same turtle for both roles is refused, and nothing is stored.
        pickTurtle(add, R.id.mmv_turtle_female, "阿公");
        click(add, R.id.bt_next);
        assertEquals("种公和种母不可以是同一只龟", lastToast());
        assertEquals(0, stored("mating").size());
    }

    @Test
    public void listPagesToTheEnd() {
        // Twenty-five rows, one per day, which is more than two pages of the list.
        for (int i = 1; i <= 25; i++) {
            addRecord("mating", "record_at", String.format("2024-02-%02d 08:00:00", i),
                    "turtle_male_id", male.id(), "turtle_female_id", female.id());
        }
        RecordMatingListActivity list = start(RecordMatingListActivity.class, withBreed(RecordMatingListActivity.class));
        checkPaging(list);
        // Newest first, so February 25 leads.
        assertTrue(rows(list).get(0).startsWith("1|2024.02.25|"));
    }

    @Test
    public void statisticsByTurtlesAndDates() {
        // Three matings: May 1 and 3 with 阿公 as male, May 10 with 小红 as male.
        addRecord("mating", "record_at", "2024-05-01 20:00:00", "turtle_male_id", male.id(), "turtle_female_id", female.id());
        addRecord("mating", "record_at", "2024-05-03 20:00:00", "turtle_male_id", male.id(), "turtle_female_id", other.id());
        addRecord("mating", "record_at", "2024-05-10 20:00:00", "turtle_male_id", other.id(), "turtle_female_id", female.id());

        RecordMatingStatisticActivity stat = start(RecordMatingStatisticActivity.class, withBreed(RecordMatingStatisticActivity.class));
        waitForRows(stat, 3);
        // Days span the first to the last record inclusive, so May 1 to 10 is 10 days.
        assertEquals("10 天", text(stat, R.id.tv_s_1));
        assertEquals("3 次", text(stat, R.id.tv_s_2));
        Spinner males = stat.findViewById(R.id.sp_turtle_male);
        Spinner females = stat.findViewById(R.id.sp_turtle_female);
        assertEquals("全部", males.getItemAtPosition(0).toString());
        // Each spinner holds the all entry plus the two turtles that appear in that role, giving
        // 3.
        assertEquals(3, males.getCount());
        assertEquals(3, females.getCount());

        select(males, "阿公");
        click(stat, R.id.bt_search);
        waitForRows(stat, 2);
        // Only May 1 and 3 remain for 阿公: 3 days inclusive and 2 matings.
        assertEquals("3 天", text(stat, R.id.tv_s_1));
        assertEquals("2 次", text(stat, R.id.tv_s_2));

        pickDate(stat, R.id.tv_date_start, 2024, 5, 2);
        click(stat, R.id.bt_search);
        // From May 2 on, only the May 3 mating with 小红 is left.
        waitForRows(stat, 1);
        assertTrue(rows(stat).get(0).contains("|阿公|小红|"));

        // 阿公 never mated with 阿母 after 2 May
        select(females, "阿母");
        click(stat, R.id.bt_search);
        waitForRows(stat, 0);
        // With no rows, the figures show dashes.
        assertEquals("-", text(stat, R.id.tv_s_1));
        assertEquals("-", text(stat, R.id.tv_s_2));

        pickDate(stat, R.id.tv_date_end, 2024, 5, 1);
        click(stat, R.id.bt_search);
        // An end date before the start is refused with a toast.
        waitForToast("所选日期范围不正确");
    }
}
