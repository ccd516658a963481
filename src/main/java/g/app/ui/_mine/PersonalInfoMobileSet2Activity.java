/*
 * Runs the second step of changing the account phone number. The user enters a new number, asks
 * for a code to be sent to it, and then submits number and code together. On server success, the
 * new number is written into the locally saved user and the screen returns RESULT_OK, which
 * PersonalInfoMobileSet1Activity forwards to its own caller. The send and submit paths both read
 * the number from the same field into phone, and the success callback saves that field.
 */
package g.app.ui._mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.database.Users;
import g.app.ui.views.CountDownView;
import app.util.GsonCallBack;

import loading.LoadingMessages;

import app.session.LoginHelper;

import utils.CommonUtils;

public class PersonalInfoMobileSet2Activity extends BaseActivity implements View.OnClickListener
{

    public EditText etPhone;
    public EditText etVcode;

    /**
     * Written by both sendPhoneVcode and submitNewPhone. The set_phone success callback reads it
     * after the request returns and stores it as the user's mobile.
     */
    public String phone;
    public String vcode;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_mobile_set_2);

        initViews();
    }

    public final void initViews()
    {
        TextView title = findViewById(R.id.tv_top_title);
        title.setText("设置新手机号");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        etPhone = findViewById(R.id.et_phone);
        etVcode = findViewById(R.id.et_vcode);

        CountDownView vcodeBtn = findViewById(R.id.tv_get_vcode);
        vcodeBtn.setOnClickListener(new CountDownView.ClickFilterListener()
        {
            @Override public boolean shouldHandleClick(View v)
            {
                // Returns false when the number is too short, so CountDownView is told the click
                // was not handled and no code request is made.
                return PersonalInfoMobileSet2Activity.this.sendPhoneVcode();
            }
        });
        vcodeBtn.setTextColor(CommonUtils.createTextColorStateList(colorPrimary, colorSecondary, colorSecondary, colorPrimary));

        findViewById(R.id.bt_next).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.bt_next:
                submitNewPhone();
                break;
        }
    }

    public final boolean sendPhoneVcode()
    {
        phone = CommonUtils.getTextOrDefault(etPhone, "");
        // Only the length is checked: any text of 11 or more characters passes, while a
        // 10-character entry shows the 11-digit hint and returns false.
        if (phone.length() < 11)
        {
            CommonUtils.showMessage(this, getString(R.string.toast_phone_11_req), false);
            return false;
        }

        UP.getInstance().msg_send_for_phone(phone, new GsonCallBack<BaseBean>(this)
        {
            @Override public void onStart()
            {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override public void onDoSuccess(BaseBean data)
            {
                dismissLoading();
                CommonUtils.showToast(context, data.message);
            }
        });

        return true;
    }

    public final void submitNewPhone()
    {
        phone = CommonUtils.getTextOrDefault(etPhone, "");
        vcode = CommonUtils.getTextOrDefault(etVcode, "");
        // The phone is checked before the code, so a short number is reported first even when the
        // code is also too short.
        if (phone.length() < 11)
        {
            CommonUtils.showMessage(this, getString(R.string.toast_phone_11_req), false);
            return;
        }

        if (vcode.length() < 4)
        {
            CommonUtils.showMessage(this, getString(R.string.toast_vcode_4_req), false);
            return;
        }


        // Number and code are sent in one request; locally, only their lengths were checked.
        UP.getInstance().set_phone(phone, vcode, new GsonCallBack<BaseBean>(this)
        {
            @Override public void onStart()
            {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override public void onDoSuccess(BaseBean data)
            {
                dismissLoading();

                // The stored user is updated and saved back, so screens that read LoginHelper
                // afterwards, such as the settings list, show the new number without another
                // server call.
                Users user = LoginHelper.getUserOrEmpty(PersonalInfoMobileSet2Activity.this);
                user.mobile(phone);
                LoginHelper.saveUser(PersonalInfoMobileSet2Activity.this, user);

                // RESULT_OK is the value PersonalInfoMobileSet1Activity checks for request 1000
                // before it closes itself too.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
