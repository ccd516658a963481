/*
 * Lets the user add a new breed record or edit an existing one, then sends it to the server.
 * onCreate decides the mode: a non-null TurtleBreed in the "DATA" extra switches on editMode and
 * fills the name and sort fields, and otherwise a fresh TurtleBreed is used. submit() checks the
 * fields, copies their values into the same breed object and calls UP's edit or add endpoint based
 * on editMode. On success the breed is returned in the "DATA" result extra with RESULT_OK, and
 * MainActivity.refreshOnResume is raised.
 */
package g.app.ui._turtle;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.TurtleBreedUploadResultBean;
import g.app.ui.MainActivity;
import g.app.ui.views.MineMenuView;
import app.util.GsonCallBack;
import loading.LoadingMessages;
import utils.CommonUtils;

public class TurtleBreedEditActivity extends BaseActivity implements View.OnClickListener{
    
    /**
     * Set to true only in onCreate, and only when a non-null breed arrives. It then picks the
     * title, the button label, the endpoint and the success tip.
     */
    public boolean editMode = false;
    public TurtleBreed breed;
    public MineMenuView nameView , sortView;

    /**
     * Fails only when the field is visible, required and empty, and then shows the field's own
     * hint as the tip. Hidden or optional fields always pass, even when empty.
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

        // Name is checked before sort and the method returns on the first failure, so at most one
        // tip is shown per tap.
        if (!validateField(nameView)) {
            return;
        }
        if (!validateField(sortView)) {
            return;
        }
        breed.name(nameView.getInfo());
        // Text that does not fit in an int shows the field's hint as the tip. initViews limits
        // this field to a number keyboard.
        try {
            breed.sort(Integer.parseInt(sortView.getInfo()));
        } catch (NumberFormatException e) {
            CommonUtils.showTip(this, sortView.getInfoHint(), false);
            return;
        }

        GsonCallBack<TurtleBreedUploadResultBean> gsonCallBack = new GsonCallBack<TurtleBreedUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opened here is dismissed in onDoSuccess.
                showLoading(LoadingMessages.defaultMessage() , getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(TurtleBreedUploadResultBean breedUploadResultBean) {
                dismissLoading();
                onUploadSuccess(breedUploadResultBean.getD().id);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
            
            public final void onUploadSuccess(String id){
                Intent result = new Intent();
                // a newly added breed takes the id assigned by the server
                if (CommonUtils.isEmpty(breed.id())) {
                    breed.id(id);
                }
                CommonUtils.showTip(TurtleBreedEditActivity.this, editMode ? "修改成功" : "添加成功", false);
                // The breed goes back through the same "DATA" key that onCreate reads. The list
                // screen only checks RESULT_OK and reloads.
                result.putExtra("DATA", breed);
                TurtleBreedEditActivity.this.setResult(RESULT_OK, result);
                finish();
                // Static flag, so MainActivity can see it after this activity has finished.
                MainActivity.refreshOnResume = true;
            }
        };
        if (editMode) {
            UP.getInstance().turtle_breed_edit(breed , gsonCallBack);
        } else {
            UP.getInstance().turtle_breed_add(breed , gsonCallBack);
        }
    }

    public final void fillFields() {
        nameView.setInfo(breed.name());
        // Concatenation turns the int into text, e.g. sort 5 becomes "5".
        sortView.setInfo(breed.sort() + "");
    }

    public final void initViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTitle.setText(editMode ? "品种编辑" : "品种添加");

        findViewById(R.id.iv_top_back).setOnClickListener(this);

        TextView nextBt = (TextView) findViewById(R.id.bt_next);
        nextBt.setText(editMode ? "保 存" : "确定添加");
        nextBt.setOnClickListener(this);

        nameView = (MineMenuView) findViewById(R.id.mmv_name);
        
        sortView = (MineMenuView)findViewById(R.id.mmv_sort);
        sortView.getInfoEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        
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
        Intent intent = getIntent();
        if (intent.hasExtra("DATA")) {
            TurtleBreed turtle = (TurtleBreed) intent.getSerializableExtra("DATA");
            if (turtle != null) {
                breed = turtle;
                editMode = true;
            }
        }
        if (breed == null) {
            breed = new TurtleBreed();
        }
        // The layout must be set before initViews looks up views. fillFields must follow initViews
        // because nameView and sortView are assigned there.
        setContentView(R.layout.activity_turtle_breed_edit);
        initViews();
        if (editMode) {
            fillFields();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the top back arrow (through onClick) both go through
        // handleBackPressed.
        handleBackPressed();
    }
}
