/*
 * Wraps the activity_record_mating_edit layout: a LinearLayout root with a next button, a title
 * row and four MineMenuView entries for date, remark, female and male. The inflate overloads
 * create the tree and pass its root to bind, which looks up six children in a fixed order. A
 * single absent view makes bind throw, so a returned binding always has every field filled from
 * the same tree.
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

import g.app.ui.views.MineMenuView;

/**
 * ####################################
 * 交配记录-增加/编辑
 * ####################################
 */
public final class RecordMatingEditBinding implements ViewBinding {

    /**
     * <<Activity>> Activity交配记录-增加/编辑
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * <<布局>> 文本框TextView-下一步
     */
    @NonNull
    public final TextView btNext;

    /**
     * <<布局>> 布局ll-Title布局
     */
    @NonNull
    public final LinearLayout llTitle;

    /**
     * <<布局>> 自定义控件MineMenuView-交配日期
     */
    @NonNull
    public final MineMenuView mmvDate;

    /**
     * <<布局>> 自定义控件MineMenuView-备注
     */
    @NonNull
    public final MineMenuView mmvRemark;

    /**
     * <<布局>> 自定义控件MineMenuView-雌海龟
     */
    @NonNull
    public final MineMenuView mmvTurtleFemale;

    /**
     * <<布局>> 自定义控件MineMenuView-雄海龟
     */
    @NonNull
    public final MineMenuView mmvTurtleMale;

    /**
     * All seven references are stored as passed. The constructor is public, but only bind checks
     * that the views exist.
     */
    public RecordMatingEditBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull TextView btNext,
                                   @NonNull LinearLayout llTitle,
                                   @NonNull MineMenuView mmvDate,
                                   @NonNull MineMenuView mmvRemark,
                                   @NonNull MineMenuView mmvTurtleFemale,
                                   @NonNull MineMenuView mmvTurtleMale) {
        this.rootLayout = rootLayout;
        this.btNext = btNext;
        this.llTitle = llTitle;
        this.mmvDate = mmvDate;
        this.mmvRemark = mmvRemark;
        this.mmvTurtleFemale = mmvTurtleFemale;
        this.mmvTurtleMale = mmvTurtleMale;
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
     * @return LinearLayout-Activity交配记录-增加/编辑
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * 将当前视图绑定为xml布局
     *
     * @param rootView 当前视图
     * @return RecordMatingEditBinding
     */
    @NonNull
    public static RecordMatingEditBinding bind(@NonNull View rootView) {
        // The chain runs bt_next, ll_title, mmv_date, mmv_remark, mmv_turtle_female,
        // mmv_turtle_male, and id is reassigned before each lookup. If mmv_remark is missing, for
        // example, the exception names mmv_remark and the two turtle entries are never searched.
        int id;
        id = R.id.bt_next;
        TextView btNext = ViewBindings.findChildViewById(rootView, id);
        if (btNext != null) {
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle != null) {
                id = R.id.mmv_date;
                // findChildViewById returns the found view already typed as the variable it is
                // assigned to. It returns null when no descendant has the ID, which is what each
                // check tests.
                MineMenuView mmvDate = ViewBindings.findChildViewById(rootView, id);
                if (mmvDate != null) {
                    id = R.id.mmv_remark;
                    MineMenuView mmvRemark = ViewBindings.findChildViewById(rootView, id);
                    if (mmvRemark != null) {
                        id = R.id.mmv_turtle_female;
                        MineMenuView mmvTurtleFemale = ViewBindings.findChildViewById(rootView, id);
                        if (mmvTurtleFemale != null) {
                            id = R.id.mmv_turtle_male;
                            MineMenuView mmvTurtleMale = ViewBindings.findChildViewById(rootView, id);
                            if (mmvTurtleMale != null) {
                                // rootView is cast to LinearLayout. Another root type fails here
                                // with a ClassCastException rather than the missing-view message.
                                return new RecordMatingEditBinding((LinearLayout) rootView, btNext, llTitle, mmvDate, mmvRemark, mmvTurtleFemale, mmvTurtleMale);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 通过layout资源布局转换为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @return RecordMatingEditBinding
     */
    @NonNull
    public static RecordMatingEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 转换layout资源布局为指定的xml布局
     *
     * @param inflater LayoutInflater
     * @param parent   父视图
     * @param attachToParent 是否将当前创建的视图添加到父视图中
     * @return RecordMatingEditBinding
     */
    @NonNull
    public static RecordMatingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root and not the parent. If
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_record_mating_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
