/*
 * Paged reply of pay records; RecordBean adds no fields to RecordPay.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordPay;

import java.util.List;

public class RecordPayListBean extends BasePageBean<List<RecordPayListBean.RecordBean>> {

    public static class RecordBean extends RecordPay {
    }

}
