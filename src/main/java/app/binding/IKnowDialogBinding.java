/*
 * Gives typed access to the dialog_i_know layout: a RelativeLayout root with a button, an icon, a
 * content text and a title text. The inflate overloads create the tree and pass its root to bind.
 * bind finds the four children in order, and if one is absent it throws instead of returning a
 * partly filled binding. The fields are final and refer to a single inflated dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * ####################################
 * <i>对话框属性 - IKnow</i>
 * ####################################
 */
public final class IKnowDialogBinding implements ViewBinding {

    /**
     * <i>布局 - 获取布局方法的返回值</i>
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * <i>布局属性 - 文本框属性 - 按钮</i>
     */
    @NonNull
    public final TextView btNextDialog;

    /**
     * <i>公共属性的布局 - 图片View属性 - 图片</i>
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * <i>公共属性的布局 - 文本框属性 - 内容</i>
     */
    @NonNull
    public final TextView tvContent;

    /**
     * <i>公共属性的布局 - 文本框属性 - 标题</i>
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The views are stored exactly as given, with no null checks. The annotations do not enforce
     * anything at run time.
     */
    public IKnowDialogBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull TextView btNextDialog,
                              @NonNull ImageView ivIcon,
                              @NonNull TextView tvContent,
                              @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btNextDialog = btNextDialog;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * 重写方法
     *
     * @return View-rootLayout
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot and getRootLayout return the same object. This one is typed as View to meet the
        // ViewBinding contract.
        return rootLayout;
    }

    /**
     * 获取布局
     *
     * @return RelativeLayout-IKnow布局
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return IKnowDialogBinding
     */
    @NonNull
    public static IKnowDialogBinding bind(@NonNull View rootView) {
        // The IDs are tried in the order bt_next_dialog, iv_icon, tv_content, tv_title, and id
        // records the current one. If iv_icon is missing, for example, the message names iv_icon
        // and neither text view is looked up.
        int id;
        id = R.id.bt_next_dialog;
        TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
        if (btNextDialog != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // This root cast requires a RelativeLayout. Any other top element type
                        // throws a ClassCastException here.
                        return new IKnowDialogBinding((RelativeLayout) rootView, btNextDialog, ivIcon, tvContent, tvTitle);
                    }
                }
            }
        }
        // The failing ID is converted to its resource name, so the message shows a name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return IKnowDialogBinding
     */
    @NonNull
    public static IKnowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters come from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return IKnowDialogBinding
     */
    @NonNull
    public static IKnowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // parent while keeping attaching separate. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_i_know, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
