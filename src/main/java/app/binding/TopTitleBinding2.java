/*
 * Binds the main title bar loaded from layout_top_title_main: an image view, a location text view
 * and a scrolling title of type ScrollTextView, all inside a RelativeLayout root. bind checks the
 * children in the order image, location, title. It builds the holder only when all three are
 * found, and otherwise reports the first one missing.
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

/**
 * 顶部标题栏
 *
 */
public final class TopTitleBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopNext;

  @NonNull
  public final TextView tvTopLoc;

  /**
   * The field is typed ScrollTextView rather than TextView, so the assignment in bind casts the
   * view it finds, and a plain TextView under tv_top_title fails there with a ClassCastException.
   */
  @NonNull
  public final ScrollTextView tvTopTitle;

  public TopTitleBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopNext,
      @NonNull TextView tvTopLoc, @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopNext = ivTopNext;
    this.tvTopLoc = tvTopLoc;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_title_main, parent, false);
    // The inflater call above never attaches the view, so this is the only place it is added to
    // the parent, and it is added once at most.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_next;
      ImageView ivTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNext == null) {
        break missingId;
      }

      id = R.id.tv_top_loc;
      TextView tvTopLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLoc == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ScrollTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root cast requires layout_top_title_main to have a RelativeLayout as its top element.
      return new TopTitleBinding2((RelativeLayout) rootView, ivTopNext, tvTopLoc, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
