/*
 * Robolectric tests of the settings screen for a signed-in account. They cover the phone and
 * version shown, the push toggle kept across instances, and the agreement and about pages, which
 * are opened and also fetched over HTTP. They also cover the manual update check with the browser
 * hand-off, the share dialog with and without server config, logout with home then sending the
 * user to login, and the browser link under the version.
 */
package g.app.ui._mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pzs.gpjl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.session.LoginHelper;
import app.ui.common.ShareDialogFragment;
import app.ui.common.WebFragment;
import g.app.StandInTestCase;
import g.app.dr.database.Users;
import g.app.ui.LoginActivity;
import g.app.ui.MainActivity;
import g.app.ui.TopBarActivity;
import g.app.ui._app_update.AppUpdateDialog;
import standin.StandInServer;

public class SettingActivityTest extends StandInTestCase {

    private static final String PHONE = "13800000041";

    /**
     * Signs in the fixed phone before starting, because the screen reads the stored user.
     */
    private SettingActivity openSettings() {
        signIn(PHONE);
        return start(SettingActivity.class);
    }

    /** Opens the web page the activity started and checks its address, title and the page served there. */
    private void assertWebPage(Intent next, String url, String title) throws Exception {
        assertEquals(TopBarActivity.class.getName(), next.getComponent().getClassName());
        TopBarActivity page = start(TopBarActivity.class, next);
        assertEquals(title, page.getTitleView().getText().toString());
        WebFragment web = (WebFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // A real HTTP request, since the test does not rely on the WebView fetching anything; it
        // throws if the server cannot be reached.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
    }

    @Test
    public void showsStoredPhoneAndVersion() {
        SettingActivity settings = openSettings();
        assertEquals(PHONE, settings.mmvMobile.getInfo());
        assertEquals("版本号：V1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void pushSwitchIsKeptWhenTheScreenReopens() {
        SettingActivity settings = openSettings();
        // The switch starts checked; one tap turns push off and toasts it.
        assertTrue(settings.tbControl.isChecked());
        click(settings, R.id.tb_control);
        assertEquals("推送功能已关闭", lastToast());

        // A fresh instance must read back the stored off state.
        ToggleButton again = start(SettingActivity.class).findViewById(R.id.tb_control);
        assertFalse(again.isChecked());
    }

    @Test
    public void agreementsAndAboutPagesOpen() throws Exception {
        SettingActivity settings = openSettings();
        // Item mmv_2 opens the agreements list, whose own mmv_1 and mmv_2 open the two pages.
        click(settings, R.id.mmv_2);
        SettingAgreementActivity rules = start(SettingAgreementActivity.class,
                nextStarted(settings, SettingAgreementActivity.class));
        click(rules, R.id.mmv_1);
        assertWebPage(shadowOf(rules).getNextStartedActivity(), baseUrl() + "user_agreement.html", "用户协议");
        click(rules, R.id.mmv_2);
        assertWebPage(shadowOf(rules).getNextStartedActivity(), baseUrl() + "privacy_policy.html", "隐私政策");

        click(settings, R.id.mmv_4);
        // The about page is the server's root address.
        assertWebPage(shadowOf(settings).getNextStartedActivity(), baseUrl(), "关于我们");
    }

    @Test
    public void checkForUpdateByHand() {
        SettingActivity settings = openSettings();
        click(settings, R.id.mmv_update);
        // By default the server offers no newer version, so only the toast appears.
        waitForToast("当前版本已经是最新版本");
        assertNull(shownDialog(settings, AppUpdateDialog.class));

        // Version code 2 is enough to count as newer here, while the default offered no update.
        server.setLatestApp(2, "2.0.0", baseUrl() + "app.apk", "新增统计");
        click(settings, R.id.mmv_update);
        waitFor("update dialog", () -> shownDialog(settings, AppUpdateDialog.class) != null);
        View dialog = shownDialog(settings, AppUpdateDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("是否升级到2.0.0版本？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增统计", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming hands the APK address to a browser through ACTION_VIEW instead of downloading
        // inside the app.
        dialog.findViewById(R.id.bt_next_dialog).performClick();
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(baseUrl() + "app.apk"), browser.getData());
    }

    @Test
    public void shareOffersTheServersLinkAndSharesIt() {
        SettingActivity settings = openSettings();
        click(settings, R.id.mmv_share);
        waitFor("share dialog", () -> shownDialog(settings, ShareDialogFragment.class) != null);
        ShareDialogFragment share = shownDialog(settings, ShareDialogFragment.class);
        // Index 0 is expected to be friends and index 1 moments, both with the server's link and
        // title.
        ShareDialogFragment.ShareItem friends = share.shareItems.get(0);
        assertEquals(baseUrl() + "share.html", friends.share_url);
        assertEquals("养殖记录好帮手", friends.share_title);
        assertEquals("微信好友", friends.name);
        assertEquals("朋友圈", share.shareItems.get(1).name);

        GridView grid = share.gridView;
        // Clicks position 1 with id 1; after the looper idles, the dialog must be gone.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(settings, ShareDialogFragment.class));
    }

    @Test
    public void shareFallsBackWhenTheConfigFails() {
        // The share config endpoint fails, yet the dialog still opens; the link is still the share
        // page, and the title and content fall back to built-in text.
        server.route("sys/sys_share_config.po", c -> {
            throw new StandInServer.Fail("暂无配置");
        });
        SettingActivity settings = openSettings();
        click(settings, R.id.mmv_share);
        waitFor("share dialog", () -> shownDialog(settings, ShareDialogFragment.class) != null);
        ShareDialogFragment.ShareItem item = shownDialog(settings, ShareDialogFragment.class).shareItems.get(0);
        assertEquals(baseUrl() + "share.html", item.share_url);
        assertEquals("龟爬养户繁殖记录神器", item.share_title);
        assertEquals("助力轻松养龟爬", item.share_content);
    }

    @Test
    public void logoutEndsTheSessionAndHomeOpensLogin() {
        Users user = signIn(PHONE);
        // Built with a controller so that it can be paused and resumed after logout.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get(), R.id.iv_top_next);
        SettingActivity settings = start(SettingActivity.class, nextStarted(home.get(), SettingActivity.class));
        click(settings, R.id.bt_logout);
        waitFor("logged out", settings::isFinishing);
        assertFalse(LoginHelper.isLoggedIn(app));
        // The server answers -2 for the token that was dropped at logout.
        assertEquals(-2, post("user/user_profile.do", user.getToken()).get("status").getAsInt());

        // Resuming home after logout is what makes it start LoginActivity.
        home.pause().resume();
        nextStarted(home.get(), LoginActivity.class);
    }

    @Test
    public void filingSiteOpensInTheBrowser() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_beian);
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://beian.miit.gov.cn/"), browser.getData());
    }
}
