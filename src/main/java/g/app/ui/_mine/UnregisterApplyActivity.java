/*
 * Handles account unregistration. The user types the login password and confirms in a dialog that
 * cannot be cancelled, and the password is then sent in an unregistration request. On success, the
 * screen shows the server message, returns RESULT_OK and closes. SettingActivity, which starts it
 * with request 1004, then clears the saved user and closes as well.
 */
package g.app.ui._mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import app.ui.common.TwoButtonDialog;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import loading.LoadingMessages;

import utils.CommonUtils;

public class UnregisterApplyActivity extends BaseActivity implements View.OnClickListener
{

    public TextView submitButton;
    public MineMenuView passwordItem;

    /**
     * Set in applyUnregister and read later by the dialog's confirm handler, so the value sent is
     * the one captured when the submit button was tapped.
     */
    public String password = null;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unregister_apply);

        initViews();
    }

    public final void initViews()
    {
        TextView title = findViewById(R.id.tv_top_title);
        title.setText("注销账户");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        submitButton = findViewById(R.id.bt_next);
        submitButton.setOnClickListener(this);

        passwordItem = findViewById(R.id.mmv_password);
        // The password input type masks the text in the row's edit field.
        passwordItem.getInfoEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_top_back)
        {
            finish();
        }
        else if (id == R.id.bt_next)
        {
            applyUnregister();
        }
    }

    public final void applyUnregister()
    {
        password = passwordItem.getInfo();
        // Blank input stops here with a prompt, so neither the dialog nor the request is reached
        // without a password.
        if (CommonUtils.isBlank(password))
        {
            CommonUtils.showMessage(this, "请输入登录密码", false);
            return;
        }

        TwoButtonDialog tDialog = new TwoButtonDialog();
        tDialog.title = "特别注意";
        tDialog.content = Html.fromHtml("您将操作注销该账号，请再次确认是否继续？");
        tDialog.cancelText = "取消";
        tDialog.nextText = "确定";
        // Not cancelable, so back presses and outside taps do not dismiss the confirmation.
        tDialog.setCancelable(false);
        tDialog.next = new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // The request is made only after the user confirms in the dialog.
                UP.getInstance().unregister_apply_submit(password, new GsonCallBack<BaseBean>(UnregisterApplyActivity.this)
                {
                    @Override public void onStart()
                    {
                        super.onStart();
                        showLoading(LoadingMessages.withMessage("正在提交"), getSupportFragmentManager());
                    }

                    @Override public void onDoSuccess(BaseBean data)
                    {
                        dismissLoading();
                        CommonUtils.showMessage(context, data.message, true);
                        // RESULT_OK is what tells SettingActivity to clear the saved user and
                        // close.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
        };
        // The cancel handler does no work, and the typed password stays in its field.
        tDialog.cancel = new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {

            }
        };
        tDialog.show(getSupportFragmentManager());
    }
}
