/*
 * Binds the view_item_check_reason_form layout, with a LinearLayout root, to seven required
 * children: an EditText, a nested LinearLayout, two RadioButtons, a RadioGroup and two TextViews.
 * inflate creates the tree and hands the root to bind. bind finds each child by id, in
 * alphabetical order of their ids. It returns a binding only when all seven are found; otherwise
 * it throws a NullPointerException that names the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class ViewItemCheckReasonFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.et_reason; like the other fields, it is set once in the constructor and
   * cannot be reassigned.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns all eight arguments without checking them; only bind verifies that each child was
   * found.
   */
  public ViewItemCheckReasonFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull LinearLayout llReason, @NonNull RadioButton rb0,
      @NonNull RadioButton rb1, @NonNull RadioGroup rgTitle, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.llReason = llReason;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rgTitle = rgTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCheckReasonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCheckReasonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but adds the view only below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_check_reason_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCheckReasonFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_reason, ll_reason, rb_0, rb_1, rg_title, tv_reason_title, tv_title. id is
    // updated before each one, so when several are absent the earliest in that order is reported;
    // with rb_0 and tv_title absent, the message names rb_0.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rb_0;
      RadioButton rb0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even after every
      // child was found.
      return new ViewItemCheckReasonFormBinding((LinearLayout) rootView, etReason, llReason, rb0,
          rb1, rgTitle, tvReasonTitle, tvTitle);
    }
    // Reached only by a break, so id here is always the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
