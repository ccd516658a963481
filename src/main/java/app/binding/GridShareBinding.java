/*
 * Binds the adapter_grid_share layout, a LinearLayout with an icon and a name label, to two final
 * fields plus the root. inflate creates the tree and calls bind. bind finds iv_icon and then
 * tv_name, and throws a NullPointerException naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding 转换类 R.layout.adapter_grid_share
 */
public final class GridShareBinding implements ViewBinding {
    public GridShareBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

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
     * Can be called on any existing tree built from this layout, so a view inflated elsewhere can
     * be wrapped without inflating again. Each call creates a new binding object.
     */
    @NonNull
    public static GridShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is not looked up by id; it is rootView itself, cast to LinearLayout.
            return new GridShareBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses no parent, so the returned root is detached and has no layout params from a container.
     */
    @NonNull
    public static GridShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_grid_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
