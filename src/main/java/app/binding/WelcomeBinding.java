/*
 * Binds the activity_welcome layout, a RelativeLayout root with three ImageViews and one TextView,
 * to final fields. inflate builds the tree and passes it to bind. bind looks up iv_ad, iv_gfzcp,
 * iv_logo and tv_lab_1 in that order and throws a NullPointerException naming the first one
 * missing, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding 转换类 R.layout.activity_welcome
 */
public final class WelcomeBinding implements ViewBinding {
    /**
     * Field names do not follow the ids one to one: adIcon comes from iv_ad, logoImage from
     * iv_logo and labelText from tv_lab_1.
     */
    public WelcomeBinding(@NonNull RelativeLayout root, @NonNull ImageView adIcon,
            @NonNull ImageView gfzcpImage, @NonNull ImageView logoImage,
            @NonNull TextView labelText) {
        this.root = root;
        this.adIcon = adIcon;
        this.gfzcpImage = gfzcpImage;
        this.logoImage = logoImage;
        this.labelText = labelText;
    }

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView gfzcpImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        // id starts unassigned, but Java's definite assignment rules allow reading it after the
        // block, because each break follows an assignment to it.
        int id;
        missingId: {
            id = R.id.iv_ad;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.iv_gfzcp;
            ImageView gfzcpImage = ViewBindings.findChildViewById(rootView, id);
            if (gfzcpImage == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.tv_lab_1;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout root; otherwise the cast throws
            // ClassCastException.
            return new WelcomeBinding((RelativeLayout) rootView, adIcon, gfzcpImage, logoImage,
                    labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
