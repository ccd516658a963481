/*
 * Builds the add and edit form for one loss record of a breed. onCreate reads the breed and an
 * optional existing record from the intent, then seeds uploadBean and calendar. initViews wires
 * the rows, and in edit mode fillForm copies the bean into them. The date and type pickers write
 * back into calendar, whatList and uploadBean.what_index. submit checks the required rows, copies
 * every input into uploadBean, sends it through the add or edit call chosen by isEdit, and on
 * success returns the bean under "DATA" and closes.
 */
package g.app.ui._record_loss;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.RecordLossListBean;
import g.app.dr.bean.RecordLossUploadBean;
import g.app.dr.bean.RecordLossUploadResultBean;
import g.app.dr.database.RecordLoss;
import g.app.dr.database.TurtleBreed;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DataSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;
import utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

/**
 * 添加 / 编辑损耗记录
 */
public class RecordLossEditActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Required; without it onCreate finishes before any layout is set.
     */
    public TurtleBreed breed;
    /**
     * Set only when a "DATA" extra arrives; it chooses the title, button text, form filling and
     * which upload call submit makes.
     */
    public boolean isEdit = false;

    public MineMenuView dateView;
    public MineMenuView remarkView;
    public MineMenuView whatView;
    public MineMenuView numView;
    public MineMenuView amountView;

    // 损耗记录上传信息
    public RecordLossUploadBean uploadBean;

    // 时间日历 ( 首次进入时带入当前时间 )
    public Calendar calendar;

    /**
     * Choice handed to the type dialog as preselected; in edit mode it starts as a one-element
     * list with the record's type name, otherwise null until the user picks.
     */
    public List<String> whatList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 传递参数
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        // Returning before setContentView means none of the view fields are touched on this path.
        if(breed == null)
        {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }

        // 编辑的数据
        RecordLoss data = (RecordLossListBean.RecordBean)getIntent().getSerializableExtra("DATA");
        // The extra is cast to RecordLossListBean.RecordBean, so callers must pass that type; no
        // extra means add mode.
        if(data != null)
        {
            uploadBean = new RecordLossUploadBean();
            uploadBean.id = data.id();

            calendar = Calendar.getInstance();
            // Starting from the stored record time makes the date row and the picker open on the
            // record's day.
            calendar.setTimeInMillis(data.record_at().getTime());

            // Date-only text here is what fillForm shows; submit overwrites it with a full
            // timestamp before sending.
            uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd");
            uploadBean.num = data.num();
            uploadBean.what = data.what();
            uploadBean.amount = data.amount();

            uploadBean.what_index = RecordLossTypes.typeIndex(data);

            uploadBean.remark = data.remark();

            whatList = new ArrayList<>();
            whatList.add(RecordLossTypes.typeNames[uploadBean.what_index]);

            isEdit = true;
        }

        // Add mode gets a fresh bean; in both modes breed_id is then taken from the breed.
        if(uploadBean == null)
            uploadBean = new RecordLossUploadBean();

        // 品种 ID
        uploadBean.breed_id = breed.id();

        // 默认今天的日历
        if(calendar == null)
        {
            // Add mode defaults to the current moment, so the date row shows today's date as
            // yyyy-MM-dd.
            calendar = Calendar.getInstance();
        }

        setContentView(R.layout.activity_record_loss_edit);
        // initViews formats calendar and reads isEdit, so both must be settled before this call.
        initViews();

        // 填写 / 展示表单
        if(isEdit)
        {
            // Must follow initViews because it writes into the row views that initViews looks up.
            fillForm();
        }
    }

    public final void initViews()
    {
        // 标题
        TextView tv_top_title = findViewById(R.id.tv_top_title);
        // For a breed named X in edit mode the title reads "损耗记录编辑（X）".
        tv_top_title.setText((isEdit ? "损耗记录编辑（" : "损耗记录添加（") + breed.name() + "）");

        // 返回按钮
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        // 日期
        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));

        // 备注
        remarkView = findViewById(R.id.mmv_remark);

        // 内容
        whatView = findViewById(R.id.mmv_what);
        whatView.setOnClickListener(this);

        numView = findViewById(R.id.mmv_num);
        // Number input type on the quantity and amount rows matches what submit parses back with
        // Integer.parseInt and BigDecimal.
        numView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        amountView = findViewById(R.id.mmv_amount);
        amountView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // 底部提交按钮
        TextView bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        bt_next.setText(isEdit ? "保 存" : "确定添加");
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == R.id.iv_top_back)
        {
            finish();
        }
        else if(id == R.id.mmv_date)
        {
            // 选择日期
            final DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            // The dialog opens on the current calendar value.
            dialog.calendar = calendar;
            dialog.validator = new DateSelectDialogFragment.DateValidator()
            {
                @Override
                public boolean validate(Calendar selectedC)
                {
                    // Every picked date is accepted and replaces the shared calendar, so submit
                    // sends the day last chosen.
                    calendar = selectedC;
                    dateView.setInfo(CommonUtils.formatDate(calendar, "yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getSupportFragmentManager());
        }
        else if(id == R.id.bt_next)
        {
            // 完成
            submit();
        }
        else if(id == R.id.mmv_turtle_female)
        {
            // 选择母龟
            Intent intent = new Intent(this, TurtleSelectListActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1002);
        }
        else if(id == R.id.mmv_what)
        {
            // 选择内容
            final List<String> typeList = Arrays.asList(RecordLossTypes.typeNames);
            final DataSelectDialogFragment dialog = new DataSelectDialogFragment();
            dialog.title = "内容";
            // The same array feeds the dialog items and typeList, so an index found in typeList
            // lines up with typeNames.
            dialog.items = RecordLossTypes.typeNames;
            dialog.singleChoice = true;
            dialog.listener = new DataSelectDialogFragment.OnSelectListener()
            {
                @Override
                public void onSelect(List<String> result)
                {
                    // 记录
                    whatList = result;

                    // 展示
                    StringBuffer names = new StringBuffer();
                    // With single choice the joined text is just the one chosen name, so indexOf
                    // returns its position in typeNames, for example 0 for the first entry.
                    for(String str : result)
                    {
                        if(names.length() != 0)
                            names.append(",");
                        names.append(str);
                    }
                    whatView.setInfo(names.toString());

                    // 记录类型
                    uploadBean.what_index = typeList.indexOf(names.toString());
                }
            };
            // Passing the previous choice keeps it ticked when the dialog is reopened.
            dialog.selected = whatList;
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Hidden or optional rows always pass; a visible required row with empty info shows its own
     * hint as a tip and returns false, which stops submit.
     */
    public final boolean validate(MineMenuView targetView)
    {
        if(targetView.getVisibility() == View.VISIBLE && targetView.isRequired())
        {
            if(CommonUtils.isEmpty(targetView.getInfo()))
            {
                CommonUtils.showTip(this, targetView.getInfoHint(), false);
                return false;
            }
        }
        return true;
    }

    // 提交，添加记录，或者修改记录
    public final void submit()
    {
        // 选择日期！
        if(!validate(dateView))  return;

        // “内容”必填
        if(!validate(whatView))  return;

        // “数量”必填
        if(!validate(numView))  return;

        // “金额”必填
        if(!validate(amountView))  return;

        // 上传的信息
        uploadBean.amount = new BigDecimal(amountView.getInfo());
        // The full timestamp takes its time fields from calendar as it stands at submit time.
        uploadBean.record_at = CommonUtils.formatDate(calendar, "yyyy-MM-dd HH:mm:ss");
        // An empty remark is sent as null rather than as an empty string.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();
        // Input type limits the text to digits, but a value beyond int range makes parseInt throw
        // NumberFormatException.
        uploadBean.num = Integer.parseInt(numView.getInfo());
        // The type is sent as the displayed name text, alongside what_index.
        uploadBean.what = whatView.getInfo();

        // 更新或者保存的 Json 回调
        GsonCallBack<RecordLossUploadResultBean> callBack = new GsonCallBack<RecordLossUploadResultBean>(this)
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Loading is shown when the request starts and dismissed in onDoSuccess.
                showLoading(LoadingMessages.defaultText(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordLossUploadResultBean bean)
            {
                dismissLoading();
                // The response body's id is the server id of the saved record.
                onSaved(bean.getD().id);
            }

            @Override
            public void onFailure(String msg)
            {
                // Failure is left to GsonCallBack's own handling; finish is not called, so the
                // form stays open.
                super.onFailure(msg);
            }

            public final void onSaved(String id)
            {
                // 记录 ID，如果是新建的
                Intent data = new Intent();
                // Only a bean without an id, which is add mode, takes the returned id; edit mode
                // keeps the record's own id.
                if(CommonUtils.isEmpty(getRecord(RecordLossEditActivity.this).id))
                    uploadBean.id = id;
                CommonUtils.showTip(RecordLossEditActivity.this, isEdit ? "修改成功" : "添加成功", false);
                // The caller receives the saved bean under "DATA" with RESULT_OK.
                data.putExtra("DATA", uploadBean);
                setResult(RESULT_OK, data);
                finish();
            }
        };

        // isEdit selects record_loss_edit or record_loss_add; both use the same callback.
        if(isEdit)
            UP.getInstance().record_loss_edit(uploadBean, callBack);
        else
            UP.getInstance().record_loss_add(uploadBean, callBack);
    }

    // 初始化表单
    public final void fillForm()
    {
        dateView.setInfo(uploadBean.record_at);
        // The amount is shown in full, e.g. 12.4 appears as "12.4", and that text is what submit
        // sends back.
        amountView.setInfo(uploadBean.amount == null ? "" : uploadBean.amount.toPlainString());
        remarkView.setInfo(uploadBean.remark);
        whatView.setInfo(RecordLossTypes.typeNames[uploadBean.what_index]);
        // String concatenation turns num into its decimal text.
        numView.setInfo("" + uploadBean.num);
    }

    //// Accessors

    public static RecordLossUploadBean getRecord(RecordLossEditActivity activity)
    {
        // Static accessors read or write the given activity's fields; getRecord is what onSaved
        // uses to check the id.
        return activity.uploadBean;
    }

    public static boolean isEdit(RecordLossEditActivity activity)
    {
        return activity.isEdit;
    }

    public static Calendar getCalendar(RecordLossEditActivity activity)
    {
        return activity.calendar;
    }

    /**
     * Stores the calendar and hands the same instance back.
     */
    public static Calendar setCalendar(RecordLossEditActivity activity, Calendar calendar)
    {
        activity.calendar = calendar;
        return calendar;
    }

    public static MineMenuView getDateView(RecordLossEditActivity activity)
    {
        return activity.dateView;
    }

    public static List setWhatList(RecordLossEditActivity activity, List whatList)
    {
        activity.whatList = whatList;
        return whatList;
    }

    public static MineMenuView getWhatView(RecordLossEditActivity activity)
    {
        return activity.whatView;
    }
}
