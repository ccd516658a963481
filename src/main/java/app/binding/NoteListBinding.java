/*
 * Gives typed access to the activity_note_list layout: a root LinearLayout with the bt_add
 * TextView and the ll_bt and ll_title LinearLayouts. inflate builds the tree and delegates to
 * bind. bind resolves the three children by ID in a fixed order and only then constructs the
 * binding, so every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class NoteListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Assigns the views as passed and checks nothing, so direct callers must supply the right
   * children themselves.
   */
  public NoteListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView addButton,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.buttonLayout = buttonLayout;
    this.titleLayout = titleLayout;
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
  public static NoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can provide layout params. Attachment, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new NoteListBinding((LinearLayout) rootView, addButton, buttonLayout, titleLayout);
    }
    // The lookups run bt_add, ll_bt, then ll_title. If ll_bt and ll_title were both absent, id
    // would still hold ll_bt's ID, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
