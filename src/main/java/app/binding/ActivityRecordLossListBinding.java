/*
 * Wraps the activity_record_loss_list layout so callers reach its root and four child views
 * through typed final fields instead of repeated lookups. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree that was inflated elsewhere.
 * bind checks each required id in a fixed order and throws at the first one that is absent, so
 * every instance it returns holds all five views.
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

public final class ActivityRecordLossListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btStatistic;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llTitle;

  public ActivityRecordLossListBinding(@NonNull LinearLayout root, @NonNull TextView btAdd,
      @NonNull TextView btStatistic, @NonNull LinearLayout llBt, @NonNull LinearLayout llTitle) {
    this.root = root;
    this.btAdd = btAdd;
    this.btStatistic = btStatistic;
    this.llBt = llBt;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordLossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes,
    // while false keeps the view detached; it is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_loss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordLossListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return; id still holds the id that
    // failed, for example bt_statistic when bt_add was found but bt_statistic was not.
    missingId: {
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityRecordLossListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt,
          llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
