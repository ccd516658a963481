/*
 * Binds the activity_unregister_apply layout, with a LinearLayout root, to three required
 * children: a TextView, a LinearLayout and a MineMenuView. inflate creates the tree and always
 * passes it to bind. bind finds the children by id in order and either builds the binding or
 * throws a NullPointerException naming the first one it could not find.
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

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class UnregisterApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Found under R.id.ll_title, not an id named after the field.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Found under R.id.mmv_password; the shortened field name does not match the id.
   */
  @NonNull
  public final MineMenuView mmvPwd;

  public UnregisterApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout ll, @NonNull MineMenuView mmvPwd) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ll = ll;
    this.mmvPwd = mmvPwd;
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
  public static UnregisterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; any adding happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_unregister_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisterApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_next, ll_title, mmv_password. If ll_title and mmv_password are both absent,
    // id still holds R.id.ll_title at the break, so that is the one reported.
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

      id = R.id.mmv_password;
      MineMenuView mmvPwd = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvPwd == null) {
        break missingId;
      }

      return new UnregisterApplyBinding((LinearLayout) rootView, btNext, ll, mmvPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
