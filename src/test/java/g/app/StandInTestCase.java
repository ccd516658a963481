package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.session.LoginHelper;
import g.app.dr.database.Users;
import standin.StandInServer;

/**
 * Runs the app under Robolectric against a stand-in server started for each test, with the app's
 * base address pointed at it. Server replies reach the app on the main looper, so the tests wait
 * by running that looper until what they expect has happened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {

    protected StandInServer server;
    protected App app;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        System.setProperty("gpjl.base_url", baseUrl());
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("gpjl.base_url");
    }

    protected String baseUrl() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Keeps running the main looper for the given real time, for answers that should not come. */
    protected void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** Moves the app's clock on, running what the app had scheduled for that time. */
    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(app, type));
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(lastToast()));
    }

    /** The activity that the given one started last, or fails. */
    protected static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            fail("no activity started; expected " + expected.getSimpleName());
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The dialog fragment of the given type that the activity shows, or null. */
    protected static <D extends DialogFragment> D shownDialog(FragmentActivity activity, Class<D> type) {
        return shownDialog(activity.getSupportFragmentManager(), type);
    }

    /** The dialog fragment of the given type that the fragment manager shows, or null. */
    protected static <D extends DialogFragment> D shownDialog(FragmentManager manager, Class<D> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Calls the stand-in server directly, as another client would. */
    protected JsonObject post(String path, String token, String... nameValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < nameValues.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(nameValues[i]).append('=')
                        .append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("_token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account on the stand-in through its own calls. */
    protected Users register(String phone, String password) {
        post("user/msg_send_for_register.po", null, "mobile", phone);
        JsonObject reply = post("user/register.po", null, "mobile", phone, "password", password,
                "vcode", server.lastCode(phone, "register"));
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return new Gson().fromJson(reply.get("datas"), Users.class);
    }

    /** Registers an account and stores it in the app as a login does. */
    protected Users signIn(String phone) {
        Users user = register(phone, "secret123");
        LoginHelper.saveUser(app, user);
        return user;
    }
}
