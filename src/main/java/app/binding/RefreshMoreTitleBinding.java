/*
 * Builds a typed holder over the activity_refresh_more_list layout: a LinearLayout root and one
 * required LinearLayout child, ll_title. inflate creates the view and calls bind. bind throws if
 * ll_title cannot be found, so the holder never carries a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class RefreshMoreTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llTitle;

  public RefreshMoreTitleBinding(@NonNull LinearLayout root, @NonNull LinearLayout llTitle) {
    this.root = root;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refresh_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshMoreTitleBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the id is used directly, without the labelled block and id
    // variable the multi-view holders need.
    LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    if (llTitle == null) {
      // getResourceName gives the package:type/name form, so the message ends in id/ll_title.
      String missingId = rootView.getResources().getResourceName(R.id.ll_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the top element is not a LinearLayout.
    return new RefreshMoreTitleBinding((LinearLayout) rootView, llTitle);
  }
}
