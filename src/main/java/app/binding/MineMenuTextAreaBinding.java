/*
 * Wraps the view_item_mine_menu_text_area layout and exposes its seven child views as typed fields
 * under a ConstraintLayout root. inflate creates the tree and bind finds et_info, iv_go, iv_icon,
 * tv_indicator, tv_info, tv_remark and tv_title in that order. The first absent view ends the
 * lookup with an exception naming its id.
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

public final class MineMenuTextAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Declared as MoneyTextView, so the generic lookup in bind casts the found view to that type on
   * assignment. A view of another type under tv_info fails there with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final MoneyTextView tvInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields only; the null checks live in bind, not here.
   */
  public MineMenuTextAreaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivGo, @NonNull ImageView ivIcon, @NonNull TextView tvIndicator,
      @NonNull MoneyTextView tvInfo, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvIndicator = tvIndicator;
    this.tvInfo = tvInfo;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMenuTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when requested, is done by parent.addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_mine_menu_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root holds all seven views, the binding is returned. If, say, tv_remark is missing, id
   * holds R.id.tv_remark at the break and tv_title is never looked up.
   */
  @NonNull
  public static MineMenuTextAreaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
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

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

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

      // The cast succeeds only when the root is a ConstraintLayout.
      return new MineMenuTextAreaBinding((ConstraintLayout) rootView, etInfo, ivGo, ivIcon,
          tvIndicator, tvInfo, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
