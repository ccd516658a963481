/*
 * Wraps the activity_setting_agreement layout: a RelativeLayout root holding a top image, app-name
 * and title rows, two MineMenuView entries and a version label. bind looks up these six children
 * in order. It either returns a fully populated binding or throws, naming the first missing id.
 * Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MineMenuView;

public final class ActivitySettingAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loginTopImage;

  @NonNull
  public final LinearLayout appNameLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * menu1 and menu2 are bound from ids mmv_1 and mmv_2 respectively.
   */
  @NonNull
  public final MineMenuView menu1;

  @NonNull
  public final MineMenuView menu2;

  @NonNull
  public final TextView versionText;

  public ActivitySettingAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginTopImage, @NonNull LinearLayout appNameLayout,
      @NonNull LinearLayout titleLayout, @NonNull MineMenuView menu1, @NonNull MineMenuView menu2,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.loginTopImage = loginTopImage;
    this.appNameLayout = appNameLayout;
    this.titleLayout = titleLayout;
    this.menu1 = menu1;
    this.menu2 = menu2;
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
  public static ActivitySettingAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block, with id left on the view that
    // was not found.
    missingId: {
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

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mmv_1;
      MineMenuView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.mmv_2;
      MineMenuView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      // tv_version is checked last. A layout lacking only this view passes the five earlier
      // checks, then fails here with its name in the message.
      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise it throws ClassCastException.
      return new ActivitySettingAgreementBinding((RelativeLayout) rootView, loginTopImage,
          appNameLayout, titleLayout, menu1, menu2, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySettingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below only when asked, and then parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
