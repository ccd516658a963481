/*
 * Holds direct references to the views of the adapter_list_turtle layout: a LinearLayout root, an
 * ImageView and a TextView. inflate builds the tree from that layout and passes it to bind. bind
 * finds both children beneath the root, casts the root, and throws a NullPointerException naming
 * the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class TurtleListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  public TurtleListItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivHeader,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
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
  public static TurtleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_list_turtle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout, or this throws ClassCastException.
      return new TurtleListItemBinding((LinearLayout) rootView, ivHeader, tvName);
    }
    // Example: if iv_header is absent, id stays at R.id.iv_header, tv_name is never checked, and
    // the message names iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
