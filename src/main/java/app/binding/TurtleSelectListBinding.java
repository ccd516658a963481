/*
 * Binds the turtle selection list screen, exposing manage and next buttons, a name EditText, a
 * DataSelectGridView, the content and title rows and a result text view. Both inflate overloads
 * hand the view to bind, which resolves seven children in a fixed order and builds an immutable
 * holder only when all are found. A missing child stops binding with a NullPointerException naming
 * its resource. A root of any type other than LinearLayout fails the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.DataSelectGridView;

/**
 * View binding class for activity_turtle_select_list.
 */
public final class TurtleSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btManage;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditText etName;

  /**
   * gvSelect must be a DataSelectGridView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DataSelectGridView gvSelect;

  /**
   * llContent is bound to the view with ID ll_, not an ID derived from the field name.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvResult;

  public TurtleSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView btManage,
      @NonNull TextView btNext, @NonNull EditText etName, @NonNull DataSelectGridView gvSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btManage = btManage;
    this.btNext = btNext;
    this.etName = etName;
    this.gvSelect = gvSelect;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvResult = tvResult;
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
  public static TurtleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_turtle_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_manage;
      TextView btManage = ViewBindings.findChildViewById(rootView, id);
      if (btManage == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gv_select;
      DataSelectGridView gvSelect = ViewBindings.findChildViewById(rootView, id);
      if (gvSelect == null) {
        break missingId;
      }

      // A failure here reports ll_ as the missing resource, so the message does not mention
      // llContent.
      id = R.id.ll_;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new TurtleSelectListBinding((LinearLayout) rootView, btManage, btNext, etName,
          gvSelect, llContent, llTitle, tvResult);
    }
    // For a layout missing both et_name and tv_result, the message names et_name, the earlier of
    // the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
