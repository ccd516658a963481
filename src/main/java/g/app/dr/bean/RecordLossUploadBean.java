/*
 * Serializable loss record for upload.
 */
package g.app.dr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecordLossUploadBean implements Serializable{

    public String id;
    public String breed_id;
    public String what;
    public Integer num;
    public BigDecimal amount;
    public String record_at;
    public String remark;
    /**
     * Primitive, so it defaults to 0 and is never null, unlike the boxed num.
     */
    public int what_index;
}
