/*
 * Binds the view_item_check_child layout, with a LinearLayout root, to two RadioButtons, a
 * RadioGroup and a TextView. inflate creates the tree and always passes it to bind. bind finds
 * each child by id anywhere below the root, without regard to nesting, and builds the binding once
 * all four are found. A missing child ends the search with a NullPointerException naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class ViewItemCheckChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views as passed; the NonNull marks are not enforced at run time.
   */
  public ViewItemCheckChildBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb0,
      @NonNull RadioButton rb1, @NonNull RadioGroup rgTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rgTitle = rgTitle;
    this.tvTitle = tvTitle;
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
  public static ViewItemCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCheckChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so parent only supplies layout params
    // during inflation and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCheckChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rb_0, rb_1, rg_title, tv_title. The last assigned id decides the message: with
    // rb_1 and tv_title both absent, the exception names rb_1.
    missingId: {
      id = R.id.rb_0;
      RadioButton rb0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewItemCheckChildBinding((LinearLayout) rootView, rb0, rb1, rgTitle, tvTitle);
    }
    // Converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
