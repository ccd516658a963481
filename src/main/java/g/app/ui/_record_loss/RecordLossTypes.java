/*
 * Gives each loss type name a fixed index, its place in typeNames, which the statistics screen
 * uses to choose the totals a record adds to.
 */
package g.app.ui._record_loss;

import g.app.dr.database.RecordLoss;

public class RecordLossTypes {

    public static String[] typeNames = {
            "蛋",
            "苗",
            "亚成公",
            "亚成母",
            "种公",
            "种母",
            "其他"
    };

    public static int typeIndex(RecordLoss record) {
        int i = 0;
        for (String name : typeNames) {
            if (name.equals(record.what())) {
                return i;
            }
            i++;
        }
        // Unmatched and null names fall back to 0.
        return 0;
    }

}
