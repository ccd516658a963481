/*
 * Binds the turtle edit screen, giving typed access to its next button, its title row and the
 * MineMenuView with ID mmv_name. Both inflate overloads pass their view to bind, which resolves
 * the three children in order. If one is missing, bind throws a NullPointerException with the
 * resource name of the first one missing; otherwise it returns an immutable holder.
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
 * View binding class for activity_turtle_edit.
 */
public final class TurtleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as MineMenuView, so the view under mmv_name in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MineMenuView mmvName;

  public TurtleEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvName = mmvName;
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
  public static TurtleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_turtle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mmv_name;
      MineMenuView mmvName = ViewBindings.findChildViewById(rootView, id);
      if (mmvName == null) {
        break missingId;
      }

      return new TurtleEditBinding((LinearLayout) rootView, btNext, llTitle, mmvName);
    }
    // id holds the ID of the lookup that broke out, for example mmv_name when only the menu view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
