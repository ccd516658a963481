/*
 * Binds the layout_top_title layout, whose RelativeLayout root holds two ImageViews, a TextView
 * and a ScrollTextView. inflate creates the bar and calls bind, which finds the four children by
 * id and reuses the root as topBarLayout. bind then builds the object, or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.api.views.textview.ScrollTextView;

public final class TopTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ImageView ivTopNext;

  /**
   * Refers to the same object as rootView rather than a distinct child, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvTopNext;

  @NonNull
  public final ScrollTextView tvTopTitle;

  public TopTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBack,
      @NonNull ImageView ivTopNext, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView tvTopNext, @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.ivTopNext = ivTopNext;
    this.topBarLayout = topBarLayout;
    this.tvTopNext = tvTopNext;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the bar is appended to parent by
    // addView, after the inflater has used parent for its layout params.
    View root = inflater.inflate(R.layout.layout_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_top_back, iv_top_next, tv_top_next, tv_top_title. topBarLayout needs no
      // lookup between them, so it can never be the reported missing id.
      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.iv_top_next;
      ImageView ivTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNext == null) {
        break missingId;
      }

      // The root view itself doubles as the top bar layout
      RelativeLayout topBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_top_next;
      TextView tvTopNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNext == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ScrollTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Both casts of rootView to RelativeLayout act on the same object, so a root of another
      // class has already failed at the earlier topBarLayout cast.
      return new TopTitleBinding((RelativeLayout) rootView, ivTopBack, ivTopNext, topBarLayout,
          tvTopNext, tvTopTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
