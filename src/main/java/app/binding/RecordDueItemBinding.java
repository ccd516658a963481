/*
 * Gives typed access to the adapter_list_record_due layout: a root LinearLayout holding ten
 * TextViews bound from tv_item_0 through tv_item_9. inflate creates the tree, optionally attaches
 * it, and hands it to bind. bind resolves the ten children in index order and constructs the
 * binding only when all are present. The fields are public and final, so holders read them
 * directly and cannot repoint them.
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

public final class RecordDueItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * itemText0 through itemText9 match tv_item_0 through tv_item_9 by the same digit, and bind
   * assigns them in that order.
   */
  @NonNull
  public final TextView itemText0;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final TextView itemText6;

  @NonNull
  public final TextView itemText7;

  @NonNull
  public final TextView itemText8;

  @NonNull
  public final TextView itemText9;

  /**
   * Takes the ten TextViews in index order without validating them; bind is the checked path.
   */
  public RecordDueItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView itemText0,
      @NonNull TextView itemText1, @NonNull TextView itemText2, @NonNull TextView itemText3,
      @NonNull TextView itemText4, @NonNull TextView itemText5, @NonNull TextView itemText6,
      @NonNull TextView itemText7, @NonNull TextView itemText8, @NonNull TextView itemText9) {
    this.rootLayout = rootLayout;
    this.itemText0 = itemText0;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.itemText7 = itemText7;
    this.itemText8 = itemText8;
    this.itemText9 = itemText9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout for callers that need
   * layout-specific methods.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout params
   * are not taken from any parent.
   */
  @NonNull
  public static RecordDueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so attachment happens only through addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_list_record_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDueItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With ten sequential checks, the reported ID is the lowest-numbered absent item. If tv_item_3
    // and tv_item_7 are both missing, tv_item_3 is named.
    missingId: {
      id = R.id.tv_item_0;
      TextView itemText0 = ViewBindings.findChildViewById(rootView, id);
      if (itemText0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView itemText4 = ViewBindings.findChildViewById(rootView, id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView itemText5 = ViewBindings.findChildViewById(rootView, id);
      if (itemText5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView itemText6 = ViewBindings.findChildViewById(rootView, id);
      if (itemText6 == null) {
        break missingId;
      }

      id = R.id.tv_item_7;
      TextView itemText7 = ViewBindings.findChildViewById(rootView, id);
      if (itemText7 == null) {
        break missingId;
      }

      id = R.id.tv_item_8;
      TextView itemText8 = ViewBindings.findChildViewById(rootView, id);
      if (itemText8 == null) {
        break missingId;
      }

      id = R.id.tv_item_9;
      TextView itemText9 = ViewBindings.findChildViewById(rootView, id);
      if (itemText9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout.
      return new RecordDueItemBinding((LinearLayout) rootView, itemText0, itemText1, itemText2,
          itemText3, itemText4, itemText5, itemText6, itemText7, itemText8, itemText9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
