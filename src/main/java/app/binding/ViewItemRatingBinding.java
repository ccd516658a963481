/*
 * Wraps the view_item_rating layout: a LinearLayout root with a RatingBar, a LinearLayout group
 * and a title text. bind finds rb_rating, rg_title and tv_title in that order and throws, naming
 * the first one missing. Otherwise it returns a binding whose fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class ViewItemRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Found under rg_title and typed as LinearLayout; a view of another type under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final TextView titleText;

  public ViewItemRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout titleGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here, leaving id on the child that was missing.
    missingId: {
      id = R.id.rb_rating;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rg_title;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewItemRatingBinding((LinearLayout) rootView, ratingBar, titleGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. addView below attaches the view
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
