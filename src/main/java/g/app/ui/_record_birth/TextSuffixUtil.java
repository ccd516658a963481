/*
 * Writes a whole number followed by a suffix into a TextView, as the statistics screen does for
 * its counts.
 */
package g.app.ui._record_birth;

import android.widget.TextView;

/**
 * Util class for handling text and suffix manipulations.
 */
public final class TextSuffixUtil {
    
    /**
     * Set text with suffix.
     *
     * @param baseNumber    Number shown before the suffix.
     * @param slot          Suffix appended to the number.
     * @param targetText    Target to be assigned by appending suffix.
     */
    public static void setTextWithSuffix(int baseNumber, String slot, TextView targetText) {
        // Plain concatenation: 15 and " 只" give 15 只.
        targetText.setText(baseNumber + slot);
    }
}
