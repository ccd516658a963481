/*
 * Binds the pay statistics screen layout, R.layout.activity_record_pay_statistic, whose root is a
 * LinearLayout, and exposes eighteen child views as final fields. The inflate overloads build the
 * tree and delegate to bind. bind finds every child by id in a fixed order and passes them to the
 * constructor. A missing child stops the process with a NullPointerException naming its id.
 * getRoot and getRootLayout return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding类，对应布局文件：R.layout.activity_record_pay_statistic
 */
public final class RecordPayStatisticBinding implements ViewBinding {
    /**
     * Root of the hierarchy, taken by casting the view given to bind, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView btSearch;
    @NonNull
    public final EditText etPayWhat;
    @NonNull
    public final EditText etRemark;
    /**
     * llDateEnd and llDateStart are the containers at R.id.ll_date_end and R.id.ll_date_start.
     * tvDateEnd and tvDateStart are separate views with their own ids, so both the containers and
     * the texts must exist.
     */
    @NonNull
    public final LinearLayout llDateEnd;
    @NonNull
    public final LinearLayout llDateStart;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * rlPayWhat and rlRemark are RelativeLayouts looked up by their own ids, separate from the
     * EditTexts etPayWhat and etRemark; bind requires all four.
     */
    @NonNull
    public final RelativeLayout rlPayWhat;
    @NonNull
    public final RelativeLayout rlRemark;
    @NonNull
    public final TextView tvDateEnd;
    @NonNull
    public final TextView tvDateStart;
    /**
     * tvS1 through tvS4 map one-to-one onto R.id.tv_s_1 through R.id.tv_s_4, each looked up and
     * checked on its own.
     */
    @NonNull
    public final TextView tvS1;
    @NonNull
    public final TextView tvS2;
    @NonNull
    public final TextView tvS3;
    @NonNull
    public final TextView tvS4;
    @NonNull
    public final TextView tvTtDateEnd;
    @NonNull
    public final TextView tvTtDateStart;
    @NonNull
    public final TextView tvTtTurtleFemale;
    @NonNull
    public final TextView tvTtTurtleMale;

    /**
     * Stores the references without checking them; only bind guarantees that all eighteen children
     * and the root are non-null.
     */
    public RecordPayStatisticBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btSearch,
            @NonNull EditText etPayWhat, @NonNull EditText etRemark,
            @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart, @NonNull LinearLayout llTitle,
            @NonNull RelativeLayout rlPayWhat, @NonNull RelativeLayout rlRemark,
            @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvS1,
            @NonNull TextView tvS2, @NonNull TextView tvS3, @NonNull TextView tvS4, @NonNull TextView tvTtDateEnd,
            @NonNull TextView tvTtDateStart, @NonNull TextView tvTtTurtleFemale, @NonNull TextView tvTtTurtleMale) {
        this.rootLayout = rootLayout;
        this.btSearch = btSearch;
        this.etPayWhat = etPayWhat;
        this.etRemark = etRemark;
        this.llDateEnd = llDateEnd;
        this.llDateStart = llDateStart;
        this.llTitle = llTitle;
        this.rlPayWhat = rlPayWhat;
        this.rlRemark = rlRemark;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvS1 = tvS1;
        this.tvS2 = tvS2;
        this.tvS3 = tvS3;
        this.tvS4 = tvS4;
        this.tvTtDateEnd = tvTtDateEnd;
        this.tvTtDateStart = tvTtDateStart;
        this.tvTtTurtleFemale = tvTtTurtleFemale;
        this.tvTtTurtleMale = tvTtTurtleMale;
    }

    /**
     * Returns the root typed as LinearLayout, the same instance that getRoot returns as a View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Required by ViewBinding; callers use it to set the screen's content view or add the tree
     * elsewhere.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * No parent, so the root is neither attached nor given layout params derived from a parent.
     */
    @NonNull
    public static RecordPayStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordPayStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater must not attach, because it would then return the parent rather than this
        // layout's root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_record_pay_statistic, parent, false);
        // Manual attachment after inflation; a true flag with a null parent cannot reach addView
        // on a real view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordPayStatisticBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the block can name it.
        int id;
        // Each failed lookup breaks straight out of this block; the order below decides which id
        // is reported. For example, if et_remark and tv_s_3 are both missing, only et_remark
        // appears in the exception.
        missingId: {
            id = R.id.bt_search;
            // The cast throws ClassCastException if the view at R.id.bt_search is not a TextView.
            TextView btSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btSearch == null) {
                break missingId;
            }

            id = R.id.et_pay_what;
            EditText etPayWhat = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPayWhat == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ll_date_end;
            LinearLayout llDateEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDateEnd == null) {
                break missingId;
            }

            id = R.id.ll_date_start;
            LinearLayout llDateStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDateStart == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_pay_what;
            RelativeLayout rlPayWhat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPayWhat == null) {
                break missingId;
            }

            id = R.id.rl_remark;
            RelativeLayout rlRemark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.tv_date_end;
            TextView tvDateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_date_start;
            TextView tvDateStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = R.id.tv_s_1;
            TextView tvS1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvS1 == null) {
                break missingId;
            }

            id = R.id.tv_s_2;
            TextView tvS2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvS2 == null) {
                break missingId;
            }

            id = R.id.tv_s_3;
            TextView tvS3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvS3 == null) {
                break missingId;
            }

            id = R.id.tv_s_4;
            TextView tvS4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvS4 == null) {
                break missingId;
            }

            id = R.id.tv_tt_date_end;
            TextView tvTtDateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTtDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_tt_date_start;
            TextView tvTtDateStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTtDateStart == null) {
                break missingId;
            }

            id = R.id.tv_tt_turtle_female;
            TextView tvTtTurtleFemale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTtTurtleFemale == null) {
                break missingId;
            }

            id = R.id.tv_tt_turtle_male;
            TextView tvTtTurtleMale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTtTurtleMale == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. Here the root cast to LinearLayout
            // is checked.
            return new RecordPayStatisticBinding((LinearLayout) rootView, btSearch, etPayWhat,
                    etRemark, llDateEnd, llDateStart, llTitle, rlPayWhat, rlRemark, tvDateEnd,
                    tvDateStart, tvS1, tvS2, tvS3, tvS4, tvTtDateEnd, tvTtDateStart,
                    tvTtTurtleFemale, tvTtTurtleMale);
        }
        // For example, a missing tv_tt_date_end produces the message "Missing required view with
        // ID: " followed by "<package>:id/tv_tt_date_end".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
