/*
 * Tests the reset-password screen against the server. An account is registered first, a code is
 * requested and then the new password is submitted. The test then checks the toast and compares
 * server logins with the new and the old password, after a correct code and after a wrong one.
 */
package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pzs.gpjl.R;

import org.junit.Test;

import g.app.StandInTestCase;

public class ResetPwdActivityTest extends StandInTestCase {

    private static final String PHONE = "13800000004";

    /**
     * Server status for a password login: 200 when the password matches, 500 when it does not,
     * going by the assertions below.
     */
    private int loginStatus(String password) {
        return post("user/login.po", null, "mobile", PHONE, "password", password)
                .get("status").getAsInt();
    }

    @Test
    public void resetPasswordWithCode() {
        register(PHONE, "secret123");
        ResetPwdActivity screen = start(ResetPwdActivity.class);
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_vcode);
        waitForToast("验证码已发送");
        // Codes are kept per purpose; this screen asks for "find_pwd".
        type(screen, R.id.et_vcode, server.lastCode(PHONE, "find_pwd"));
        type(screen, R.id.et_pwd, "another456");
        click(screen, R.id.bt_change);
        waitFor("reset", screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_succ_reset_pwd), lastToast());
        assertEquals(200, loginStatus("another456"));
        // The old password must stop working once the reset succeeds.
        assertEquals(500, loginStatus("secret123"));
    }

    @Test
    public void wrongCodeKeepsOldPassword() {
        register(PHONE, "secret123");
        ResetPwdActivity screen = start(ResetPwdActivity.class);
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_vcode);
        waitForToast("验证码已发送");
        // Picks a four-digit code that is certain to differ from the one issued.
        String wrong = server.lastCode(PHONE, "find_pwd").equals("0000") ? "1111" : "0000";
        type(screen, R.id.et_vcode, wrong);
        type(screen, R.id.et_pwd, "another456");
        click(screen, R.id.bt_change);
        waitForToast("验证码错误或已失效");
        assertFalse(screen.isFinishing());
        assertEquals(200, loginStatus("secret123"));
    }
}
