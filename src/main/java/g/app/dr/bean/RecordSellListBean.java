/*
 * Paged reply of sell records, each RecordSell extended with its breed name.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordSell;

import java.util.List;

public class RecordSellListBean extends BasePageBean<List<RecordSellListBean.RecordBean>> {

    public static class RecordBean extends RecordSell {
        public String breed_name;
    }

}
