/*
 * Creates or edits one mating record for a breed and posts it to the server. onCreate builds
 * uploadBean from the intent. In edit mode it copies the record passed in; in add mode it starts
 * empty. uploadBean then holds every form value, and the views only display it. The male and
 * female pickers open TurtleSelectListActivity under request codes 1001 and 1002, and
 * onActivityResult copies the chosen turtle back. The date dialog replaces calendar. submit checks
 * the views, fills in the date and remark, calls the add or edit endpoint according to editMode,
 * and hands uploadBean back to the caller with RESULT_OK.
 */
package g.app.ui._record_mating;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import utils.CommonUtils;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordMatingListBean;
import g.app.dr.bean.RecordMatingUploadBean;
import g.app.dr.bean.RecordMatingUploadResultBean;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Turtles;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import java.util.Calendar;

import loading.LoadingMessages;

public class RecordMatingEditActivity extends BaseActivity implements View.OnClickListener {
	public MineMenuView dateView;
	public MineMenuView maleView;
	public MineMenuView femaleView;
	public MineMenuView remarkView;
	
	/**
	 * Required for the whole screen. Its id becomes breed_id on the upload, and it is passed on to
	 * the turtle picker.
	 */
	public TurtleBreed breed;
	/**
	 * True only when a DATA extra arrives. It switches the title, the button text, the success
	 * toast and the endpoint that submit calls.
	 */
	public boolean editMode = false;
	/**
	 * The single copy of the form data: it is sent to the server and returned in the result
	 * intent.
	 */
	public RecordMatingUploadBean uploadBean;
	/**
	 * The chosen record date. It comes from the existing record in edit mode and from the current
	 * time otherwise; the date dialog replaces it.
	 */
	public Calendar calendar;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		breed = (TurtleBreed) getIntent().getSerializableExtra ("BREED");
		// The activity returns before setContentView, so none of the views below exist when no
		// breed was passed.
		if(breed == null) {
            CommonUtils.showShortToast(this, "请先选择品种");
            finish();
            return;
        }
		
		RecordMatingListBean.RecordBean bean = (RecordMatingListBean.RecordBean) getIntent().getSerializableExtra ("DATA");
		// Edit mode copies every field of the passed record. The date is stored as a day-only
		// string for display; submit later rebuilds record_at from calendar.
		if(bean != null) {
			uploadBean = new RecordMatingUploadBean();
			uploadBean.id = bean.id();
			uploadBean.turtle_male_id = bean.turtle_male_id();
			uploadBean.turtle_female_id = bean.turtle_female_id();
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(bean.record_at().getTime());
			uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd");
			uploadBean.turtle_male_name = bean.turtle_male_name;
			uploadBean.turtle_female_name = bean.turtle_female_name;
			uploadBean.remark = bean.remark();
			editMode = true;
		}
		if(uploadBean == null) {
			uploadBean = new RecordMatingUploadBean();
		}
		// Set in both modes from the intent's breed, after the edit-mode copy.
		uploadBean.breed_id = breed.id();
		if(calendar == null) {
		    calendar = Calendar.getInstance();
        }
		
		// The layout must be inflated before initViews looks up the views.
		setContentView(R.layout.activity_record_mating_edit);
		
		initViews();
		
