/*
 * Drives two dialogs against the per-test server. The parcel dialog must list each step the server
 * holds for a tracking number. The reason picker must list the stored reasons of one group and
 * hand the checked one to its callback. Replies arrive on the main looper, so each check first
 * waits until the dialog's adapter has filled.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pzs.gpjl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.breeding.BaseData;
import app.breeding.DaoUtil;
import g.app.StandInTestCase;
import g.app.dr.dao.BaseReason;

/** The dialogs that no screen opens yet but that call the server: parcel tracking and reasons. */
public class ServerDialogsTest extends StandInTestCase {

    @Test
    public void parcelTrackingShowsTheStepsTheServerKnows() {
        signIn("13800000007");
        // Two steps share one number, and both must appear; only membership is checked below, not
        // order.
        server.addParcelStep("SF1234567", "顺丰速运", "已揽收", "2024-05-01 09:00:00");
        server.addParcelStep("SF1234567", "顺丰速运", "已签收", "2024-05-02 15:30:00");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        LogisticsInfoDialogFragment dialog = new LogisticsInfoDialogFragment();
        dialog.setQuery("SF1234567", "SF");
        dialog.show(host.getSupportFragmentManager());
        // The adapter may still be null before the reply arrives, so the null check comes first.
        waitFor("steps shown", () -> dialog.adapter != null && dialog.adapter.getCount() == 2);
        assertEquals("快递单号：SF1234567", dialog.numberText.getText().toString());
        assertEquals("快递公司：顺丰速运", dialog.expressText.getText().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = dialog.adapter.getView(i, null, dialog.listView);
            shown.add(((TextView) row.findViewById(R.id.tv_item_0)).getText().toString());
        }
        assertEquals(2, shown.size());
        assertEquals(true, shown.contains("已签收") && shown.contains("已揽收"));
    }

    @Test
    public void reasonPickerOffersTheServersReasonsOfItsGroup() {
        // Loads the reasons from the server into the local database, and the dialog is shown only
        // once the database holds some.
        BaseData.initReasonData(app);
        waitFor("reasons stored", () ->
                DaoUtil.getInstance(app).getDaoSession().getBaseReasonDao().count() > 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ReasonSelectDialog dialog = new ReasonSelectDialog("unregister");
        List<BaseReason> picked = new ArrayList<>();
        dialog.setCallback(picked::add);
        dialog.show(host.getSupportFragmentManager());
        waitFor("dialog shown", () -> dialog.listView != null && dialog.listView.getAdapter().getCount() > 0);
        assertEquals(3, dialog.listView.getAdapter().getCount());

        // Confirming with nothing checked must show the prompt and leave the callback unused.
        dialog.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        assertEquals("请选择原因", lastToast());
        // Checks row 1 through its checkbox, so that reason is what the second confirm must hand
        // over.
        dialog.listView.getAdapter().getView(1, null, dialog.listView).findViewById(R.id.cb_item).performClick();
        dialog.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        assertEquals(1, picked.size());
        assertEquals("换用其他记录方式", picked.get(0).getReason_content());
    }
}
