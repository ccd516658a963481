/*
 * Binds the activity_record_egg_list layout, with a LinearLayout root, to two TextViews and two
 * nested LinearLayouts. inflate creates the views and passes the root to bind. bind finds each
 * child by id, stops at the first absent one, and throws a NullPointerException naming it. When
 * all four are found, it builds the binding.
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

/**
 * Use the {@link #inflate} or
 * {@link #bind} to create an instance.
 */
public final class RecordEggListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btStatistic;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Keeps the arguments as given; only bind checks that they exist.
   */
  public RecordEggListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
      @NonNull TextView btStatistic, @NonNull LinearLayout llBt, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btStatistic = btStatistic;
    this.llBt = llBt;
    this.llTitle = llTitle;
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
  public static RecordEggListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordEggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand, so inflation never attaches it; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_egg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordEggListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_add, bt_statistic, ll_bt, ll_title. id is updated before each one, so after a
    // break it names the first absent child; with only ll_title absent, the message names
    // ll_title.
    missingId: {
      id = R.id.bt_add;
      TextView btAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_statistic;
      TextView btStatistic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btStatistic == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the inflated or supplied view is not a
      // LinearLayout.
      return new RecordEggListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
