/*
 * Wraps the dialog_grid_select layout: a LinearLayout root with a confirm button, a message area
 * (layout, title text and edit field), a DataSelectGridView and an included title section. inflate
 * builds the tree and bind walks six IDs in order. For the included section, bind finds the view
 * by the include ID and then calls TopTitleDialogBinding.bind on it, so the title views are
 * exposed as a nested binding rather than as plain views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.app.ui.views.DataSelectGridView;

/**
 * ####################################
 * 对话框布局-网格选择
 * ####################################
 */
public final class GridSelectDialogBinding implements ViewBinding {

    /**
     * <<布局>> 布局ll-网格选择布局
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<布局>> 文本框TextView-确定
     */
    @NonNull
    public final TextView btNextDialog;

    /**
     * <<布局>> 依赖布局ConstraintLayout-消息布局
     */
    @NonNull
    public final ConstraintLayout clMsg;

    /**
     * <<布局>> 输入框EditText-消息内容
     */
    @NonNull
    public final EditText etMsg;

    /**
     * <<布局>> 自定义网格DataSelectGridView-网格选择
     */
    @NonNull
    public final DataSelectGridView gvSelect;

    /**
     * <<公共布局>> 引入布局TopTitleDialogBinding
     */
    @NonNull
    public final TopTitleDialogBinding includeBinding;

    /**
     * <<布局>> 文本框TextView-消息标题
     */
    @NonNull
    public final TextView tvMsgTitle;

    /**
     * Stores all seven references unchecked. includeBinding is already a binding object, so the
     * constructor receives no raw include view.
     */
    public GridSelectDialogBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull TextView btNextDialog,
                                   @NonNull ConstraintLayout clMsg,
                                   @NonNull EditText etMsg,
                                   @NonNull DataSelectGridView gvSelect,
                                   @NonNull TopTitleDialogBinding includeBinding,
                                   @NonNull TextView tvMsgTitle) {
        this.rootLayout = rootLayout;
        this.btNextDialog = btNextDialog;
        this.clMsg = clMsg;
        this.etMsg = etMsg;
        this.gvSelect = gvSelect;
        this.includeBinding = includeBinding;
        this.tvMsgTitle = tvMsgTitle;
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
     * @return LinearLayout-布局ll-网格选择布局
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return GridSelectDialogBinding
     */
    @NonNull
    public static GridSelectDialogBinding bind(@NonNull View rootView) {
        // id always names the view being sought. The chain runs bt_next_dialog, cl_msg, et_msg,
        // gv_select, include, tv_msg_title, and the first null result ends it with an exception
        // naming that ID.
        int id;
        id = R.id.bt_next_dialog;
        TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
        if (btNextDialog != null) {
            id = R.id.cl_msg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg != null) {
                id = R.id.et_msg;
                EditText etMsg = ViewBindings.findChildViewById(rootView, id);
                if (etMsg != null) {
                    id = R.id.gv_select;
                    DataSelectGridView gvSelect = ViewBindings.findChildViewById(rootView, id);
                    if (gvSelect != null) {
                        id = R.id.include;
                        View includeBinding = ViewBindings.findChildViewById(rootView, id);
                        if (includeBinding != null) {
                            // The nested bind runs before tv_msg_title is checked. Any exception
                            // it throws therefore surfaces before the outer method reports a
                            // missing tv_msg_title.
                            TopTitleDialogBinding binding = TopTitleDialogBinding.bind(includeBinding);
                            id = R.id.tv_msg_title;
                            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvMsgTitle != null) {
                                // rootView is cast to LinearLayout. A different root type fails
                                // here with a ClassCastException instead of the missing-view
                                // message.
                                return new GridSelectDialogBinding((LinearLayout) rootView, btNextDialog, clMsg, etMsg, gvSelect, binding, tvMsgTitle);
                            }
                        }
                    }
                }
            }
        }
        // The resource name of whichever ID failed is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return GridSelectDialogBinding
     */
    @NonNull
    public static GridSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return GridSelectDialogBinding
     */
    @NonNull
    public static GridSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so bind gets the dialog root itself. If
        // attachToParent is true, a null parent makes addView fail.
        View root = inflater.inflate(R.layout.dialog_grid_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
