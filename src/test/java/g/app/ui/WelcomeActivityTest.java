/*
 * Tests the launch screen. The privacy dialog shows on the first launch only; agreeing opens login
 * after the splash delay and declining closes the app. A stored user is sent to home, but only
 * after the server's regions have been saved locally and the delay has passed.
 */
package g.app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pzs.gpjl.R;

import org.junit.Test;

import app.breeding.DaoUtil;
import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;

public class WelcomeActivityTest extends StandInTestCase {

    /**
     * Agreeing is remembered, so any later WelcomeActivity in the same test starts without the
     * dialog.
     */
    private void agreeToPrivacy() {
        WelcomeActivity first = start(WelcomeActivity.class);
        TwoButtonDialog dialog = shownDialog(first, TwoButtonDialog.class);
        assertNotNull("privacy dialog on first launch", dialog);
        dialog.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        // Moves the clock past the 3 s splash delay so the next screen is started.
        advance(3000);
        nextStarted(first, LoginActivity.class);
    }

    @Test
    public void firstLaunchAsksOnceThenOpensLogin() {
        agreeToPrivacy();

        WelcomeActivity again = start(WelcomeActivity.class);
        assertNull("no dialog once agreed", shownDialog(again, TwoButtonDialog.class));
        advance(3000);
        nextStarted(again, LoginActivity.class);
    }

    @Test
    public void declinePrivacyClosesApp() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        shownDialog(welcome, TwoButtonDialog.class).getDialog()
                .findViewById(R.id.bt_cancel_dialog).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storedUserOpensHomeAfterConfigAndRegionsLoad() {
        agreeToPrivacy();
        signIn("13800000001");

        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The regions come from the server asynchronously; the test waits until they are in the
        // local database.
        waitFor("regions stored", () ->
                DaoUtil.getInstance(app).getDaoSession().getRegionDao().count() > 0);
        // Loading alone must not leave early; home opens only after the delay below.
        assertFalse(welcome.isFinishing());
        advance(3000);
        nextStarted(welcome, MainActivity.class);
    }
}
