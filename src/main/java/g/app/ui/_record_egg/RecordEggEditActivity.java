/*
 * Adds or edits one egg-laying record for the breed passed in the intent. onCreate copies any
 * existing record into uploadBean and calendar, builds the views, then fills them when editing.
 * Picking a date or a female writes straight into calendar and uploadBean; the female comes back
 * from TurtleSelectListActivity under request code 1002. submit validates and parses the form,
 * calls UP's edit or add endpoint, and returns the saved bean to the caller with RESULT_OK.
 */
package g.app.ui._record_egg;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import utils.CommonUtils;

import g.app.dr.UP;
import g.app.dr.bean.RecordEggListBean;
import g.app.dr.bean.RecordEggUploadBean;
import g.app.dr.bean.RecordEggUploadResultBean;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Turtles;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import java.util.Calendar;

import loading.LoadingMessages;

public class RecordEggEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Required; without it onCreate finishes before any layout is set, so the view fields stay
     * null.
     */
    public TurtleBreed breed;
    public MineMenuView dateView;
    public MineMenuView turtleFemaleView;
    public MineMenuView eggsNumView;
    public MineMenuView fertilizedNumView;
    public MineMenuView remarkView;

    public Calendar calendar;

    /**
     * Holds the form state that is sent; onCreate, onActivityResult, the date dialog and submit
     * all write into it.
     */
    public RecordEggUploadBean uploadBean;
    /**
     * True only when a DATA extra is present; it picks the edit endpoint, the title, the button
     * text and the success message.
     */
    public boolean editing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            // Returning here skips setContentView and initViews, so nothing below may run without
            // a breed.
            return;
        }

        // A non-null record means edit mode; its id later makes the server update instead of
        // insert.
        RecordEggListBean.RecordBean oldData = (RecordEggListBean.RecordBean) getIntent().getSerializableExtra("DATA");
        if (oldData != null) {
            uploadBean = new RecordEggUploadBean();
            uploadBean.id = oldData.id();
            uploadBean.turtle_female_id = oldData.turtle_female_id();
            calendar = Calendar.getInstance();
            // The picker starts from the stored record time, and submit re-formats this same
            // calendar.
            calendar.setTimeInMillis(oldData.record_at().getTime());
            // Stored date-only for fillForm's display; submit overwrites it with a full timestamp
            // before sending.
            uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd");
            uploadBean.turtle_female_name = oldData.turtle_female_name;
            uploadBean.eggs_num = oldData.eggs_num();
            uploadBean.eggs_num_f = oldData.eggs_num_f();
            uploadBean.remark = oldData.remark();
            editing = true;
        }

        if (uploadBean == null) {
            uploadBean = new RecordEggUploadBean();
        }
        // Set in both modes, so a new record always belongs to the intent's breed.
        uploadBean.breed_id = breed.id();
        if (calendar == null) {
            // 默认日期
            calendar = Calendar.getInstance();
        }
        setContentView(R.layout.activity_record_egg_edit);
        initViews();
        if (editing) {
            // Must follow initViews, which looks up the views; it also replaces the date text with
            // the stored string.
            fillForm();
        }
    }

    public final void initViews() {
        ((TextView) findViewById(R.id.tv_top_title)).setText((editing ? "产蛋记录编辑" : "产蛋记录添加") + "（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
        turtleFemaleView = findViewById(R.id.mmv_turtle_female);
        remarkView = findViewById(R.id.mmv_remark);

        turtleFemaleView.setOnClickListener(this);
        eggsNumView = findViewById(R.id.mmv_eggs_num);
        fertilizedNumView = findViewById(R.id.mmv_eggs_num_f);
        eggsNumView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        fertilizedNumView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView bt_submit = findViewById(R.id.bt_next);
        bt_submit.setOnClickListener(this);
        bt_submit.setText(editing ? "保 存" : "确定添加");
    }

    public final void fillForm() {
        dateView.setInfo(uploadBean.record_at);
        turtleFemaleView.setInfo(uploadBean.turtle_female_name);
        // Concatenation turns the int into text, e.g. 12 becomes "12".
        eggsNumView.setInfo(uploadBean.eggs_num + "");
        fertilizedNumView.setInfo(uploadBean.eggs_num_f + "");
        remarkView.setInfo(uploadBean.remark);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the form unchanged; data is only read after RESULT_OK.
        if (resultCode != RESULT_OK) return;

        // 1002 matches the request code used when opening the female list.
        if (requestCode == 1002) {
            // 选择母龟
            Turtles turtles = (Turtles) data.getSerializableExtra("DATA");
            if (turtles != null) {
                uploadBean.turtle_female_id = turtles.id();
                uploadBean.turtle_female_name = turtles.name();
                turtleFemaleView.setInfo(uploadBean.turtle_female_name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = (v.getId());
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.mmv_date) {
            DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            // The dialog starts from the current calendar.
            dialog.calendar = calendar;
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar dateCalendar) {
                    // The validator is used as the pick callback: it replaces calendar and the
                    // shown text, and returning true accepts every date.
                    calendar = dateCalendar;
                    dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.bt_next) {
            submit();
        } else if (id == R.id.mmv_turtle_female) {
            Intent intent = new Intent(this, TurtleSelectListActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * 检查表单是否填完
     */
    public final boolean checkFilled(MineMenuView mineMenuView) {
        if (mineMenuView.getVisibility() == View.VISIBLE && mineMenuView.isRequired()) {
            if (CommonUtils.isEmpty(mineMenuView.getInfo())) {
                CommonUtils.showMessage(this, mineMenuView.getInfoHint(), false);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public final void submit() {
        // Stops at the first empty field, so only one message appears at a time.
        if (!checkFilled(dateView)) return;
        if (!checkFilled(turtleFemaleView)) return;
        if (!checkFilled(eggsNumView)) return;
        if (!checkFilled(fertilizedNumView)) return;

        // The sent value includes the time, unlike the date-only text shown in the form.
        uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd HH:mm:ss");
        // An empty remark is sent as null rather than an empty string.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();

        // Both count fields were set to numeric input in initViews, so the text is read as an int,
        // e.g. "12" gives 12.
        uploadBean.eggs_num = Integer.parseInt(eggsNumView.getInfo());
        uploadBean.eggs_num_f = Integer.parseInt(fertilizedNumView.getInfo());

        // Example: 10 eggs with 12 fertilized is rejected; equal counts are allowed.
        if (uploadBean.eggs_num_f > uploadBean.eggs_num) {
            CommonUtils.showMessage(this, "受精数不能大于产蛋数", false);
            return;
        }

        GsonCallBack<RecordEggUploadResultBean> gsonCallBack = new GsonCallBack<RecordEggUploadResultBean>(this) {

            public final void onSaved(String id) {
                Intent intent = new Intent();
                // When editing, the existing id is kept; a new record adopts the id the server
                // returns.
                if (CommonUtils.isEmpty(uploadBean.id)) {
                    uploadBean.id = id;
                }
                CommonUtils.showMessage(RecordEggEditActivity.this, editing ? "修改成功" : "添加成功", false);
                // The caller receives the full bean, id included.
                intent.putExtra("DATA", uploadBean);
                RecordEggEditActivity.this.setResult(RESULT_OK, intent);
                RecordEggEditActivity.this.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.getLoadingMessage(), RecordEggEditActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordEggUploadResultBean data) {
                dismissLoading();
                // The server's id feeds onSaved.
                onSaved(data.getD().id);
            }

            @Override
            public void onFailure(String result) {
                super.onFailure(result);
            }
        };

        if (editing) {
            UP.getInstance().record_egg_edit(uploadBean, gsonCallBack);
        } else {
            UP.getInstance().record_egg_add(uploadBean, gsonCallBack);
        }
    }
}
