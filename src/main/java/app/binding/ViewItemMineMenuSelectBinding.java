/*
 * Gives typed access to the view_item_mine_menu_select layout. Its ConstraintLayout root holds a
 * direction image, a LinearLayout and an AddListView. inflate creates the tree, bind resolves the
 * three children in order, and the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.api.views.listview.AddListView;

public final class ViewItemMineMenuSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivDirection;

    @NonNull
    public final LinearLayout llMineView;

    @NonNull
    public final AddListView lvList;

    public ViewItemMineMenuSelectBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDirection, @NonNull LinearLayout llMineView, @NonNull AddListView lvList) {
        this.root = root;
        this.ivDirection = ivDirection;
        this.llMineView = llMineView;
        this.lvList = lvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewItemMineMenuSelectBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go iv_direction, ll_mine_view, lv_list. A break from any of them carries the
        // current id to the error path: a missing lv_list is reported even when the first two were
        // found.
        missingId:
        {
            id = R.id.iv_direction;
            ImageView ivDirection = ViewBindings.findChildViewById(view, id);
            if (ivDirection == null) {
                break missingId;
            }

            id = R.id.ll_mine_view;
            LinearLayout llMineView = ViewBindings.findChildViewById(view, id);
            if (llMineView == null) {
                break missingId;
            }

            id = R.id.lv_list;
            AddListView lvList = ViewBindings.findChildViewById(view, id);
            if (lvList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; the three children
            // were all found non-null above.
            return new ViewItemMineMenuSelectBinding((ConstraintLayout) view, ivDirection, llMineView, lvList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewItemMineMenuSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind runs on the freshly inflated root, not on parent, because attach is false in this
        // call. Attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_item_mine_menu_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemMineMenuSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so layout-specific methods
     * need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }
}
