/*
 * Serializable egg record for upload, naming the female turtle by id and name, with boxed egg
 * counts that may be null.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordEggUploadBean implements Serializable{
    public String id;
    public String breed_id;
    public String turtle_female_id;
    public String turtle_female_name;
    public Integer eggs_num;
    public Integer eggs_num_f;
    public String record_at;
    public String remark;
}
