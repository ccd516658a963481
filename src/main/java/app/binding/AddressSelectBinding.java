/*
 * Holds typed references to the dialog_address_select views: a nested title-bar binding and a
 * ListView under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and throws with the missing resource name if one is
 * absent; otherwise it returns an instance whose final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding 转换类 R.layout.dialog_address_select
 */
public final class AddressSelectBinding implements ViewBinding {
    public AddressSelectBinding(@NonNull LinearLayout root,
            @NonNull TopTitleDialogBinding include, @NonNull ListView lvSelect) {
        this.root = root;
        this.include = include;
        this.lvSelect = lvSelect;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TopTitleDialogBinding include;

    @NonNull
    public final ListView lvSelect;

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
     * Looks up the children in a fixed order. The first absent id leaves the labeled block with id
     * still set to that id, so the exception names exactly that view.
     */
    @NonNull
    public static AddressSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is wrapped by its own binding class, so its children are reached
            // through include rather than from this root.
            TopTitleDialogBinding binding_include = TopTitleDialogBinding.bind(include);

            id = R.id.lv_select;
            ListView lvSelect = ViewBindings.findChildViewById(rootView, id);
            if (lvSelect == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AddressSelectBinding((LinearLayout) rootView, binding_include, lvSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
