/*
 * Binds the tab container layout, whose RelativeLayout root holds a tab icon text view and a tab
 * label text view. Both inflate overloads route the inflated view through bind. bind resolves the
 * two children and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View binding class for tab_container_view.
 */
public final class TabContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * tvTabIcon is typed as TextView, so ImageView methods are not available on it.
   */
  @NonNull
  public final TextView tvTabIcon;

  @NonNull
  public final TextView tvTabText;

  public TabContainerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabIcon,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabIcon = tvTabIcon;
    this.tvTabText = tvTabText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.tab_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_icon;
      TextView tvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so a layout whose root
      // changes type fails with ClassCastException.
      return new TabContainerBinding((RelativeLayout) rootView, tvTabIcon, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
