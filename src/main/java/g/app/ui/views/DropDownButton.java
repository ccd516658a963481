/*
 * A clickable title with an arrow icon that works as a checkable toggle. Each click calls toggle,
 * which goes through setChecked. setChecked acts only on a real change: it updates the look and
 * then tells both listeners. The title color and the arrow image are set in refreshDrawableState,
 * which runs on each change and whenever the framework refreshes the view's drawable state.
 */
package g.app.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pzs.gpjl.R;

/**
 * 折叠按钮
 */
public class DropDownButton extends LinearLayout implements Checkable {

    public TextView titleView;
    public ImageView arrowView;
    public boolean checked;
    /**
     * Two listener slots, one set by setOnCheckedChangeListener and one by
     * setOnCheckedChangeWidgetListener. Both are called after each change, in that order, with
     * null as the button argument.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public CompoundButton.OnCheckedChangeListener widgetCheckedListener;

    public final void init(Context c, AttributeSet set) {
        LayoutInflater.from(c).inflate(R.layout.view_item_drop_down_button, this);
        titleView = findViewById(R.id.tv_title);
        arrowView = findViewById(R.id.iv_icon);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        // Checked shows a theme-colored title and an up arrow; unchecked shows a black title and a
        // down arrow.
        if (isChecked()) {
            titleView.setTextColor(getResources().getColor(R.color.c_theme));
            arrowView.setImageResource(R.mipmap.g_ic_up_dark);
        } else {
            arrowView.setImageResource(R.mipmap.g_ic_down_dark);
            titleView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so listeners never receive a repeated
        // state.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (checkedListener != null)
                checkedListener.onCheckedChanged(null, this.checked);
            if (widgetCheckedListener != null)
                widgetCheckedListener.onCheckedChanged(null, this.checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedListener = onCheckedChangeListener;
    }

    public void setOnCheckedChangeWidgetListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.widgetCheckedListener = onCheckedChangeListener;
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public DropDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DropDownButton(Context context) {
        super(context);
        init(context, null);
    }
}
