/*
 * Wraps the views of the adapter_list_data_select_radio row, a ConstraintLayout root holding a
 * radio button and a detail text. inflate builds the tree and passes its root to bind. bind looks
 * up only two children and uses the root itself as both rootLayout and itemLayout, so those two
 * fields always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * ####################################
 * 数据选择 - 单选列表 - 列表项
 * ####################################
 */
public final class DataSelectRadioItemBinding implements ViewBinding {

    /**
     * <<ConstraintLayout>> ConstraintLayout数据选择-单选列表-列表项
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * <<公共ID>> 单选框RadioButton-列表项选择框
     */
    @NonNull
    public final RadioButton cbItem;

    /**
     * <<公共ID>> 文本框TextView-详情
     */
    @NonNull
    public final TextView tvDetail;

    /**
     * <<公共ID>> 依赖布局ConstraintLayout-Item布局（与根布局为同一视图）
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * References are stored unchecked. When built through bind, rootLayout and itemLayout are
     * passed the same view.
     */
    public DataSelectRadioItemBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RadioButton cbItem,
                                      @NonNull TextView tvDetail,
                                      @NonNull ConstraintLayout itemLayout) {
        this.rootLayout = rootLayout;
        this.cbItem = cbItem;
        this.tvDetail = tvDetail;
        this.itemLayout = itemLayout;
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
     * 获取ConstraintLayout
     *
     * @return ConstraintLayout-ConstraintLayout数据选择-单选列表-列表项
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return DataSelectRadioItemBinding
     */
    @NonNull
    public static DataSelectRadioItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the view that was missing. If
        // tv_detail is absent, the message names tv_detail, not cb_item.
        int id;
        id = R.id.cb_item;
        RadioButton cbItem = ViewBindings.findChildViewById(rootView, id);
        if (cbItem != null) {
            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail != null) {
                // itemLayout is the cast root rather than a child found by ID, so no lookup can
                // fail for it. A non-ConstraintLayout root fails with a ClassCastException.
                ConstraintLayout itemLayout = (ConstraintLayout) rootView;
                return new DataSelectRadioItemBinding(itemLayout, cbItem, tvDetail, itemLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return DataSelectRadioItemBinding
     */
    @NonNull
    public static DataSelectRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent inflates the row without layout parameters from any container.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return DataSelectRadioItemBinding
     */
    @NonNull
    public static DataSelectRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps bind working on
        // the row's own root. Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_list_data_select_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
