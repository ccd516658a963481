/*
 * Password reset screen where the user enters a phone number, a verification code and a new
 * password. The countdown view's click filter calls requestVcode to ask the server for a reset
 * code. doReset checks the inputs locally, calls the reset endpoint, then shows a success toast
 * and finishes. It works like the registration screen but has no agreement checkbox or login link,
 * stores no user and sets no activity result.
 */
package g.app.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.ui.views.CountDownView;
import app.util.GsonCallBack;

import loading.LoadingMessages;

import utils.CommonUtils;

public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {

    //界面控件
    public EditText phoneInput;
    public EditText vcodeInput;
    public EditText passwordInput;
    public ImageView eyeIcon;

    public TextView versionText;

    //变量
    public String phone;
    /**
     * doReset and requestVcode fill these from the inputs each time they run.
     */
    public String password;
    public String vcode;


    //方法
    public final void togglePasswordVisibility() {
        // Compares class names: an unmasked field becomes masked with icon svg_eye_0; a masked one
        // shows its plain text through HideReturnsTransformationMethod with icon svg_eye_1.
        if (!passwordInput.getTransformationMethod().getClass().getName().equals(PasswordTransformationMethod.getInstance().getClass().getName())) {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.drawable.svg_eye_0);
        } else {
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.drawable.svg_eye_1);
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        passwordInput.setSelection(passwordInput.getText().length());
    }

    public final void doReset() {
        phone = CommonUtils.getTextOrDefault(phoneInput, "");
        password = CommonUtils.getTextOrDefault(passwordInput, "");
        vcode = CommonUtils.getTextOrDefault(vcodeInput, "");

        // Checks stop at the first failure with a toast: phone of at least 11 characters, code of
        // at least 4, and password of 6 to 20. A 21-character password, for example, is rejected
        // before any request is sent.
        if (phone.length() < 11) {
            CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
            return;
        }

        if (vcode.length() < 4) {
            CommonUtils.showToast(this, getString(R.string.toast_vcode_4_req), false);
            return;
        }

        if (password.length() < 6 || password.length() > 20) {
            CommonUtils.showToast(this, getString(R.string.toast_pwd_4_20_req), false);
            return;
        }

        // The request is sent only after every check passes; onStart shows the loading dialog, and
        // on success it is dismissed before the toast and finish.
        UP.getInstance().reset_pwd(phone, vcode, password, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onDoSuccess(BaseBean result) {
                dismissLoading();
                CommonUtils.showToast(context, ResetPwdActivity.this.getString(R.string.toast_succ_reset_pwd), true);
                ResetPwdActivity.this.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), ResetPwdActivity.this.getSupportFragmentManager());
            }
        });
    }

    /**
     * Returns the answer for CountDownView's click filter: false for a phone shorter than 11
     * characters, with no request sent, and true once the reset code request has been sent.
     */
    public final boolean requestVcode() {
        phone = CommonUtils.getTextOrDefault(phoneInput, "");
        if (phone.length() < 11) {
            CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
            return false;
        }

        UP.getInstance().reset_pwd_vcode(phone, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), ResetPwdActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(BaseBean result) {
                dismissLoading();
            }
        });
        return true;
    }


    /**
     * 界面管理等建立视图
     */
    public final void initViews() {
        //根据比例设置顶部图片高度
        ImageView topIcon = findViewById(R.id.iv_login_top);
        ViewGroup.LayoutParams params = topIcon.getLayoutParams();
        float wsSize = getResources().getDisplayMetrics().widthPixels;
        // The header height is the screen width divided by 1.6, so a 720-pixel-wide screen gives
        // 450, and the app name block gets 60% of that, 270.
        params.height = (int) (wsSize / 1.6f);

        //重置文字显示位置
        LinearLayout appNameLayout = findViewById(R.id.ll_app_name);
        ViewGroup.LayoutParams params1 = appNameLayout.getLayoutParams();
        params1.height = (int) (params.height * 0.6f);

        //标题添加重置选项卡
        TabLayout topTabLayout = findViewById(R.id.tb_title);
        TabLayout.Tab registerTab = topTabLayout.newTab();
        // The single tab only labels the screen; no tab listener is attached.
        registerTab.setText(R.string.txt_reset_pwd_by_voode);
        topTabLayout.addTab(registerTab);

        phoneInput = findViewById(R.id.et_phone);
        vcodeInput = findViewById(R.id.et_vcode);
        passwordInput = findViewById(R.id.et_pwd);
        // The password starts masked, which is the state togglePasswordVisibility checks first.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyeIcon = findViewById(R.id.iv_eye);
        eyeIcon.setOnClickListener(this);

        CountDownView countDownView = findViewById(R.id.tv_get_vcode);
        // The countdown view goes on only when requestVcode returns true.
        countDownView.setOnClickListener(new CountDownView.ClickFilterListener() {
            @Override
            public boolean shouldHandleClick(View view) {
                return requestVcode();
            }
        });
        ColorStateList vcodeColorState = CommonUtils.createColorStateList(colorAccent, colorActive, colorActive, colorAccent);
        countDownView.setTextColor(vcodeColorState);

        // bt_change is the submit button, and onClick routes it to doReset.
        findViewById(R.id.bt_change).setOnClickListener(this);

        versionText = findViewById(R.id.tv_version);
        versionText.setText("V" + CommonUtils.getAppVersion(this, "1.0"));
    }


    /**
     * 组件点击
     *
     * @param v 组件
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // bt_change submits and iv_eye toggles masking; all other ids are ignored.
        switch (v.getId()) {
            case R.id.bt_change:
                doReset();
                break;
            case R.id.iv_eye:
                togglePasswordVisibility();
                break;
            default:
                break;
        }
    }


    /**
     * 页面创建
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_reset_pwd);
        initViews();
    }

}
