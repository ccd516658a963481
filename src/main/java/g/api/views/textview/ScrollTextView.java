package g.api.views.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls (marquee) when it is too long, without needing focus.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // A marquee runs only on a focused or selected view.
        setSelected(true);
    }

}
