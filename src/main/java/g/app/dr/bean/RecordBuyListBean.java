/*
 * Paged reply of buy records, each RecordBuy extended with its breed name.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordBuy;

import java.util.List;

public class RecordBuyListBean extends BasePageBean<List<RecordBuyListBean.RecordBean>> {

    public static class RecordBean extends RecordBuy {
        public String breed_name;
    }

}
