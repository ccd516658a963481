/*
 * Gives typed, final references to six views of the dialog_app_update layout: a RelativeLayout
 * root, two TextViews named as buttons, an icon, and title and content texts. Callers get an
 * instance through inflate, which builds the tree and passes it to bind, or by calling bind on a
 * tree they already have. bind resolves each child id in turn and throws a NullPointerException
 * naming the first one it cannot find, so a returned instance always has every field filled.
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
 * View Binding 转换类 R.layout.dialog_app_update
 */
public final class AppUpdateDialogBinding implements ViewBinding {
    public AppUpdateDialogBinding(@NonNull RelativeLayout root, @NonNull TextView btCancelDialog,
            @NonNull TextView btNextDialog, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btCancelDialog = btCancelDialog;
        this.btNextDialog = btNextDialog;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView btCancelDialog;

    @NonNull
    public final TextView btNextDialog;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers can use
     * layout-specific methods without casting.
     */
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
    public static AppUpdateDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the code after it can still read the id that
        // failed.
        int id;
        missingId: {
            id = R.id.bt_cancel_dialog;
            TextView btCancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (btCancelDialog == null) {
                break missingId;
            }

            id = R.id.bt_next_dialog;
            TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
            if (btNextDialog == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AppUpdateDialogBinding((RelativeLayout) rootView, btCancelDialog,
                    btNextDialog, ivIcon, tvContent, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/name, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets parent supply the root's layout params
        // without adding the root yet. Attaching happens below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
