/*
 * A clickable header row that collapses or expands a group of other views. Callers register the
 * views with setHidden_target, which also collapses them at once. Each tap on the row then calls
 * toggle, which reads the first target's visibility and passes the opposite state to setHidden.
 * setHidden gives every target the same visibility and swaps the arrow icon and label to match, so
 * the targets stay in step as long as only this class changes them.
 */
package g.app.ui.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pzs.gpjl.R;

import utils.CommonUtils;

public class HiddenCtrlView extends LinearLayout {

    public TextView titleView;
    public ImageView iconView;
    /**
     * Null or empty until setHidden_target runs; toggle and setHidden then do nothing, leaving the
     * icon and label as inflated.
     */
    public View[] hiddenTargets;//要隐藏、展开的显示目标


    public HiddenCtrlView(Context context) {
        super(context);
        init(context, null);
    }

    public HiddenCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HiddenCtrlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void toggle() {
        if (hiddenTargets != null && hiddenTargets.length > 0) {
            View t = hiddenTargets[0];
            // Only the first target is sampled: if it is visible the whole group is hidden,
            // otherwise the whole group is shown.
            boolean currVisible = t.getVisibility() == View.VISIBLE;
            this.setHidden(currVisible);
        }
    }

    public void setHidden(boolean toHidden) {
        if (hiddenTargets != null && hiddenTargets.length > 0) {
            // GONE rather than INVISIBLE, so hidden targets give up their layout space.
            int visibility = (toHidden ? View.GONE : View.VISIBLE);
            for (View target : hiddenTargets) {
                target.setVisibility(visibility);
            }
            iconView.setImageResource(toHidden ? R.mipmap.g_ic_down_dark : R.mipmap.g_ic_up_dark);
            titleView.setText(toHidden ? "显示全部" : "收起");
        }
    }

    public void setHidden_target(View... targets) {
        this.hiddenTargets = targets;
        this.setHidden(true);
    }

    public final void init(Context ctx, AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater mInflater = LayoutInflater.from(ctx);
        mInflater.inflate(R.layout.view_item_hidden_ctrl, this);

        titleView = findViewById(R.id.tv_title);
        iconView = findViewById(R.id.iv_icon);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        return;
    }

    public void setTitle(String title) {
        if (CommonUtils.isEmpty(title)) {
            titleView.setText("");
        } else {
            titleView.setText(Html.fromHtml(title));
        }
    }
}
