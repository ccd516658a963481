/*
 * Binds the view_item_line_child layout: a LinearLayout root holding a long text and a short text.
 * It uses the same child IDs as the view_item_line binding but inflates a different layout
 * resource. inflate creates the tree and bind resolves both texts before building the instance.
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
 * ####################################
 * 自定义View-线布局Child-全局公共
 * ####################################
 */
public final class ItemLineChildBinding implements ViewBinding {

    /**
     * <<布局>> 布局ll-线布局Child-全局公共
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<公共ID>> 文本框TextView-长文本
     */
    @NonNull
    public final TextView tvLong;

    /**
     * <<公共ID>> 文本框TextView-短文本
     */
    @NonNull
    public final TextView tvShort;

    /**
     * The three references are assigned without validation. Going through bind ensures they belong
     * to one inflated child row.
     */
    public ItemLineChildBinding(@NonNull LinearLayout rootLayout,
                                @NonNull TextView tvLong,
                                @NonNull TextView tvShort) {
        this.rootLayout = rootLayout;
        this.tvLong = tvLong;
        this.tvShort = tvShort;
    }

    /**
     * 重写方法
     *
     * @return View-rootLayout
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * 获取布局
     *
     * @return LinearLayout-线布局Child-全局公共
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return ViewBinding
     */
    @NonNull
    public static ItemLineChildBinding bind(@NonNull View rootView) {
        // id tracks the ID under lookup. With tv_long present and tv_short absent, the exception
        // names tv_short.
        int id;
        id = R.id.tv_long;
        TextView tvLong = ViewBindings.findChildViewById(rootView, id);
        if (tvLong != null) {
            id = R.id.tv_short;
            TextView tvShort = ViewBindings.findChildViewById(rootView, id);
            if (tvShort != null) {
                // The cast fails with a ClassCastException if the child layout's root is not a
                // LinearLayout.
                return new ItemLineChildBinding((LinearLayout) rootView, tvLong, tvShort);
            }
        }
        // The missing ID's resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return ViewBinding
     */
    @NonNull
    public static ItemLineChildBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return ViewBinding
     */
    @NonNull
    public static ItemLineChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. attachToParent true requires a non-null parent,
        // and bind always sees this layout's own root.
        View root = inflater.inflate(R.layout.view_item_line_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
