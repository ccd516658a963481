package g.app.ui.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title for the tab strip: the selected title is drawn in the selected colour at full size,
 * the others in the normal colour and slightly smaller; a swipe blends colour and size between
 * the two.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /** Scale of a title that is not selected. */
    private static final float MIN_SCALE = 0.85f;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** 0 shows the normal look, 1 the selected look. */
    private void showSelection(float fraction) {
        setTextColor((Integer) argbEvaluator.evaluate(fraction, normalColor, selectedColor));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        showSelection(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        showSelection(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        showSelection(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        showSelection(enterPercent);
    }
}
