/*
 * Gives typed access to the dialog_logistics_info layout: the tv_logistic_express and
 * tv_logistic_number text views, plus a nested TopTitleDialogBinding for the included title part.
 * bind first finds the include view and hands it to TopTitleDialogBinding.bind for its inner
 * views. It then finds the two text views, and any missing id ends in a NullPointerException
 * naming it.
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

public final class DialogLogisticsInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TopTitleDialogBinding includeBinding;
    @NonNull
    public final TextView tvLogisticExpress;
    @NonNull
    public final TextView tvLogisticNumber;

    public DialogLogisticsInfoBinding(@NonNull LinearLayout root, @NonNull TopTitleDialogBinding includeBinding, @NonNull TextView tvLogisticExpress, @NonNull TextView tvLogisticNumber) {
        this.root = root;
        this.includeBinding = includeBinding;
        this.tvLogisticExpress = tvLogisticExpress;
        this.tvLogisticNumber = tvLogisticNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogLogisticsInfoBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.include;
            // Found as a plain View, because its own children are reached through includeBinding
            // rather than through fields of this class.
            View include = ViewBindings.findChildViewById(view, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the two text-view lookups. Anything TopTitleDialogBinding.bind throws
            // leaves this method directly, bypassing the missingId error path below.
            TopTitleDialogBinding includeBinding = TopTitleDialogBinding.bind(include);

            id = R.id.tv_logistic_express;
            TextView tvLogisticExpress = ViewBindings.findChildViewById(view, id);
            if (tvLogisticExpress == null) {
                break missingId;
            }

            id = R.id.tv_logistic_number;
            TextView tvLogisticNumber = ViewBindings.findChildViewById(view, id);
            if (tvLogisticNumber == null) {
                break missingId;
            }

            // The nested binding is stored instead of the include view, so callers reach the title
            // views through includeBinding's fields.
            return new DialogLogisticsInfoBinding((LinearLayout) view, includeBinding, tvLogisticExpress, tvLogisticNumber);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that bind receives the inflated root, not parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_logistics_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }
}
