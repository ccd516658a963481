/*
 * Tests the feedback form with image upload. The screen's add cell opens the PictureSelector
 * gallery when storage can be read; the test then acts as that gallery by calling its result
 * listener with two PNG files. After the uploads, each image served back must match its file byte
 * for byte, and submitting must store one row with the text, the contact and the comma-joined
 * paths. Text shorter than 10 characters is refused, and without the permission an explanation
 * dialog comes before the gallery.
 */
package g.app.ui._mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pzs.gpjl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.common.TwoButtonDialog;
import g.app.StandInTestCase;
import g.app.dr.database.Users;
import gallery.ImageItem;

public class UserFeedbackAddActivityTest extends StandInTestCase {

    private static final String PHONE = "13800000044";

    /**
     * The read permissions that PictureSelector checks for images on the running SDK level.
     */
    private String[] storagePermission() {
        return PermissionConfig.getReadPermissionArray(app, SelectMimeType.ofImage());
    }

    /**
     * Taps the grid's add cell. PictureSelector ignores a call that comes within 600 ms of its last
     * one by the uptime clock, which starts near 0 in every test here (on a phone it is the time since
     * boot), so its last call is moved out of the way first.
     */
    private void tapAdd(UserFeedbackAddActivity screen) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the last call at 0 and the clock moved on by 600 ms, the gap is at least 600, so
        // the tap is not ignored.
        last.setLong(null, 0);
        advance(600);
        // The add cell is the last adapter position, after any picked images.
        int add = screen.imageAdapter.getItemCount() - 1;
        screen.mRecyclerView.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.fiv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG in the app's cache dir, as the gallery would hand it over. */
    private LocalMedia png(String name) throws Exception {
        // Each call writes a 2×2 ARGB image to the cache dir; reusing a name overwrites that file.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
    }

    @Test
    public void feedbackWithImagesIsStored() throws Exception {
        Users user = signIn(PHONE);
        // Granted, so the add cell goes straight to the gallery without the explanation dialog.
        shadowOf(app).grantPermissions(storagePermission());
        ActivityController<UserFeedbackAddActivity> controller =
                Robolectric.buildActivity(UserFeedbackAddActivity.class).setup();
        UserFeedbackAddActivity screen = controller.get();
        screen.textMenu.setInfo("希望增加按月统计的图表功能");
        screen.linkMenu.setInfo("wx_tester");

        tapAdd(screen);
        nextStarted(screen, PictureSelectorSupporterActivity.class);
        SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
        // The gallery is set up to pick at most 4 images.
        assertEquals(4, gallery.maxSelectNum);
        // the gallery hands back the picked files and closes; the screen comes to the front again
        controller.pause().stop();
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(png("a.png"), png("b.png")));
        gallery.onResultCallListener.onResult(picked);
        controller.restart().resume();
        waitForToast("上传成功");
        List<ImageItem> images = screen.imageAdapter.getImages();
        assertEquals(2, images.size());
        for (int i = 0; i < 2; i++) {
            // The server files uploads under "upload/feedback/" and serves them from the base URL.
            assertTrue(images.get(i).path, images.get(i).path.startsWith("upload/feedback/"));
            try (InputStream in = new URL(baseUrl() + images.get(i).path).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), i == 0 ? "a.png" : "b.png").toPath()),
                        in.readAllBytes());
            }
        }

        click(screen, R.id.bt_next);
        waitFor("feedback sent", screen::isFinishing);
        assertEquals("感谢您提供宝贵意见，我们会继续努力", lastToast());
        // The first user_feedback row for this account; its images field joins both paths with a
        // comma in picked order.
        JsonObject stored = server.store().rows(user.id(), "user_feedback").get(0);
        assertEquals("希望增加按月统计的图表功能", stored.get("content").getAsString());
        assertEquals("wx_tester", stored.get("user_link").getAsString());
        assertEquals(images.get(0).path + "," + images.get(1).path, stored.get("images").getAsString());
    }

    @Test
    public void shortTextIsRefused() {
        Users user = signIn(PHONE);
        UserFeedbackAddActivity screen = start(UserFeedbackAddActivity.class);
        click(screen, R.id.bt_next);
        assertEquals("请输入您的意见或建议，不少于10个字", lastToast());
        // Three characters, below the 10-character minimum.
        screen.textMenu.setInfo("不好用");
        click(screen, R.id.bt_next);
        assertEquals("请输入您的意见或建议，不少于10个字", lastToast());
        // Leaves time for any submit to land, so that the empty table proves nothing was sent.
        settle(300);
        assertFalse(screen.isFinishing());
        assertTrue(server.store().rows(user.id(), "user_feedback").isEmpty());
    }

    @Test
    public void withoutStoragePermissionTheAgreeButtonOpensTheGallery() throws Exception {
        signIn(PHONE);
        // Denied, so the tap shows the explanation first and the gallery opens only after agree.
        shadowOf(app).denyPermissions(storagePermission());
        UserFeedbackAddActivity screen = start(UserFeedbackAddActivity.class);
        tapAdd(screen);
        TwoButtonDialog explain = shownDialog(screen, TwoButtonDialog.class);
        assertNotNull("permission explanation", explain);
        assertNull(shadowOf(screen).getNextStartedActivity());
        explain.getDialog().findViewById(R.id.bt_next_dialog).performClick();
        nextStarted(screen, PictureSelectorSupporterActivity.class);
    }
}
