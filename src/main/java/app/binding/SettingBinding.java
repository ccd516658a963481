/*
 * Collects the sixteen child views of the activity_setting layout, together with its LinearLayout
 * root, into final typed fields: three TextViews, one ImageView, one LinearLayout, ten
 * MineMenuView rows and a ToggleButton. inflate builds the tree from that layout and always
 * finishes in bind, which is also the entry point for a tree inflated elsewhere. bind checks the
 * children one by one in a fixed order and constructs the object only once all sixteen are found.
 * The first absent id ends the search and is reported through a NullPointerException. No state is
 * kept beyond the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MineMenuView;

public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btLogout;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final MineMenuView mmv1;

  @NonNull
  public final MineMenuView mmv2;

  @NonNull
  public final MineMenuView mmv3;

  @NonNull
  public final MineMenuView mmv4;

  @NonNull
  public final MineMenuView mmvFeedback;

  @NonNull
  public final MineMenuView mmvMobile;

  @NonNull
  public final MineMenuView mmvShare;

  @NonNull
  public final MineMenuView mmvTurtle;

  @NonNull
  public final MineMenuView mmvTurtleBreed;

  @NonNull
  public final MineMenuView mmvUpdate;

  @NonNull
  public final ToggleButton tbControl;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvVersion;

  /**
   * All seventeen arguments are stored unchecked, in the same order as the fields; a caller
   * bypassing bind must supply matching views itself.
   */
  public SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogout,
      @NonNull ImageView ivLoginTop, @NonNull LinearLayout llAppName, @NonNull MineMenuView mmv1,
      @NonNull MineMenuView mmv2, @NonNull MineMenuView mmv3, @NonNull MineMenuView mmv4,
      @NonNull MineMenuView mmvFeedback, @NonNull MineMenuView mmvMobile,
      @NonNull MineMenuView mmvShare, @NonNull MineMenuView mmvTurtle,
      @NonNull MineMenuView mmvTurtleBreed, @NonNull MineMenuView mmvUpdate,
      @NonNull ToggleButton tbControl, @NonNull TextView tvBeian, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.ivLoginTop = ivLoginTop;
    this.llAppName = llAppName;
    this.mmv1 = mmv1;
    this.mmv2 = mmv2;
    this.mmv3 = mmv3;
    this.mmv4 = mmv4;
    this.mmvFeedback = mmvFeedback;
    this.mmvMobile = mmvMobile;
    this.mmvShare = mmvShare;
    this.mmvTurtle = mmvTurtle;
    this.mmvTurtleBreed = mmvTurtleBreed;
    this.mmvUpdate = mmvUpdate;
    this.tbControl = tbControl;
    this.tvBeian = tvBeian;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attachToRoot
    // stays false and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true the root joins parent before bind runs, so a failing bind leaves
    // that root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks it up. On the first null, break skips the rest of the
    // block, including the return, and id still names that view.
    missingId: {
      id = R.id.bt_logout;
      TextView btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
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

      id = R.id.mmv_1;
      // The four numbered MineMenuView children are checked as mmv_1 to mmv_4, before the named
      // ones, so their absence is reported first.
      MineMenuView mmv1 = ViewBindings.findChildViewById(rootView, id);
      if (mmv1 == null) {
        break missingId;
      }

      id = R.id.mmv_2;
      MineMenuView mmv2 = ViewBindings.findChildViewById(rootView, id);
      if (mmv2 == null) {
        break missingId;
      }

      id = R.id.mmv_3;
      MineMenuView mmv3 = ViewBindings.findChildViewById(rootView, id);
      if (mmv3 == null) {
        break missingId;
      }

      id = R.id.mmv_4;
      MineMenuView mmv4 = ViewBindings.findChildViewById(rootView, id);
      if (mmv4 == null) {
        break missingId;
      }

      id = R.id.mmv_feedback;
      MineMenuView mmvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mmvFeedback == null) {
        break missingId;
      }

      id = R.id.mmv_mobile;
      MineMenuView mmvMobile = ViewBindings.findChildViewById(rootView, id);
      if (mmvMobile == null) {
        break missingId;
      }

      id = R.id.mmv_share;
      MineMenuView mmvShare = ViewBindings.findChildViewById(rootView, id);
      if (mmvShare == null) {
        break missingId;
      }

      id = R.id.mmv_turtle;
      MineMenuView mmvTurtle = ViewBindings.findChildViewById(rootView, id);
      if (mmvTurtle == null) {
        break missingId;
      }

      id = R.id.mmv_turtle_breed;
      MineMenuView mmvTurtleBreed = ViewBindings.findChildViewById(rootView, id);
      if (mmvTurtleBreed == null) {
        break missingId;
      }

      id = R.id.mmv_update;
      MineMenuView mmvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mmvUpdate == null) {
        break missingId;
      }

      id = R.id.tb_control;
      // The generic lookup casts its result to ToggleButton on assignment, so a view of another
      // class with this id throws ClassCastException rather than breaking out.
      ToggleButton tbControl = ViewBindings.findChildViewById(rootView, id);
      if (tbControl == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found; any other root
      // class fails with ClassCastException at this point.
      return new SettingBinding((LinearLayout) rootView, btLogout, ivLoginTop, llAppName, mmv1,
          mmv2, mmv3, mmv4, mmvFeedback, mmvMobile, mmvShare, mmvTurtle, mmvTurtleBreed, mmvUpdate,
          tbControl, tvBeian, tvVersion);
    }
    // getResourceName gives the id's resource name, for example the entry tv_version when that
    // TextView is absent, so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
