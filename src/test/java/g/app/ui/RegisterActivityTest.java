/*
 * Tests the registration screen. One test walks from the login screen through the code request,
 * the form and the submit. It then checks the stored session and the toast, feeds the result back
 * so that login opens home, and logs in on the server with the new password. The other test checks
 * that each invalid field is refused.
 */
package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.pzs.gpjl.R;

import org.junit.Test;

import app.session.LoginHelper;
import g.app.StandInTestCase;

public class RegisterActivityTest extends StandInTestCase {

    /**
     * Eleven digits, the length the phone check accepts.
     */
    private static final String PHONE = "13800000003";

    @Test
    public void registerWithCodeGoesOnToHome() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_bt_pwd_reg);
        Intent toRegister = nextStarted(login, RegisterActivity.class);
        RegisterActivity screen = start(RegisterActivity.class, toRegister);
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_vcode);
        // The code exists on the server only after the request answers, so it is read after the
        // success toast.
        waitForToast("验证码已发送");
        type(screen, R.id.et_vcode, server.lastCode(PHONE, "register"));
        type(screen, R.id.et_pwd, "secret123");
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        click(screen, R.id.bt_register);
        waitFor("registered", screen::isFinishing);
        assertEquals(PHONE, LoginHelper.getUser(app).getMobile());
        assertEquals(screen.getString(R.string.toast_succ_register), lastToast());
        // Robolectric does not deliver activity results by itself; the register screen's result
        // code is handed to login, which is expected to start MainActivity.
        shadowOf(login).receiveResult(toRegister, shadowOf(screen).getResultCode(), null);
        nextStarted(login, MainActivity.class);
        // the account works for a password login afterwards
        assertEquals(200, post("user/login.po", null, "mobile", PHONE, "password", "secret123")
                .get("status").getAsInt());
    }

    @Test
    public void registerChecksItsFields() {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.et_phone, PHONE);
        // All fields are valid here, so the refusal can only come from the unchecked agreement
        // box.
        type(screen, R.id.et_vcode, "1234");
        type(screen, R.id.et_pwd, "secret123");
        click(screen, R.id.bt_register);
        assertEquals(screen.getString(R.string.toast_read_privacy), lastToast());

        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        // Twenty-one characters, one over the upper bound that the toast names.
        type(screen, R.id.et_pwd, "123456789012345678901");
        click(screen, R.id.bt_register);
        assertEquals(screen.getString(R.string.toast_pwd_4_20_req), lastToast());

        type(screen, R.id.et_phone, "138");
        click(screen, R.id.tv_get_vcode);
        assertEquals(screen.getString(R.string.toast_phone_11_req), lastToast());
        assertFalse(screen.isFinishing());
        assertFalse(LoginHelper.isLoggedIn(app));
        // A refused phone must not reach the server, so no code is stored for it.
        assertTrue(server.lastCode("138", "register") == null);
    }
}
