/*
 * Serializable sell record for upload.
 */
package g.app.dr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecordSellUploadBean implements Serializable{

    public String id;
    public String breed_id;
    public String what;
    /**
     * Primitive with a default of 0, so it is never null, unlike the boxed num.
     */
    public int what_index = 0;
    public Integer num;
    public BigDecimal amount;
    public String record_at;
    public String remark;
}
