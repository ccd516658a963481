/*
 * Creates or edits one pay record. onCreate looks for an optional serializable "DATA" extra, and
 * if it is there it sets isEditing, seeds uploadBean and calendar from it, and later fills the
 * form. On submit the required views are checked, the form values are copied into uploadBean, and
 * the bean goes to UP's edit or add call depending on isEditing. On success the bean is returned
 * under "DATA" with RESULT_OK and the activity finishes. calendar is shared by the date picker and
 * submit, so the timestamp sent is whichever date the picker last accepted.
 */
package g.app.ui._record_pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordPayListBean;
import g.app.dr.bean.RecordPayUploadBean;
import g.app.dr.bean.RecordPayUploadResultBean;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.util.Calendar;

import loading.LoadingMessages;

import utils.CommonUtils;

public class RecordPayEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Carries the record through the screen. Its id is set from the incoming record when editing,
     * or from the server reply after an add.
     */
    public RecordPayUploadBean uploadBean;
    public boolean isEditing = false;

    public MineMenuView dateView;
    public MineMenuView remarkView;
    public MineMenuView amountView;
    public MineMenuView payWhatView;

    public Calendar calendar;


    /**
     * Hidden or non-required views always pass. A visible, required view with empty info shows its
     * own hint as a toast and fails.
     */
    public final boolean validateField(MineMenuView mineMenuView) {
        if (mineMenuView.getVisibility() == View.VISIBLE && mineMenuView.isRequired() && CommonUtils.isEmpty(mineMenuView.getInfo())) {
            CommonUtils.showToast(this, mineMenuView.getInfoHint(), false);
            return false;
        }
        return true;
    }

    public final void submit() {
        // Checks stop at the first failure, so this order decides which hint the user sees first.
        if(!validateField(dateView))return;
        if(!validateField(amountView))return;
        if(!validateField(payWhatView))return;


        // The text is parsed as-is. initViews limits the field to digit input.
        uploadBean.amount = new BigDecimal(amountView.getInfo());
        // Always rebuilt from calendar with the full date-time pattern, replacing the date-only
        // string that onCreate stored when editing.
        uploadBean.record_at = CommonUtils.formatDate(calendar,"yyyy-MM-dd HH:mm:ss");

        // Empty text is sent as null rather than as an empty string.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();
        uploadBean.pay_what = CommonUtils.isEmpty(payWhatView.getInfo()) ? null : payWhatView.getInfo();

        // onStart shows the loading dialog and onDoSuccess dismisses it before closing the screen.
        GsonCallBack callBack = new GsonCallBack<RecordPayUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override
            public void onFailure(String errorInfo) {
                super.onFailure(errorInfo);
            }

            @Override
            public void onDoSuccess(RecordPayUploadResultBean result) {
                dismissLoading();
                onUploadSuccess(result.getD().id);
            }

            public final void onUploadSuccess(String id) {
                Intent intent = new Intent();
                // An edited record keeps its id. After an add, the id from the server is adopted,
                // so the caller receives a bean that can later be edited.
                if(CommonUtils.isEmpty(uploadBean.id)) uploadBean.id = id;
                CommonUtils.showToast(RecordPayEditActivity.this, isEditing ? "修改成功" : "添加成功", false);
                intent.putExtra("DATA", uploadBean);
                RecordPayEditActivity.this.setResult(Activity.RESULT_OK, intent);
                RecordPayEditActivity.this.finish();
            }
        };
        // isEditing alone picks the endpoint. Both calls share the same callback.
        if(isEditing){
            UP.getInstance().record_pay_edit(uploadBean,callBack);
        }else{
            UP.getInstance().record_pay_add(uploadBean,callBack);
        }
    }


    public final void fillForm() {
        dateView.setInfo(uploadBean.record_at);
        // The amount is shown in full, so an amount of 12.5 shows as "12.5".
        amountView.setInfo(uploadBean.amount == null ? "" : uploadBean.amount.toPlainString());
        remarkView.setInfo(uploadBean.remark);
        payWhatView.setInfo(!CommonUtils.isEmpty(uploadBean.pay_what) ? uploadBean.pay_what : "");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_top_back) {
            finish();
        } else if(i == R.id.mmv_date){
            // The picker opens on the current calendar. The validator always accepts and replaces
            // calendar with the selection, and that is the value submit later formats.
            DateSelectDialogFragment f = new DateSelectDialogFragment();
            f.calendar = calendar;
            f.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar selected) {
                    calendar = selected;
                    dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            f.show(getSupportFragmentManager());

        } else if (i == R.id.bt_next) {
            submit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A record passed in means edit mode. With no extra, the screen adds a new record.
        RecordPayListBean.RecordBean data = (RecordPayListBean.RecordBean) getIntent().getSerializableExtra("DATA");
        if (data != null) {
            uploadBean = new RecordPayUploadBean();
            uploadBean.id = data.id();

            calendar = Calendar.getInstance();
            // The record's full timestamp is kept, including time of day, until the picker
            // replaces it.
            calendar.setTimeInMillis(data.record_at().getTime());

            uploadBean.record_at = CommonUtils.formatDate(calendar,"yyyy-MM-dd");
            uploadBean.amount = data.amount();
            uploadBean.pay_what = data.pay_what();
            uploadBean.remark = data.remark();
            isEditing = true;
        }

        // Add mode defaults to a blank bean and the current time.
        if (uploadBean == null) uploadBean = new RecordPayUploadBean();
        if(calendar == null) calendar = Calendar.getInstance();

        // The layout is inflated only after isEditing and calendar are settled, because initViews
        // reads both.
        setContentView(R.layout.activity_record_pay_edit);


        initViews();


        // fillForm must follow initViews, which assigns the view fields it writes to.
        if(isEditing){
            fillForm();
        }

    }

    public final void initViews() {
        TextView tv_title = (TextView) findViewById(R.id.tv_top_title);
        tv_title.setText(isEditing ? "杂支记录编辑" : "杂支记录添加");

        findViewById(R.id.iv_top_back).setOnClickListener(this);//返回

        dateView = (MineMenuView) findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));

        remarkView = (MineMenuView) findViewById(R.id.mmv_remark);

        amountView = (MineMenuView) findViewById(R.id.mmv_amount);
        // TYPE_CLASS_NUMBER without decimal or sign flags allows only whole non-negative digits.
        amountView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        payWhatView = (MineMenuView) findViewById(R.id.mmv_pay_what);

        TextView tv_submit = (TextView) findViewById(R.id.bt_next);//下一步
        tv_submit.setOnClickListener(this);
        tv_submit.setText(isEditing ? "保 存" : "确定添加");




    }


}
