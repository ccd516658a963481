/*
 * Lets the user add a turtle under a given breed or edit an existing turtle, then sends it to the
 * server. A TurtleBreed in the "BREED" extra is required; without it the screen shows a toast and
 * finishes before any layout is set. A Turtles object in "DATA" is converted with
 * TurtleUploadBean.transfer and switches on editMode. submit() validates the name, copies the name
 * and the breed id into the upload bean and calls UP's turtle_edit or turtle_add. On success the
 * bean is returned under "DATA" with RESULT_OK.
 */
package g.app.ui._turtle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.TurtleUploadBean;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.TurtleBreedUploadResultBean;
import g.app.dr.database.Turtles;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;
import loading.LoadingMessages;
import utils.CommonUtils;

public class TurtleEditActivity extends BaseActivity implements View.OnClickListener{
    
    public boolean editMode = false;
    /**
     * Always non-null once onCreate passes the breed check. In edit mode it is built from the
     * passed Turtles, otherwise it is a new empty bean.
     */
    public TurtleUploadBean upload;
    public MineMenuView nameView;
    /**
     * Comes from the "BREED" extra. Its id is written into every upload, and its name appears in
     * the title.
     */
    public TurtleBreed breed;

    /**
     * The turtle has only one field, and it fails only when that field is visible, required and
     * empty.
     */
    public final boolean validateField(MineMenuView menuView) {
        if (menuView.getVisibility() == View.VISIBLE && menuView.isRequired()) {
            if (CommonUtils.isEmpty(menuView.getInfo())) {
                CommonUtils.showTip(this, menuView.getInfoHint(), false);
                return false;
            }
        }
        return true;
    }

    public final void submit() {

        if (!validateField(nameView)) {
            return;
        }
        upload.name = nameView.getInfo();
        // The breed id is set on every submit, so the turtle is always saved under the breed this
        // screen was opened with.
        upload.breed_id = breed.id();

        GsonCallBack<TurtleBreedUploadResultBean> gsonCallBack = new GsonCallBack<TurtleBreedUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage() , getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(TurtleBreedUploadResultBean breedUploadResultBean) {
                dismissLoading();
                // The success response has the same type as a breed upload; getD().id carries the
                // server's id for the saved turtle.
                onUploadSuccess(breedUploadResultBean.getD().id);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
            
            public final void onUploadSuccess(String id){
                Intent result = new Intent();
                // a newly added turtle takes the id assigned by the server
                if (CommonUtils.isEmpty(upload.id)) {
                    upload.id = id;
                }
                CommonUtils.showTip(TurtleEditActivity.this, editMode ? "修改成功" : "添加成功", false);
                // The caller receives the upload bean, not a Turtles object.
                result.putExtra("DATA", upload);
                TurtleEditActivity.this.setResult(RESULT_OK, result);
                finish();
            }
        };
        if (editMode) {
            UP.getInstance().turtle_edit(upload, gsonCallBack);
        } else {
            UP.getInstance().turtle_add(upload, gsonCallBack);
        }
    }

    public final void fillName() {
        nameView.setInfo(upload.name);
    }

    public final void initViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_top_title);
        if (breed != null) {
            // The breed name follows in full-width brackets, e.g. a breed named X gives a title
            // ending in "（X）".
            tvTitle.setText((editMode ? "宠龟编辑（" : "宠龟添加（") + breed.name() + "）");
        } else {
            tvTitle.setText(editMode ? "宠龟编辑" : "宠龟添加");
        }

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        TextView nextBt = (TextView) findViewById(R.id.bt_next);
        nextBt.setText(editMode ? "保 存" : "确定添加");
        nextBt.setOnClickListener(this);

        nameView = (MineMenuView) findViewById(R.id.mmv_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            onBackPressed();
        } else if (id == R.id.bt_next) {
            submit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if (breed == null) {
            CommonUtils.showToast(this, "请先选择品种");
            finish();
            // The return skips setContentView and initViews, so nothing else runs on a screen that
            // is already finishing.
            return;
        }
        
        Intent intent = getIntent();
        if (intent.hasExtra("DATA")) {
            Turtles turtle = (Turtles) intent.getSerializableExtra("DATA");
            if (turtle != null) {
                upload = TurtleUploadBean.transfer(turtle);
                editMode = true;
            }
        }
        if (upload == null) {
            upload = new TurtleUploadBean();
        }
        setContentView(R.layout.activity_turtle_edit);
        initViews();
        // Only the name is prefilled. The breed always comes from the "BREED" extra, not from the
        // edited turtle.
        if (editMode) {
            fillName();
        }
    }

    @Override
    public void onBackPressed() {
        // The top back arrow and the system back key both go through handleBackPressed.
        handleBackPressed();
    }
}
