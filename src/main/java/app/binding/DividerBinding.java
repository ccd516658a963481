/*
 * Binds the view_item_divider layout, a LinearLayout with a top line, a divider text and a bottom
 * line, to final fields. bind checks the three ids in turn and throws with the missing name on the
 * first absent one. inflate builds the tree, attaches it only if asked, and then calls bind.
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
 * View Binding 转换类 R.layout.view_item_divider
 */
public final class DividerBinding implements ViewBinding {
    /**
     * Stores the views as given without checking them. bind is the path that guarantees they were
     * found, so direct callers of this constructor must supply non-null views themselves.
     */
    public DividerBinding(@NonNull LinearLayout root, @NonNull TextView tvBottomLine,
            @NonNull TextView tvDivider, @NonNull TextView tvTopLine) {
        this.root = root;
        this.tvBottomLine = tvBottomLine;
        this.tvDivider = tvDivider;
        this.tvTopLine = tvTopLine;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvTopLine;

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
     * The lookup order here (bottom line, divider, top line) decides which id the message reports
     * when more than one is absent.
     */
    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_bottom_line;
            TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLine == null) {
                break missingId;
            }

            id = R.id.tv_divider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tv_top_line;
            TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLine == null) {
                break missingId;
            }

            return new DividerBinding((LinearLayout) rootView, tvBottomLine, tvDivider, tvTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind runs after the optional addView, so with attachToParent true the view is already in
        // parent when a missing id throws.
        View root = inflater.inflate(R.layout.view_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
