/*
 * Wraps the activity_record_mating_list layout: a LinearLayout root with add and statistics
 * buttons, a button row and a title row. inflate builds the tree and hands its root to bind, which
 * checks four IDs in turn and either returns a complete binding or throws. The fields are final,
 * so each binding serves one inflated screen.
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
 * 交配记录-列表
 * ####################################
 */
public final class RecordMatingListBinding implements ViewBinding {

    /**
     * <<Activity>> Activity交配记录-列表
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<布局>> 文本框TextView-添加
     */
    @NonNull
    public final TextView btAdd;

    /**
     * <<布局>> 文本框TextView-统计
     */
    @NonNull
    public final TextView btStatistic;

    /**
     * <<公共ID>> 布局ll-按钮布局
     */
    @NonNull
    public final LinearLayout llBt;

    /**
     * <<公共ID>> 布局ll-Title布局
     */
    @NonNull
    public final LinearLayout llTitle;

    /**
     * The references are assigned without any checks. bind is the method that confirms each one
     * exists.
     */
    public RecordMatingListBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull TextView btAdd,
                                   @NonNull TextView btStatistic,
                                   @NonNull LinearLayout llBt,
                                   @NonNull LinearLayout llTitle) {
        this.rootLayout = rootLayout;
        this.btAdd = btAdd;
        this.btStatistic = btStatistic;
        this.llBt = llBt;
        this.llTitle = llTitle;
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
     * 获取Activity
     *
     * @return LinearLayout-Activity交配记录-列表
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return RecordMatingListBinding
     */
    @NonNull
    public static RecordMatingListBinding bind(@NonNull View rootView) {
        // The lookups go bt_add, bt_statistic, ll_bt, ll_title, and id holds the current one. With
        // bt_statistic absent, the exception names bt_statistic and ll_bt is never tried.
        int id;
        id = R.id.bt_add;
        TextView btAdd = ViewBindings.findChildViewById(rootView, id);
        if (btAdd != null) {
            id = R.id.bt_statistic;
            TextView btStatistic = ViewBindings.findChildViewById(rootView, id);
            if (btStatistic != null) {
                id = R.id.ll_bt;
                LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
                if (llBt != null) {
                    id = R.id.ll_title;
                    LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                    if (llTitle != null) {
                        // The root cast needs a LinearLayout and throws a ClassCastException
                        // otherwise.
                        return new RecordMatingListBinding((LinearLayout) rootView, btAdd, btStatistic, llBt, llTitle);
                    }
                }
            }
        }
        // The failing ID is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return RecordMatingListBinding
     */
    @NonNull
    public static RecordMatingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return RecordMatingListBinding
     */
    @NonNull
    public static RecordMatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. Attaching is done below only when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_record_mating_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
