/*
 * Binds the note list item layout, R.layout.adapter_list_note: a LinearLayout root holding a date
 * text and a title text. bind requires both children, looks them up by id, and throws a
 * NullPointerException naming the first one missing.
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
 * View Binding类，对应布局文件：R.layout.adapter_list_note
 */
public final class NoteListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvItemDate;
    @NonNull
    public final TextView tvItemTitle;

    public NoteListItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvItemDate,
            @NonNull TextView tvItemTitle) {
        this.rootLayout = rootLayout;
        this.tvItemDate = tvItemDate;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, so bind always receives the item root. When
     * attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_list_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteListItemBinding bind(@NonNull View rootView) {
        int id;
        // If tv_item_date is missing, the error names it and tv_item_title is never looked up.
        missingId: {
            id = R.id.tv_item_date;
            TextView tvItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout to match the field type, so the layout's root
            // element must be one.
            return new NoteListItemBinding((LinearLayout) rootView, tvItemDate, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
