/*
 * Binds the view_item_line layout, a LinearLayout with a long text and a short text. inflate
 * creates the views and bind finds both texts by ID before returning an instance whose final
 * fields point at that one tree.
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
 * 自定义View-线布局-全局公共
 * ####################################
 */
public final class ItemLineBinding implements ViewBinding {

    /**
     * <<布局>> 布局ll-线布局-全局公共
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
     * Stores the root and both text views as given, unchecked.
     */
    public ItemLineBinding(@NonNull LinearLayout rootLayout,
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
     * @return LinearLayout-线布局-全局公共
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
    public static ItemLineBinding bind(@NonNull View rootView) {
        // tv_long is checked first and id then moves to tv_short, so the exception reports
        // whichever of the two was missing first.
        int id;
        id = R.id.tv_long;
        TextView tvLong = ViewBindings.findChildViewById(rootView, id);
        if (tvLong != null) {
            id = R.id.tv_short;
            TextView tvShort = ViewBindings.findChildViewById(rootView, id);
            if (tvShort != null) {
                // The root must be a LinearLayout for this cast.
                return new ItemLineBinding((LinearLayout) rootView, tvLong, tvShort);
            }
        }
        // The numeric ID is mapped to its resource name for the error text.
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
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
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
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done outside the inflater so bind receives this layout's root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_item_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
