/*
 * A vertical form row with a title and a yes/no pair of radio buttons that shows or hides the
 * child views placed after its inflated content, depending on which answer is checked. init
 * inflates the row and hooks trueRadio so that each change of its checked state runs
 * updateChildrenVisibility. It then applies the XML attributes. Children declared in XML are added
 * after the constructor, so onAttachedToWindow runs the visibility pass again once they exist. An
 * optional listener receives the same boolean after each pass.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pzs.gpjl.R;

import utils.CommonUtils;


/**
 * 包含一组二选一的RadioButton和一个子View的子项布局
 */
public class CheckChildLayout extends LinearLayout {
    public RadioButton trueRadio;
    public RadioButton falseRadio;
    public boolean reverseVisibility = false;
    public boolean required = false;
    public TextView titleView;
    public OnVisibilityChangedListener childVisibilityListener;

    public final void init(Context c, AttributeSet set) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(c).inflate(R.layout.view_item_check_child, this);
        titleView = findViewById(R.id.tv_title);
        trueRadio = findViewById(R.id.rb_0);
        falseRadio = findViewById(R.id.rb_1);
        trueRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateChildrenVisibility(b);
            }
        });

        TypedArray ta = getContext().obtainStyledAttributes(set, R.styleable.CheckChildLayout);
        // Attributes are read by position in the CheckChildLayout styleable. required must be read
        // before setTitle below, because setTitle uses it to decide whether to add the red
        // asterisk.
        required = ta.getBoolean(1, false);
        reverseVisibility = ta.getBoolean(2, false);
        setTitle(ta.getString(3));
        boolean default_isTrue = ta.getBoolean(0, true);
        // With the default of true, trueRadio starts checked. setChecked fires the listener only
        // when the state changes, which is one reason onAttachedToWindow repeats the pass.
        trueRadio.setChecked(default_isTrue);
        ta.recycle();
    }

    public void updateChildrenVisibility(boolean b) {
        int c = this.getChildCount();
        // Starts at 1 so the first child, added by the inflate in init, is never hidden or shown
        // here.
        for (int i = 1; i < c; i++) {
            View w = getChildAt(i);
            // Without reverse, b true gives false here, so the children are VISIBLE; b false hides
            // them. With reverse the mapping flips and b true hides them.
            boolean viewVisibleIsFalse = reverseVisibility ? b : !b;
            w.setVisibility(viewVisibleIsFalse ? GONE : VISIBLE);
        }
        if (childVisibilityListener != null) {
            childVisibilityListener.onVisibilityChanged(b);
        }
    }

    /**
     * 通知子View的显示隐藏说明
     */
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean isTrueChecked);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateChildrenVisibility(isTrueChecked());
    }

    public boolean isTrueChecked() {
        return trueRadio.isChecked();
    }

    /**
     * 设置子View的显示隐藏的回调
     */
    public void setChildUIShowListener(OnVisibilityChangedListener childVisibilityListener) {
        this.childVisibilityListener = childVisibilityListener;
    }

    /**
     * Only a change of trueRadio's checked state reaches updateChildrenVisibility; the false
     * branch checks falseRadio alone.
     */
    public void setCheck(boolean b) {
        if (b) {
            trueRadio.setChecked(true);
        } else {
            falseRadio.setChecked(true);
        }
    }

    /**
     * 设置Title
     */
    public void setTitle(String t) {
        if (CommonUtils.isEmpty(t)) {
            titleView.setText("");
        } else {
            // Both branches parse t as HTML, so markup in the title is rendered. required prepends
            // a red asterisk to the title.
            if (required) {
                titleView.setText(Html.fromHtml("<font color=red>*</font>" + t));
            } else {
                titleView.setText(Html.fromHtml(t));
            }
        }
    }

    public CheckChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CheckChildLayout(Context context) {
        super(context);
        init(context, null);
    }

}
