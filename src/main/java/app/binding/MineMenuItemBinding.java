/*
 * Wraps a layout with a ConstraintLayout root holding an EditText, two ImageViews, a MoneyTextView
 * and two TextViews. inflate builds the layout and routes it through bind. bind resolves each
 * child by id in declaration order and stops at the first absent one, reporting it by resource
 * name; otherwise it returns a binding whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MoneyTextView;

public final class MineMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MoneyTextView tvInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  public MineMenuItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText etInfo,
      @NonNull ImageView ivGo, @NonNull ImageView ivIcon, @NonNull MoneyTextView tvInfo,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.etInfo = etInfo;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout parameters; the root is added with
    // addView afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMenuItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The view under tv_info must be a MoneyTextView, since the lookup result is assigned to
      // that type; a plain TextView with this id fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.tv_info;
      MoneyTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineMenuItemBinding((ConstraintLayout) rootView, etInfo, ivGo, ivIcon, tvInfo,
          tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
