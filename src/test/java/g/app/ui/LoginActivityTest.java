/*
 * Drives the login screen against a server started fresh for each test, which lets every test
 * register the same phone again. Each of the password and SMS tabs is checked for a successful
 * login, a refusal from the server and local field checks. Local refusals show their toast at
 * once, while server answers come through the main looper and must be awaited. The two agreement
 * links are followed to the page they load, and that page is fetched from the server.
 */
package g.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pzs.gpjl.R;

import org.junit.Test;

import app.session.LoginHelper;
import g.app.StandInTestCase;

public class LoginActivityTest extends StandInTestCase {

    private static final String PHONE = "13800000002";

    /**
     * Ticks the agreement box as well, because with the box unticked the login is refused.
     */
    private LoginActivity fillPasswordTab(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_pwd_phone, phone);
        type(login, R.id.et_pwd_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement_pwd)).setChecked(true);
        return login;
    }

    @Test
    public void logInWithPassword() {
        register(PHONE, "secret123");
        LoginActivity login = fillPasswordTab(PHONE, "secret123");
        click(login, R.id.bt_pwd_login);
        waitFor("user stored", () -> LoginHelper.isLoggedIn(app));
        assertEquals(PHONE, LoginHelper.getUser(app).getMobile());
        assertEquals(login.getString(R.string.toast_succ_login), lastToast());
        nextStarted(login, MainActivity.class);

        // the phone is offered again on the next visit; the password is not kept
        LoginHelper.clearUser(app);
        LoginActivity again = start(LoginActivity.class);
        assertEquals(PHONE, ((TextView) again.findViewById(R.id.et_pwd_phone)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.et_pwd_pwd)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        register(PHONE, "secret123");
        LoginActivity login = fillPasswordTab(PHONE, "wrong-pass");
        click(login, R.id.bt_pwd_login);
        // The refusal comes only after the server answers, so the toast is awaited rather than
        // read at once.
        waitForToast("手机号或密码错误");
        assertFalse(LoginHelper.isLoggedIn(app));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordTabChecksItsFields() {
        LoginActivity login = fillPasswordTab(PHONE, "secret123");
        ((CheckBox) login.findViewById(R.id.cb_agreement_pwd)).setChecked(false);
        click(login, R.id.bt_pwd_login);
        assertEquals(login.getString(R.string.toast_read_privacy), lastToast());

        ((CheckBox) login.findViewById(R.id.cb_agreement_pwd)).setChecked(true);
        // A seven-digit number is refused by the phone-length check.
        type(login, R.id.et_pwd_phone, "1380000");
        click(login, R.id.bt_pwd_login);
        assertEquals(login.getString(R.string.toast_phone_11_req), lastToast());

        type(login, R.id.et_pwd_phone, PHONE);
        // A five-character password is refused with the password-length toast.
        type(login, R.id.et_pwd_pwd, "12345");
        click(login, R.id.bt_pwd_login);
        assertEquals(login.getString(R.string.toast_pwd_4_20_req), lastToast());
        // None of the three refused attempts may have logged in.
        assertFalse(LoginHelper.isLoggedIn(app));
    }

    @Test
    public void logInWithSmsCode() {
        register(PHONE, "secret123");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_vcode_phone, PHONE);
        click(login, R.id.tv_get_vcode);
        waitForToast("验证码已发送");
        // The code the server issued for a login is read back from it, as the phone would receive
        // it.
        type(login, R.id.et_vcode_vcode, server.lastCode(PHONE, "login"));
        ((CheckBox) login.findViewById(R.id.cb_agreement_vcode)).setChecked(true);
        click(login, R.id.bt_vcode_login);
        waitFor("user stored", () -> LoginHelper.isLoggedIn(app));
        nextStarted(login, MainActivity.class);
    }

    @Test
    public void wrongSmsCodeIsRefusedAndShortCodeNotSent() {
        register(PHONE, "secret123");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_vcode_phone, PHONE);
        ((CheckBox) login.findViewById(R.id.cb_agreement_vcode)).setChecked(true);
        // A two-character code is refused locally, before any code has been requested.
        type(login, R.id.et_vcode_vcode, "12");
        click(login, R.id.bt_vcode_login);
        assertEquals(login.getString(R.string.toast_vcode_4_req), lastToast());

        click(login, R.id.tv_get_vcode);
        waitForToast("验证码已发送");
        // Picks a code that is certain to differ from the issued one: 1111 when the server issued
        // 0000, otherwise 0000.
        String wrong = server.lastCode(PHONE, "login").equals("0000") ? "1111" : "0000";
        type(login, R.id.et_vcode_vcode, wrong);
        click(login, R.id.bt_vcode_login);
        waitForToast("验证码错误或已失效");
        assertFalse(LoginHelper.isLoggedIn(app));
    }

    @Test
    public void agreementLinkOpensThePageServedByTheServer() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        TextView agreement = login.findViewById(R.id.tv_agreement_pwd);
        // The agreement text carries its links as ClickableSpans. The first two are expected to
        // open the user agreement and then the privacy policy.
        ClickableSpan[] links = ((Spanned) agreement.getText())
                .getSpans(0, agreement.getText().length(), ClickableSpan.class);
        assertTrue(links.length >= 2);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(agreement);
            Intent page = nextStarted(login, TopBarActivity.class);
            // The recorded intent is started by hand, because Robolectric records started
            // activities without running them.
            TopBarActivity shell = start(TopBarActivity.class, page);
            WebView web = findWebView(shell.getWindow().getDecorView());
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(baseUrl() + (i == 0 ? "user_agreement.html" : "privacy_policy.html"), url);
            // Fetching the URL directly confirms that the server answers 200 with an HTML page
            // there, not only that the WebView was told to load it.
            java.net.HttpURLConnection c =
                    (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("<html"));
        }
    }

    /**
     * Depth-first search of the view tree that returns the first WebView it meets, or null when
     * there is none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
