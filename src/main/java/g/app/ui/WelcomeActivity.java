/*
 * Splash screen that decides where the app starts. onCreate loads system config, then either shows
 * the privacy consent dialog on first use or starts the handler's timing loop at once. Accepting
 * the dialog stores the first-use flag as false and starts the same loop. The loop keeps the
 * screen up for at least 2500 ms of counted time, then navigateNext opens MainActivity when logged
 * in and LoginActivity otherwise. onDestroy nulls the handler, so the navigation methods then skip
 * posting their delayed finish.
 */
package g.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import app.breeding.BaseData;
import g.app.dr.UP;
import app.ui.common.TwoButtonDialog;
import app.util.CommonUtils;

import app.util2.PrefsHelper;

import app.session.LoginHelper;

@SuppressLint("HandlerLeak")
public class WelcomeActivity extends BaseActivity {
	/**
	 * Set once the system config has loaded; the message-50 loop polls it.
	 */
	public boolean isReady = false;

	/**
	 * Milliseconds counted by the polling loop, not wall-clock time. It only grows, by 100 per
	 * poll, while isReady is false.
	 */
	public long mElapsedTime = 0L;

	public PrefsHelper preferences;

	public Handler handler;

	public final void navigateNext() {
		// Also reached from onNewIntent, so a new intent bypasses both the wait and the dialog.
		if (LoginHelper.isLoggedIn(this)) {
			goToMain();
		} else {
			goToLogin();
		}
	}

	/**
	 * gotoLogin
	 */
	public final void goToLogin() {
		// Stops a second screen from being started once this activity is already finishing.
		if (isFinishing()) {
			return;
		}
		Intent it = new Intent();
		it.setClass(WelcomeActivity.this, LoginActivity.class);
		startActivity(it);
		finish();

		if (handler != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 500);
		}
	}

    /**
     * 隐私
     **/
    public final void showPrivacyDialog() {
        String msg = "欢迎使用" + getString(R.string.app_name) + "APP，为了更好的保护您的个人权益，请先充分阅读并理解";
        String linkTitles = "《用户协议》和《隐私政策》";
        String tail = "的全部内容，同意并接受全部条款后开始使用" + getString(R.string.app_name) + "APP和我们的服务。\n\n1、为了更好的提供注册登录、发布信息等服务的具体功能需要，收集必要的用户信息；\n\n2、未经您同意，我们不会从第三方处获取、共享或向其提供您的个人信息；\n\n3、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。";
        SpannableStringBuilder builder = new SpannableStringBuilder(msg + linkTitles + tail);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 用户协议。
                CommonUtils.openWebPage(WelcomeActivity.this, "《用户协议》", UP.getInstance().url_user_agreement(), null);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 隐私政策。
                CommonUtils.openWebPage(WelcomeActivity.this, "《隐私政策》", UP.getInstance().url_privacy_policy(), null);
            }
        };
        // 取消下划线。
        UnderlineSpan noUnderlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The offsets depend on the 6-character 《用户协议》 coming directly after msg and the single
        // character 和 between the two links. With a msg length of L, the agreement link covers L
        // to L+6 and the policy link covers L+7 to L+13. Editing either bracketed title means
        // changing these numbers.
        builder.setSpan(agreementSpan, msg.length(), msg.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, msg.length() + 6 + 1, msg.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text and turns underlining off in its draw state.
        builder.setSpan(noUnderlineSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), msg.length(), msg.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), msg.length() + 6 + 1, msg.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.title = "个人信息保护指引";//标题的内容
        dialog.content = builder;//内容
        dialog.cancelText = "不同意";//底部左右按钮文字
        dialog.nextText = "同意";
        dialog.nextBackground = R.drawable.selector_bt_large_gray;//设置同意按钮的背景
        dialog.setNextTextColor(getResources().getColor(R.color.black));
        // Not cancelable, so the user must press one of the two buttons; declining closes the
        // splash screen.
        dialog.setCancelable(false);

        dialog.cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        dialog.next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored first so the dialog does not appear on later launches. Message 50 then
                // starts the same wait a returning user gets.
                WelcomeActivity.this.preferences.putBoolean2("app_is_first_use", false);
                WelcomeActivity.this.handler.sendEmptyMessage(50);
            }
        };
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
	 * go2Main
	 */
	public final void goToMain() {
		if (isFinishing()) {
			return;
		}

		Intent it = new Intent();

		it.setClass(WelcomeActivity.this, MainActivity.class);
		startActivity(it);

		// Unlike the login path, this screen stays alive for 500 ms after MainActivity starts and
		// is then finished. If onDestroy has already nulled the handler, nothing here finishes it.
		if (handler != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 500);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		handler = new Handler(Looper.myLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                // Base handling runs first, then the what code picks the step: 50 is the wait loop
                // and 100 is navigation.
                super.dispatchMessage(msg);
                switch (msg.what) {
                    // 等待初始化完成，至少停留 2500 毫秒
                    case 50: {
                        if (isReady) {
                            // Example: with isReady true and mElapsedTime at 0, navigation is
                            // delayed 2500 ms. After three polls, at 300, the delay is 2200 ms. At
                            // 2500 or more it goes at once.
                            if (mElapsedTime < 2500) {
                                sendEmptyMessageDelayed(100, 2500 - mElapsedTime);
                            } else {
                                sendEmptyMessage(100);
                            }
                        } else {
                            mElapsedTime += 100;
                            sendEmptyMessageDelayed(50, 100);
                        }
                    }
                    break;
                    case 100: {
                        navigateNext();
                    }
                    break;
                }
            }
        };
		BaseData.initSysConfig(this);
		// Set right after initSysConfig returns on the main thread. Any message 50 is handled only
		// after onCreate returns, so the loop sees true on its first pass and waits the full 2500
		// ms.
		isReady = true;
        this.preferences = new PrefsHelper(this);
        if (this.preferences.getBoolean("app_is_first_use", true)) {
            // 显示政策。
            showPrivacyDialog();
        } else {
            this.handler.sendEmptyMessage(50);
        }
	}

	@Override
	public void onDestroy() {
		// Cleared before super so that later navigation calls skip posting their delayed finish.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		handler = null;
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Navigates again whenever a new intent arrives, without the timed wait.
        navigateNext();
	}

}
