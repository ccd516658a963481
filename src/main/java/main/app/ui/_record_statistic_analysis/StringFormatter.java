/*
 * Formats args with pattern through String.format and appends the result, then unit, to sb; for
 * example "%.0f" with 12.5 and " 元" appends "13 元".
 */
package main.app.ui._record_statistic_analysis;

public final class StringFormatter {
    public static void appendFormatted(String pattern, Object[] args, StringBuilder sb, String unit) {
        String formattedText = String.format(pattern, args);
        sb.append(formattedText);
        sb.append(unit);
    }
}
