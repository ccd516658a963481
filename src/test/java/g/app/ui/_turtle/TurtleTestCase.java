package g.app.ui._turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pzs.gpjl.R;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;
import g.app.dr.database.TurtleBreed;
import g.app.ui.MainActivity;
import g.app.ui.views.MineMenuView;

/**
 * Breed and turtle screens: a signed-in user, breeds and turtles put on the stand-in directly, and
 * the steps these screens share (list rows, long-press dialog, edit fields).
 */
public abstract class TurtleTestCase extends StandInTestCase {

    protected String token;

    @Before
    public void signInAsOwner() {
        // a static flag of the home screen; earlier tests must not leave it set
        MainActivity.refreshOnResume = false;
        token = signIn("13800000005").token();
    }

    protected static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return reply;
    }

    /** Adds a breed on the stand-in for the given user. */
    protected TurtleBreed breed(String userToken, String name, int sort) {
        String id = ok(post("turtle/turtle_breed_add.do", userToken, "name", name, "sort", String.valueOf(sort)))
                .getAsJsonObject("datas").get("id").getAsString();
        return new TurtleBreed().id(id).name(name).sort(sort);
    }

    protected TurtleBreed breed(String name, int sort) {
        return breed(token, name, sort);
    }

    /** Adds a turtle of the breed on the stand-in; returns its id. */
    protected String turtle(TurtleBreed breed, String name) {
        return ok(post("turtle/turtle_add.do", token, "name", name, "breed_id", breed.id()))
                .getAsJsonObject("datas").get("id").getAsString();
    }

    protected JsonArray storedBreeds() {
        return ok(post("turtle/turtle_breed_list.do", token)).getAsJsonArray("datas");
    }

    protected JsonArray storedTurtles() {
        return ok(post("turtle/turtle_plist.do", token, "page_size", "1000")).getAsJsonArray("datas");
    }

    /** The texts of each row as the list's adapter draws it, joined by " | ". */
    protected static List<String> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(texts(adapter.getView(i, null, list)));
        }
        return rows;
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) {
                    s.append(s.length() == 0 ? "" : " | ").append(t);
                }
            }
        }
        return s.toString();
    }

    /** Whether a shown TextView under root has this text. */
    protected static boolean shows(View root, String text) {
        if (!root.isShown()) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void longPress(AdapterView<?> list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    /** Taps a button (R.id.bt_cancel_dialog or bt_next_dialog) of the shown TwoButtonDialog. */
    protected static void dialogButton(FragmentActivity activity, int buttonId) {
        shadowOf(Looper.getMainLooper()).idle();
        TwoButtonDialog dialog = shownDialog(activity, TwoButtonDialog.class);
        assertNotNull("two-button dialog shown", dialog);
        dialog.getDialog().findViewById(buttonId).performClick();
    }

    protected static void setField(Activity activity, int id, String text) {
        ((MineMenuView) activity.findViewById(id)).setInfo(text);
    }

    protected static String field(Activity activity, int id) {
        return ((MineMenuView) activity.findViewById(id)).getInfo();
    }

    protected static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString();
    }

    /** Opens the activity that the given one started last, checking its class. */
    protected <A extends Activity> A open(Activity from, Class<A> type) {
        return start(type, nextStarted(from, type));
    }

    /** Hands the finished child's result back to the activity that started it. */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    protected static Intent result(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }
}
