/*
 * Binds the edit screen layout activity_turtle_breed_edit: a text view used as the next button, a
 * title layout, and two MineMenuView rows, mmv_name and mmv_sort. Callers get an instance from
 * inflate, which loads the layout and delegates to bind, or from bind called on an existing view.
 * bind checks the four children in order and throws a NullPointerException that names the first id
 * it cannot find.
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
 * 乌龟繁育 - 编辑
 *
 */
public final class TurtleBreedEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MineMenuView mmvName;

  /**
   * Both menu rows are typed as MineMenuView, so bind casts the views it finds to that class; a
   * layout that uses another view type under these ids fails with a ClassCastException.
   */
  @NonNull
  public final MineMenuView mmvSort;

  public TurtleBreedEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvName, @NonNull MineMenuView mmvSort) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llTitle = llTitle;
    this.mmvName = mmvName;
    this.mmvSort = mmvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurtleBreedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleBreedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_turtle_breed_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleBreedEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order bt_next, ll_title, mmv_name, mmv_sort decides which id is reported when several
      // are missing.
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

      id = R.id.mmv_sort;
      MineMenuView mmvSort = ViewBindings.findChildViewById(rootView, id);
      if (mmvSort == null) {
        break missingId;
      }

      return new TurtleBreedEditBinding((LinearLayout) rootView, btNext, llTitle, mmvName, mmvSort);
    }
    // The NullPointerException below signals that the layout does not match the binding, not a
    // null argument; it is thrown only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