		// fillFields runs after initViews because it writes into the views that initViews finds.
		if(editMode) {
			fillFields();
		}
	}

	public final void initViews() {
		TextView titleTv = findViewById(R.id.tv_top_title);
		titleTv.setText((editMode ? "交配记录编辑（" : "交配记录添加（") + breed.name() + "）");
		
		findViewById(R.id.iv_top_back).setOnClickListener(this);
		
		dateView = findViewById(R.id.mmv_date);
		dateView.setOnClickListener(this);
		dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
		
		maleView = findViewById(R.id.mmv_turtle_male);
		femaleView = findViewById(R.id.mmv_turtle_female);
		
		remarkView = findViewById(R.id.mmv_remark);
		
		maleView.setOnClickListener(this);
		femaleView.setOnClickListener(this);
		
		TextView addTv = findViewById(R.id.bt_next);
		addTv.setOnClickListener(this);
		addTv.setText(editMode ? "保 存" : "确定添加");
	}
	
	public final void fillFields() {
		dateView.setInfo(uploadBean.record_at);
		maleView.setInfo(uploadBean.turtle_male_name);
		femaleView.setInfo(uploadBean.turtle_female_name);
		
		remarkView.setInfo(uploadBean.remark);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection and uploadBean unchanged.
        if(resultCode != RESULT_OK) {
            return;
        }
        Turtles turtles;
        switch(requestCode) {
            // Only request codes 1001 (male) and 1002 (female), started from onClick, are handled;
            // any other code is ignored.
            case 1001:
                turtles = (Turtles) data.getSerializableExtra("DATA");
                if(turtles != null) {
                    uploadBean.turtle_male_id = turtles.id();
                    uploadBean.turtle_male_name = turtles.name();
                    maleView.setInfo(uploadBean.turtle_male_name);
                }
                break;
            case 1002:
                turtles = (Turtles) data.getSerializableExtra("DATA");
                if(turtles != null) {
                    uploadBean.turtle_female_id = turtles.id();
                    uploadBean.turtle_female_name = turtles.name();
                    femaleView.setInfo(uploadBean.turtle_female_name);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.mmv_date:
                final DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
                // The dialog starts from the current calendar. The validator accepts every date:
                // it stores the date and refreshes the label.
                dateSelectDialogFragment.calendar = calendar;
                dateSelectDialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                    @Override
                    public boolean validate(Calendar calendar){
                        RecordMatingEditActivity.this.calendar = calendar;
                        dateView.setInfo(CommonUtils.formatDate(RecordMatingEditActivity.this.calendar, "yyyy-MM-dd"));
                        return true;
                    }
                };
                dateSelectDialogFragment.show(getSupportFragmentManager());
                break;
            case R.id.mmv_turtle_male:
                Intent intent =  new Intent(this, TurtleSelectListActivity.class);
                intent.putExtra("BREED", breed);
                startActivityForResult(intent, 1001);
                break;
            case R.id.mmv_turtle_female:
                Intent intent2 =  new Intent(this, TurtleSelectListActivity.class);
                intent2.putExtra("BREED", breed);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.bt_next:
                submit();
                break;
        }
    }

	/**
	 * Order matters: view checks first, then the fields are filled from calendar and the remark
	 * view, then the same-turtle check, and only then the request.
	 */
	public final void submit() {
	    if(!validateView(dateView)) {
	        return;
        }
        if(!validateView(maleView)) {
            return;
        }
        if(!validateView(femaleView)) {
            return;
        }
        // The upload carries hours, minutes and seconds taken from calendar, unlike the day-only
        // string shown on screen.
        uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd HH:mm:ss");
        // An empty remark is sent as null rather than as an empty string.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();
        // A male id equal to the female id stops the submit with a toast, and no request is sent.
        if(uploadBean.turtle_male_id.equals(uploadBean.turtle_female_id)) {
            CommonUtils.showToast(this, "种公和种母不可以是同一只龟", false);
            return;
        }
        GsonCallBack<RecordMatingUploadResultBean> callBack = new GsonCallBack<RecordMatingUploadResultBean>(this) {
            @Override
            public void onDoSuccess(RecordMatingUploadResultBean result){
                // The loading dialog opened in onStart is dismissed here; onFailure only defers to
                // the base callback.
                dismissLoading();
                finishWithId(result.getD().id);
            }

			@Override
			public void onFailure(String msg)
			{
				super.onFailure(msg);
			}

			/**
             * @param id 正常情况下应该会返回该记录的id
             */
            public final void finishWithId(String id){
	            Intent intent = new Intent();
                if(CommonUtils.isEmpty(uploadBean.id)) {
					uploadBean.id = id;
                }
                CommonUtils.showToast(RecordMatingEditActivity.this, editMode ? "修改成功" : "添加成功", false);
                intent.putExtra("DATA", uploadBean);
                setResult(RESULT_OK, intent);
                finish();
            }

			@Override
            public void onStart(){
                super.onStart();
                showLoading(LoadingMessages.getMessage(), getSupportFragmentManager());
            }
        };
        if(editMode) {
            UP.getInstance().record_mating_edit(uploadBean, callBack);
        } else {
            UP.getInstance().record_mating_add(uploadBean, callBack);
        }
    }

    /**
     * Hidden views always pass. A visible required view with empty info fails, and its hint is
     * shown as the toast.
     */
    public final boolean validateView(MineMenuView view) {
	    if(view.getVisibility() == View.VISIBLE) {
	        if(view.isRequired() && CommonUtils.isEmpty(view.getInfo())) {
	            CommonUtils.showToast(this, view.getInfoHint(), false);
	            return false;
            }
        }
        return true;
    }
}
