/*
 * A header tip row that inflates its own layout into itself and exposes the single text view
 * inside it; setText forwards straight to that view.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pzs.gpjl.R;

public class ListHeaderTipView extends ConstraintLayout {

    public TextView tipView;

    public ListHeaderTipView(Context context) {
        super(context);
        init(context, null);
    }

    public ListHeaderTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ListHeaderTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public final void init(Context ctx, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, so the tip view can be looked up right after.
        mInflater.inflate(R.layout.view_item_list_header_tip, this);
        tipView = findViewById(R.id.tv_header_tip);
        return;
    }

    public void setText(CharSequence text) {
        tipView.setText(text);
    }
}
