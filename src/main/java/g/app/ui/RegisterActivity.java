/*
 * Registration screen where the user enters a phone number, a verification code and a password,
 * accepts the agreement, and submits. The countdown view's click filter calls requestVcode to ask
 * the server for a code. doRegister checks the inputs locally before calling the register
 * endpoint; on success it saves the returned user through LoginHelper and finishes with RESULT_OK.
 * initViews sizes the header from the screen width, builds the agreement text with two clickable
 * links, and binds the buttons to onClick.
 */
package g.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.LoginBean;
import g.app.ui.views.CountDownView;
import app.util.GsonCallBack;

import app.session.LoginHelper;

import loading.LoadingMessages;

import utils.CommonUtils;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    //界面控件
    public EditText phoneInput;
    public EditText vcodeInput;
    public EditText passwordInput;
    public ImageView eyeIcon;

    public TextView versionText;
    public CheckBox agreementCheck;
    public TextView agreementText;

    //变量
    public String phone;
    /**
     * doRegister and requestVcode fill these from the inputs each time they run, so they hold the
     * values of the most recent attempt.
     */
    public String password;
    public String vcode;


    //方法
    public final void togglePasswordVisibility() {
        // Compares class names: if the field is not masked now, it is masked and icon svg_eye_0 is
        // shown; otherwise HideReturnsTransformationMethod shows the plain text and icon svg_eye_1
        // is shown.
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

    public final void doRegister() {
        phone = CommonUtils.getTextOrDefault(phoneInput, "");
        password = CommonUtils.getTextOrDefault(passwordInput, "");
        vcode = CommonUtils.getTextOrDefault(vcodeInput, "");

        // Checks run in this order and stop at the first failure with a toast: agreement ticked,
        // phone of at least 11 characters, code of at least 4, and password of 6 to 20. A
        // 5-character password, for example, is rejected before any request is sent.
        if (!agreementCheck.isChecked()) {
            CommonUtils.showToast(this, getString(R.string.toast_read_privacy), false);
            return;
        }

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

        // The request is sent only after every check passes; onStart shows the loading dialog and
        // onDoSuccess dismisses it.
        UP.getInstance().register(phone, vcode, password, new GsonCallBack<LoginBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), RegisterActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(LoginBean result) {
                dismissLoading();
                // The user returned by the server is stored through LoginHelper before the success
                // toast and before the screen closes.
                LoginHelper.saveUser(context, result.getD());
                CommonUtils.showSuccessToast(context, RegisterActivity.this.getString(R.string.toast_succ_register));
                //返回结果
                RegisterActivity.this.setResult(Activity.RESULT_OK);
                RegisterActivity.this.finish();
            }
        });
    }

    /**
     * Returns the answer for CountDownView's click filter: false when the phone has fewer than 11
     * characters, in which case no request is sent, and true as soon as the code request has been
     * sent, whatever its later outcome.
     */
    public final boolean requestVcode() {
        phone = CommonUtils.getTextOrDefault(phoneInput, "");
        if (phone.length() < 11) {
            CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
            return false;
        }

        UP.getInstance().register_vcode(phone, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), RegisterActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(BaseBean result) {
                dismissLoading();
            }
        });
        return true;
    }


    /**
     * 注册建立视图
     */
    public final void initViews() {
        //根据比例设置顶部图片高度
        ImageView topIcon = findViewById(R.id.iv_login_top);
        // The header height is the screen width divided by 1.6, so a 1080-pixel-wide screen gives
        // 675, and the app name block gets 60% of that, 405. The params are changed from onCreate,
        // before the first layout pass.
        ViewGroup.LayoutParams params = topIcon.getLayoutParams();
        float wsSize = getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (wsSize / 1.6f);

        //重置文字显示位置
        LinearLayout appNameLayout = findViewById(R.id.ll_app_name);
        ViewGroup.LayoutParams params1 = appNameLayout.getLayoutParams();
        params1.height = (int) (params.height * 0.6f);

        //标题添加注册选项卡
        TabLayout topTabLayout = findViewById(R.id.tb_title);
        TabLayout.Tab registerTab = topTabLayout.newTab();
        registerTab.setText(R.string.txt_register_by_voode);
        topTabLayout.addTab(registerTab);

        phoneInput = findViewById(R.id.et_phone);
        vcodeInput = findViewById(R.id.et_vcode);
        passwordInput = findViewById(R.id.et_pwd);
        // The password starts masked, and togglePasswordVisibility reads this state to pick the
        // next one.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyeIcon = findViewById(R.id.iv_eye);
        eyeIcon.setOnClickListener(this);

        CountDownView countDownView = findViewById(R.id.tv_get_vcode);
        // The countdown view asks this filter before it handles a tap, and the boolean from
        // requestVcode decides whether it goes on.
        countDownView.setOnClickListener(new CountDownView.ClickFilterListener() {
            @Override
            public boolean shouldHandleClick(View view) {
                return requestVcode();
            }
        });
        ColorStateList vcodeColorState = CommonUtils.createColorStateList(colorAccent, colorActive, colorActive, colorAccent);
        countDownView.setTextColor(vcodeColorState);

        TextView loginTextBt = findViewById(R.id.tv_bt_login);
        // The login link only finishes this screen, which returns the user to whatever opened it.
        loginTextBt.setOnClickListener(this);
        ColorStateList loginColorState = CommonUtils.createColorStateList(colorActive, colorAccent, colorAccent, colorActive);
        loginTextBt.setTextColor(loginColorState);

        findViewById(R.id.bt_register).setOnClickListener(this);

        agreementCheck = findViewById(R.id.cb_agreement);
        agreementText = findViewById(R.id.tv_agreement);
        //使用 spannableString 设置文字后 XML 里的文字不再起作用
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("阅读并同意《用户协议》和《隐私政策》");
        // Span offsets come from string prefixes. 阅读并同意 is 5 characters, so the user agreement
        // link covers 5 to 11, the joining character sits at 11, and the privacy policy link
        // covers 12 to 18.
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = UP.getInstance().url_user_agreement();
                String title = "《用户协议》";
                app.util.CommonUtils.openWebPage(RegisterActivity.this, title, url, null);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = UP.getInstance().url_privacy_policy();
                String title = "《隐私政策》";
                app.util.CommonUtils.openWebPage(RegisterActivity.this, title, url, null);
            }
        };
        spannableStringBuilder.setSpan(userAgreement, 5, "阅读并同意《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicy, "阅读并同意《用户协议》和".length(), "阅读并同意《用户协议》和《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This span covers all 18 characters and switches underlining off on the paint, so the two
        // links stand out by colour only.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(underlineSpan, 0, "阅读并同意《用户协议》和《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both link ranges get the theme colour, using the same offsets as the clickable spans.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), 5, "阅读并同意《用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), "阅读并同意《用户协议》和".length(), "阅读并同意《用户协议》和《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for taps on the text to reach the ClickableSpan handlers.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        versionText = findViewById(R.id.tv_version);
        // Shows V followed by the version from CommonUtils, with 1.0 passed as the default.
        versionText.setText("V" + CommonUtils.getAppVersion(this, "1.0"));
    }


    /**
     * 返回接收
     *
     * @param requestCode 请求code
     * @param resultCode  请求结果code
     * @param data        请求返回携带的数据
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent data) {
        // Any result other than RESULT_OK is ignored. RESULT_OK is passed on to this screen's
        // caller and the screen closes, the same outcome as a direct registration.
        super.onActivityResult(requestCode, resultCode, data);

        //没有请求成功，直接返回
        if (resultCode != RESULT_OK) {
            return;
        }

        //成功后返回结果并关闭
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 组件点击
     *
     * @param v 组件
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // bt_register submits, iv_eye toggles masking and tv_bt_login closes the screen; all other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.bt_register:
                doRegister();
                break;
            case R.id.iv_eye:
                togglePasswordVisibility();
                break;
            case R.id.tv_bt_login:
                finish();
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
        setContentView(R.layout.activity_register);
        initViews();
    }

}
