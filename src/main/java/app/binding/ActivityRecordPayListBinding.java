/*
 * Gives typed access to the bt_add and bt_statistic text views, the ll_bt container and the title
 * bar of the activity_record_pay_list layout. Creation runs inflate, then bind, then the
 * constructor. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityRecordPayListBinding implements ViewBinding {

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

    public ActivityRecordPayListBinding(@NonNull LinearLayout root, @NonNull TextView btAdd, @NonNull TextView btStatistic, @NonNull LinearLayout llBt, @NonNull LinearLayout llTitle) {
        this.root = root;
        this.btAdd = btAdd;
        this.btStatistic = btStatistic;
        this.llBt = llBt;
        this.llTitle = llTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecordPayListBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order bt_add, bt_statistic, ll_bt, ll_title. When several are
        // missing, only the first in this order is reported, because id is overwritten just before
        // each lookup and the break leaves it unchanged.
        missingId:
        {
            id = R.id.bt_add;
            TextView btAdd = ViewBindings.findChildViewById(view, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.bt_statistic;
            TextView btStatistic = ViewBindings.findChildViewById(view, id);
            if (btStatistic == null) {
                break missingId;
            }

            id = R.id.ll_bt;
            LinearLayout llBt = ViewBindings.findChildViewById(view, id);
            if (llBt == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
            if (llTitle == null) {
                break missingId;
            }

            // This return is reached only when all four lookups succeeded. The cast requires the
            // layout root to be a LinearLayout.
            return new ActivityRecordPayListBinding((LinearLayout) view, btAdd, btStatistic, llBt, llTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRecordPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_record_pay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordPayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a view with no parent. Without a parent, layout attributes declared on the
        // root element are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }
}
