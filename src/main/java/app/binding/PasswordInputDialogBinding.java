/*
 * Binds the password input dialog layout, R.layout.dialog_password_input, whose root is a
 * LinearLayout. Besides plain views it holds includedLayout, a nested TopTitleDialogBinding built
 * from the included view at R.id.include. bind looks up each child by id in order and fails with a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding类，对应布局文件：R.layout.dialog_password_input
 */
public final class PasswordInputDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final EditText etPwdPwd;
    /**
     * Nested binding for the included title section. TopTitleDialogBinding.bind creates it from
     * the view found at R.id.include, instead of this class looking up those views itself.
     */
    @NonNull
    public final TopTitleDialogBinding includedLayout;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final TextView tvBtForget;

    public PasswordInputDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btNext,
            @NonNull EditText etPwdPwd, @NonNull TopTitleDialogBinding includedLayout,
            @NonNull ImageView ivEye, @NonNull TextView tvBtForget) {
        this.rootLayout = rootLayout;
        this.btNext = btNext;
        this.etPwdPwd = etPwdPwd;
        this.includedLayout = includedLayout;
        this.ivEye = ivEye;
        this.tvBtForget = tvBtForget;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the dialog root. The parent, if given,
        // only provides layout params until addView below runs.
        View root = inflater.inflate(R.layout.dialog_password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordInputDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_next;
            TextView btNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.et_pwd_pwd;
            EditText etPwdPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPwdPwd == null) {
                break missingId;
            }

            // The include view is checked for null here, so a missing include reports
            // R.id.include. Only then is it passed to TopTitleDialogBinding.bind, and any
            // exception thrown there propagates out of this method.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            TopTitleDialogBinding includedLayout = TopTitleDialogBinding.bind(include);

            // Lookups resume after the nested bind, so ivEye and tvBtForget are searched only once
            // the included section has been bound.
            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.tv_bt_forget;
            TextView tvBtForget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtForget == null) {
                break missingId;
            }

            return new PasswordInputDialogBinding((LinearLayout) rootView, btNext, etPwdPwd,
                    includedLayout, ivEye, tvBtForget);
        }
        // Maps the failing id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
