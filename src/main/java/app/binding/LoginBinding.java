/*
 * Holds typed references to the views of the login screen layout, so callers can reach each one
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_login, optionally add it to a parent, and hand the root to bind. bind finds
 * each required child by its id in a fixed sequence and passes them all to the constructor. If any
 * child is absent, bind stops at the first one and throws a NullPointerException naming that id.
 * getRoot and getRootLayout return the same root RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pzs.gpjl.R;

import g.app.ui.views.CountDownView;

/**
 * View Binding类，对应布局文件：R.layout.activity_login
 */
public final class LoginBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind gets it by casting the view it was given, so the layout's
     * top-level element must be a RelativeLayout or binding fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView btPwdLogin;
    @NonNull
    public final TextView btVcodeLogin;
    @NonNull
    public final CheckBox cbAgreementPwd;
    @NonNull
    public final CheckBox cbAgreementVcode;
    /**
     * etPwdPhone and etPwdPwd come from R.id.et_pwd_phone and R.id.et_pwd_pwd. etVcodePhone and
     * etVcodeVcode below come from the matching et_vcode ids, so the two input pairs are distinct
     * views that must both exist.
     */
    @NonNull
    public final EditText etPwdPhone;
    @NonNull
    public final EditText etPwdPwd;
    @NonNull
    public final EditText etVcodePhone;
    @NonNull
    public final EditText etVcodeVcode;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView ivLoginTop;
    @NonNull
    public final LinearLayout llAppName;
    @NonNull
    public final LinearLayout llTabPwd;
    @NonNull
    public final LinearLayout llTabVcode;
    /**
     * Material TabLayout found under R.id.tb_title. Like every other field it is required, and
     * bind will not build the binding without it.
     */
    @NonNull
    public final TabLayout tbTitle;
    @NonNull
    public final TextView tvAgreementPwd;
    @NonNull
    public final TextView tvAgreementVcode;
    @NonNull
    public final TextView tvBtPwdReg;
    @NonNull
    public final TextView tvBtPwdReset;
    @NonNull
    public final TextView tvBtVcodeReg;
    /**
     * Declared with the project's CountDownView type, so the view at R.id.tv_get_vcode must be
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final CountDownView tvGetVcode;
    @NonNull
    public final TextView tvVersion;

    /**
     * Only stores the given references and performs no lookup or null check. The non-null contract
     * of the fields therefore depends on the caller; bind passes it only views it has already
     * checked.
     */
    public LoginBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView btPwdLogin,
            @NonNull TextView btVcodeLogin, @NonNull CheckBox cbAgreementPwd,
            @NonNull CheckBox cbAgreementVcode, @NonNull EditText etPwdPhone,
            @NonNull EditText etPwdPwd, @NonNull EditText etVcodePhone, @NonNull EditText etVcodeVcode,
            @NonNull ImageView ivEye, @NonNull ImageView ivLoginTop, @NonNull LinearLayout llAppName,
            @NonNull LinearLayout llTabPwd, @NonNull LinearLayout llTabVcode, @NonNull TabLayout tbTitle,
            @NonNull TextView tvAgreementPwd, @NonNull TextView tvAgreementVcode,
            @NonNull TextView tvBtPwdReg, @NonNull TextView tvBtPwdReset, @NonNull TextView tvBtVcodeReg,
            @NonNull CountDownView tvGetVcode, @NonNull TextView tvVersion) {
        this.rootLayout = rootLayout;
        this.btPwdLogin = btPwdLogin;
        this.btVcodeLogin = btVcodeLogin;
        this.cbAgreementPwd = cbAgreementPwd;
        this.cbAgreementVcode = cbAgreementVcode;
        this.etPwdPhone = etPwdPhone;
        this.etPwdPwd = etPwdPwd;
        this.etVcodePhone = etVcodePhone;
        this.etVcodeVcode = etVcodeVcode;
        this.ivEye = ivEye;
        this.ivLoginTop = ivLoginTop;
        this.llAppName = llAppName;
        this.llTabPwd = llTabPwd;
        this.llTabVcode = llTabVcode;
        this.tbTitle = tbTitle;
        this.tvAgreementPwd = tvAgreementPwd;
        this.tvAgreementVcode = tvAgreementVcode;
        this.tvBtPwdReg = tvBtPwdReg;
        this.tvBtPwdReset = tvBtPwdReset;
        this.tvBtVcodeReg = tvBtVcodeReg;
        this.tvGetVcode = tvGetVcode;
        this.tvVersion = tvVersion;
    }

    /**
     * Same object as getRoot, but typed as RelativeLayout so callers can use layout-specific
     * methods without a cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Satisfies the ViewBinding contract by returning the root as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent, so the root gets no layout params derived from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the inflated root itself. With true
        // it would return the parent, and bind would then search from the wrong view. Passing
        // parent still lets the inflater derive layout params for the root from it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done here by hand after inflation, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so after a failed lookup it still holds that id
        // for the error message.
        int id;
        // Labeled block used as an early exit: each null lookup breaks out to the throw below, and
        // the only normal way out is the return at its end. Lookups run in this fixed order, so
        // when several views are missing the earliest one here is reported, e.g. bt_pwd_login
        // ahead of tv_version.
        missingId: {
            id = R.id.bt_pwd_login;
            // findChildViewById searches the descendants of rootView for the id. The cast throws
            // ClassCastException if the view found there has a different type.
            TextView btPwdLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btPwdLogin == null) {
                break missingId;
            }

            id = R.id.bt_vcode_login;
            TextView btVcodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btVcodeLogin == null) {
                break missingId;
            }

            id = R.id.cb_agreement_pwd;
            CheckBox cbAgreementPwd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgreementPwd == null) {
                break missingId;
            }

            id = R.id.cb_agreement_vcode;
            CheckBox cbAgreementVcode = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgreementVcode == null) {
                break missingId;
            }

            id = R.id.et_pwd_phone;
            EditText etPwdPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPwdPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd_pwd;
            EditText etPwdPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPwdPwd == null) {
                break missingId;
            }

            id = R.id.et_vcode_phone;
            EditText etVcodePhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etVcodePhone == null) {
                break missingId;
            }

            id = R.id.et_vcode_vcode;
            EditText etVcodeVcode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etVcodeVcode == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_login_top;
            ImageView ivLoginTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoginTop == null) {
                break missingId;
            }

            id = R.id.ll_app_name;
            LinearLayout llAppName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAppName == null) {
                break missingId;
            }

            id = R.id.ll_tab_pwd;
            LinearLayout llTabPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTabPwd == null) {
                break missingId;
            }

            id = R.id.ll_tab_vcode;
            LinearLayout llTabVcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTabVcode == null) {
                break missingId;
            }

            id = R.id.tb_title;
            TabLayout tbTitle = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.tv_agreement_pwd;
            TextView tvAgreementPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementPwd == null) {
                break missingId;
            }

            id = R.id.tv_agreement_vcode;
            TextView tvAgreementVcode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementVcode == null) {
                break missingId;
            }

            id = R.id.tv_bt_pwd_reg;
            TextView tvBtPwdReg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtPwdReg == null) {
                break missingId;
            }

            id = R.id.tv_bt_pwd_reset;
            TextView tvBtPwdReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtPwdReset == null) {
                break missingId;
            }

            id = R.id.tv_bt_vcode_reg;
            TextView tvBtVcodeReg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtVcodeReg == null) {
                break missingId;
            }

            id = R.id.tv_get_vcode;
            CountDownView tvGetVcode = (CountDownView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetVcode == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after every lookup above returned a non-null view.
            return new LoginBinding((RelativeLayout) rootView, btPwdLogin, btVcodeLogin,
                    cbAgreementPwd, cbAgreementVcode, etPwdPhone, etPwdPwd, etVcodePhone,
                    etVcodeVcode, ivEye, ivLoginTop, llAppName, llTabPwd, llTabVcode, tbTitle,
                    tvAgreementPwd, tvAgreementVcode, tvBtPwdReg, tvBtPwdReset, tvBtVcodeReg,
                    tvGetVcode, tvVersion);
        }
        // Converts the numeric id back to its resource name. For example, a missing iv_eye yields
        // "Missing required view with ID: " followed by "<package>:id/iv_eye".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
