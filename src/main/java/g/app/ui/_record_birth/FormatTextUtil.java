/*
 * Formats values with a format pattern, adds trailing text and shows the result in a TextView.
 */
package g.app.ui._record_birth;

import android.widget.TextView;

/**
 * Util class for formatting text.
 */
public final class FormatTextUtil {
    
    /**
     * Format text.
     * @param format    The formatting mode.
     * @param params    The parameters works on format number.
     * @param builder   Target string builder.
     * @param slot      Text inserted after formating number.
     * @param targetText Target to be assigned by formatting text.
     */
    public static void formatAndSetText(String format, Object[] params, StringBuilder builder, String slot, TextView targetText) {
        // Appends to the caller's builder rather than clearing it, so a reused builder would keep
        // earlier text. For example, %.2f with 86.666 and % gives 86.67%.
        builder.append(String.format(format, params));
        builder.append(slot);
        targetText.setText(builder.toString());
    }
}
