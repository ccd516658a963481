/*
 * Builds a typed holder over the activity_register screen: a RelativeLayout root with fourteen
 * required children. They are EditTexts for phone, password and code, a CheckBox, ImageViews,
 * LinearLayouts, a Material TabLayout, a CountDownView and several TextViews. inflate creates the
 * layout and calls bind. bind looks up each child by id in a fixed order and throws on the first
 * one missing. Only after all fourteen are found does it pass them to the constructor, which
 * stores them in final fields.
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

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final LinearLayout llTabVcode;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBtLogin;

  @NonNull
  public final CountDownView tvGetVcode;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root first and then the children in the same order bind resolves them. Every
   * argument is expected to be non-null.
   */
  public RegisterBinding(@NonNull RelativeLayout root, @NonNull TextView btRegister,
      @NonNull CheckBox cbAgreement, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etVcode, @NonNull ImageView ivEye, @NonNull ImageView ivLoginTop,
      @NonNull LinearLayout llAppName, @NonNull LinearLayout llTabVcode, @NonNull TabLayout tbTitle,
      @NonNull TextView tvAgreement, @NonNull TextView tvBtLogin,
      @NonNull CountDownView tvGetVcode, @NonNull TextView tvVersion) {
    this.root = root;
    this.btRegister = btRegister;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVcode = etVcode;
    this.ivEye = ivEye;
    this.ivLoginTop = ivLoginTop;
    this.llAppName = llAppName;
    this.llTabVcode = llTabVcode;
    this.tbTitle = tbTitle;
    this.tvAgreement = tvAgreement;
    this.tvBtLogin = tvBtLogin;
    this.tvGetVcode = tvGetVcode;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only contributes layout params. If
    // attachToParent is true, parent is added to below and must not be null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so an attached root with a missing
    // child still throws.
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Fourteen lookups follow, from bt_register to tv_version. Each one sets id before it
    // searches, and a null breaks out of this block. If both et_pwd and tv_version were missing,
    // only et_pwd would be reported, because it is checked first.
    missingId: {
      id = R.id.bt_register;
      TextView btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // findChildViewById's result is typed by this assignment. A view under cb_agreement that is
      // not a CheckBox throws ClassCastException here, not the missing-view exception.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTop == null) {
        break missingId;
      }

      id = R.id.ll_app_name;
      LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
      if (llAppName == null) {
        break missingId;
      }

      id = R.id.ll_tab_vcode;
      LinearLayout llTabVcode = ViewBindings.findChildViewById(rootView, id);
      if (llTabVcode == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // TabLayout comes from the Material components library. The layout must use that class or a
      // subclass under tb_title.
      TabLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bt_login;
      TextView tvBtLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_vcode;
      // The CountDownView type is enforced the same way. A plain TextView under tv_get_vcode fails
      // on this assignment.
      CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVcode == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // RelativeLayout, and any other type throws ClassCastException.
      return new RegisterBinding((RelativeLayout) rootView, btRegister, cbAgreement, etPhone, etPwd,
          etVcode, ivEye, ivLoginTop, llAppName, llTabVcode, tbTitle, tvAgreement, tvBtLogin,
          tvGetVcode, tvVersion);
    }
    // Runs only after a break. id then holds the one view that could not be found, converted to
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
