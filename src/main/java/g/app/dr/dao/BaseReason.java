/*
 * Plain greenDAO entity whose annotations describe it to the generated BaseReasonDao; each getter
 * and setter pair is one column, with id as the key.
 */
package g.app.dr.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Local copy of one g.app.dr.database.BaseReason row, stored in the BASE_REASON table. Field names
 * equal the bean's so a field-copying convert fills it.
 */
@Entity
public class BaseReason {

    /**
     * A null id on insert lets SQLite assign the row id, which BaseReasonDao then writes back into
     * this field.
     */
    @Id
    private Long id;
    private String reason_group;
    private String reason_content;
    private String reason_type;
    /**
     * Boxed so that a missing sort stays NULL in the SORT column instead of becoming 0.
     */
    private Integer sort;
    private String remark;

    /**
     * BaseReasonDao.readEntity creates the entity with this constructor before filling it from the
     * cursor.
     */
    public BaseReason() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReason_group() {
        return this.reason_group;
    }

    public void setReason_group(String reason_group) {
        this.reason_group = reason_group;
    }

    public String getReason_content() {
        return this.reason_content;
    }

    public void setReason_content(String reason_content) {
        this.reason_content = reason_content;
    }

    public String getReason_type() {
        return this.reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
