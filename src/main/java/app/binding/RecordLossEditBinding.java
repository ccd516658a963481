/*
 * Wraps the activity_record_loss_edit layout: a LinearLayout root, a title layout, a TextView and
 * five MineMenuView rows. inflate builds the tree and hands it to bind. bind resolves the seven
 * child ids in order and throws a NullPointerException naming the first absent id; otherwise it
 * returns a binding whose final fields point into that tree.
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
 * View Binding 转换类 R.layout.activity_record_loss_edit
 */
public final class RecordLossEditBinding implements ViewBinding {
    /**
     * Five of the eight parameters share the type MineMenuView, so arguments must follow the
     * declared order; a swap still compiles and binds the wrong row to a field.
     */
    public RecordLossEditBinding(@NonNull LinearLayout root, @NonNull TextView btNext,
            @NonNull LinearLayout llTitle, @NonNull MineMenuView mmvAmount,
            @NonNull MineMenuView mmvDate, @NonNull MineMenuView mmvNum,
            @NonNull MineMenuView mmvRemark, @NonNull MineMenuView mmvWhat) {
        this.root = root;
        this.btNext = btNext;
        this.llTitle = llTitle;
        this.mmvAmount = mmvAmount;
        this.mmvDate = mmvDate;
        this.mmvNum = mmvNum;
        this.mmvRemark = mmvRemark;
        this.mmvWhat = mmvWhat;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btNext;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * mmvAmount, mmvDate, mmvNum, mmvRemark and mmvWhat are all MineMenuView. The binding only
     * stores them; what each row shows is up to the caller.
     */
    @NonNull
    public final MineMenuView mmvAmount;

    @NonNull
    public final MineMenuView mmvDate;

    @NonNull
    public final MineMenuView mmvNum;

    @NonNull
    public final MineMenuView mmvRemark;

    @NonNull
    public final MineMenuView mmvWhat;

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run bt_next, then ll_title, then the five mmv_ ids alphabetically. If mmv_date and
     * mmv_remark are both missing, the message names mmv_date.
     */
    @NonNull
    public static RecordLossEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_next;
            TextView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.mmv_amount;
            // findChildViewById is generic, so the result is assigned to MineMenuView without an
            // explicit cast; a view of another type at this id would throw ClassCastException
            // here.
            MineMenuView mmvAmount = ViewBindings.findChildViewById(rootView, id);
            if (mmvAmount == null) {
                break missingId;
            }

            id = R.id.mmv_date;
            MineMenuView mmvDate = ViewBindings.findChildViewById(rootView, id);
            if (mmvDate == null) {
                break missingId;
            }

            id = R.id.mmv_num;
            MineMenuView mmvNum = ViewBindings.findChildViewById(rootView, id);
            if (mmvNum == null) {
                break missingId;
            }

            id = R.id.mmv_remark;
            MineMenuView mmvRemark = ViewBindings.findChildViewById(rootView, id);
            if (mmvRemark == null) {
                break missingId;
            }

            id = R.id.mmv_what;
            MineMenuView mmvWhat = ViewBindings.findChildViewById(rootView, id);
            if (mmvWhat == null) {
                break missingId;
            }

            return new RecordLossEditBinding((LinearLayout) rootView, btNext, llTitle, mmvAmount,
                    mmvDate, mmvNum, mmvRemark, mmvWhat);
        }
        // Reached only through a break, so id holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecordLossEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordLossEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached, so attaching stays under the
        // flag below.
        View root = inflater.inflate(R.layout.activity_record_loss_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
