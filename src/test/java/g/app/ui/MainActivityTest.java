/*
 * Robolectric tests of the home screen, run against the server that the StandInTestCase base class
 * provides. Each test signs in an account, may post breeds to the server, starts MainActivity and
 * then waits for the asynchronous results before it checks toasts, started intents or dialogs.
 * openHome is the shared setup and returns only once the breed list holds every posted breed.
 * shownRow and touchCentre find a shown row and tap it the way a finger would. The tests cover the
 * guard that needs a breed first, opening RecordBuyListActivity for the picked breed, the update
 * prompt, the double-back exit and the redirect after the token has expired.
 */
package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import org.junit.Test;

import app.session.LoginHelper;
import g.app.StandInTestCase;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Users;
import g.app.ui._app_update.AppUpdateDialog;
import g.app.ui._record_buy.RecordBuyListActivity;
import g.app.ui.views.DataSelectListView;

public class MainActivityTest extends StandInTestCase {

    /**
     * The account that openHome signed in; its token authorizes the breed posts.
     */
    private Users user;

    /**
     * Posts the breeds in argument order with sort values "1", "2" and so on, so ("黄缘", "石龟")
     * gives 黄缘 sort 1 and 石龟 sort 2. With no breeds it waits for an adapter count of 0.
     */
    private MainActivity openHome(String... breeds) {
        user = signIn("13800000005");
        for (int i = 0; i < breeds.length; i++) {
            post("turtle/turtle_breed_add.do", user.getToken(), "name", breeds[i], "sort", "" + (i + 1));
        }
        MainActivity home = start(MainActivity.class);
        DataSelectListView list = home.findViewById(R.id.lv_select);
        // The list fills from a server call, so the count is polled rather than read once.
        waitFor("breeds listed", () -> list.getAdapter().getCount() == breeds.length);
        return home;
    }

    @Test
    public void homeListsBreedsAndOpensRecordsOfThePickedOne() {
        MainActivity home = openHome("黄缘", "石龟");
        DataSelectListView list = home.findViewById(R.id.lv_select);
        // No row is picked yet, so the function button must only show the hint toast and start
        // nothing.
        click(home, R.id.mmv_0);
        assertEquals("请先选择左侧龟品种，再点击右侧功能", lastToast());

        // The tap goes through the window rather than performItemClick, so the list's own
        // selection handling runs before the button is pressed again.
        touchCentre(shownRow(list, "石龟"));
        click(home, R.id.mmv_0);
        Intent records = nextStarted(home, RecordBuyListActivity.class);
        // The picked breed travels as a Serializable extra under "BREED".
        assertEquals("石龟", ((TurtleBreed) records.getSerializableExtra("BREED")).name());
    }

    /** The row on screen that shows the given name. */
    private static View shownRow(DataSelectListView list, String name) {
        // Only rows that are laid out as children are searched, so a name scrolled off screen ends
        // in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.tv_detail);
            if (detail != null && name.contentEquals(detail.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    /** A finger down and up at the view's centre, dispatched from the window as a touch is. */
    private static void touchCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a view at (0, 120) that is 200 wide and 80 high gives
        // (100, 160).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t and the up comes 50 ms later, so the pair reads as a
        // tap, not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click callbacks that the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newerVersionIsOfferedOnOpen() {
        // Version code 999 sits above the app's own, so the check on open must offer it.
        server.setLatestApp(999, "9.9.9", baseUrl() + "app.apk", "修复问题");
        MainActivity home = openHome();
        waitFor("update dialog", () -> shownDialog(home, AppUpdateDialog.class) != null);
        View dialog = shownDialog(home, AppUpdateDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("是否升级到9.9.9版本？",
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void noDialogWhenTheAppIsNewest() {
        MainActivity home = openHome();
        // Gives the version check time to answer before the test asserts that no dialog appeared.
        settle(500);
        assertNull(shownDialog(home, AppUpdateDialog.class));
    }

    @Test
    public void doubleBackLeaves() {
        MainActivity home = openHome();
        // The first back press only warns; the second one finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出", lastToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void expiredTokenSendsTheUserToLogin() {
        user = signIn("13800000006");
        // The server drops this token, so the session stored on the device is stale when home
        // starts.
        post("user/logout.po", user.getToken());
        MainActivity home = start(MainActivity.class);
        waitFor("user cleared", () -> !LoginHelper.isLoggedIn(app));
        assertNotNull(nextStarted(home, LoginActivity.class));
    }
}
