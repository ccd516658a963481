/*
 * Paged reply of mating records, each RecordMating extended with breed, male and female turtle
 * names.
 */
package g.app.dr.bean;

import g.app.dr.database.RecordMating;

import java.util.List;

public class RecordMatingListBean extends BasePageBean<List<RecordMatingListBean.RecordBean>> {

    public static class RecordBean extends RecordMating {
        public String breed_name;
        public String turtle_male_name;
        public String turtle_female_name;
    }

}
