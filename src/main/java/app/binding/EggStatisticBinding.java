/*
 * Collects seventeen child views of the activity_record_egg_statistic layout into one object, with
 * the LinearLayout root as an eighteenth field. inflate builds the layout and passes its root to
 * bind. bind looks up each id in a fixed sequence and stops at the first one absent, throwing a
 * NullPointerException that names it. All fields are final and set once by the constructor, so a
 * binding always refers to the views of the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

/**
 * View Binding 转换类 R.layout.activity_record_egg_statistic
 */
public final class EggStatisticBinding implements ViewBinding {
    /**
     * Takes the views in the same order bind finds them. Arguments are matched by position, and
     * many share the type TextView, so a swapped pair would compile and silently mix up fields.
     */
    public EggStatisticBinding(@NonNull LinearLayout root, @NonNull TextView btSearch,
            @NonNull LinearLayout llDateEnd, @NonNull LinearLayout llDateStart,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTurtleMale,
            @NonNull Spinner spTurtleFemale, @NonNull TextView tvDateEnd,
            @NonNull TextView tvDateStart, @NonNull TextView tvS1, @NonNull TextView tvS11,
            @NonNull TextView tvS2, @NonNull TextView tvS21, @NonNull TextView tvS3,
            @NonNull TextView tvS4, @NonNull TextView tvTtDateEnd, @NonNull TextView tvTtDateStart,
            @NonNull TextView tvTtTurtleFemale) {
        this.root = root;
        this.btSearch = btSearch;
        this.llDateEnd = llDateEnd;
        this.llDateStart = llDateStart;
        this.llTitle = llTitle;
        this.rlTurtleMale = rlTurtleMale;
        this.spTurtleFemale = spTurtleFemale;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvS1 = tvS1;
        this.tvS11 = tvS11;
        this.tvS2 = tvS2;
        this.tvS21 = tvS21;
        this.tvS3 = tvS3;
        this.tvS4 = tvS4;
        this.tvTtDateEnd = tvTtDateEnd;
        this.tvTtDateStart = tvTtDateStart;
        this.tvTtTurtleFemale = tvTtTurtleFemale;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btSearch;

    @NonNull
    public final LinearLayout llDateEnd;

    @NonNull
    public final LinearLayout llDateStart;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlTurtleMale;

    /**
     * The only Spinner here; bind just finds it, so its adapter and listeners are left for the
     * caller to set.
     */
    @NonNull
    public final Spinner spTurtleFemale;

    @NonNull
    public final TextView tvDateEnd;

    @NonNull
    public final TextView tvDateStart;

    /**
     * tvS1, tvS11, tvS2, tvS21, tvS3 and tvS4 map to tv_s_1, tv_s_11, tv_s_2, tv_s_21, tv_s_3 and
     * tv_s_4. The field order follows the alphabetical order of the ids, so tvS11 sits between
     * tvS1 and tvS2.
     */
    @NonNull
    public final TextView tvS1;

    @NonNull
    public final TextView tvS11;

    @NonNull
    public final TextView tvS2;

    @NonNull
    public final TextView tvS21;

    @NonNull
    public final TextView tvS3;

    @NonNull
    public final TextView tvS4;

    /**
     * tvTtDateEnd, tvTtDateStart and tvTtTurtleFemale come from the tv_tt_ ids and are distinct
     * views from tvDateEnd and tvDateStart.
     */
    @NonNull
    public final TextView tvTtDateEnd;

    @NonNull
    public final TextView tvTtDateStart;

    @NonNull
    public final TextView tvTtTurtleFemale;

    /**
     * Same object as root and getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    /**
     * Satisfies the ViewBinding contract, which returns the root as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With seventeen lookups, the reported id is the first absent one in this sequence. For
     * example, if both tv_s_3 and tv_tt_date_end are missing, the message names tv_s_3, and the
     * later id is never checked.
     */
    @NonNull
    public static EggStatisticBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_search;
            TextView btSearch = ViewBindings.findChildViewById(rootView, id);
            if (btSearch == null) {
                break missingId;
            }

            id = R.id.ll_date_end;
            LinearLayout llDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (llDateEnd == null) {
                break missingId;
            }

            id = R.id.ll_date_start;
            LinearLayout llDateStart = ViewBindings.findChildViewById(rootView, id);
            if (llDateStart == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_turtle_male;
            RelativeLayout rlTurtleMale = ViewBindings.findChildViewById(rootView, id);
            if (rlTurtleMale == null) {
                break missingId;
            }

            id = R.id.sp_turtle_female;
            Spinner spTurtleFemale = ViewBindings.findChildViewById(rootView, id);
            if (spTurtleFemale == null) {
                break missingId;
            }

            id = R.id.tv_date_end;
            TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_date_start;
            TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = R.id.tv_s_1;
            TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
            if (tvS1 == null) {
                break missingId;
            }

            id = R.id.tv_s_11;
            TextView tvS11 = ViewBindings.findChildViewById(rootView, id);
            if (tvS11 == null) {
                break missingId;
            }

            id = R.id.tv_s_2;
            TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
            if (tvS2 == null) {
                break missingId;
            }

            id = R.id.tv_s_21;
            TextView tvS21 = ViewBindings.findChildViewById(rootView, id);
            if (tvS21 == null) {
                break missingId;
            }

            id = R.id.tv_s_3;
            TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
            if (tvS3 == null) {
                break missingId;
            }

            id = R.id.tv_s_4;
            TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
            if (tvS4 == null) {
                break missingId;
            }

            id = R.id.tv_tt_date_end;
            TextView tvTtDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTtDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_tt_date_start;
            TextView tvTtDateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTtDateStart == null) {
                break missingId;
            }

            id = R.id.tv_tt_turtle_female;
            TextView tvTtTurtleFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvTtTurtleFemale == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The cast makes bind
            // throw ClassCastException if the root view is not a LinearLayout.
            return new EggStatisticBinding((LinearLayout) rootView, btSearch, llDateEnd,
                    llDateStart, llTitle, rlTurtleMale, spTurtleFemale, tvDateEnd, tvDateStart, tvS1,
                    tvS11, tvS2, tvS21, tvS3, tvS4, tvTtDateEnd, tvTtDateStart, tvTtTurtleFemale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static EggStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EggStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it. Adding to parent is left
        // to the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_record_egg_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
