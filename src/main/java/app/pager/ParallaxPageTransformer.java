/*
 * Shifts one child view of each ViewPager page sideways, against the page's scroll offset, to give
 * a parallax effect. It can also shrink every page that is not centered. Pages are only touched
 * while they lie within one page width of center.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    public int viewId;

    public int marginPx = 0;
    public float parallaxFactor = 0.6666667f;
    public boolean scaleEnabled = false;

    public ParallaxPageTransformer(int id) {
        viewId = id;
    }

    @Override
    public void transformPage(View view, float position) {
        View parallaxView = view.findViewById(viewId);

        if (parallaxView != null && position > -1 && position < 1) {
            // Example: child width 300, position 0.5 and factor 2/3 give a translation of -100, so
            // the child lags behind the page.
            parallaxView.setTranslationX(-(parallaxView.getWidth() * position * parallaxFactor));

            if (scaleEnabled) {
                // With page width 1000 and marginPx 100, off-center pages scale to 0.9.
                float scale = ((float) view.getWidth() - marginPx) / view.getWidth();
                if (position == 0) {
                    view.setScaleX(1);
                    view.setScaleY(1);
                } else {
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
        }
    }

    public void setMarginPx(int marginPx) {
        this.marginPx = marginPx;
    }

    public void setParallaxFactor(float parallaxFactor) {
        this.parallaxFactor = parallaxFactor;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }
}
