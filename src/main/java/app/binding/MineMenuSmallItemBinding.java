/*
 * Binds the views of one small menu item layout, R.layout.view_item_mine_menu_small, whose root is
 * a ConstraintLayout. inflate builds the tree and passes it to bind. bind fetches six required
 * children by id in order and throws a NullPointerException naming the first one missing;
 * otherwise the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.MoneyTextView;

/**
 * View Binding类，对应布局文件：R.layout.view_item_mine_menu_small
 */
public final class MineMenuSmallItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText etInfo;
    @NonNull
    public final ImageView ivGo;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Uses the project's MoneyTextView type, so the view at R.id.tv_info must be of that class for
     * the cast in bind to succeed.
     */
    @NonNull
    public final MoneyTextView tvInfo;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTitle;

    /**
     * Plain assignment with no checks; bind is the path that guarantees every argument is
     * non-null.
     */
    public MineMenuSmallItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText etInfo,
            @NonNull ImageView ivGo, @NonNull ImageView ivIcon, @NonNull MoneyTextView tvInfo,
            @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.etInfo = etInfo;
        this.ivGo = ivGo;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineMenuSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMenuSmallItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the item root that bind
        // expects. Here parent only supplies layout params, and the manual addView below needs it
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_mine_menu_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMenuSmallItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block with id still set to the failing id. For example, if
        // et_info is present but iv_go is not, the error names iv_go and the later lookups never
        // run.
        missingId: {
            id = R.id.et_info;
            EditText etInfo = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.iv_go;
            ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_info;
            MoneyTextView tvInfo = (MoneyTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root element of the item layout to be a ConstraintLayout.
            return new MineMenuSmallItemBinding((ConstraintLayout) rootView, etInfo, ivGo, ivIcon,
                    tvInfo, tvRemark, tvTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
