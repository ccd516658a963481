/*
 * Paged reply of loss records, each RecordLoss extended with its breed name.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordLoss;

import java.util.List;

public class RecordLossListBean extends BasePageBean<List<RecordLossListBean.RecordBean>> {

    public static class RecordBean extends RecordLoss {
        public String breed_name;
    }

}
