/*
 * Asks the server for the latest app version and compares its version code with the installed one.
 * When the server's code is higher, an AppUpdateDialog shows the version name and description, and
 * its confirm button opens the download URL. The click flag separates a check the user started,
 * which shows a loading message and reports an up-to-date result, from a silent one.
 */
package g.app.ui._app_update;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import loading.LoadingMessages;

import g.app.dr.UP;
import g.app.dr.bean.SysAppBean;
import g.app.dr.database.SysApp;
import app.util.GsonCallBack;

import utils.CommonUtils;

public class AppUpdateUtil {

    public static void checkForUpdate(final AppCompatActivity activity, boolean click) {
        UP.getInstance().sys_app(click, new GsonCallBack<SysAppBean>(activity) {

            @Override
            public void onStart() {
                super.onStart();
                if (click) {
                    // Only a check the user started shows progress; a background check stays
                    // invisible unless an update exists.
                    showLoading(LoadingMessages.text("正在检测新版本"), activity.getSupportFragmentManager());
                }
            }

            @Override
            public void onDoSuccess(SysAppBean bean) {
                dismissLoading();
                try {
                    if (bean.getD() != null) {
                        SysApp data = bean.getD();
                        int version = CommonUtils.getVersionCode(context, 1);
                        // Only a strictly larger version code counts as an update, so equal codes
                        // fall through to the up-to-date toast.
                        if (data.apk_version_code() > version) {
                            final AppUpdateDialog dialog = new AppUpdateDialog();
                            dialog.setTitleText("是否升级到" + data.apk_version_name() + "版本？");
                            dialog.setContentText(data.apk_description());
                            dialog.setCancelable(true);
                            final String apkUrl = data.apk_url();
                            dialog.setNextClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonUtils.openUrl(activity, apkUrl);
                                }
                            });
                            dialog.showDialog(activity.getSupportFragmentManager());
                            // Returning here skips the toast. A null payload, an older or equal
                            // version, and an exception all reach it instead.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (click) {
                    CommonUtils.showToast(context, "当前版本已经是最新版本", true);
                }
            }
        });
    }
}
