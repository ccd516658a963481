/*
 * Binds one row of the turtle-breed list, holding the row's header image and its name and sort
 * text views. Inflation paths end in bind, which looks the three children up in order. bind either
 * returns an immutable holder or throws a NullPointerException naming the first ID it could not
 * find.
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

/**
 * View binding class for adapter_list_turtle_breed.
 */
public final class TurtleBreedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  public TurtleBreedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvSort = tvSort;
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

  /**
   * Inflates without a parent, so layout attributes on the XML root are not applied; pass a parent
   * to the three-argument form to keep them.
   */
  @NonNull
  public static TurtleBreedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurtleBreedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_turtle_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurtleBreedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_header and tv_sort are both missing, the exception names iv_header, since it is
      // looked up first.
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

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new TurtleBreedItemBinding((LinearLayout) rootView, ivHeader, tvName, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
