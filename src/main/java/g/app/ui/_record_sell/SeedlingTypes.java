/*
 * Maps a record's what() text to a position among nine fixed type names. The adapter uses that
 * position for labels, and the statistics screen uses it for totals.
 */
package g.app.ui._record_sell;

import g.app.dr.database.RecordSell;

public class SeedlingTypes {
    public static String[] typeNames = new String[]{
            "精品苗",
            "通货苗",
            "瑕疵苗",
            "亚成公",
            "亚成母",
            "种公",
            "种母",
            "受精蛋",
            "其他"
    };

    /**
     * Uses an exact string match, so "种公" gives 5. A null or unmatched name gives 0.
     */
    public static int getTypeIndex(RecordSell p){
        int index = 0;
        for (int i = 0; i < typeNames.length; i++){
            if(typeNames[i].equals(p.what())){
                index = i;
                break;
            }
        }
        return index;
    }
}
