/*
 * Lets the user create or edit one reservation record for a single breed and upload it. onCreate
 * reads the required breed and an optional existing record from the intent, seeds uploadBean and
 * the two calendars, then initViews binds the form and, when editing, fillForm copies the bean
 * into it. The date and grade pickers write their choice straight back into recordCalendar,
 * deliverCalendar, selectedLevels and uploadBean.level_index. submit validates the form, copies it
 * into uploadBean and calls the add or edit endpoint depending on editing. On success the saved
 * bean is returned to the caller with RESULT_OK.
 */
package g.app.ui._record_due;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.RecordDueListBean;
import g.app.dr.bean.RecordDueUploadBean;
import g.app.dr.bean.RecordDueUploadResultBean;
import g.app.dr.database.RecordDue;
import g.app.dr.database.TurtleBreed;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DataSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;
import loading.LoadingMessages;
import utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RecordDueEditActivity extends BaseActivity implements View.OnClickListener {


    public MineMenuView dateView;
    public MineMenuView remarkView;
    public MineMenuView levelView;//品相
    public MineMenuView numView;//数量
    public MineMenuView amountView;//总金额
    public MineMenuView deliverAtView;//交货时间
    public MineMenuView depositView;//预定金
    public MineMenuView buyerNameView;
    public MineMenuView buyerPhoneView;

    public TurtleBreed breed;//为了得知是哪个品种

    public RecordDueUploadBean getUploadBean() {
        return uploadBean;
    }

    /**
     * The one object sent to the server; in edit mode it carries the existing record's id, and in
     * add mode onSaved fills the id in from the server reply.
     */
    public RecordDueUploadBean uploadBean;
    /**
     * Set true only when a DATA record came with the intent; it picks the title, button text,
     * whether fillForm runs, which endpoint submit calls and the success message.
     */
    public boolean editing = false;//编辑状态

    public Calendar recordCalendar;//日期的calendar
    /**
     * Handed back to the grade dialog as its preselection so it opens on the current choice; in
     * edit mode it is seeded with the label of the classified grade.
     */
    public List<String> selectedLevels;//已选品相的label
    public Calendar deliverCalendar;//交割日期

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else  if (id == R.id.mmv_date) {
            DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment();
            // The dialog opens on the current record date; the validator always accepts, storing
            // the picked calendar and refreshing the displayed date.
            dialogFragment.calendar = recordCalendar;
            dialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    recordCalendar = calendar;
                    dateView.setInfo(CommonUtils.formatCalendar(recordCalendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialogFragment.showDialog(getSupportFragmentManager());
        }  else if (id == R.id.bt_next) {
            submit();
        } else if (id == R.id.mmv_turtle_female) {
            Intent intent = new Intent(RecordDueEditActivity.this, TurtleSelectListActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1002);
        } else if (id == R.id.mmv_level) {
            // A list view of gradeLabels used to turn the chosen label back into its position,
            // which becomes level_index and decides in submit which count field gets the number (0
            // good, 1 common, 2 flaw).
            final List<String> labels= Arrays.asList(RecordDueGrade.gradeLabels);
            DataSelectDialogFragment dialogFragment1= new DataSelectDialogFragment();
            dialogFragment1.title = "品相";
            dialogFragment1.items = RecordDueGrade.gradeLabels;
            dialogFragment1.singleChoice = true;
            dialogFragment1.listener = new DataSelectDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(List<String> selected) {
                    selectedLevels = selected;
                    // Joins the selected labels with commas; with singleChoice set there is
                    // normally one label, so indexOf can match it directly.
                    StringBuffer sb = new StringBuffer();
                    for (String s : selected) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(s);
                    }
                    levelView.setInfo(sb.toString());
                    uploadBean.level_index = labels.indexOf(sb.toString());
                }
            };
            dialogFragment1.selected = selectedLevels;
            dialogFragment1.showDialog(getSupportFragmentManager());
        }else if (id == R.id.mmv_deliver_at) {
            DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment();
            dialogFragment.calendar = deliverCalendar;
            dialogFragment.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    deliverCalendar = calendar;
                    deliverAtView.setInfo(CommonUtils.formatCalendar(deliverCalendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialogFragment.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The breed is required; without it the activity finishes before setContentView, so no
        // views are ever bound.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(RecordDueEditActivity.this, "请先选择品种");
            finish();
            return;
        }

        // DATA is only present when the list screen opens this activity to edit an existing
        // record.
        final RecordDue bean = (RecordDueListBean.RecordBean) getIntent().getSerializableExtra("DATA");


        if (bean != null) {
            uploadBean = new RecordDueUploadBean();

            uploadBean.id = bean.id();
            // Both calendars are built from the stored timestamps so the pickers open on the saved
            // dates and submit resends them.
            recordCalendar = Calendar.getInstance();
            recordCalendar.setTimeInMillis(bean.record_at().getTime());

            deliverCalendar=Calendar.getInstance();
            deliverCalendar.setTimeInMillis(bean.deliver_at().getTime());

            uploadBean.record_at = CommonUtils.formatCalendar(recordCalendar, "yyyy-MM-dd");
            uploadBean.good_num=bean.good_num();
            uploadBean.flaw_num=bean.flaw_num();
            uploadBean.common_num=bean.common_num();
            uploadBean.amount=bean.amount();
            // The index returned here also indexes gradeLabels just below, so it must fall inside
            // that array.
            uploadBean.level_index= RecordDueGrade.classify(bean);
            uploadBean.remark=bean.remark();
            selectedLevels=new ArrayList<>();
            selectedLevels.add(RecordDueGrade.gradeLabels[uploadBean.level_index]);
            uploadBean.deposit=bean.deposit();
            uploadBean.buyer_name=bean.buyer_name();
            uploadBean.buyer_phone=bean.buyer_phone();
            uploadBean.deliver_at =CommonUtils.formatCalendar(deliverCalendar,"yyyy-MM-dd");

            editing = true;
        }

        // In add mode a blank bean is made here; breed_id is set in both modes from the current
        // breed.
        if (uploadBean == null) {
            uploadBean = new RecordDueUploadBean();
        }
        uploadBean.breed_id = breed.id();
        if (this.recordCalendar == null) {
            this.recordCalendar = Calendar.getInstance();
        }

        if(this.deliverCalendar==null){
            this.deliverCalendar=Calendar.getInstance();
            // Add mode defaults delivery to 30 days ahead: 30L*24*60*60*1000 = 2,592,000,000 ms,
            // which exceeds the int range (about 2,147,483,647), hence the long literal.
            this.deliverCalendar.setTimeInMillis(deliverCalendar.getTimeInMillis()+30L*24*60*60*1000);
        }

        setContentView(R.layout.activity_record_due_edit);
        initViews();
        // fillForm must come after initViews because it writes into the views bound there.
        if (editing) {
            fillForm();

        }
    }

    /**
     * Blocks only a field that is visible, marked required and empty, showing that field's hint as
     * the message.
     */
    public final boolean validateField(MineMenuView view){
        if((view.getVisibility()==View.VISIBLE) && view.isRequired() && CommonUtils.isEmpty(view.getInfo())){
            CommonUtils.showMessage(this, view.getInfoHint(), false);
            return false;
        }
        return true;
    }
    /**
     * Checks run in this order and stop at the first failure; remark, buyer fields and delivery
     * date are not checked here.
     */
    public final void submit() {
        if(!validateField(dateView)){
            return;
        }
        if(!validateField(levelView)){
            return;
        }
        if(!validateField(numView)){
            return;
        }
        if(!validateField(amountView)){
            return;
        }
        if(!validateField(depositView)){
            return;
        }

        // Parses the field text; the amount and deposit inputs use number input type, and text
        // that is not a number makes the BigDecimal constructor throw NumberFormatException.
        uploadBean.amount=new BigDecimal(amountView.getInfo());
        // Dates are sent with a full time part, while the form shows only yyyy-MM-dd.
        uploadBean.record_at=CommonUtils.formatCalendar(recordCalendar,"yyyy-MM-dd HH:mm:ss");
        // Empty optional text is sent as null rather than as an empty string.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();
        uploadBean.deposit=new BigDecimal(depositView.getInfo());
        uploadBean.deliver_at=CommonUtils.formatCalendar(deliverCalendar,"yyyy-MM-dd HH:mm:ss");
        uploadBean.buyer_name = CommonUtils.isEmpty(buyerNameView.getInfo()) ? null : buyerNameView.getInfo();
        uploadBean.buyer_phone = CommonUtils.isEmpty(buyerPhoneView.getInfo()) ? null : buyerPhoneView.getInfo();

        // Only the count matching the grade is set and the other two are nulled, so a record holds
        // one count: level_index 1 with "20" gives common_num 20, good_num and flaw_num null. Any
        // other index leaves the counts as they were.
        switch (uploadBean.level_index){
            case 0:{
                uploadBean.good_num=Integer.parseInt(numView.getInfo());
                uploadBean.common_num=null;
                uploadBean.flaw_num=null;
            }break;
            case 1:{
                uploadBean.good_num=null;
                uploadBean.common_num=Integer.parseInt(numView.getInfo());
                uploadBean.flaw_num=null;
            }break;
            case 2:{
                uploadBean.good_num=null;
                uploadBean.common_num=null;
                uploadBean.flaw_num=Integer.parseInt(numView.getInfo());
            }break;
        }

        GsonCallBack<RecordDueUploadResultBean> gsonCallBack = new GsonCallBack<RecordDueUploadResultBean>(this) {


            // Closes the screen after a save, handing the updated bean back under DATA so the list
            // can react to RESULT_OK.
            public final void onSaved(String id) {
                Intent intent = new Intent();
                if (CommonUtils.isEmpty(getUploadBean().id)) {//添加
                    RecordDueEditActivity.this.uploadBean.id = id;
                }
                CommonUtils.showMessage(RecordDueEditActivity.this, isEditing() ? "修改成功" : "添加成功", false);//为了适应编辑和添加
                intent.putExtra("DATA", RecordDueEditActivity.this.uploadBean);
                RecordDueEditActivity.this.setResult(RESULT_OK, intent);
                RecordDueEditActivity.this.finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordDueUploadResultBean data) {
                dismissLoading();
                onSaved(data.getD().id);
            }

            @Override
            public void onFailure(String info) {
                super.onFailure(info);
            }
        };
        // The endpoint follows the editing flag, not whether uploadBean.id is set.
        if (isEditing()) {
            UP.getInstance().record_due_edit(uploadBean, gsonCallBack);
        } else {
            UP.getInstance().record_due_add(uploadBean, gsonCallBack);
        }
    }

    /**
     * Copies uploadBean into the form; record_at and deliver_at hold the yyyy-MM-dd strings set in
     * onCreate.
     */
    public final void fillForm() {

        dateView.setInfo(this.uploadBean.record_at);

        // The amount is shown in full, so 1234.56 shows as "1234.56".
        amountView.setInfo(this.uploadBean.amount == null ? "" : this.uploadBean.amount.toPlainString());

        remarkView.setInfo(this.uploadBean.remark);


        levelView.setInfo(RecordDueGrade.gradeLabels[this.uploadBean.level_index]);
        // Mirrors the switch in submit: the grade index picks which stored count fills the single
        // quantity field.
        switch (uploadBean.level_index){
            case 0:{
                numView.setInfo(""+this.uploadBean.good_num);
            }break;
            case 1:{
                numView.setInfo(""+this.uploadBean.common_num);
            }break;
            case 2:{
                numView.setInfo(""+this.uploadBean.flaw_num);
            }break;
        }

        deliverAtView.setInfo(this.uploadBean.deliver_at);

        depositView.setInfo(this.uploadBean.deposit == null ? "" :  this.uploadBean.deposit.toPlainString());

        buyerNameView.setInfo(CommonUtils.isEmpty(this.uploadBean.buyer_name)?"":this.uploadBean.buyer_name);
        buyerPhoneView.setInfo(CommonUtils.isEmpty(this.uploadBean.buyer_phone)?"":this.uploadBean.buyer_phone);
    }

    public final void initViews() {
        TextView topTitle = findViewById(R.id.tv_top_title);
        topTitle.setText((editing ? "预定记录编辑（" : "预定记录添加（") + breed.name() + "）");

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatCalendar(recordCalendar, "yyyy-MM-dd"));

        remarkView = findViewById(R.id.mmv_remark);

        levelView = findViewById(R.id.mmv_level);
        levelView.setOnClickListener(this);


        numView = findViewById(R.id.mmv_num);
        // Numeric input type keeps the quantity field to digits, which submit then reads with
        // Integer.parseInt.
        numView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        amountView = findViewById(R.id.mmv_amount);
        amountView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        deliverAtView = findViewById(R.id.mmv_deliver_at);
        deliverAtView.setOnClickListener(this);

        deliverAtView.setInfo(CommonUtils.formatCalendar(deliverCalendar, "yyyy-MM-dd"));

        depositView = findViewById(R.id.mmv_deposit);
        depositView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        buyerNameView = findViewById(R.id.mmv_buyer_name);
        buyerPhoneView = findViewById(R.id.mmv_buyer_phone);

        TextView nextButton = findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        nextButton.setText(editing ? "保 存" : "确定添加");
    }

    public boolean isEditing() {
        return editing;
    }
}
