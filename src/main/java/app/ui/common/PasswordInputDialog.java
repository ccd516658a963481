/*
 * Shows a password prompt in a dialog and hands the typed text to a caller-supplied listener. The
 * title is read into the header once, when the view is built in onCreateView, so setTitle and
 * setListener belong before the dialog is shown. The eye icon switches the field between masked
 * and plain text. The confirm button passes non-empty input to the listener and then dismisses.
 * The close icon dismisses without calling back.
 */
package app.ui.common;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import dialog.BaseDialogFragment;
import utils.CommonUtils;

public class PasswordInputDialog extends BaseDialogFragment implements View.OnClickListener {
    
    /**
     * Default header text. It is replaced only if setTitle runs before onCreateView, because
     * initViews copies it into the TextView a single time.
     */
    public String title = "请输入密码";
    public OnSubmitListener listener;
    public EditText passwordEdit;
    public ImageView eyeIcon;
    
    public interface OnSubmitListener {
        void onSubmit(String password);
    }
    
    /**
     * Has no visible effect once the view exists, because the title is not re-applied after
     * initViews.
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_password_input, container, false);
        initViews(root);
        return CommonUtils.wrapView(root);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        setWindowStyle();
        initData();
    }
    
    public final void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText(title);
        
        ImageView ivBack = view.findViewById(R.id.iv_top_back);
        ivBack.setImageResource(R.mipmap.g_ic_top_close);
        ivBack.setOnClickListener(this);
        
        TextView btnNext = view.findViewById(R.id.bt_next);
        btnNext.setOnClickListener(this);
        
        passwordEdit = view.findViewById(R.id.et_pwd_pwd);
        // The field starts masked. togglePasswordVisibility relies on this to show the first tap
        // of the eye icon as a reveal.
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        
        eyeIcon = view.findViewById(R.id.iv_eye);
        eyeIcon.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            dismissDialog(this);
        } else if (id == R.id.bt_next) {
            // With no listener the confirm button does nothing and the dialog stays open.
            if (listener == null) {
                return;
            }
            String input = passwordEdit.getText().toString();
            if (CommonUtils.isEmpty(input)) {
                // On empty input the field's hint text is reused as the toast message, and the
                // dialog stays open for another try.
                CommonUtils.showToast(v.getContext(), passwordEdit.getHint().toString(), false);
                return;
            }
            // The listener runs before dismissal, so it still sees the dialog attached.
            listener.onSubmit(input);
            dismissDialog(this);
        } else if (id == R.id.iv_eye) {
            togglePasswordVisibility();
        }
    }
    
    public final void togglePasswordVisibility() {
        // Masking is detected by comparing the class name of the current transformation with that
        // of PasswordTransformationMethod, not by identity.
        String transformationName = passwordEdit.getTransformationMethod().getClass().getName();
        String passwordTransform = PasswordTransformationMethod.getInstance().getClass().getName();
        
        if (!transformationName.equals(passwordTransform)) {
            // Currently unmasked, so mask again and show the closed-eye icon.
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.drawable.svg_eye_0);
        } else {
            // HideReturnsTransformationMethod shows the characters as typed.
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.drawable.svg_eye_1);
        }
        // Puts the cursor back at the end of the text after the transformation changes, so typing
        // continues where it left off.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }
}
