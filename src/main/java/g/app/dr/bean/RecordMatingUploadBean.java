/*
 * Serializable mating record for upload, naming both the male and the female turtle by id and by
 * name.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordMatingUploadBean implements Serializable{
    public String id;
    public String breed_id;
    public String turtle_male_id;
    public String turtle_male_name;
    public String turtle_female_id;
    public String turtle_female_name;
    public String record_at;
    public String remark;
}
