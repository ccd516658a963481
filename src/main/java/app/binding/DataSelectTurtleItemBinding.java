/*
 * Binds the adapter_list_data_select_turtle row: a LinearLayout root with a radio button, a top
 * spacer and a clickable inner row, and no text view. inflate creates the tree and hands the root
 * to bind, which checks the three children in a fixed order before building the instance. The
 * fields are final, so a binding never switches to another row's views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * ####################################
 * 数据选择 - 海龟 - 列表项
 * ####################################
 */
public final class DataSelectTurtleItemBinding implements ViewBinding {

    /**
     * <<公共布局>> 列表项-View项选择-海龟
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<公共ID>> 单选框RadioButton-列表项选择框
     */
    @NonNull
    public final RadioButton cbItem;

    /**
     * <<公共ID>> Space-顶部空余横线
     */
    @NonNull
    public final Space spaceTopLine;

    /**
     * <<公共ID>> View-整个item可点击
     */
    @NonNull
    public final LinearLayout viewItemClick;

    /**
     * Assigns the references as given. Nothing here verifies them, which is why callers normally
     * go through bind.
     */
    public DataSelectTurtleItemBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull RadioButton cbItem,
                                       @NonNull Space spaceTopLine,
                                       @NonNull LinearLayout viewItemClick) {
        this.rootLayout = rootLayout;
        this.cbItem = cbItem;
        this.spaceTopLine = spaceTopLine;
        this.viewItemClick = viewItemClick;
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
     * 获取公共布局
     *
     * @return LinearLayout-列表项-View项选择-海龟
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
    public static DataSelectTurtleItemBinding bind(@NonNull View rootView) {
        // The IDs are checked in the order cb_item, space_top_line, view_item_click, and id tracks
        // the current one. The first absent view stops the chain and is the one the exception
        // reports.
        int id;
        id = R.id.cb_item;
        RadioButton cbItem = ViewBindings.findChildViewById(rootView, id);
        if (cbItem != null) {
            id = R.id.space_top_line;
            Space spaceTopLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceTopLine != null) {
                id = R.id.view_item_click;
                LinearLayout viewItemClick = ViewBindings.findChildViewById(rootView, id);
                if (viewItemClick != null) {
                    // The cast requires the layout's top element to be a LinearLayout. Otherwise a
                    // ClassCastException is thrown here.
                    return new DataSelectTurtleItemBinding((LinearLayout) rootView, cbItem, spaceTopLine, viewItemClick);
                }
            }
        }
        // The numeric ID is resolved to its resource name for the message.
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
    public static DataSelectTurtleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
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
    public static DataSelectTurtleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.adapter_list_data_select_turtle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
