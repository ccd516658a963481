/*
 * Tests the record statistics screen, whose two tabs summarize stored records by breed and by
 * function. storeRecords signs in and posts breeds and records of each kind. open reaches the
 * screen through the home screen's bottom tab, and searchMay sets a May 2024 range through the
 * date dialogs, then waits for the totals bar to change. The tests then read the list cards and
 * totals bar, the breed picker's result, failure handling with the server stopped, and tab
 * switching by tap and by swipe.
 */
package main.app.ui._record_statistic_analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pzs.gpjl.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.DateSelectDialogFragment;
import g.api.views.viewpager.HackyViewPager;
import g.app.StandInTestCase;
import g.app.dr.database.TurtleBreed;
import g.app.ui.MainActivity;
import g.app.ui._turtle.TurtleBreedSelectListActivity;
import g.app.ui.views.ScaleTransitionPagerTitleView;
import loading.LoadingMessages;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordStatisticAnalysisTest extends StandInTestCase {

    /**
     * Set by storeRecords or by the test itself; every post in add uses it.
     */
    private String token;
    /**
     * Filled in storeRecords' order, so indexes 0, 1 and 2 are 黄缘, 石龟 and 金钱龟.
     */
    private final List<TurtleBreed> breeds = new ArrayList<>();

    /**
     * Three breeds with records of every kind in May 2024 (the searched range) and a sale and an
     * expense in April that the range leaves out. In May: 黄缘 buys 800, sells 1000; 石龟 buys 80,
     * sells 250; 金钱龟 sells 30; expenses 100.
     */
    private void storeRecords() {
        token = signIn("13800000009").getToken();
        for (String name : new String[]{"黄缘", "石龟", "金钱龟"}) {
            // The sort value is the breed's 1-based position: 1, 2, 3.
            String id = post("turtle/turtle_breed_add.do", token, "name", name, "sort", "" + (breeds.size() + 1))
                    .getAsJsonObject("datas").get("id").getAsString();
            breeds.add(new TurtleBreed().id(id).name(name));
        }
        String a = breeds.get(0).id(), b = breeds.get(1).id(), c = breeds.get(2).id();
        // Every record counted in the May search uses this time; the two April records fall before
        // the range start.
        String may = "2024-05-10 10:00:00";
        add("mating", a, may, "turtle_male_id", "m1", "turtle_female_id", "f1");
        add("mating", a, may, "turtle_male_id", "m1", "turtle_female_id", "f2");
        add("egg", a, may, "turtle_female_id", "f1", "eggs_num", "10", "eggs_num_f", "8");
        add("birth", a, may, "good_num", "7", "flaw_num", "1");
        add("due", a, may, "good_num", "2", "amount", "600", "deposit", "100");
        add("buy", a, may, "what", "苗", "num", "3", "amount", "300");
        add("buy", a, may, "what", "种公", "num", "1", "amount", "500");
        add("sell", a, may, "what", "精品苗", "num", "2", "amount", "1000");
        // A loss of 2 eggs at amount 0, which later shows as 2只0元.
        add("loss", a, may, "what", "蛋", "num", "2", "amount", "0");
        add("buy", b, may, "what", "蛋", "num", "4", "amount", "80");
        add("sell", b, may, "what", "受精蛋", "num", "5", "amount", "250");
        // This sale is outside the range; if it were counted, 石龟's sells would be 1249 instead of
        // 250.
        add("sell", b, "2024-04-30 10:00:00", "what", "通货苗", "num", "1", "amount", "999");
        add("sell", c, may, "what", "其他", "num", "1", "amount", "30");
        // An expense has no breed, so add leaves out breed_id. Expenses count toward the buy total
        // but appear on no breed card.
        add("pay", null, may, "pay_what", "饲料", "amount", "100");
        add("pay", null, "2024-04-01 10:00:00", "pay_what", "饲料", "amount", "50");
    }

    /**
     * Builds a flat name, value list for post: record_at first, breed_id when given, then the
     * kind's own fields. The endpoint comes from kind, for example record/record_buy_add.do. Any
     * status other than 200 fails the test at once.
     */
    private void add(String kind, String breedId, String at, String... fields) {
        List<String> form = new ArrayList<>(List.of("record_at", at));
        if (breedId != null) {
            form.addAll(List.of("breed_id", breedId));
        }
        form.addAll(List.of(fields));
        assertEquals(200, post("record/record_" + kind + "_add.do", token, form.toArray(new String[0]))
                .get("status").getAsInt());
    }

    /** Opens the screen from the home screen's bottom tab. */
    private RecordStatisticAnalysisTabActivity open() {
        MainActivity home = start(MainActivity.class);
        click(home, R.id.ll_menu_0);
        // Clicking the tab only records the started intent under Robolectric, so the test starts
        // that intent itself.
        return start(RecordStatisticAnalysisTabActivity.class, nextStarted(home, RecordStatisticAnalysisTabActivity.class));
    }

    /**
     * Both tab fragments sit in the activity's fragment manager. The first one of the wanted class
     * is returned, and a missing one fails the test.
     */
    private static <F extends Fragment> F tab(RecordStatisticAnalysisTabActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks a day in the date dialog that the view opens, as the user does. */
    private static void pickDate(Fragment screen, int dateView, int year, int month, int day) {
        screen.getView().findViewById(dateView).performClick();
        // Lets the dialog fragment's show commit before the child fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        DateSelectDialogFragment dialog = null;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof DateSelectDialogFragment) {
                dialog = (DateSelectDialogFragment) f;
            }
        }
        // The month argument is 1-based and the picker's is 0-based, hence month - 1. The last
        // DateSelectDialogFragment found is the one used.
        dialog.datePicker.updateDate(year, month - 1, day);
        dialog.getView().findViewById(R.id.bt_next_dialog).performClick();
    }

    /** Sets May 2024 as the range and searches, waiting until the totals change. */
    private void searchMay(Fragment screen) {
        // Waits for the first load to show a 元 amount, so before is a settled value. The search is
        // then detected only by the May answer differing from it.
        waitFor("first answer", () -> text(screen.getView(), R.id.tv_s_1).endsWith("元"));
        String before = text(screen.getView(), R.id.tv_s_1);
        pickDate(screen, R.id.tv_date_start, 2024, 5, 1);
        pickDate(screen, R.id.tv_date_end, 2024, 5, 31);
        screen.getView().findViewById(R.id.bt_search).performClick();
        waitFor("answer for May", () -> !text(screen.getView(), R.id.tv_s_1).equals(before));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * In the totals bar, tv_s_1 holds sells, tv_s_2 holds buys including expenses, and tv_s_3
     * holds their difference.
     */
    private static void assertTotals(View screen, String sell, String buy, String profit) {
        assertEquals(sell, text(screen, R.id.tv_s_1));
        assertEquals(buy, text(screen, R.id.tv_s_2));
        assertEquals(profit, text(screen, R.id.tv_s_3));
    }

    @Test
    public void byBreedShowsOneCardPerBreedForTheRangeAndTheChosenBreeds() {
        storeRecords();
        RecordStatisticAnalysisTabActivity activity = open();
        RecordStatisticAnalysis1Fragment screen = tab(activity, RecordStatisticAnalysis1Fragment.class);
        searchMay(screen);
        ListView list = screen.getView().findViewById(R.id.lv_list);
        // One card for each of the three breeds.
        assertEquals(3, list.getAdapter().getCount());
        View card = row(list, 0);
        assertEquals("黄缘", text(card, R.id.tv_item_title));
        // Worked numbers for 黄缘: fertilization 8/10 = 80.00%; hatched 7 good + 1 flawed = 8, so
        // 7/8 = 87.50%; buys 3 + 1 = 4 for 300 + 500 = 800; subtotal 1000 - 800 = 200.
        String[] lines = {
                "【交配】在配公1只，在配母2只；",
                "【产蛋】10枚(受精8枚)，受精率80.00%；",
                "【出壳】8只(全品7只)，全品率87.50%；",
                "【预定】2只600元(精品2只600元，通货0只0元，瑕疵0只0元)；",
                "【买入】4只800元(蛋0枚0元，苗3只300元，亚成公0只0元，亚成母0只0元，种公1只500元，种母0只0元，其他0只0元)；",
                "【售卖】2只1000元(精品苗2只1000元，通货苗0只0元，瑕疵苗0只0元，亚成公0只0元，亚成母0只0元，种公0只0元，种母0只0元，受精蛋0枚0元，其他0只0元)；",
                "【损耗】2只0元(蛋2枚0元，苗0只0元，亚成公0只0元，亚成母0只0元，种公0只0元，种母0只0元，其他0只0元)；",
                "【小计】200元(小计=售卖-买入)。"};
        int[] ids = {R.id.tv_item_0, R.id.tv_item_1, R.id.tv_item_2, R.id.tv_item_3, R.id.tv_item_4,
                R.id.tv_item_5, R.id.tv_item_6, R.id.tv_item_7};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(lines[i], text(card, ids[i]));
        }
        // 石龟's subtotal is 250 sold minus 80 bought; the April 999 sale is outside the range.
        assertEquals("【小计】170元(小计=售卖-买入)。", text(row(list, 1), R.id.tv_item_7));
        // sells 1000 + 250 + 30; buys 800 + 80 plus 100 of expenses
        assertTotals(screen.getView(), "1280 元", "980 元", "300 元");

        // pick 黄缘 and 金钱龟 in the breed picker: only their cards, no totals bar
        click(activity, R.id.tv_breed);
        Intent picker = nextStarted(activity, TurtleBreedSelectListActivity.class);
        // With no breed chosen, the picker receives an empty comma-joined string.
        assertEquals("", picker.getStringExtra("BREED"));
        ArrayList<TurtleBreed> chosen = new ArrayList<>(List.of(breeds.get(0), breeds.get(2)));
        // The picker's result is delivered directly, as a list of breeds under "DATA".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("DATA", chosen));
        // The chosen names are joined by commas without spaces.
        assertEquals("黄缘,金钱龟", text(screen.getView(), R.id.tv_breed));
        screen.getView().findViewById(R.id.bt_search).performClick();
        waitFor("two cards", () -> list.getAdapter().getCount() == 2);
        assertEquals("金钱龟", text(row(list, 1), R.id.tv_item_title));
        assertEquals("【小计】30元(小计=售卖-买入)。", text(row(list, 1), R.id.tv_item_7));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.cl_bottom).getVisibility());
    }

    @Test
    public void byFunctionShowsSevenBlocksWithOneLinePerBreed() {
        storeRecords();
        RecordStatisticAnalysisTabActivity activity = open();
        RecordStatisticAnalysis2Fragment screen = tab(activity, RecordStatisticAnalysis2Fragment.class);
        searchMay(screen);
        ListView list = screen.getView().findViewById(R.id.lv_list);
        // Each block lists every breed in stored order, zero lines included. For example, 出壳 shows
        // all 8 hatches for 黄缘, and 买入 shows 石龟's 4 eggs for 80.
        String[][] blocks = {
                {"买入", "【黄缘】4只800元；\n【石龟】4只80元；\n【金钱龟】0只0元；"},
                {"交配", "【黄缘】在配公1只，在配母2只；\n【石龟】在配公0只，在配母0只；\n【金钱龟】在配公0只，在配母0只；"},
                {"产蛋", "【黄缘】10枚(受精8枚)，受精率80.00%；\n【石龟】0枚(受精0枚)，受精率0.00%；\n【金钱龟】0枚(受精0枚)，受精率0.00%；"},
                {"出壳", "【黄缘】8只；\n【石龟】0只；\n【金钱龟】0只；"},
                {"售卖", "【黄缘】2只1000元；\n【石龟】5只250元；\n【金钱龟】1只30元；"},
                {"预定", "【黄缘】2只600元；\n【石龟】0只0元；\n【金钱龟】0只0元；"},
                {"损耗", "【黄缘】2只0元；\n【石龟】0只0元；\n【金钱龟】0只0元；"}};
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < blocks.length; i++) {
            View block = row(list, i);
            assertEquals(blocks[i][0], text(block, R.id.tv_item_title));
            // The block title is the failure message, so a mismatch names the block.
            assertEquals(blocks[i][0], blocks[i][1], text(block, R.id.tv_item_0));
        }
        // Both tabs give the same totals for the same range.
        assertTotals(screen.getView(), "1280 元", "980 元", "300 元");
    }

    @Test
    public void noDataOrAFailedCallShowsAnEmptyScreen() {
        // No records are stored, so both tabs' first loads give empty lists and "-" totals.
        token = signIn("13800000009").getToken();
        RecordStatisticAnalysisTabActivity activity = open();
        RecordStatisticAnalysis1Fragment byBreed = tab(activity, RecordStatisticAnalysis1Fragment.class);
        RecordStatisticAnalysis2Fragment byFunction = tab(activity, RecordStatisticAnalysis2Fragment.class);
        waitFor("both answers", () -> text(byBreed.getView(), R.id.tv_s_1).equals("-")
                && text(byFunction.getView(), R.id.tv_s_1).equals("-"));
        assertEquals(0, ((ListView) byBreed.getView().findViewById(R.id.lv_list)).getAdapter().getCount());
        assertEquals(0, ((ListView) byFunction.getView().findViewById(R.id.lv_list)).getAdapter().getCount());
        assertTotals(byFunction.getView(), "-", "-", "-");

        // with a breed stored, then the server gone: the by-function list empties again
        post("turtle/turtle_breed_add.do", token, "name", "黄缘");
        // With the breed just added, a search yields the seven blocks even though there are no
        // records.
        byFunction.getView().findViewById(R.id.bt_search).performClick();
        ListView list = byFunction.getView().findViewById(R.id.lv_list);
        waitFor("blocks", () -> list.getAdapter().getCount() == 7);
        server.stop();
        byFunction.getView().findViewById(R.id.bt_search).performClick();
        // The failed search clears the list rather than leaving the earlier blocks shown.
        waitFor("empty list", () -> list.getAdapter().getCount() == 0);
        assertTotals(byFunction.getView(), "-", "-", "-");
        // the failure closes the loading and says why
        assertEquals("网络异常", lastToast());
        // The loading dialog is still present right after the failure and gone after advance(600),
        // so it closes only after a delay.
        assertNotNull(shownDialog(byFunction.getChildFragmentManager(), LoadingMessages.class));
        advance(600);
        assertNull(shownDialog(byFunction.getChildFragmentManager(), LoadingMessages.class));
    }

    /** Drags a finger from the left to the right of the pager, back to the previous page. */
    private static void swipeRight(View pager) {
        // The drag makes 10 moves of 8% of the width, 10 ms apart, and lifts at 10 + 80% of the
        // width at 110 ms. That is far enough right for the pager to settle on the previous page.
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = 10 + i * pager.getWidth() * 0.08f;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10 + pager.getWidth() * 0.8f, y, 0));
        // Runs the queued scroll and page-change work so that the current item and fragment states
        // are final.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchByTappingATitleAndBySwiping() {
        token = signIn("13800000009").getToken();
        RecordStatisticAnalysisTabActivity activity = open();
        HackyViewPager pager = activity.findViewById(R.id.tab_pager);
        // The indicator's first child holds the titles container at index 1, and its children are
        // the tab titles in page order.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((MagicIndicator) activity.findViewById(R.id.magic_indicator))
                .getChildAt(0)).getChildAt(1);
        ScaleTransitionPagerTitleView byBreed = (ScaleTransitionPagerTitleView) titles.getChildAt(0);
        ScaleTransitionPagerTitleView byFunction = (ScaleTransitionPagerTitleView) titles.getChildAt(1);
        assertEquals("按品种", byBreed.getText().toString());
        // The selected title is drawn at scale 1 and the other one below it; the checks after each
        // switch rely on this.
        assertEquals(1f, byBreed.getScaleX(), 0.001f);

        byFunction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Only the fragment on the current page is resumed.
        assertTrue(tab(activity, RecordStatisticAnalysis2Fragment.class).isResumed());
        assertFalse(tab(activity, RecordStatisticAnalysis1Fragment.class).isResumed());
        assertEquals(1f, byFunction.getScaleX(), 0.001f);
        assertTrue(byBreed.getScaleX() < 1f);

        swipeRight(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tab(activity, RecordStatisticAnalysis1Fragment.class).isResumed());
        assertEquals(1f, byBreed.getScaleX(), 0.001f);
        assertTrue(byFunction.getScaleX() < 1f);
    }
}
