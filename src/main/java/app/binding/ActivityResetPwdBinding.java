/*
 * Wraps the activity_reset_pwd layout, whose RelativeLayout root holds phone, password and code
 * inputs, an eye icon, a top image, app-name and tab rows, a TabLayout, a CountDownView, a version
 * label and the change button. bind resolves all eleven children by id before constructing the
 * object, so every field is non-null once a binding exists. An absent id ends in a
 * NullPointerException that names it. inflate builds the tree from the layout and delegates to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final EditText vcodeEdit;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView loginTopImage;

  @NonNull
  public final LinearLayout appNameLayout;

  @NonNull
  public final LinearLayout tabVcodeLayout;

  @NonNull
  public final TabLayout titleTabs;

  /**
   * The countdown view is found under the id tv_get_vcode, so the layout name and the field name
   * differ here.
   */
  @NonNull
  public final CountDownView vcodeCountDown;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees none of them is
   * null.
   */
  public ActivityResetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeButton, @NonNull EditText phoneEdit, @NonNull EditText pwdEdit,
      @NonNull EditText vcodeEdit, @NonNull ImageView eyeIcon, @NonNull ImageView loginTopImage,
      @NonNull LinearLayout appNameLayout, @NonNull LinearLayout tabVcodeLayout,
      @NonNull TabLayout titleTabs, @NonNull CountDownView vcodeCountDown,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.vcodeEdit = vcodeEdit;
    this.eyeIcon = eyeIcon;
    this.loginTopImage = loginTopImage;
    this.appNameLayout = appNameLayout;
    this.tabVcodeLayout = tabVcodeLayout;
    this.titleTabs = titleTabs;
    this.vcodeCountDown = vcodeCountDown;
    this.versionText = versionText;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a lookup breaks out, it still names the
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.bt_change;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText vcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vcodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView loginTopImage = ViewBindings.findChildViewById(rootView, id);
      if (loginTopImage == null) {
        break missingId;
      }

      id = R.id.ll_app_name;
      LinearLayout appNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (appNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_vcode;
      LinearLayout tabVcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVcodeLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout titleTabs = ViewBindings.findChildViewById(rootView, id);
      if (titleTabs == null) {
        break missingId;
      }

      // The lookup's type comes from the assignment target. If tv_get_vcode exists but is not a
      // CountDownView, the failure is a ClassCastException rather than the missing-id error.
      id = R.id.tv_get_vcode;
      CountDownView vcodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vcodeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a RelativeLayout
      // for the cast to hold.
      return new ActivityResetPwdBinding((RelativeLayout) rootView, changeButton, phoneEdit,
          pwdEdit, vcodeEdit, eyeIcon, loginTopImage, appNameLayout, tabVcodeLayout, titleTabs,
          vcodeCountDown, versionText);
    }
    // Example: a layout without et_vcode passes the first three checks and stops at the fourth, so
    // the message names et_vcode and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // addView below does the attaching, and it needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
