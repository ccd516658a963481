/*
 * Holds one TYPE_BEAN row for greenDAO, with one field per column and plain getters and setters
 * that do no checks. The String id is the key, which the caller supplies. Every other field may be
 * null.
 */
package g.app.dr.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Row of the TYPE_BEAN table, read and written by TypeBeanDao; the String id is the key.
 */
@Entity
public class TypeBean {

    @Id
    @NotNull
    @Unique
    private String id;
    private String oid;
    private String pid;
    private String name;
    private String icon;
    private String type;
    private String uri;
    /**
     * sort is a boxed Integer so that an unset sort stays null instead of 0.
     */
    private Integer sort;
    private String tag_0;
    private String tag_1;
    private String tag_2;

    /**
     * The empty constructor lets a row be created first and then filled through the setters, the
     * way RegionDao.readEntity fills a Region.
     */
    public TypeBean() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOid() {
        return this.oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getTag_0() {
        return this.tag_0;
    }

    public void setTag_0(String tag_0) {
        this.tag_0 = tag_0;
    }

    public String getTag_1() {
        return this.tag_1;
    }

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public String getTag_2() {
        return this.tag_2;
    }

    public void setTag_2(String tag_2) {
        this.tag_2 = tag_2;
    }

}
