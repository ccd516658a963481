/*
 * Builds a loading dialog entirely in code. A static factory stores the text in the fragment's
 * arguments, which the framework keeps if the fragment is recreated. onCreateView then reads the
 * text back and builds the panel: a dark rounded box holding a progress bar and, if the text is
 * not empty, a label below it. onStart runs after the dialog exists and clears its window
 * background.
 */
package loading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.BaseDialogFragment;

/**
 * Non-cancelable loading dialog: a spinning progress bar over a short text. The static factories
 * build one; those without a text show DEFAULT_TEXT, and an empty text shows the spinner alone.
 */
public class LoadingMessages extends BaseDialogFragment {

    private static final String DEFAULT_TEXT = "加载中...";
    private static final String KEY_TEXT = "text";

    /**
     * Every factory ends here. Because setCancelable(false) is set, the back key and outside taps
     * do not close the dialog, so the caller must dismiss it. A null text is stored as given, and
     * the view then shows the spinner alone.
     */
    public static LoadingMessages create(String text) {
        LoadingMessages dialog = new LoadingMessages();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    public static LoadingMessages withMessage(String text) {
        return create(text);
    }

    public static LoadingMessages text(String text) {
        return create(text);
    }

    /**
     * All the no-argument factories below route here, so they differ only in name.
     */
    public static LoadingMessages defaultMessage() {
        return create(DEFAULT_TEXT);
    }

    public static LoadingMessages getDefault() {
        return defaultMessage();
    }

    public static LoadingMessages getLoadingMessage() {
        return defaultMessage();
    }

    public static LoadingMessages getMessage() {
        return defaultMessage();
    }

    public static LoadingMessages defaultText() {
        return defaultMessage();
    }

    public static LoadingMessages withDefaultMessage() {
        return defaultMessage();
    }

    public static LoadingMessages getDefaultMessage() {
        return defaultMessage();
    }

    public static LoadingMessages loadingText() {
        return defaultMessage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sizes are in dp scaled by density. At density 2.0, for example, the padding is 32 px,
        // the minimum width 200 px, the corner radius 16 px and the label's top margin 16 px.
        float density = inflater.getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is about 80% opaque black, so the content behind the panel stays
        // faintly visible.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(inflater.getContext()));

        // Arguments are null when the dialog was constructed directly rather than through a
        // factory; that case also gives the spinner alone.
        String text = getArguments() == null ? null : getArguments().getString(KEY_TEXT);
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(inflater.getContext());
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (8 * density);
            panel.addView(textView, params);
        }
        return panel;
    }

    @Override
    public void onStart() {
        // The window only exists once the dialog has been created, so its background is set here
        // rather than in onCreateView.
        super.onStart();
        // Only the dark panel shows; the window's own background is transparent.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
