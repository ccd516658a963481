/*
 * Holds direct references to the views of the activity_turtle_breed_select_list layout: a
 * LinearLayout root, a TextView, two LinearLayouts and a DataSelectListView. inflate builds the
 * tree from that layout and passes it to bind. bind finds each child by id beneath the root, stops
 * at the first missing one with a NullPointerException naming it, and otherwise casts the root to
 * LinearLayout and builds the binding.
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

import g.app.ui.views.DataSelectListView;

public final class TurtleBreedSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btNext;

  /**
   * The field name does not follow its id: bind finds this view under R.id.ll_.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as DataSelectListView from g.app.ui.views, so the element behind lv_select must be of
   * that class or a subclass of it.
   */
  @NonNull
  public final DataSelectListView lvSelect;

  public TurtleBreedSelectListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btNext,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTitle,
      @NonNull DataSelectListView lvSelect) {
    this.rootLayout = rootLayout;
    this.btNext = btNext;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.lvSelect = lvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static TurtleBreedSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleBreedSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand afterwards, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_turtle_breed_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleBreedSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // This lookup uses R.id.ll_, not an id named after llEmpty, so renaming that id in the
      // layout means changing this line too.
      id = R.id.ll_;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_select;
      DataSelectListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      return new TurtleBreedSelectListBinding((LinearLayout) rootView, btNext, llEmpty, llTitle,
          lvSelect);
    }
    // id still holds whichever of the four lookups failed, so the message names that view by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
