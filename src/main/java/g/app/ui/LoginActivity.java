/*
 * Runs the login screen, which offers password login and verification-code login on two tabs that
 * share one phone number. initViews wires the views, restores the saved phone and password from
 * PrefsHelper, mirrors the two agreement checkboxes and builds the clickable agreement text. Each
 * login path checks the agreement box and the input lengths in order, then calls the matching UP
 * endpoint through a GsonCallBack. On success it saves the phone, the user and the profile and
 * hands over to MainActivity. Registration is started for a result with request code 1003, and an
 * OK result also leads to MainActivity.
 */
package g.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.pzs.gpjl.R;

import app.session.LoginHelper;
import app.session.ProfileStore;
import app.util2.PrefsHelper;
import utils.CommonUtils;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.LoginBean;
import g.app.ui.views.CountDownView;
import app.util.GsonCallBack;

import loading.LoadingMessages;

/**
 * A single onClick switch serves the eye icon, both login buttons, both register links and the
 * reset link.
 */
public class LoginActivity extends BaseActivity  implements View.OnClickListener {

	public ImageView eyeIcon;
	public EditText pwdPhoneInput;
	public EditText pwdInput;
	public EditText vcodePhoneInput;
	public EditText vcodeInput;
	public LinearLayout pwdTab;
	public LinearLayout vcodeTab;
	public CheckBox pwdAgreementCheck;
	public CheckBox vcodeAgreementCheck;
	public TextView pwdAgreementText;
	public TextView vcodeAgreementText;
	public TextView versionText;
	public PrefsHelper prefs;
	public DialogFragment loadingDialog;

