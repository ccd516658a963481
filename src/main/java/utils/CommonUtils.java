package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * Library-level static helpers: emptiness checks, toasts, date formatting, colour state lists,
 * unit conversion, version lookup and a few intents. Several names are aliases kept for callers.
 */
public final class CommonUtils {

    /** Application context set by {@link #init(Context)}; toasts use it once set. */
    private static Context appContext;

    /** Time of the back press that opened the exit window, -1 when none is open. */
    private static long lastExitPressAt = -1;

    private CommonUtils() {
    }

    /** Called once from Application.onCreate; keeps the application context for toasts. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    // ---------------------------------------------------------------- emptiness

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static boolean isStringEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(String text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    // ---------------------------------------------------------------- toasts

    /** Shows a toast; longDuration picks Toast.LENGTH_LONG over LENGTH_SHORT. */
    public static void showToast(Context context, String msg, boolean longDuration) {
        Context c = appContext != null ? appContext : context;
        Toast.makeText(c, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void showMessage(Context context, String msg, boolean longDuration) {
        showToast(context, msg, longDuration);
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void showTip(Context context, String msg, boolean longDuration) {
        showToast(context, msg, longDuration);
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void showSuccessToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    public static void toast(Context context, String msg) {
        showToast(context, msg, false);
    }

    // ---------------------------------------------------------------- dates

    /** Formats the date with a SimpleDateFormat pattern such as "yyyy-MM-dd"; null gives "". */
    public static String formatDate(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        if (calendar == null) return "";
        return formatDate(calendar.getTime(), pattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    public static String formatTimestamp(Date timestamp, String pattern) {
        return formatDate(timestamp, pattern);
    }

    /**
     * Splits a duration in milliseconds into {days, hours, minutes, seconds}.
     */
    public static int[] splitDuration(long millis) {
        long seconds = millis / 1000;
        return new int[] {
                (int) (seconds / 86400),
                (int) (seconds % 86400 / 3600),
                (int) (seconds % 3600 / 60),
                (int) (seconds % 60)
        };
    }

    // ---------------------------------------------------------------- colours and drawables

    /**
     * Text colours by state: pressed, then selected or focused, then enabled (normal); a disabled
     * view takes the last colour.
     */
    public static ColorStateList createColorStateList(int normal, int pressed, int focused, int disabled) {
        int[][] states = new int[][] {
                {android.R.attr.state_pressed, android.R.attr.state_enabled},
                {android.R.attr.state_selected, android.R.attr.state_enabled},
                {android.R.attr.state_focused, android.R.attr.state_enabled},
                {android.R.attr.state_enabled},
                {}
        };
        int[] colors = new int[] {pressed, focused, focused, normal, disabled};
        return new ColorStateList(states, colors);
    }

    public static ColorStateList createTextColor(int normal, int pressed, int focused, int disabled) {
        return createColorStateList(normal, pressed, focused, disabled);
    }

    public static ColorStateList createTextColorStateList(int normal, int pressed, int focused, int disabled) {
        return createColorStateList(normal, pressed, focused, disabled);
    }

    public static ColorStateList createLightColorSelector(int normal, int pressed, int focused, int disabled) {
        return createColorStateList(normal, pressed, focused, disabled);
    }

    /** A drawable that shows pressed while pressed and normal otherwise. */
    public static Drawable createSelector(Drawable normal, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[] {}, normal);
        return drawable;
    }

    /** Resolves a colour attribute of the context's theme, or defColor when it is not set. */
    public static int getAttrColor(Context context, int attr, int defColor) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        int color = a.getColor(0, defColor);
        a.recycle();
        return color;
    }

    // ---------------------------------------------------------------- views and input

    /**
     * Puts a fragment's content view into a full-size FrameLayout, so layout params the view
     * already carries (margins, gravity) are applied.
     */
    public static View wrapView(View view) {
        FrameLayout root = new FrameLayout(view.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(view);
        return root;
    }

    public static View wrapRootView(View view) {
        return wrapView(view);
    }

    /** The trimmed text of the field, or defValue when it is empty. */
    public static String getTextOrDefault(EditText editText, String defValue) {
        String text = editText.getText().toString().trim();
        return isEmpty(text) ? defValue : text;
    }

    public static String getInputText(EditText editText, String defValue) {
        return getTextOrDefault(editText, defValue);
    }

    // ---------------------------------------------------------------- units

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Pixels (e.g. from Resources.getDimension) to the sp value TextView.setTextSize(float) takes.
     */
    public static float toDimension(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    // ---------------------------------------------------------------- version

    /** versionName of this app, or defValue when it cannot be read. */
    public static String getVersionName(Context context, String defValue) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? defValue : info.versionName;
    }

    public static String getAppVersion(Context context, String defValue) {
        return getVersionName(context, defValue);
    }

    /** versionCode of this app, or defValue when it cannot be read. */
    public static int getVersionCode(Context context, int defValue) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? defValue : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static int getVersionInfo(Context context, int defValue) {
        return getVersionCode(context, defValue);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- intents and misc

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens url in the browser (VIEW intent). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Double-back-to-exit: true for a second press inside the window of windowMillis ms; false
     * when no press came in that time, which starts a new window (the caller asks for a second
     * press).
     */
    public static boolean isWithinExitWindow(int windowMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastExitPressAt < 0 || now - lastExitPressAt > windowMillis) {
            lastExitPressAt = now;
            return false;
        }
        lastExitPressAt = -1;
        return true;
    }
}
