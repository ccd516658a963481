/*
 * Runs the logged-in user's settings screen. It sizes a header from the screen width, shows the
 * app version and the stored phone number, and sends every row's click through one onClick to
 * other screens, web pages or requests. The push switch is backed by the "push_sw" preference.
 * Phone change (request 1000) and unregistration (request 1004) are started for a result:
 * onActivityResult rereads the number after the first, and clears the saved user and closes after
 * the second. Logout and unregistration both end by returning RESULT_OK with the saved user
 * cleared.
 */
package g.app.ui._mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.SysShareConfigBean;
import g.app.dr.database.SysShareConfig;
import g.app.dr.database.Users;
import g.app.ui._app_update.AppUpdateUtil;
import g.app.ui._turtle.TurtleBreedListActivity;
import g.app.ui._turtle.TurtleListActivity;
import app.ui.common.ShareDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.CommonUtils;
import app.util.GsonCallBack;

import java.util.ArrayList;

import loading.LoadingMessages;

import app.util2.PrefsHelper;

import app.session.LoginHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Created in initViews and used afterwards by the push switch listener.
     */
    public PrefsHelper helper;

    public MineMenuView mmvUpdate;

    public MineMenuView mmvShare;
    public MineMenuView mmvFeedback;
    public TextView logoutButton;

    public MineMenuView mmvTurtleBreed;
    public MineMenuView mmvMobile;
    public MineMenuView mmvTurtle;
    /**
     * The push switch. The mmv_1 row toggles it as well, so both routes go through the same change
     * listener.
     */
    public ToggleButton tbControl;
    public MineMenuView mmv1;
    public MineMenuView mmv2;
    public MineMenuView mmv3;
    public MineMenuView mmv4;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initViews();

    }

    public final void initViews()
    {
        TextView title = findViewById(R.id.tv_top_title);
        title.setText("设置");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        ImageView ivLoginTop = findViewById(R.id.iv_login_top);
        ViewGroup.LayoutParams layoutParams = ivLoginTop.getLayoutParams();
        // The header follows a 1.6 width-to-height ratio; for example, a 1080-pixel-wide screen
        // gives 675 pixels.
        layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels / 1.6f);

        ViewGroup.LayoutParams lp = ((LinearLayout) findViewById(R.id.ll_app_name)).getLayoutParams();
        // Reads the height set just above, so the app-name block is 60% of the header (675 gives
        // 405). This line must stay after the header line.
        lp.height = (int) (ivLoginTop.getLayoutParams().height * 0.6f);

        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(getResources().getText(R.string.txt_login_version_name) + "V" + utils.CommonUtils.getAppVersion(this, "1.0"));

        logoutButton = findViewById(R.id.bt_logout);
        logoutButton.setTextColor(utils.CommonUtils.createTextColorStateList(colorBackground, colorSecondary, colorBackground, colorBackground));
        logoutButton.setOnClickListener(this);


        mmvUpdate = findViewById(R.id.mmv_update);
        mmvShare = findViewById(R.id.mmv_share);
        mmvFeedback = findViewById(R.id.mmv_feedback);
        mmvUpdate.setOnClickListener(this);
        mmvShare.setOnClickListener(this);
        mmvFeedback.setOnClickListener(this);

        mmvMobile = findViewById(R.id.mmv_mobile);
        mmvTurtleBreed = findViewById(R.id.mmv_turtle_breed);
        mmvTurtle = findViewById(R.id.mmv_turtle);

        mmv1 = findViewById(R.id.mmv_1);
        mmv2 = findViewById(R.id.mmv_2);
        mmv3 = findViewById(R.id.mmv_3);
        mmv4 = findViewById(R.id.mmv_4);

        TextView tvMobile = mmvMobile.getInfoTextView();
        // Only the phone row's info text is set to black here.
        tvMobile.setTextColor(Color.BLACK);

        mmvMobile.setOnClickListener(this);

        Users user = LoginHelper.getUserOrEmpty(this);
        // The number comes from the locally saved user and is reread in onActivityResult after a
        // change.
        mmvMobile.setInfo(user.mobile());

        mmvTurtleBreed.setOnClickListener(this);

        mmvTurtle.setOnClickListener(this);

        mmv1.setOnClickListener(this);
        mmv2.setOnClickListener(this);
        mmv3.setOnClickListener(this);
        mmv4.setOnClickListener(this);

        helper = new PrefsHelper(this);
        tbControl = findViewById(R.id.tb_control);

        // The switch defaults to on when the preference has never been written.
        boolean v = helper.getBoolean("push_sw", true);
        if (v)
        {
            tbControl.setChecked(true);
        }
        else
        {
            tbControl.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither rewrites the preference nor shows the toast.
        tbControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Every change, from the switch or from the mmv_1 row, is saved at once and
                // confirmed with a toast naming the new state.
                helper.putBoolean2("push_sw", isChecked);
                utils.CommonUtils.showToast(SettingActivity.this, "推送功能已" + (isChecked ? "开启" : "关闭"));
            }
        });

        TextView tvBeian = findViewById(R.id.tv_beian);

        tvBeian.setTextColor(utils.CommonUtils.createTextColorStateList(colorAccent, colorSecondary, colorSecondary, colorAccent));
        tvBeian.setOnClickListener(this);

    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes act only on RESULT_OK; backing out of either child screen leaves the
        // settings unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        // phone number changed
        if (requestCode == 1000)
        {
            // The child flow has already saved the new number through LoginHelper, so the number
            // is reread from there instead of being taken from the result Intent.
            mmvMobile.setInfo(LoginHelper.getUserOrEmpty(this).mobile());
        }
        if (requestCode == 1004)
        {
            // 确认注销
            setResult(Activity.RESULT_OK);
            // Setting the result and clearing the saved user here matches logout2, so the caller
            // sees the same outcome for both ways of leaving the account.
            LoginHelper.clearUser(this);
            finish();
        }
    }

    @Override public void onClick(View v)
    {
        if (v.getId() == R.id.iv_top_back)
        {
            finish();
        }
        else if (v.getId() == R.id.mmv_update)
        {
            AppUpdateUtil.checkForUpdate(this, true);
        }
        else if (v.getId() == R.id.bt_logout)
        {
            logout2();
        }
        else if (v.getId() == R.id.mmv_1)
        {
            // Toggling fires the switch's change listener, so tapping this row saves and toasts
            // exactly as a direct tap on the switch would.
            tbControl.toggle();
        }
        else if (v.getId() == R.id.mmv_2)
        {
            startActivity(new Intent(this, SettingAgreementActivity.class));
        }
        else if (v.getId() == R.id.mmv_3)
        {
            Intent intent = new Intent(this, UnregisterApplyActivity.class);
            // Request code 1004 is matched in onActivityResult, where a confirmed unregistration
            // clears the saved user.
            startActivityForResult(intent, 1004);
        }
        else if (v.getId() == R.id.mmv_4)
        {
            // The row's own title is passed as the page title.
            CommonUtils.openWebPage(this, mmv4.getTitle(), UP.getInstance().url_about_us(), null);
        }
        else if (v.getId() == R.id.tv_beian)
        {
            String url = "https://beian.miit.gov.cn/";
            utils.CommonUtils.openUrl(this, url);
        }
        else if (v.getId() == R.id.mmv_mobile)
        {
            // Request 1000 starts the two-step phone change; its RESULT_OK arrives only after the
            // new number has been saved locally.
            startActivityForResult(new Intent(this, PersonalInfoMobileSet1Activity.class), 1000);
        }
        else if (v.getId() == R.id.mmv_turtle_breed)
        {
            startActivity(new Intent(this, TurtleBreedListActivity.class));
        }
        else if (v.getId() == R.id.mmv_turtle)
        {
            startActivity(new Intent(this, TurtleListActivity.class));
        }
        else if (v.getId() == R.id.mmv_share)
        {
            // Share content is fetched from the server on each tap. A fixed fallback link and
            // texts are used whenever that content is unavailable.
            UP.getInstance().sys_share_config(new GsonCallBack<SysShareConfigBean>(this)
            {
                @Override public void onFailure(String message)
                {
                    super.onFailure(message);
                    // A failed request still opens the share dialog, using the fallback content.
                    showShare(UP.getInstance().url_share(), "龟爬养户繁殖记录神器", "助力轻松养龟爬");

                }

                @Override public void onStart()
                {
                    super.onStart();
                    showLoading(LoadingMessages.withMessage(""), getSupportFragmentManager());
                }

                @Override public void onDoSuccess(SysShareConfigBean data)
                {
                    dismissLoading();
                    try
                    {
                        // A response without a config object, or one that throws while being read,
                        // falls through to the same fallback as a failed request.
                        if (data.getD() != null)
                        {
                            SysShareConfig d = data.getD();
                            showShare(d.url(), d.title(), d.content());
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    showShare(UP.getInstance().url_share(), "龟爬养户繁殖记录神器", "助力轻松养龟爬");

                }
            });
        }
        else if (v.getId() == R.id.mmv_feedback)
        {
            startActivity(new Intent(this, UserFeedbackAddActivity.class));
        }
    }

    public final void showShare(String url, String title, String content)
    {
        // Builds a new dialog on each call with two entries. They share link, icon, title and
        // text, and differ only in label and target: WEIXIN for chats and WEIXIN_CIRCLE for
        // moments.
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();

        ArrayList<ShareDialogFragment.ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareDialogFragment.ShareItem(R.drawable.svg_share_wechat, "微信好友", url, R.mipmap.ic_share, title, content, SHARE_MEDIA.WEIXIN));
        shareItems.add(new ShareDialogFragment.ShareItem(R.drawable.svg_share_wechat_moment, "朋友圈", url, R.mipmap.ic_share, title, content, SHARE_MEDIA.WEIXIN_CIRCLE));
        shareDialogFragment.shareItems = shareItems;
        shareDialogFragment.listener = new ShareDialogFragment.OnShareListener()
        {
            @Override public void onShareSelected(ShareDialogFragment.ShareItem si)
            {
                // Items are told apart by name, so these strings must match the labels given when
                // the items were built.
                if (si.name.equals("微信好友"))
                {

                }
                else if (si.name.equals("朋友圈"))
                {

                }
            }
        };
        shareDialogFragment.show(getSupportFragmentManager());
    }

    public final void logout2()
    {
        // Logout ends the same way whether the server call succeeds or fails: the loading dialog
        // is dismissed, RESULT_OK is set and the saved user is cleared. A network error therefore
        // does not keep the local session.
        UP.getInstance().logout(new GsonCallBack<BaseBean>(this)
        {
            @Override public void onStart()
            {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override public void onFailure(String message)
            {
                super.onFailure(message);
                dismissLoading();
                setResult(Activity.RESULT_OK);
                LoginHelper.clearUser(SettingActivity.this);
                finish();

            }

            @Override public void onDoSuccess(BaseBean data)
            {
                dismissLoading();

                setResult(Activity.RESULT_OK);
                LoginHelper.clearUser(SettingActivity.this);
                finish();
            }
        });
    }
}
