/*
 * Serializable due record for upload, with good, flaw and common counts, deposit and amount, dates
 * and buyer details.
 */
package g.app.dr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RecordDueUploadBean implements Serializable{

    public String id;
    public String breed_id;
    public Integer good_num;
    public Integer flaw_num;
    public Integer common_num;
    public BigDecimal deposit;
    public BigDecimal amount;
    public String record_at;
    public String deliver_at;
    public String buyer_name;
    public String buyer_phone;
    public String remark;
    /**
     * Primitive with a default of 0, so it is never null.
     */
    public int level_index = 0;

}
