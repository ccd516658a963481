/*
 * Tests the two-step change of the bound phone. Step 1 checks a code sent to the old number and
 * then starts step 2, which binds a new number with its own code. Results pass back through both
 * screens to SettingActivity by hand. sendCode clears toasts around each code request, so a later
 * toast check cannot match an earlier message. The second test checks the refusals: short input is
 * refused without a server call, and a wrong code leaves the stored mobile unchanged.
 */
package g.app.ui._mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pzs.gpjl.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.session.LoginHelper;
import g.app.StandInTestCase;

/** Changing the bound phone: PersonalInfoMobileSet1Activity, then PersonalInfoMobileSet2Activity. */
public class PhoneChangeTest extends StandInTestCase {

    /**
     * The server logins below use "secret123", which the assertions show is the password of the
     * accounts that signIn creates.
     */
    private static final String OLD = "13800000042", NEW = "13900000042";

    /**
     * Returns a four-digit code that is certain to differ from the given one.
     */
    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    /** Asks the screen for a code and waits until the app has shown the server's answer. */
    private void sendCode(Activity screen) {
        // Clearing toasts first keeps waitForToast from matching a toast from earlier; clearing
        // again afterwards leaves lastToast to see only what the next action shows.
        ShadowToast.reset();
        click(screen, R.id.tv_get_vcode);
        waitForToast("验证码已发送");
        ShadowToast.reset();
    }

    /** Step 1 with the code sent to the old phone. */
    private void verifyOldPhone(PersonalInfoMobileSet1Activity step1) {
        sendCode(step1);
        // The code for the old phone is filed under "set_phone"; the one for the new phone is
        // filed under "phone".
        type(step1, R.id.et_vcode, server.lastCode(OLD, "set_phone"));
        click(step1, R.id.bt_next);
    }

    @Test
    public void changePhoneInTwoSteps() {
        signIn(OLD);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.mmv_mobile);
        Intent toStep1 = nextStarted(settings, PersonalInfoMobileSet1Activity.class);
        PersonalInfoMobileSet1Activity step1 = start(PersonalInfoMobileSet1Activity.class, toStep1);
        assertEquals(OLD, ((TextView) step1.findViewById(R.id.et_phone)).getText().toString());

        verifyOldPhone(step1);
        // Step 1 checks the code on the server asynchronously, so the test peeks without consuming
        // until the intent exists, then takes it with nextStarted.
        waitFor("step 2 opened", () -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent toStep2 = nextStarted(step1, PersonalInfoMobileSet2Activity.class);
        PersonalInfoMobileSet2Activity step2 = start(PersonalInfoMobileSet2Activity.class, toStep2);
        type(step2, R.id.et_phone, NEW);
        sendCode(step2);
        type(step2, R.id.et_vcode, server.lastCode(NEW, "phone"));
        click(step2, R.id.bt_next);
        waitFor("new phone set", step2::isFinishing);

        assertEquals(NEW, LoginHelper.getUser(app).mobile());
        assertEquals(200, post("user/login.po", null, "mobile", NEW, "password", "secret123").get("status").getAsInt());
        assertEquals(500, post("user/login.po", null, "mobile", OLD, "password", "secret123").get("status").getAsInt());

        // each screen hands its result to the one that started it
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(step1).getResultCode());
        shadowOf(settings).receiveResult(toStep1, shadowOf(step1).getResultCode(), null);
        assertEquals(NEW, settings.mmvMobile.getInfo());
    }

    @Test
    public void wrongOrShortInputIsRefused() {
        signIn(OLD);
        PersonalInfoMobileSet1Activity step1 = start(PersonalInfoMobileSet1Activity.class);
        // Three digits are refused on the device before any server call.
        type(step1, R.id.et_vcode, "123");
        click(step1, R.id.bt_next);
        assertEquals(step1.getString(R.string.toast_vcode_4_req), lastToast());

        sendCode(step1);
        type(step1, R.id.et_vcode, wrong(server.lastCode(OLD, "set_phone")));
        click(step1, R.id.bt_next);
        waitForToast("验证码错误或已失效");
        // getNextStartedActivity consumes the intent; null proves that a wrong code opened no step
        // 2.
        assertNull(shadowOf(step1).getNextStartedActivity());

        // Started without going through step 1, so that its own checks can be tested.
        PersonalInfoMobileSet2Activity step2 = start(PersonalInfoMobileSet2Activity.class);
        // Ten digits, one short of eleven, so no code may be issued.
        type(step2, R.id.et_phone, "1390000004");
        click(step2, R.id.tv_get_vcode);
        assertEquals(step2.getString(R.string.toast_phone_11_req), lastToast());
        assertNull(server.lastCode("1390000004", "phone"));
        type(step2, R.id.et_phone, NEW);
        type(step2, R.id.et_vcode, "12");
        click(step2, R.id.bt_next);
        assertEquals(step2.getString(R.string.toast_vcode_4_req), lastToast());

        // The right code now lets step 1 start step 2; the step 2 instance from above then
        // requests a code for NEW.
        type(step1, R.id.et_vcode, server.lastCode(OLD, "set_phone"));
        click(step1, R.id.bt_next);
        waitFor("step 2 opened", () -> shadowOf(step1).peekNextStartedActivity() != null);
        sendCode(step2);
        type(step2, R.id.et_vcode, wrong(server.lastCode(NEW, "phone")));
        click(step2, R.id.bt_next);
        waitForToast("验证码错误或已失效");
        assertFalse(step2.isFinishing());
        // The local user keeps the old number after the step 2 code is rejected.
        assertEquals(OLD, LoginHelper.getUser(app).mobile());
    }
}
