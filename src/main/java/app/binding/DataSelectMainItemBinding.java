/*
 * Keeps typed references to the views of the adapter_list_data_select_main layout, so a list row
 * can reach its radio button, top spacer, detail text and clickable row without repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * ID and creates the instance, and code that already has an inflated row can call bind directly.
 * Every field is final and set once in the constructor, so an instance stays tied to one view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * ####################################
 * 数据选择 - 主列表 - 列表项
 * ####################################
 */
public final class DataSelectMainItemBinding implements ViewBinding {

    /**
     * <<布局>> 列表项-View项选择-主列表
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
     * <<公共ID>> 文本框TextView-详情
     */
    @NonNull
    public final TextView tvDetail;

    /**
     * <<公共ID>> View-整个item可点击
     */
    @NonNull
    public final LinearLayout viewItemClick;

    /**
     * Stores the given views without checking them. The NonNull annotations only guide tools, so
     * bind is the path where each reference is known to come from a successful lookup.
     */
    public DataSelectMainItemBinding(@NonNull LinearLayout rootLayout,
                                     @NonNull RadioButton cbItem,
                                     @NonNull Space spaceTopLine,
                                     @NonNull TextView tvDetail,
                                     @NonNull LinearLayout viewItemClick) {
        this.rootLayout = rootLayout;
        this.cbItem = cbItem;
        this.spaceTopLine = spaceTopLine;
        this.tvDetail = tvDetail;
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
     * 获取布局
     *
     * @return LinearLayout-列表项-View项选择-主列表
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
    public static DataSelectMainItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up at that moment. When a check fails, control drops
        // to the exception below, which therefore names the first missing view. For example, if
        // cb_item is found but space_top_line is not, the message names space_top_line and the two
        // later IDs are never tried.
        int id;
        id = R.id.cb_item;
        RadioButton cbItem = ViewBindings.findChildViewById(rootView, id);
        if (cbItem != null) {
            id = R.id.space_top_line;
            Space spaceTopLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceTopLine != null) {
                id = R.id.tv_detail;
                TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
                if (tvDetail != null) {
                    id = R.id.view_item_click;
                    LinearLayout viewItemClick = ViewBindings.findChildViewById(rootView, id);
                    if (viewItemClick != null) {
                        // The root is cast, not looked up, so a layout whose top element is not a
                        // LinearLayout fails here with a ClassCastException instead of the
                        // missing-view message.
                        return new DataSelectMainItemBinding((LinearLayout) rootView, cbItem, spaceTopLine, tvDetail, viewItemClick);
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name, so the error is
        // readable.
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
    public static DataSelectMainItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DataSelectMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent still lets the inflater give the root
        // layout parameters, and attaching is done separately below so that bind always gets the
        // layout's own root and not the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_list_data_select_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
