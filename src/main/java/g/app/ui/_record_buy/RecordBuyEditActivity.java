/*
 * Builds the add-or-edit form for one purchase record of a breed. onCreate reads the breed and an
 * optional existing record from the intent, seeds the shared upload bean and recordDate, then
 * initViews wires the views and populateForm fills them only in edit mode. Clicks open date and
 * category pickers that write straight back into recordDate, upload.what_index and the views.
 * submit checks the required fields, copies the view text into upload and sends it through UP as
 * an edit or an add, chosen by editMode. On success onUploaded hands the bean back to the caller
 * with RESULT_OK and closes the screen.
 */
package g.app.ui._record_buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.RecordBuyListBean;
import g.app.dr.bean.RecordBuyUploadBean;
import g.app.dr.bean.RecordBuyUploadResultBean;
import g.app.dr.database.RecordBuy;
import g.app.dr.database.TurtleBreed;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DataSelectDialogFragment;
import app.ui.common.DateSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;
import utils.CommonUtils;

/**
 * 功能描述 新增编辑买进记录
 */

public class RecordBuyEditActivity extends BaseActivity implements View.OnClickListener {

    //from intent
    public TurtleBreed breed;
    /**
     * Set only when the intent carries an existing record; it decides the title, the button text,
     * whether the form is prefilled and whether submit edits or adds.
     */
    public boolean editMode = false;

