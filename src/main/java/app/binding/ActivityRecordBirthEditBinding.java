/*
 * Wraps the activity_record_birth_edit layout: a LinearLayout root holding a next button, a title
 * row and four MineMenuView entries, each kept in a final field. Both inflate methods build the
 * view tree and pass it to bind. bind looks up every child by id and throws if one is absent, so a
 * returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MineMenuView;

public final class ActivityRecordBirthEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MineMenuView dateMenu;

  @NonNull
  public final MineMenuView flawNumMenu;

  @NonNull
  public final MineMenuView goodNumMenu;

  @NonNull
  public final MineMenuView remarkMenu;

  public ActivityRecordBirthEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextButton, @NonNull LinearLayout titleLayout,
      @NonNull MineMenuView dateMenu, @NonNull MineMenuView flawNumMenu,
      @NonNull MineMenuView goodNumMenu, @NonNull MineMenuView remarkMenu) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.titleLayout = titleLayout;
    this.dateMenu = dateMenu;
    this.flawNumMenu = flawNumMenu;
    this.goodNumMenu = goodNumMenu;
    this.remarkMenu = remarkMenu;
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
  public static ActivityRecordBirthEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the id that
    // was being searched. Only the first missing child in this fixed order is reported.
    missingId: {
      id = R.id.bt_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mmv_date;
      MineMenuView dateMenu = ViewBindings.findChildViewById(rootView, id);
      if (dateMenu == null) {
        break missingId;
      }

      id = R.id.mmv_flaw_num;
      MineMenuView flawNumMenu = ViewBindings.findChildViewById(rootView, id);
      if (flawNumMenu == null) {
        break missingId;
      }

      id = R.id.mmv_good_num;
      MineMenuView goodNumMenu = ViewBindings.findChildViewById(rootView, id);
      if (goodNumMenu == null) {
        break missingId;
      }

      id = R.id.mmv_remark;
      MineMenuView remarkMenu = ViewBindings.findChildViewById(rootView, id);
      if (remarkMenu == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRecordBirthEditBinding((LinearLayout) rootView, nextButton, titleLayout,
          dateMenu, flawNumMenu, goodNumMenu, remarkMenu);
    }
    // Resolves the numeric id to its resource name so the exception message names the view, for
    // example a name ending in id/mmv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRecordBirthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBirthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; it is added
    // below instead, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record_birth_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
