/*
 * Wraps the view_item_spinner_drop layout, whose root is itself the TextView, so rootView and
 * dropText are one and the same object and no child lookup takes place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pzs.gpjl.R;

public final class SpinnerDropBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dropText;

  public SpinnerDropBinding(@NonNull TextView rootView, @NonNull TextView dropText) {
    this.rootView = rootView;
    this.dropText = dropText;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false and addView attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.view_item_spinner_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with message rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This casts rather than searches: a root that is not a TextView throws ClassCastException
    // here.
    TextView dropText = (TextView) rootView;

    return new SpinnerDropBinding((TextView) rootView, dropText);
  }
}