	/**
	 * Inputs are captured at validation time; the success callbacks read phone and vcodePhone from
	 * these fields when saving them to prefs.
	 */
	public String phone;
	public String vcodePhone;
	public String password;
	public String vcode;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initViews();
	}

	public final void initViews() {
		ImageView image = findViewById(R.id.iv_login_top);
		int winWidth = getResources().getDisplayMetrics().widthPixels;
		// The banner is sized from the screen width: a 1080 px wide screen gives 1080 / 1.6 = 675
		// px, and the app name block takes 0.6 of that, 405 px.
		image.getLayoutParams().height = (int) (winWidth / 1.6f);
		LinearLayout linearLayout = findViewById(R.id.ll_app_name);
		linearLayout.getLayoutParams().height = (int) (image.getLayoutParams().height * 0.6f);
		TabLayout tabLayout = findViewById(R.id.tb_title);
		TabLayout.Tab tabPwd = tabLayout.newTab();
		tabPwd.setText(R.string.txt_login_by_pwd);
		tabLayout.addTab(tabPwd);
		TabLayout.Tab tabVcode = tabLayout.newTab();
		tabVcode.setText(R.string.txt_login_by_vcode);
		tabLayout.addTab(tabVcode);
		// keeps the phone number of both login tabs in sync
		TextWatcher tw = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Each field is written only when it differs, which ends the echo: typing "1" into
				// the password tab's phone sets the code tab's phone, whose watcher then finds
				// both equal and writes nothing.
				if (!pwdPhoneInput.getText().toString().equals(s.toString())) {
					pwdPhoneInput.setText(s);
				}
				if (!vcodePhoneInput.getText().toString().equals(s.toString())) {
					vcodePhoneInput.setText(s);
				}
			}
		};

		pwdTab = findViewById(R.id.ll_tab_pwd);
		vcodeTab = findViewById(R.id.ll_tab_vcode);
		// Only the password panel is set here; the code panel keeps its layout visibility until a
		// tab is selected.
		pwdTab.setVisibility(View.VISIBLE);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getPosition() == 0) {
					// INVISIBLE hides the other panel but keeps its space in the layout.
					pwdTab.setVisibility(View.VISIBLE);
					vcodeTab.setVisibility(View.INVISIBLE);
				} else if (tab.getPosition() == 1) {
					pwdTab.setVisibility(View.INVISIBLE);
					vcodeTab.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		pwdPhoneInput = findViewById(R.id.et_pwd_phone);
		pwdPhoneInput.addTextChangedListener(tw);
		pwdInput = findViewById(R.id.et_pwd_pwd);
		// The password starts masked; togglePasswordVisibility reads this transformation to tell
		// which state it is in.
		pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		eyeIcon = findViewById(R.id.iv_eye);
		eyeIcon.setOnClickListener(this);
		TextView tv = findViewById(R.id.tv_bt_pwd_reg);
		tv.setOnClickListener(this);
		tv.setTextColor(CommonUtils.createColorStateList(primaryColor, secondaryColor, secondaryColor, primaryColor));
		tv = findViewById(R.id.tv_bt_pwd_reset);
		tv.setOnClickListener(this);
		tv.setTextColor(CommonUtils.createColorStateList(primaryColor, secondaryColor, secondaryColor, primaryColor));
		findViewById(R.id.bt_pwd_login).setOnClickListener(this);

		vcodePhoneInput = findViewById(R.id.et_vcode_phone);
		vcodeInput = findViewById(R.id.et_vcode_vcode);
		vcodePhoneInput.addTextChangedListener(tw);
		tv = findViewById(R.id.tv_bt_vcode_reg);
		tv.setOnClickListener(this);
		tv.setTextColor(CommonUtils.createColorStateList(primaryColor, secondaryColor, secondaryColor, primaryColor));
		CountDownView tvGetVcode = findViewById(R.id.tv_get_vcode);
		tvGetVcode.setOnClickListener(new CountDownView.ClickFilterListener() {
			@Override
			public boolean shouldHandleClick(View v) {
				// The click is handled only when requestVcode returns true, so a number that is
				// too short gives false here.
				return requestVcode();
			}
		});
		tvGetVcode.setTextColor(CommonUtils.createColorStateList(secondaryColor, primaryColor, primaryColor, secondaryColor));

		findViewById(R.id.bt_vcode_login).setOnClickListener(this);
		prefs = new PrefsHelper(this);
		// The watcher is already attached, so restoring the password tab's phone also fills the
		// code tab's phone. The saved code-login phone is used only when no password-login phone
		// was saved. After a successful password login the stored password is an empty string, so
		// only the number comes back.
		pwdPhoneInput.setText(prefs.getString("et_pwd_phone", ""));
		pwdInput.setText(prefs.getString("et_pwd_pwd", ""));
		if (CommonUtils.isEmpty(pwdPhoneInput.getText())) {
			vcodePhoneInput.setText(prefs.getString("et_vcode_phone", ""));
		}
		pwdAgreementCheck = findViewById(R.id.cb_agreement_pwd);
		pwdAgreementText = findViewById(R.id.tv_agreement_pwd);
		vcodeAgreementCheck = findViewById(R.id.cb_agreement_vcode);
		vcodeAgreementText = findViewById(R.id.tv_agreement_vcode);
		// Each box's listener sets the other box, which keeps both ticked or both clear;
		// CompoundButton.setChecked notifies only when the state changes, so the exchange stops
		// after one round.
		pwdAgreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onVcodeAgreementChecked(buttonView, isChecked));
		vcodeAgreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onPwdAgreementChecked(buttonView, isChecked));

		// In this 18-character string, 《用户协议》 covers indices 5 to 11 and 《隐私政策》 covers 12 to 18;
		// the click and colour spans below use these ranges, so changing the text means changing
		// the numbers.
		SpannableStringBuilder SS = new SpannableStringBuilder("阅读并同意《用户协议》和《隐私政策》");
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				app.util.CommonUtils.openWebPage(LoginActivity.this, "《用户协议》", UP.getInstance().url_user_agreement(), null);
			}
		};
		ClickableSpan clickableSpan2 = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				app.util.CommonUtils.openWebPage(LoginActivity.this, "《隐私政策》", UP.getInstance().url_privacy_policy(), null);
			}
		};

		SS.setSpan(clickableSpan , 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// spans start inclusive, end exclusive
		SS.setSpan(clickableSpan2 , 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SS.setSpan(new UnderlineSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setUnderlineText(false);
			}
		},0, "阅读并同意《用户协议》和《隐私政策》".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)),  5, 11,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)),  12, 18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		pwdAgreementText.setText(SS);
		vcodeAgreementText.setText(SS);
		// LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
		// do not respond.
		pwdAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
		vcodeAgreementText.setMovementMethod(LinkMovementMethod.getInstance());

		versionText = findViewById(R.id.tv_version);
		// Shows the version name with a "V" prefix and passes "1.0" as the fallback.
		versionText.setText("V" + CommonUtils.getVersionName(this, "1.0"));
	}

	private void onPwdAgreementChecked(CompoundButton buttonView, boolean isChecked) {
		// Registered on vcodeAgreementCheck, this sets pwdAgreementCheck; onVcodeAgreementChecked
		// does the reverse.
		pwdAgreementCheck.setChecked(isChecked);
	}

	private void onVcodeAgreementChecked(CompoundButton buttonView, boolean isChecked) {
		vcodeAgreementCheck.setChecked(isChecked);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
        // Both register links share one path; any other id does nothing.
        switch (v.getId()) {
			case R.id.iv_eye:
				togglePasswordVisibility();
				break;

			case R.id.bt_pwd_login:
				loginByPassword();
				break;

			case R.id.tv_bt_pwd_reg:
			case R.id.tv_bt_vcode_reg:
				goToRegister();
				break;

			case R.id.tv_bt_pwd_reset:
				goToResetPwd();
				break;

			case R.id.bt_vcode_login:
				loginByVcode();
				break;
        }
	}

	public final void togglePasswordVisibility() {
		// Compares class names to test whether the field is masked. If it is masked, it switches
		// to HideReturnsTransformationMethod to show the text; otherwise it masks again. The eye
		// icon changes to match.
		if (pwdInput.getTransformationMethod().getClass().getName().equals(PasswordTransformationMethod.getInstance().getClass().getName())) {
			pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			eyeIcon.setImageResource(R.drawable.svg_eye_1);
		} else {
			pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			eyeIcon.setImageResource(R.drawable.svg_eye_0);
		}
		// Puts the cursor back at the end of the text after the switch.
		pwdInput.setSelection(pwdInput.getText().length());
	}

	public final void goToMain() {
		Intent intent = new Intent();
		intent.setClass(LoginActivity.this, MainActivity.class);
		startActivity(intent);
		(new Handler()).postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 200);
	}

	public final void loginByPassword() {
		phone = CommonUtils.getInputText(pwdPhoneInput, "");
		password = CommonUtils.getInputText(pwdInput, "");
		// Checks run in order and stop at the first failure: the agreement box, then a phone of at
		// least 11 characters, then a password of 6 to 20 characters, so a 5- or 21-character
		// password is refused.
		if (!pwdAgreementCheck.isChecked()) {
			CommonUtils.showToast(this, getString(R.string.toast_read_privacy), false);
			return;
		}
		if (phone.length() < 11) {
			CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
			return;
		}

		if (password.length() < 6 || password.length() > 20) {
			CommonUtils.showToast(this, getString(R.string.toast_pwd_4_20_req), false);
			return;
		}

		UP.getInstance().login_by_pwd(phone, password, new GsonCallBack<LoginBean>(this) {
			@Override
			public void onStart() {
				super.onStart();
				loadingDialog = LoadingMessages.withMessage("登录中");
				showLoading(loadingDialog, getSupportFragmentManager());
			}

			@Override
			public void onDoSuccess(LoginBean resp) {
				// Remembers the phone but stores an empty password, so initViews restores only the
				// number next time.
				prefs.putString2("et_pwd_phone", phone);
				prefs.putString2("et_pwd_pwd", "");
				// The user and profile are saved before goToMain is called.
				LoginHelper.saveUser(context, resp.getD());
				ProfileStore.saveProfile(context, resp.profile);
				CommonUtils.showMessage(context, LoginActivity.this.getString(R.string.toast_succ_login));
				goToMain();
			}
		});
	}

	public final void goToRegister() {
		Intent intent = new Intent();
		intent.setClass(LoginActivity.this, RegisterActivity.class);
		startActivityForResult(intent, 1003);
	}

	public final void goToResetPwd() {
		Intent intent = new Intent();
		intent.setClass(LoginActivity.this, ResetPwdActivity.class);
		startActivity(intent);
	}

	/**
	 * Returns true as soon as the request is sent, without waiting for the response; only a phone
	 * shorter than 11 characters gives false. Unlike the login paths, it does not check the
	 * agreement box.
	 */
	public final boolean requestVcode() {
		vcodePhone = CommonUtils.getInputText(vcodePhoneInput, "");
		if (vcodePhone.length() < 11) {
			CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
			return false;
		}
		UP.getInstance().login_vcode(vcodePhone, new GsonCallBack<BaseBean>(this) {
			@Override
			public void onStart() {
				super.onStart();
				showLoading(LoadingMessages.withDefaultMessage(), getSupportFragmentManager());
			}

			@Override
			public void onDoSuccess(BaseBean resp) {
				// Only closes the loading dialog; nothing else changes on success.
				dismissLoading();
			}
		});
		return true;
	}

	public final void loginByVcode() {
		vcodePhone = CommonUtils.getInputText(vcodePhoneInput, "");
		vcode = CommonUtils.getInputText(vcodeInput, "");
		if (!vcodeAgreementCheck.isChecked()) {
			CommonUtils.showToast(this, getString(R.string.toast_read_privacy), false);
			return;
		}
		if (vcodePhone.length() < 11) {
			CommonUtils.showToast(this, getString(R.string.toast_phone_11_req), false);
			return;
		}
		// Same order as the password path, with the code needing at least 4 characters; the phone
		// is read again here, so the number sent is the one in the field at login time.
		if (vcode.length() < 4) {
			CommonUtils.showToast(this, getString(R.string.toast_vcode_4_req), false);
			return;
		}
		UP.getInstance().login_by_vcode(vcodePhone, vcode, new GsonCallBack<LoginBean>(this) {
			@Override
			public void onStart() {
				super.onStart();
				loadingDialog = LoadingMessages.withMessage("登录中");
				showLoading(loadingDialog, getSupportFragmentManager());
			}

			@Override
			public void onDoSuccess(LoginBean resp) {
				// Stores the code-login phone, which initViews falls back to when no
				// password-login phone is saved.
				prefs.putString2("et_vcode_phone", vcodePhone);
				LoginHelper.saveUser(context, resp.getD());
				ProfileStore.saveProfile(context, resp.profile);
				CommonUtils.showMessage(context, LoginActivity.this.getString(R.string.toast_succ_login));
				goToMain();
			}
		});
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code that goToRegister uses; an OK result goes straight to
        // MainActivity, and any other result stays on this screen.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            goToMain();
        }
    }

}
