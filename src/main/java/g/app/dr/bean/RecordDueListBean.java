/*
 * Paged reply of due records, each RecordDue extended with its breed name.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordDue;

import java.util.List;

public class RecordDueListBean extends BasePageBean<List<RecordDueListBean.RecordBean>> {

    public static class RecordBean extends RecordDue {
        public String breed_name;
    }

}
