/*
 * Adds or edits one sale record for the breed passed in the "BREED" extra. If a "DATA" record
 * extra is also present, onCreate copies it into uploadBean and switches to edit mode. The
 * activity then builds the form views and fills them from that bean. Date and content are chosen
 * through dialogs that write back into calendar, selectedWhat and uploadBean.what_index. submit
 * checks the required fields and copies the form into uploadBean. It then sends the bean to the
 * add or edit endpoint and returns it to the caller as the "DATA" result extra.
 */
package g.app.ui._record_sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.RecordSellListBean;
import g.app.dr.bean.RecordSellUploadBean;
import g.app.dr.bean.RecordSellUploadResultBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui._turtle.TurtleSelectListActivity;
import app.ui.common.DateSelectDialogFragment;
import app.ui.common.DataSelectDialogFragment;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import loading.LoadingMessages;

import utils.CommonUtils;

import base.BaseActivity;

public class RecordSellEditActivity extends BaseActivity implements View.OnClickListener {

    public TurtleBreed breed;
    /**
     * True only when a record arrived in the "DATA" extra; it selects the edit endpoint, the
     * title, the button text and the success message.
     */
    public boolean isEdit = false;
    /**
     * The one bean that is both sent to the server and returned to the caller on success.
     */
    public RecordSellUploadBean uploadBean;
    public MineMenuView dateView;
    public MineMenuView remarkView;
    public MineMenuView numView;
    public MineMenuView amountView;
    public MineMenuView whatView;

    /**
     * Holds the current content choice so that reopening the dialog shows it preselected; it stays
     * null for a new record until the user picks.
     */
    public List<String> selectedWhat;

    /**
     * Shared with the date dialog, and later replaced by the Calendar that the dialog hands back;
     * submit formats it into record_at.
     */
    public Calendar calendar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        // Without a breed nothing can be saved, so the activity shows a toast and closes before
        // any view is created; the remaining fields stay unset.
        if(breed==null){
            CommonUtils.showToast(this,"请先选择品种");
            finish();
            return;
        }

        RecordSellListBean.RecordBean data = (RecordSellListBean.RecordBean) getIntent().getSerializableExtra("DATA");
        if(data!=null){
            uploadBean = new RecordSellUploadBean();
            uploadBean.id = data.id();

            calendar = Calendar.getInstance();
            // Copies the record's timestamp, so an edit keeps the original time of day unless a
            // new date is picked.
            calendar.setTimeInMillis(data.record_at().getTime());
            uploadBean.record_at = CommonUtils.formatCalendar(calendar,"yyyy-MM-dd");

            uploadBean.num = data.num();
            uploadBean.what = data.what();
            uploadBean.amount = data.amount();
            // The index returned here is also used directly into SeedlingTypes.typeNames below and
            // in showUploadData, so it must lie within that array.
            uploadBean.what_index = SeedlingTypes.getTypeIndex(data);
            uploadBean.remark = data.remark();
            selectedWhat = new ArrayList<>();
            selectedWhat.add(SeedlingTypes.typeNames[uploadBean.what_index]);

            isEdit = true;
        }

        if(uploadBean==null){
            uploadBean = new RecordSellUploadBean();
        }
        // Set on every path, so both added and edited records carry the current breed's id.
        uploadBean.breed_id = breed.id();
        if(calendar==null){
            calendar = Calendar.getInstance();
        }

