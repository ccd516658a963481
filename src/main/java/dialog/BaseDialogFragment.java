package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. Each subclass inflates its own layout (with its own title bar), so the
 * window never shows a system title. The window hooks only change the dialog's window, so they are
 * called from a subclass's onStart, after super.onStart has shown the dialog.
 */
public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Shows the dialog, tagged with its class name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    /**
     * Closes a dialog that may be null or not (or no longer) added; state loss is allowed because
     * callers may run after the activity has saved its state (e.g. a delayed dismiss).
     */
    public static void dismiss(DialogFragment dialog) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public static void dismissDialog(DialogFragment dialog) {
        dismiss(dialog);
    }

    /**
     * Centred message dialog: 85% of the screen width, as tall as its content.
     */
    public void initWindow() {
        Window window = requireDialog().getWindow();
        int width = getResources().getDisplayMetrics().widthPixels * 85 / 100;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Full screen width, as tall as the content.
     */
    public void initWindowSize() {
        requireDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sheet at the bottom of the screen. A plain background replaces the default inset panel, so
     * the sheet reaches both screen edges.
     */
    public void initWindowStyle() {
        Window window = requireDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Hardware acceleration for dialogs that show a web page.
     */
    public void initWindowFlags() {
        requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Bottom sheet, full width (initWindowSize plus initWindowStyle).
     */
    public void setWindowStyle() {
        initWindowSize();
        initWindowStyle();
    }

    /**
     * Same as initWindow.
     */
    public void setWindowFeatures() {
        initWindow();
    }

    /**
     * Subclasses call it from onStart, after setting up the window. Does nothing here.
     */
    public void initData() {
    }
}
