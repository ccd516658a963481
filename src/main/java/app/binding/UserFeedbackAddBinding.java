/*
 * Binds the activity_user_feedback_add layout, with a LinearLayout root, to five required
 * children: a TextView, a LinearLayout, two MineMenuViews and a RecyclerView. inflate creates the
 * tree and hands the root to bind. bind finds each child by id in a fixed order. It builds the
 * binding only when all are present; otherwise it throws a NullPointerException with the resource
 * name of the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MineMenuView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class UserFeedbackAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Found under R.id.ll_title, not an id named after the field.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MineMenuView mmvLink;

  @NonNull
  public final MineMenuView mmvText;

  /**
   * Found under R.id.rv_0.
   */
  @NonNull
  public final RecyclerView rv0;

  /**
   * Stores the arguments directly; no nulls are rejected here, so bind is the path that ensures
   * each view exists.
   */
  public UserFeedbackAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout ll, @NonNull MineMenuView mmvLink, @NonNull MineMenuView mmvText,
      @NonNull RecyclerView rv0) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ll = ll;
    this.mmvLink = mmvLink;
    this.mmvText = mmvText;
    this.rv0 = rv0;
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
  public static UserFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; adding is done by hand, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackAddBinding bind(@NonNull View rootView) {
    int id;
    // Order is bt_next, ll_title, mmv_link, mmv_text, rv_0. id is reassigned before each lookup,
    // so if only rv_0 is absent the message names rv_0, and if mmv_link is also absent it names
    // mmv_link.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mmv_link;
      MineMenuView mmvLink = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvLink == null) {
        break missingId;
      }

      id = R.id.mmv_text;
      MineMenuView mmvText = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvText == null) {
        break missingId;
      }

      id = R.id.rv_0;
      RecyclerView rv0 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv0 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new UserFeedbackAddBinding((LinearLayout) rootView, btNext, ll, mmvLink, mmvText, rv0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
