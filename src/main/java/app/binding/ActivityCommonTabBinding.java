/*
 * Gives typed access to the title bar, tab indicator and tab pager of the activity_common_tab
 * layout. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id and throws on the first one it cannot find. The constructor only stores the references it is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pzs.gpjl.R;

import g.api.views.viewpager.HackyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommonTabBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final HackyViewPager tabPager;

    public ActivityCommonTabBinding(@NonNull LinearLayout root, @NonNull LinearLayout llTitle, @NonNull MagicIndicator magicIndicator, @NonNull HackyViewPager tabPager) {
        this.root = root;
        this.llTitle = llTitle;
        this.magicIndicator = magicIndicator;
        this.tabPager = tabPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCommonTabBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block to the error path below, skipping the
        // return. id still holds the last id tried, so the message names the first missing view:
        // if magic_indicator is absent, id equals R.id.magic_indicator when the block exits.
        missingId:
        {
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tab_pager;
            HackyViewPager tabPager = ViewBindings.findChildViewById(view, id);
            if (tabPager == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityCommonTabBinding((LinearLayout) view, llTitle, magicIndicator, tabPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root itself, so bind runs on it
        // rather than on parent. parent still supplies layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }
}
