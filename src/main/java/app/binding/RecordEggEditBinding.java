/*
 * Binds the activity_record_egg_edit layout, whose root is a LinearLayout, to seven required
 * children. Five of them are MineMenuView instances, plus a TextView and an inner LinearLayout.
 * inflate creates the tree and hands it to bind. bind finds each child by id in declaration order
 * and passes them all to the constructor. The first child not found ends the search and becomes a
 * NullPointerException naming its resource, so a successful call never yields an instance with an
 * absent field.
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

import g.app.ui.views.MineMenuView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class RecordEggEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Found under R.id.ll_title; the field name differs from the id, which matters when matching
   * this field against the layout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MineMenuView mmvDate;

  @NonNull
  public final MineMenuView mmvEggsNum;

  @NonNull
  public final MineMenuView mmvEggsNumF;

  @NonNull
  public final MineMenuView mmvRemark;

  @NonNull
  public final MineMenuView mmvTurtleFemale;

  /**
   * Assigns the arguments without checks; the NonNull marks only guide tooling and lint.
   */
  public RecordEggEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout ll, @NonNull MineMenuView mmvDate, @NonNull MineMenuView mmvEggsNum,
      @NonNull MineMenuView mmvEggsNumF, @NonNull MineMenuView mmvRemark,
      @NonNull MineMenuView mmvTurtleFemale) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ll = ll;
    this.mmvDate = mmvDate;
    this.mmvEggsNum = mmvEggsNum;
    this.mmvEggsNumF = mmvEggsNumF;
    this.mmvRemark = mmvRemark;
    this.mmvTurtleFemale = mmvTurtleFemale;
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
  public static RecordEggEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordEggEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding happens after inflation, so the inflater only uses parent for layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_record_egg_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordEggEditBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order from bt_next to mmv_turtle_female. Since id is set before each
    // lookup, if both mmv_date and mmv_remark are absent, the exception names mmv_date, the
    // earlier one.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mmv_date;
      MineMenuView mmvDate = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvDate == null) {
        break missingId;
      }

      id = R.id.mmv_eggs_num;
      MineMenuView mmvEggsNum = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvEggsNum == null) {
        break missingId;
      }

      id = R.id.mmv_eggs_num_f;
      MineMenuView mmvEggsNumF = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvEggsNumF == null) {
        break missingId;
      }

      id = R.id.mmv_remark;
      MineMenuView mmvRemark = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvRemark == null) {
        break missingId;
      }

      id = R.id.mmv_turtle_female;
      MineMenuView mmvTurtleFemale = (MineMenuView) ViewBindings.findChildViewById(rootView, id);
      if (mmvTurtleFemale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new RecordEggEditBinding((LinearLayout) rootView, btNext, ll, mmvDate, mmvEggsNum,
          mmvEggsNumF, mmvRemark, mmvTurtleFemale);
    }
    // The message uses the resource name of the id left in id when the labeled block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
