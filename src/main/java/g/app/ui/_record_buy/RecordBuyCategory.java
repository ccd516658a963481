/*
 * Maps a record's what() text to its position in the fixed name list. Any unmatched name,
 * including null, falls back to index 0.
 */
package g.app.ui._record_buy;

import g.app.dr.database.RecordBuy;

public class RecordBuyCategory {
	public static String[] recordTypeNames = new String[] { "蛋", "苗", "亚成公", "亚成母", "种公",
		"种母", "其他"};

	public static int getRecordTypeIndex(RecordBuy record) {
		for (int i = 0; i < recordTypeNames.length; i++) {
			if (recordTypeNames[i].equals(record.what()))
				return i;
		}
		return 0;
	}
}
