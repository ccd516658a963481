/*
 * Plain bean whose annotations describe it to greenDAO. Unlike BaseReason, its key is a String,
 * which SQLite does not generate, so the caller must set id before saving. Every other column is a
 * boxed type, so a value that is absent in the source row stays null in the table.
 */
package g.app.dr.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * Local copy of one g.app.dr.database.BaseRegion row, stored in the REGION table. Field names equal
 * the bean's so a field-copying convert fills it; the numeric ids arrive here as Strings.
 */
@Entity
public class Region {

    @Id
    @NotNull
    private String id;
    private String pid;
    private String name;
    private String short_name;
    /**
     * Integer rather than int, so that a missing level, sort or status is stored as NULL instead
     * of 0.
     */
    private Integer level;
    private Integer sort;
    private Integer status;
    /**
     * Double rather than double, so that a region without coordinates stores null instead of a
     * misleading 0.0.
     */
    private Double longitude;
    private Double latitude;

    /**
     * As in BaseReasonDao.readEntity, the DAO builds the entity with this no-argument constructor
     * and then calls the setters for each column.
     */
    public Region() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return this.short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

}
