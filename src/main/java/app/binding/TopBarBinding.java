/*
 * Binds the top bar layout activity_top_bar. Its root LinearLayout is exposed twice, as rootView
 * and rootLayout, next to the inner ll_top_bar layout. bind performs only one child lookup; the
 * root itself comes from the argument by a cast, not from a search.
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

public final class TopBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTopBar;

  public TopBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llTopBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llTopBar = llTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is also exposed as its own field
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_top_bar;
      // findChildViewById searches the descendants of the root for this id and returns null when
      // it finds none, which sends control to the error path.
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so a change made through either field shows
      // through the other.
      return new TopBarBinding((LinearLayout) rootView, rootLayout, llTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // ll_top_bar is the only lookup that can break out of the block, so this message always names
    // that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
