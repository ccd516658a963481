/*
 * Serializable birth record for upload; its counts are boxed Integers, so they may be null.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordBirthUploadBean implements Serializable{

    public String id;
    public String breed_id;
    public Integer good_num;
    public Integer flaw_num;
    public String record_at;
    public String remark;
}
