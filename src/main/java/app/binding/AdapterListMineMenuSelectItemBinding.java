/*
 * Wraps a list item layout with a LinearLayout root and a single looked-up child, the radio button
 * rb_item. inflate creates the item and hands it to bind, which finds the radio button or throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

public final class AdapterListMineMenuSelectItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RadioButton rbItem;

    public AdapterListMineMenuSelectItemBinding(@NonNull LinearLayout root, @NonNull RadioButton rbItem) {
        this.root = root;
        this.rbItem = rbItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AdapterListMineMenuSelectItemBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.rb_item;
            RadioButton rbItem = ViewBindings.findChildViewById(view, id);
            if (rbItem == null) {
                break missingId;
            }

            // The cast assumes the item's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new AdapterListMineMenuSelectItemBinding((LinearLayout) view, rbItem);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterListMineMenuSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the containing list as parent with attachToParent false applies the root's
        // layout attributes without adding the row. Passing true adds it by hand through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_list_mine_menu_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterListMineMenuSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same object as getRoot, typed as LinearLayout so callers avoid a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

}
