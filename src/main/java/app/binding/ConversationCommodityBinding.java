/*
 * Wraps the view_item_conversation_top_commodity layout, a ConstraintLayout holding an image and
 * three text views, in an object with one final field per view. inflate creates the tree from the
 * layout and delegates to bind. bind searches the tree for the four ids in order and either
 * returns the filled binding or throws, naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding 转换类 R.layout.view_item_conversation_top_commodity
 */
public final class ConversationCommodityBinding implements ViewBinding {
    public ConversationCommodityBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView commodityImage, @NonNull TextView commodityBtn,
            @NonNull TextView commodityOther, @NonNull TextView commodityPrice) {
        this.root = root;
        this.commodityImage = commodityImage;
        this.commodityBtn = commodityBtn;
        this.commodityOther = commodityOther;
        this.commodityPrice = commodityPrice;
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView commodityImage;

    @NonNull
    public final TextView commodityBtn;

    @NonNull
    public final TextView commodityOther;

    @NonNull
    public final TextView commodityPrice;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Field names differ from the layout ids; for example, commodityImage comes from
     * iv_commodity_img. When editing the layout, search for the ids, not the field names.
     */
    @NonNull
    public static ConversationCommodityBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block skips the return and lands on the exception below. Falling
        // off the block's end cannot happen, because the block ends in a return.
        missingId: {
            id = R.id.iv_commodity_img;
            ImageView commodityImage = ViewBindings.findChildViewById(rootView, id);
            if (commodityImage == null) {
                break missingId;
            }

            id = R.id.tv_commodity_btn;
            TextView commodityBtn = ViewBindings.findChildViewById(rootView, id);
            if (commodityBtn == null) {
                break missingId;
            }

            id = R.id.tv_commodity_other;
            TextView commodityOther = ViewBindings.findChildViewById(rootView, id);
            if (commodityOther == null) {
                break missingId;
            }

            id = R.id.tv_commodity_price;
            TextView commodityPrice = ViewBindings.findChildViewById(rootView, id);
            if (commodityPrice == null) {
                break missingId;
            }

            // The root is cast rather than looked up. bind expects rootView to be the layout's top
            // ConstraintLayout, and any other type throws ClassCastException.
            return new ConversationCommodityBinding((ConstraintLayout) rootView, commodityImage,
                    commodityBtn, commodityOther, commodityPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until one is
     * added.
     */
    @NonNull
    public static ConversationCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_conversation_top_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
