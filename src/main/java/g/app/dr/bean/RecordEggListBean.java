/*
 * Paged reply of egg records, each RecordEgg extended with breed, male and female turtle names.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordEgg;

import java.util.List;

public class RecordEggListBean extends BasePageBean<List<RecordEggListBean.RecordBean>> {

    public static class RecordBean extends RecordEgg {
        public String breed_name;
        public String turtle_male_name;
        public String turtle_female_name;
    }

}
