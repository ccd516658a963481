/*
 * Serializable payment record for upload, with the amount as BigDecimal.
 */
package g.app.dr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecordPayUploadBean implements Serializable{

    public String id;
    public String pay_what;
    public BigDecimal amount;
    public String record_at;
    public String remark;
}
