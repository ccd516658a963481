/*
 * Runs the first step of changing the account phone number. It shows the logged-in user's stored
 * number, asks the server to send a code to it, and checks the code the user types. When the
 * server accepts the code, it opens PersonalInfoMobileSet2Activity with request code 1000. When
 * that screen returns RESULT_OK, this screen also returns RESULT_OK and closes, so its caller sees
 * one success result for the whole two-step flow.
 */
package g.app.ui._mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

public class PersonalInfoMobileSet1Activity extends BaseActivity implements View.OnClickListener
{

    /**
     * Despite the et_ id, this is bound as a TextView that shows the current number from the saved
     * user.
     */
    public TextView tvPhone;
    public EditText etVcode;

    public String vcode;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_mobile_set_1);

        initViews();
    }

    public final void initViews()
    {
        TextView title = findViewById(R.id.tv_top_title);
        title.setText("验证原手机号");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        tvPhone = findViewById(R.id.et_phone);
        etVcode = findViewById(R.id.et_vcode);

        // getUserOrEmpty lets the screen fill in even when no user is stored; the number shown
        // comes from the locally saved user.
        Users user = LoginHelper.getUserOrEmpty(this);
        tvPhone.setText(user.mobile());

        CountDownView vcodeBtn = findViewById(R.id.tv_get_vcode);
        vcodeBtn.setOnClickListener(new CountDownView.ClickFilterListener()
        {
            @Override public boolean shouldHandleClick(View v)
            {
                // sendVcode always returns true, so every click is reported to CountDownView as
                // handled. No input is checked because the code goes to the number already on the
                // account.
                return PersonalInfoMobileSet1Activity.this.sendVcode();
            }
        });
        vcodeBtn.setTextColor(CommonUtils.createTextColorStateList(colorPrimary, colorSecondary, colorSecondary, colorPrimary));

        findViewById(R.id.bt_next).setOnClickListener(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed second step leaves this screen open so the user can retry.
        if (resultCode != Activity.RESULT_OK) return;

        // new phone number was set
        if (requestCode == 1000)
        {
            // Passing RESULT_OK up is what lets SettingActivity, which started this screen with
            // request 1000, reread and show the new number.
            setResult(Activity.RESULT_OK);
            finish();
        }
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
                submitVcode();
                break;
        }
    }

    public final boolean sendVcode()
    {
        // The request carries no number. On success, the loading dialog opened in onStart is
        // dismissed and the server's message is shown as a toast.
        UP.getInstance().msg_send_for_set_phone(new GsonCallBack<BaseBean>(this)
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

    public final void submitVcode()
    {
        vcode = CommonUtils.getTextOrDefault(etVcode, "");
        // Codes shorter than 4 characters are rejected before any request; for example, "123"
        // shows the 4-character hint and returns.
        if (vcode.length() < 4)
        {
            CommonUtils.showMessage(this, getString(R.string.toast_vcode_4_req), false);
            return;
        }

        UP.getInstance().verify_for_set_phone(vcode, new GsonCallBack<BaseBean>(this)
        {
            @Override public void onStart()
            {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override public void onDoSuccess(BaseBean data)
            {
                dismissLoading();

                Intent intent = new Intent(PersonalInfoMobileSet1Activity.this, PersonalInfoMobileSet2Activity.class);
                // Request code 1000 is matched in onActivityResult above, which is how the second
                // step's success is chained back through this screen.
                startActivityForResult(intent, 1000);
            }
        });
    }
}