    /**
     * Request body shared by the whole screen: filled from the intent record, updated by the
     * category picker, overwritten from the views in submit, then returned to the caller after a
     * successful upload.
     */
    public RecordBuyUploadBean upload;
    /**
     * Date shown in the date view; the picker replaces it, and it is formatted date-only for
     * display but with time for upload.
     */
    public Calendar recordDate;
    public MineMenuView whatView;
    public MineMenuView numView;
    public MineMenuView amountView;
    public MineMenuView dateView;
    public MineMenuView remarkView;
    /**
     * Current category selection, given back to the picker as its preselection; null until a
     * record is edited or a choice is made.
     */
    public List<String> selectedWhat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The later breed.id() and breed.name() calls need the breed, so the screen closes before
        // any view is inflated when it is missing.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            return;
        }

        // The extra is cast to the list row type, so edit mode needs the caller to pass a
        // RecordBuyListBean.RecordBean as DATA.
        RecordBuy data = (RecordBuyListBean.RecordBean) getIntent().getSerializableExtra("DATA");
        if (data != null) {
            upload = new RecordBuyUploadBean();
            upload.id = data.id();

            recordDate = Calendar.getInstance();
            recordDate.setTimeInMillis(data.record_at().getTime());
            upload.record_at = CommonUtils.formatDate(recordDate, "yyyy-MM-dd");
            upload.num = data.num();
            upload.what = data.what();
            upload.amount = data.amount();
            // The index from RecordBuyCategory is used right below and in populateForm to look up
            // recordTypeNames, so it must be a valid position in that array.
            upload.what_index = RecordBuyCategory.getRecordTypeIndex(data);
            upload.remark = data.remark();

            selectedWhat = new ArrayList<>();
            selectedWhat.add(RecordBuyCategory.recordTypeNames[upload.what_index]);

            editMode = true;
        }

        // In add mode the bean starts empty; in both modes breed_id then comes from the intent
        // breed.
        if (upload == null) {
            upload = new RecordBuyUploadBean();
        }
        upload.breed_id = breed.id();

        if (recordDate == null) {
            recordDate = Calendar.getInstance();
        }

        // The layout must be set before initViews looks up views by id, and populateForm needs the
        // views that initViews stores.
        setContentView(R.layout.activity_record_buy_edit);
        initViews();

        if (editMode) {
            populateForm();
        }
    }

    public final void initViews() {
        TextView topTitle = findViewById(R.id.tv_top_title);
        topTitle.setText((editMode ? "买入记录编辑" : "买入记录添加") + "（" + breed.name() + "）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatDate(recordDate, "yyyy-MM-dd"));

        remarkView = findViewById(R.id.mmv_remark);

        whatView = findViewById(R.id.mmv_what);
        whatView.setOnClickListener(this);

        numView = findViewById(R.id.mmv_num);
        numView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        amountView = findViewById(R.id.mmv_amount);
        amountView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView action = findViewById(R.id.bt_next);
        action.setOnClickListener(this);
        action.setText(editMode ? "保 存" : "确定添加");
    }

    public final void populateForm() {
        dateView.setInfo(upload.record_at);
        // The amount is shown in full, so 12.5 is shown as 12.5; a null amount shows as
        // an empty field.
        amountView.setInfo(upload.amount == null ? "" : upload.amount.toPlainString());
        remarkView.setInfo(upload.remark);
        whatView.setInfo(RecordBuyCategory.recordTypeNames[upload.what_index]);
        // String concatenation turns the count into text for the view.
        numView.setInfo(upload.num + "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();

        } else if (id == R.id.mmv_date) {
            DateSelectDialogFragment dsdf = new DateSelectDialogFragment();
            // The dialog starts at recordDate; the validator always accepts, storing the chosen
            // calendar and refreshing the date view at once.
            dsdf.calendar = recordDate;
            dsdf.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    recordDate = calendar;
                    dateView.setInfo(CommonUtils.formatDate(recordDate, "yyyy-MM-dd"));
                    return true;
                }
            };
            dsdf.show(getSupportFragmentManager());

        } else if (id == R.id.bt_next) {
            submit();

        } else if (id == R.id.mmv_turtle_female) {
            Intent intent = new Intent(this, TurtleSelectListActivity.class);
            intent.putExtra("BREED", breed);
            startActivityForResult(intent, 1002);

        } else if (id == R.id.mmv_what) {

            // A list view of the names, so the chosen label can be mapped back to its position.
            final List<String> typeNames = Arrays.asList(RecordBuyCategory.recordTypeNames);
            DataSelectDialogFragment dsdf = new DataSelectDialogFragment();
            dsdf.title = "内容";
            dsdf.items = RecordBuyCategory.recordTypeNames;
            dsdf.singleChoice = true;
            dsdf.listener = new DataSelectDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(List<String> data) {
                    selectedWhat = data;

                    // Joins the chosen names with commas; with singleChoice there is one name, so
                    // the joined text equals it and indexOf finds it, e.g. picking the third name
                    // stores index 2.
                    StringBuffer sb = new StringBuffer();
                    for (String aData : data) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(aData);
                    }
                    whatView.setInfo(sb.toString());
                    upload.what_index = typeNames.indexOf(sb.toString());
                }
            };

            dsdf.selected = selectedWhat;
            dsdf.show(getSupportFragmentManager());
        }
    }

    /**
     * form 校验
     *
     * @param m         待判断的菜单view
     * @return          true 具备有效性，否则false
     */
    public final boolean validateView(MineMenuView m) {
        // 不必验证隐藏view
        if (m.getVisibility() == View.VISIBLE // 且是必填项
                // 且用户未填写
                && m.isRequired() && CommonUtils.isEmpty(m.getInfo())) {
            CommonUtils.showToast(this, m.getInfoHint(), false); // 提示信息
            return false;
        }

        return true;
    }

    public final void submit() {
        // The checks short-circuit, so only the first empty required field in the order date,
        // category, count, amount shows its hint; hidden views always pass.
        if (!validateView(dateView)
                || !validateView(whatView)
                || !validateView(numView)
                || !validateView(amountView)
                ) {
            return;
        }

        // validate end

        upload.amount = new BigDecimal(amountView.getInfo());
        // The upload carries date plus time, while display and prefill use the date alone.
        upload.record_at = CommonUtils.formatDate(recordDate, "yyyy-MM-dd HH:mm:ss");
        // An empty remark is sent as null.
        upload.remark = CommonUtils.isEmpty(remarkView.getInfo()) ? null : remarkView.getInfo();
        upload.num = Integer.parseInt(numView.getInfo());
        upload.what = whatView.getInfo();

        // upload ok
        GsonCallBack<RecordBuyUploadResultBean> callBack =
                new GsonCallBack<RecordBuyUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Loading is shown when the request starts and dismissed in onDoSuccess.
                showLoading(LoadingMessages.getDefault(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordBuyUploadResultBean response) {
                dismissLoading();

                onUploaded(response.getD().id);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        };

        // The same bean and callback serve both endpoints; only editMode picks which one.
        if (editMode) {
            UP.getInstance().record_buy_edit(upload, callBack);
        } else {
            UP.getInstance().record_buy_add(upload, callBack);
        }
    }

    private void onUploaded(String id) {
        Intent data = new Intent();
        // Only a new record takes the returned id, so the bean handed back carries an id in both
        // modes.
        if (CommonUtils.isEmpty(upload.id)) {
            upload.id = id;
        }
        CommonUtils.showToast(this, editMode ? "修改成功" : "添加成功", false);
        data.putExtra("DATA", upload);
        // The list screen reloads when it gets RESULT_OK for its request code.
        setResult(RESULT_OK, data);
        finish();
    }
}
