/*
 * Binds the due-record list screen layout, keeping typed references to its add and statistic
 * buttons and to the button and title rows. Inflation and binding meet in bind, which checks the
 * four children in a fixed order. It stops at the first one not found and throws a
 * NullPointerException with that view's resource name. The resulting holder is immutable.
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
 * View binding class for activity_record_due_list.
 */
public final class RecordDueListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btAdd and btStatistic are TextViews in the layout; nothing here sets click behaviour, so
   * callers attach listeners themselves.
   */
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btStatistic;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llTitle;

  public RecordDueListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
      @NonNull TextView btStatistic, @NonNull LinearLayout llBt,
      @NonNull LinearLayout llTitle) {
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
  public static RecordDueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of by the inflater, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_due_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id; if bt_add and ll_title are both absent, the message
      // names bt_add because it is checked first.
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_statistic;
      TextView btStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btStatistic == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new RecordDueListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
