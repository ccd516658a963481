/*
 * Hosts a fragment under an optional top bar. The static builders pack the fragment class name,
 * its arguments and a show-bar flag into an Intent. onCreate inflates the bar, applies that flag
 * and the optional "TITLE" extra, and adds the view from createContentView below the bar. The view
 * fields are filled only in onCreate, so every getter returns null before it runs; other code uses
 * the getters to restyle the bar or wire up the next button and text.
 */
package g.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.support.app.FragmentShellActivity;

public class TopBarActivity extends FragmentShellActivity {

    public static final String TOP_BAR_EXTRA = "IS_UES_TOP_BAR";

    /**
     * 是否使用顶初导航栏，默认有
     */
    public static Intent createFragmentIntent(Context context, Class<?> fragmentClass, Bundle args, boolean isUseBar) {
        // Returns null instead of an Intent when isInvalidName rejects the class name or no
        // context is given, so callers must check the result before calling startActivity.
        if (FragmentShellActivity.isInvalidName(fragmentClass.getName()) || context == null) {
            return null;
        }
        Intent intent = new Intent(context, TopBarActivity.class);
        intent.putExtra("fragname", fragmentClass.getName());
        intent.putExtra("fragargs", args);
        intent.putExtra(TOP_BAR_EXTRA, isUseBar);
        return intent;
    }

    public LinearLayout topBarLayout, contentLayout;
    public ImageView backButton, nextButton;
    public TextView titleView, nextText, lineView;
    public RelativeLayout topLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_bar);
        topBarLayout = findViewById(R.id.ll_top_bar);
        // A missing flag counts as true, so intents built without it still show the bar. GONE also
        // removes the bar's space from the layout rather than leaving a blank strip.
        topBarLayout.setVisibility(getIntent().getBooleanExtra(TOP_BAR_EXTRA, true) ? View.VISIBLE : View.GONE);
        titleView = findViewById(R.id.tv_top_title);
        topLayout = findViewById(R.id.rl_top_layout);
        backButton = findViewById(R.id.iv_top_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow does exactly what the system back key does.
                onBackPressed();
            }
        });
        nextButton = findViewById(R.id.iv_top_next);
        nextText = findViewById(R.id.tv_top_next);
        lineView = findViewById(R.id.tv_top_line);

        contentLayout = findViewById(R.id.ll_content);
        // MATCH_PARENT in both directions lets the content fill whatever space in ll_content the
        // bar leaves.
        contentLayout.addView(createContentView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // This is checked first so that a missing extra keeps the layout's own title text instead
        // of clearing it.
        if (getIntent().hasExtra("TITLE")) {
            titleView.setText(getIntent().getStringExtra("TITLE"));
        }
    }

    public static Intent createIntent(Context context, Class<?> fragmentClass, Bundle args) {
        // Shorthand that always shows the top bar.
        return createFragmentIntent(context, fragmentClass, args, true);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getNextText() {
        return nextText;
    }

    public ImageView getNextButton() {
        return nextButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public RelativeLayout getTopLayout() {
        return topLayout;
    }

    public TextView getLineView() {
        return lineView;
    }
}