        // The views are built only after uploadBean and calendar exist, because initViews and
        // showUploadData read them.
        setContentView(R.layout.activity_record_sell_edit);
        initViews();
        if(isEdit){
            showUploadData();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_top_back){
            finish();
        }else if(v.getId()==R.id.mmv_date){
            DateSelectDialogFragment dialog = new DateSelectDialogFragment();
            dialog.calendar = calendar;
            dialog.validator = new DateSelectDialogFragment.DateValidator() {
                @Override
                public boolean validate(Calendar calendar) {
                    // Every chosen date is accepted; the field now refers to the dialog's Calendar
                    // and the date cell shows it as yyyy-MM-dd.
                    RecordSellEditActivity.this.calendar = calendar;
                    dateView.setInfo(CommonUtils.formatCalendar(RecordSellEditActivity.this.calendar,"yyyy-MM-dd"));
                    return true;
                }
            };
            dialog.show(getSupportFragmentManager());
        }else if(v.getId()==R.id.bt_next){
            submit();
        }else if(v.getId()==R.id.mmv_turtle_female){
            Intent intent = new Intent(this,TurtleSelectListActivity.class);
            intent.putExtra("BREED",breed);
            startActivityForResult(intent,1002);
        }else if(v.getId()==R.id.mmv_what){
            // A fixed-size list view of the name array, used only to turn the chosen name back
            // into its index.
            final List<String> whatNames = Arrays.asList(SeedlingTypes.typeNames);
            DataSelectDialogFragment dialog = new DataSelectDialogFragment();
            dialog.title = "内容";
            dialog.items = SeedlingTypes.typeNames;
            dialog.singleChoice = true;
            dialog.listener = new DataSelectDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(List<String> selected) {
                    selectedWhat = selected;
                    StringBuffer ret = new StringBuffer();
                    for(String str:selected){
                        if(ret.length()!=0){
                            ret.append(",");
                        }
                        ret.append(str);
                    }
                    whatView.setInfo(ret.toString());
                    // With single choice, the joined text is one name, so picking the third name
                    // gives index 2. Text that is not one of the names gives -1.
                    uploadBean.what_index = whatNames.indexOf(ret.toString());
                }
            };
            dialog.selected = selectedWhat;
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The fields are checked in the order date, content, number, amount, and only the first
     * missing one is reported.
     */
    public final void submit(){
        if(!checkRequired(dateView))return;
        if(!checkRequired(whatView))return;
        if(!checkRequired(numView))return;
        if(!checkRequired(amountView))return;
        // Both numeric fields use a number-only input type (see initViews), so they hold digits by
        // the time BigDecimal and parseInt read them.
        uploadBean.amount = new BigDecimal(amountView.getInfo());
        // Overwrites the yyyy-MM-dd value set in onCreate with a full timestamp taken from
        // calendar at the moment of submitting.
        uploadBean.record_at = CommonUtils.formatCalendar(calendar,"yyyy-MM-dd HH:mm:ss");
        // An empty remark is sent as null rather than as empty text.
        uploadBean.remark = CommonUtils.isEmpty(remarkView.getInfo())?null:remarkView.getInfo();
        uploadBean.num = Integer.parseInt(numView.getInfo());
        uploadBean.what = whatView.getInfo();

        GsonCallBack callBack = new GsonCallBack<RecordSellUploadResultBean>(this){
            @Override
            public void onDoSuccess(RecordSellUploadResultBean data) {
                dismissLoading();
                // The server's reply carries the record id, which onSaved uses for new records.
                onSaved(data.getD().id);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(),RecordSellEditActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }

            public final void onSaved(String id){
                Intent intent = new Intent();
                // A new record has no id yet, so it takes the id the server assigned; an edited
                // record keeps its own id.
                if(CommonUtils.isEmpty(uploadBean.id)){
                    uploadBean.id = id;
                }
                CommonUtils.showMessage(RecordSellEditActivity.this,isEdit?"修改成功":"添加成功",false);
                intent.putExtra("DATA",uploadBean);
                RecordSellEditActivity.this.setResult(Activity.RESULT_OK,intent);
                // Returns RESULT_OK with the saved bean, so the caller can refresh its list.
                RecordSellEditActivity.this.finish();
            }
        };

        // The add and edit calls share the callback, so loading, messages and the result are the
        // same either way.
        if(isEdit){
            UP.getInstance().record_sell_edit(uploadBean,callBack);
        }else{
            UP.getInstance().record_sell_add(uploadBean,callBack);
        }

    }

    /**
     * A field blocks submission only if it is visible, marked required and empty; its own hint
     * text is then shown as the message.
     */
    public final boolean checkRequired(MineMenuView view){
        if(view.getVisibility()== View.VISIBLE
                && view.isRequired()
                &&CommonUtils.isEmpty(view.getInfo())){
            CommonUtils.showMessage(this,view.getInfoHint(),false);
            return false;
        }
        return true;
    }

    public final void showUploadData() {
        dateView.setInfo(uploadBean.record_at);
        // Amounts are shown in full, for example 12.5 shows as "12.5".
        amountView.setInfo(uploadBean.amount==null?"":uploadBean.amount.toPlainString());
        remarkView.setInfo(uploadBean.remark);
        // Relies on what_index from onCreate to pick the content name for the row.
        whatView.setInfo(SeedlingTypes.typeNames[uploadBean.what_index]);
        numView.setInfo(uploadBean.num+"");
    }

    public final void initViews(){
        ((TextView)findViewById(R.id.tv_top_title)).setText((isEdit?"售卖记录编辑（":"售卖记录添加（")+breed.name()+"）");
        findViewById(R.id.iv_top_back).setOnClickListener(this);
        dateView = findViewById(R.id.mmv_date);
        dateView.setOnClickListener(this);
        dateView.setInfo(CommonUtils.formatCalendar(calendar,"yyyy-MM-dd"));

        remarkView = findViewById(R.id.mmv_remark);
        whatView = findViewById(R.id.mmv_what);
        whatView.setOnClickListener(this);
        numView = findViewById(R.id.mmv_num);
        // Restricts the keyboard to digits for the number field; the amount field below gets the
        // same input type.
        numView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        amountView = findViewById(R.id.mmv_amount);
        amountView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        
        TextView bt_next = (TextView) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        bt_next.setText(isEdit?"保 存":"确定添加");
    }
    
}
