/*
 * Paged reply of birth records, each RecordBirth extended with its breed name.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordBirth;

import java.util.List;

public class RecordBirthListBean extends BasePageBean<List<RecordBirthListBean.RecordBean>> {

    public static class RecordBean extends RecordBirth{
        public String breed_name;
    }

}
