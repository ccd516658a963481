/*
 * Form for adding or editing one hatching record (good and flawed counts, date, remark) for a
 * turtle breed passed in by the caller. onCreate requires the BREED extra and copies an optional
 * DATA record into uploadBean and the shared calendar. Only then does it build the views, because
 * the title and button text depend on editMode. submit validates the visible required fields,
 * writes the form back into uploadBean and sends it as an add or edit request. On success the
 * saved bean goes back to the caller in DATA with RESULT_OK.
 */
package g.app.ui._record_birth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordBirthListBean;
import g.app.dr.bean.RecordBirthUploadBean;
import g.app.dr.bean.RecordBirthUploadResultBean;
import g.app.dr.database.RecordBirth;
import g.app.dr.database.TurtleBreed;
import app.ui.common.DateSelectDialogFragment;
import app.util.GsonCallBack;
import utils.CommonUtils;

import base.BaseActivity;

import g.app.ui._turtle.TurtleSelectListActivity;
import g.app.ui.views.MineMenuView;

import java.util.Calendar;

import loading.LoadingMessages;

public class RecordBirthEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request body built from the form; in edit mode it also carries the existing id.
     */
    public RecordBirthUploadBean uploadBean;
    public MineMenuView dateView, remarkView, goodNumView, flawNumView;

    /**
     * Set only when a DATA record arrives; it chooses the edit endpoint, title, button text and
     * success message.
     */
    public boolean editMode = false;

    /**
     * Selected record date, starting at the edited record's date or the current time; the date
     * dialog replaces it.
     */
    public Calendar calendar;

    public TurtleBreed breed;

    /**
     * Hidden views always pass; a visible required view with empty text shows its hint as the
     * message and fails.
     */
    public final boolean validateView(MineMenuView view) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.isRequired() && CommonUtils.isEmptyString(view.getInfo())) {
                CommonUtils.showMessage(this, view.getInfoHint(), false);
                return false;
            }
        }
        return true;
    }

    public final void submit() {

        // The remark is not validated and is sent as null when blank.
        if (!validateView(dateView)) return;
        if (!validateView(goodNumView)) return;
        if (!validateView(flawNumView)) return;

        // The upload carries date and time to the second, while the form shows only the date.
        uploadBean.record_at = CommonUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
        uploadBean.remark = CommonUtils.isEmptyString(remarkView.getInfo()) ? null : remarkView.getInfo();
        // The counts are parsed from fields that initView restricts to number input.
        uploadBean.good_num = Integer.parseInt(goodNumView.getInfo());
        uploadBean.flaw_num = Integer.parseInt(flawNumView.getInfo());

        GsonCallBack<RecordBirthUploadResultBean> callBack = new GsonCallBack<RecordBirthUploadResultBean>(this) {

            public final void onSaved(String id) {
                Intent intent = new Intent();

                // An edited record keeps its id; a new one takes the id returned by the server, so
                // the caller receives a complete bean.
                if (CommonUtils.isEmptyString(uploadBean.id)) uploadBean.id = id;
                CommonUtils.showMessage(RecordBirthEditActivity.this, editMode ? "修改成功" : "添加成功", false);
                intent.putExtra("DATA", uploadBean);
                RecordBirthEditActivity.this.setResult(RESULT_OK, intent);
                RecordBirthEditActivity.this.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.getLoadingMessage(), RecordBirthEditActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordBirthUploadResultBean result) {
                dismissLoading();
                onSaved(result.getD().id);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        };

        // editMode picks the endpoint; both endpoints share the same callback.
        if (editMode) UP.getInstance().record_birth_edit(uploadBean, callBack);
        else UP.getInstance().record_birth_add(uploadBean, callBack);
    }

    public final void fillForm() {
        // In edit mode this shows the yyyy-MM-dd string stored by onCreate, replacing the value
        // initView set from calendar.
        dateView.setInfo(uploadBean.record_at);
        goodNumView.setInfo(""+uploadBean.good_num);
        flawNumView.setInfo(""+uploadBean.flaw_num);
        remarkView.setInfo(uploadBean.remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            case R.id.mmv_date:
                DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
                dateSelectDialogFragment.calendar = calendar;
                // The validator accepts every date: it stores the pick in calendar and updates the
                // date view before returning true.
                dateSelectDialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                    @Override
                    public boolean validate(Calendar calendar) {
                        RecordBirthEditActivity.this.calendar = calendar;
                        dateView.setInfo(CommonUtils.formatCalendar(RecordBirthEditActivity.this.calendar,"yyyy-MM-dd"));
                        return true;
                    }
                };
                dateSelectDialogFragment.show(getSupportFragmentManager());
                break;

            case R.id.bt_next:
                submit();
                break;

            case R.id.mmv_turtle_female:

                // Opens the turtle picker for the current breed under request 1002.
                Intent intent = new Intent(RecordBirthEditActivity.this, TurtleSelectListActivity.class);
                intent.putExtra("BREED", breed);
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        // Without a breed nothing else can be set up, so the screen closes before any layout is
        // inflated.
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }

        // The DATA extra is cast to the list's record type and read as a RecordBirth; its absence
        // means add mode.
        RecordBirth edit = (RecordBirthListBean.RecordBean) getIntent().getSerializableExtra("DATA");
        if (edit != null) {
            uploadBean = new RecordBirthUploadBean();
            uploadBean.id = edit.id();
            calendar = Calendar.getInstance();
            // The calendar is copied from the record's timestamp, so the date dialog and submit
            // start from the stored date.
            calendar.setTimeInMillis(edit.record_at().getTime());
            uploadBean.record_at = CommonUtils.formatCalendar(calendar, "yyyy-MM-dd");
            uploadBean.good_num = edit.good_num();
            uploadBean.flaw_num = edit.flaw_num();
            uploadBean.remark = edit.remark();
            editMode = true;
        }

        // A new record gets a fresh bean; both paths then receive the breed id.
        if (uploadBean == null) uploadBean = new RecordBirthUploadBean();
        uploadBean.breed_id = breed.id();

        if (calendar == null) calendar = Calendar.getInstance();

        // The layout is built only after breed, calendar and editMode are set, since initView
        // reads all three.
        setContentView(R.layout.activity_record_birth_edit);
        initView();

        // fillForm needs the views, so it runs after initView.
        if (editMode) {
            fillForm();
        }
    }

    public final void initView() {

        // top
        TextView tv_top_back = (TextView) findViewById(R.id.tv_top_title);
        tv_top_back.setText((editMode ? "出壳记录编辑（" : "出壳记录添加（") + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatCalendar(calendar,"yyyy-MM-dd"));

        remarkView = findViewById(R.id.mmv_remark);
        goodNumView = findViewById(R.id.mmv_good_num);
        flawNumView = findViewById(R.id.mmv_flaw_num);
        goodNumView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        flawNumView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView submitButton = findViewById(R.id.bt_next);
        submitButton.setOnClickListener(this);

        submitButton.setText(editMode ? "保 存" : "确定添加");
    }
}
