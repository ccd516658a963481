/*
 * Runs the feedback form where the user writes text, may give a contact link, and attaches up to
 * four images before submitting. Picking images goes through a permission-explanation dialog when
 * read permission is missing; the gallery result is parked on the shared image adapter and flagged
 * as pending. The upload itself runs in onResume, and the uploaded items are appended to the
 * adapter's grid. Submitting validates the form, joins the image paths with commas into the upload
 * bean, and sends it through UP. On success the bean is returned to the caller under "DATA".
 */
package g.app.ui._mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.pzs.gpjl.R;

import upload.FileUploader;
import upload.UploadCallback;

import g.app.dr.UP;
import g.app.dr.bean.FeedbackUploadBean;
import g.app.dr.bean.TurtleUploadResultBean;
import app.ui.common.TwoButtonDialog;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;
import g.support.ps.FullyGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import loading.LoadingMessages;

import engine.ImageEngineProvider;
import gallery.ImageGridAdapter;
import gallery.ImageItem;

import sdk.SdkInitializer;

import utils.CommonUtils;

public class UserFeedbackAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared hand-off point: it holds the already uploaded images (getImages) and, between the
     * gallery callback and onResume, the freshly selected but not yet uploaded media plus the
     * pending flag.
     */
    public ImageGridAdapter imageAdapter;
    public RecyclerView mRecyclerView;
    public MineMenuView linkMenu, textMenu;
    public FeedbackUploadBean feedback;
    /**
     * Caps the total image count; the gallery is asked only for the remainder, e.g. with 1 image
     * already uploaded it allows 4 - 1 = 3 more.
     */
    public final int maxImages = 4;
    public final ImageGridAdapter.ImagePickListener pickListener = new ImageGridAdapter.ImagePickListener() {
        @Override
        public void onPick() {
            String[] permissionArray = PermissionConfig.getReadPermissionArray(UserFeedbackAddActivity.this,
                    SelectMimeType.ofImage());
            // When read permission is not yet granted, an explanation dialog is shown first and
            // the gallery opens only after the user taps the agree button; otherwise the gallery
            // opens directly.
            if (!PermissionChecker.isCheckSelfPermission(UserFeedbackAddActivity.this, permissionArray)) {
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.title = "权限申请提示";
                dialog.content = "APP将调用您的存储权限，用于选取意见反馈图片，如果继续请选择同意。";
                dialog.cancelText = "取消";
                dialog.nextText = "同意";
                dialog.cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss only a dialog that is actually showing.
                        if (dialog.isVisible()) {
                            dialog.dismiss();
                        }
                    }
                };
                dialog.next = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same gallery setup as the branch below; both must change together so the
                        // limit and result handling stay identical.
                        PictureSelector.create(UserFeedbackAddActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(ImageEngineProvider.Holder.instance)
                                .setMaxSelectNum(maxImages - imageAdapter.getImages().size())
                                .setMinSelectNum(1)
                                .isDisplayCamera(false)
                                .forResult(new ImageResultCallback(imageAdapter));
                    }
                };
                dialog.show(getSupportFragmentManager());
            } else {
                PictureSelector.create(UserFeedbackAddActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineProvider.Holder.instance)
                        .setMaxSelectNum(maxImages - imageAdapter.getImages().size())
                        .setMinSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(new ImageResultCallback(imageAdapter));
            }
        }
    };

    /**
     * Back presses go through the discard confirmation rather than closing the form immediately.
     */
    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }

    /**
     * Fails only when the menu is visible, marked required and empty, and then shows the menu's
     * hint as the message; hidden or optional menus always pass.
     */
    public final boolean validateMenu(MineMenuView mmv) {
        if (mmv.getVisibility() == View.VISIBLE && mmv.isRequired() && CommonUtils.isEmpty(mmv.getInfo())) {
            CommonUtils.showMessage(this, mmv.getInfoHint(), false);
            return false;
        }
        return true;
    }

    public final void submitFeedback() {
        if (!validateMenu(textMenu)) {
            return;
        }
        // Reset on every submit so repeated taps do not keep appending the same paths.
        feedback.images = "";
        if (imageAdapter.getImages() != null && !imageAdapter.getImages().isEmpty()) {
            for (ImageItem image : imageAdapter.getImages()) {
                // The first path is written bare and later ones get a leading comma, e.g. paths a,
                // b, c give "a,b,c".
                if (!CommonUtils.isEmpty(feedback.images)) {
                    feedback.images += "," + image.path;
                } else {
                    feedback.images += image.path;
                }
            }
        }
        feedback.user_link = linkMenu.getInfo();
        feedback.content = textMenu.getInfo();
        // A second check after validateMenu: text such as "thanks" passes the required check but
        // is shorter than 10 characters, so it is rejected here with the hint as a toast.
        if (feedback.content.length() < 10) {
            CommonUtils.showToast(this, textMenu.getInfoHint());
            return;
        }

        GsonCallBack<TurtleUploadResultBean> callBack = new GsonCallBack<TurtleUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            // Keeps an id the bean already has and fills it from the server only when it is empty,
            // then returns the bean to the caller and closes the screen.
            public final void onUploadSuccess(String id) {
                Intent it = new Intent();
                if (CommonUtils.isEmpty(feedback.id)) {
                    feedback.id = id;
                }
                CommonUtils.showMessage(UserFeedbackAddActivity.this, "感谢您提供宝贵意见，我们会继续努力", false);
                it.putExtra("DATA", feedback);
                setResult(Activity.RESULT_OK, it);
                finish();
            }

            @Override
            public void onDoSuccess(TurtleUploadResultBean result) {
                // Hide the loading dialog before the activity finishes.
                dismissLoading();
                onUploadSuccess(result.getD().id);
            }

            @Override
            public void onFailure(String finalMessage) {
                super.onFailure(finalMessage);
            }
        };
        // The request starts here; the callback's onStart shows the loading dialog and onDoSuccess
        // ends the screen.
        UP.getInstance().user_feedback_add(feedback, callBack);
    }

    /**
     * Uploads the media parked on the adapter into the "feedback" upload directory and turns each
     * result into a grid item.
     */
    public final void uploadSelectedImages(ImageGridAdapter adapter) {
        ArrayList<LocalMedia> medias = adapter.getSelectedMedia();
        LoadingMessages loadingMessages = LoadingMessages.create("正在上传");
        FileUploader.upload(
                this,
                medias,
                FileUploader.getUploadDir(
                        UserFeedbackAddActivity.this,
                        "feedback"
                ),
                new UploadCallback<List<LocalMedia>>() {
                    @Override
                    public void onStart() {
                        loadingMessages.show(getSupportFragmentManager());
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> result) {
                        // Appends to the existing list, so earlier uploads stay and the grid grows
                        // up to maxImages.
                        List<ImageItem> imageData = adapter.getImages();
                        for (LocalMedia media : result) {
                            // The result's custom data is used as a server-relative path: the
                            // display URL is the base URL plus that path, and the bare path is
                            // what submitFeedback later joins.
                            ImageItem image = new ImageItem(SdkInitializer.getBaseUrl() + media.getCustomData(),
                                    media.getCustomData());
                            image.media = media;
                            imageData.add(image);
                        }
                        adapter.setImages(imageData);
                        adapter.notifyDataSetChanged();
                        // Clear the parked selection so a later onResume has nothing to upload
                        // again.
                        adapter.setSelectedMedia(null);
                        CommonUtils.showToast(UserFeedbackAddActivity.this, "上传成功");
                        loadingMessages.dismiss();
                    }

                    @Override
                    public void onError(Exception e, String message) {
                        // On error the loading dialog is closed and the message is shown; the
                        // pending flag was already cleared in onResume, so the selection is not
                        // retried automatically.
                        loadingMessages.dismiss();
                        CommonUtils.showToast(UserFeedbackAddActivity.this, message);
                    }
                }
        );
    }

    public final void initViews() {
        TextView title = findViewById(R.id.tv_top_title);
        title.setText("意见反馈");
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);

        mRecyclerView = findViewById(R.id.rv_0);
        // Three columns with 5dp spacing; the final false leaves the outer edges without spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                3,
                CommonUtils.dp(this, 5.0F),
                false)
        );
        imageAdapter = new ImageGridAdapter(this, pickListener);
        // The adapter limits the number of grid slots to the same maxImages used for the gallery
        // limit.
        imageAdapter.setMaxCount(maxImages);
        imageAdapter.setImageSelectListener(new ImageGridAdapter.ImageSelectListener() {
            @Override
            public void onSelectChanged(List<ImageItem> result) {
            }
        });
        mRecyclerView.setAdapter(imageAdapter);
        // Attach after setAdapter so the adapter works with the configured RecyclerView.
        imageAdapter.attachToRecyclerView(mRecyclerView);

        linkMenu = findViewById(R.id.mmv_link);
        textMenu = findViewById(R.id.mmv_text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            onBackPressed();
        } else if (id == R.id.bt_next) {
            submitFeedback();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must exist before any submit, because submitFeedback writes into it directly.
        if (feedback == null) {
            feedback = new FeedbackUploadBean();
        }
        setContentView(R.layout.activity_user_feedback_add);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Upload the images picked in the gallery once this screen is shown again
        if (imageAdapter.isPendingUpload()) {
            // The flag is cleared before the upload starts so that further resumes during the
            // upload do not start it a second time; an empty selection just clears the flag.
            imageAdapter.setPendingUpload(false);
            if (!CommonUtils.isListEmpty(imageAdapter.getSelectedMedia())) {
                uploadSelectedImages(imageAdapter);
            }
        }
    }

    /**
     * Receives the gallery result and only parks it on the adapter; the upload waits for onResume,
     * when this screen is in front again. The weak reference keeps the pending callback from
     * holding the adapter, and through it the activity, in memory; if the adapter is gone the
     * result is dropped.
     */
    public static class ImageResultCallback implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<ImageGridAdapter> adapterWeakReference;

        public ImageResultCallback(ImageGridAdapter adapter) {
            adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (adapterWeakReference.get() != null) {
                ImageGridAdapter imageAdapter = adapterWeakReference.get();
                imageAdapter.setPendingUpload(true);
                imageAdapter.setSelectedMedia(result);
            }
        }

        /**
         * Cancelling leaves the pending flag unset, so onResume uploads nothing.
         */
        @Override
        public void onCancel() {
        }
    }
}
