/*
 * Tests closing an account from settings. submit types the password, taps submit and confirms in
 * the dialog. After success the server refuses the password, and the result that is fed back to
 * settings clears the local session and closes settings. An empty password is refused before the
 * dialog, and a wrong one is rejected by the server while the account stays usable.
 */
package g.app.ui._mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pzs.gpjl.R;

import org.junit.Test;

import app.session.LoginHelper;
import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;

public class UnregisterApplyActivityTest extends StandInTestCase {

    private static final String PHONE = "13800000043";

    /**
     * 200 while the account exists, 500 once it is closed, going by the assertions below.
     */
    private int loginStatus() {
        return post("user/login.po", null, "mobile", PHONE, "password", "secret123").get("status").getAsInt();
    }

    /** Types the password, taps submit and confirms in the dialog. */
    private void submit(UnregisterApplyActivity screen, String password) {
        // Sets the value on the field object directly rather than by typing into a view ID.
        screen.passwordItem.setInfo(password);
        click(screen, R.id.bt_next);
        // The confirm dialog shows through the main looper, so it is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TwoButtonDialog confirm = shownDialog(screen, TwoButtonDialog.class);
        assertNotNull("confirm dialog", confirm);
        confirm.getDialog().findViewById(R.id.bt_next_dialog).performClick();
    }

    @Test
    public void closeTheAccount() {
        signIn(PHONE);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.mmv_3);
        Intent toApply = nextStarted(settings, UnregisterApplyActivity.class);
        UnregisterApplyActivity screen = start(UnregisterApplyActivity.class, toApply);
        submit(screen, "secret123");
        waitFor("account closed", screen::isFinishing);
        assertEquals("账号已注销", lastToast());
        assertEquals(500, loginStatus());

        // The result is handed to settings by hand; only then does the local session end and
        // settings finish.
        shadowOf(settings).receiveResult(toApply, shadowOf(screen).getResultCode(), null);
        assertFalse(LoginHelper.isLoggedIn(app));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void emptyOrWrongPasswordKeepsTheAccount() {
        signIn(PHONE);
        UnregisterApplyActivity screen = start(UnregisterApplyActivity.class);
        // With no password the screen toasts and shows no confirm dialog.
        click(screen, R.id.bt_next);
        assertEquals("请输入登录密码", lastToast());
        assertNull(shownDialog(screen, TwoButtonDialog.class));

        submit(screen, "wrong-password");
        waitForToast("密码错误");
        assertFalse(screen.isFinishing());
        // After the wrong password the server still accepts the real one.
        assertEquals(200, loginStatus());
    }
}
