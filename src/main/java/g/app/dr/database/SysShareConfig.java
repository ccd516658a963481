/*
 * Maps one row of the sys_config table's sharing counterpart, sys_share_config, to an object with
 * four String fields: id, title, content and url. The insert and update SQL and the column list
 * are built once in the static block. Their parameter names match the P constants and the beanMap
 * keys that putInBeanMap writes. Fluent accessors delegate to the deprecated JavaBean accessors,
 * so both forms share one set of fields.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class SysShareConfig extends TableBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final boolean HAS_PRIMARY_KEY;//是否有主键
    private static final String
            SINGLE_TABLE_NAME
            , SELECT_SQL
            , INSERT_BATCH_SQL
            , UPDATE_ALL_SQL;
    private static final String[] COLUMN_NAME_ARR;

    static {
        SINGLE_TABLE_NAME = "sys_share_config";

        HAS_PRIMARY_KEY = true;

        SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
        // With no column list, the four values bind by position to the table's columns, in P's
        // order.
        INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME + " values (:id, :title, :content, :url)";
        // Matches the row by its String id and writes all four columns back, id included. A null
        // id matches no row.
        UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME + " set id = :id, title = :title, content = :content, url = :url where id = :id";

        // Lists the column names in the same order as P and as the insert parameters.
        COLUMN_NAME_ARR = new String[]{P.id.name(),P.title.name(),P.content.name(),P.url.name()};
    }

    public enum P{
        id
        ,title
        ,content
        ,url
    }

    /**
     * For each non-null column, reads the field through ReflectUtil using the name of the matching
     * fluent getter and stores the value under that name. If the read throws, the trace is printed
     * and null is stored.
     */
    private void setFieldValues2Map(Map<String, Object> map, P... columns) {
        if (columns != null && columns.length > 0) {
            for (P column : columns) {
                if (column != null) {
                    Object value = null;
                    try {
                        value = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map.put(column.name(), value);
                }
            }
        }
    }


    @Override
    public void putInBeanMap() {
        // Writes all four fields into beanMap, nulls included, replacing earlier values under
        // those keys.
        beanMap.put(P.id.name(),this.id());
        beanMap.put(P.title.name(),this.title());
        beanMap.put(P.content.name(),this.content());
        beanMap.put(P.url.name(),this.url());
    }

    private String id;
    public String id(){
        return this.getId();
    }
    public SysShareConfig id(String id){
        this.setId(id);
        return this;
    }

    private String title;
    public String title(){
        return this.getTitle();
    }
    public SysShareConfig title(String title){
        this.setTitle(title);
        return this;
    }

    private String content;
    public String content(){
        return this.getContent();
    }
    public SysShareConfig content(String content){
        this.setContent(content);
        return this;
    }

    private String url;
    public String url(){
        return this.getUrl();
    }
    public SysShareConfig url(String url){
        this.setUrl(url);
        return this;
    }

    /**
     * Copies the present values of the chosen fields into the inherited condition map, so set the
     * fields before calling this.
     */
    public SysShareConfig fieldAsSqlConditions(P... columns) {
        setFieldValues2Map(sqlConditionsMap, columns);
        return this;
    }

    /**
     * Like fieldAsSqlConditions, but fills the inherited update-columns map.
     */
    public SysShareConfig fieldAsUpdateColumns(P... columns) {
        setFieldValues2Map(sqlUpdateColumnsMap, columns);
        return this;
    }

    /**
     * Null columns are skipped, while a null value is stored as given.
     */
    public SysShareConfig setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    public SysShareConfig setSortCondition(P column, boolean asc) {
        if (column != null) {
            // true becomes "ASC" and false becomes "DESC". A repeated column overwrites its
            // earlier direction.
            this.sortConditionsMap.put(column.name(), asc ? "ASC" : "DESC");
        }
        return this;
    }


    @Override
    public boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    @Override
    public String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    @Override
    public String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    @Override
    public String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    @Override
    public String getSqlSelectAll() {
        return SELECT_SQL;
    }

    @Override
    public String[] getColumnNameArr() {
        // Returns the one static array that all instances share.
        return COLUMN_NAME_ARR;
    }







    /*属性*/
    /**
     * pk
     */
    @Deprecated
    public String getId() {
        return id;
    }
    @Deprecated
    public void setId(String id) {
        this.id = id;
    }
    /**
     * 标题
     */
    @Deprecated
    public String getTitle() {
        return title;
    }
    @Deprecated
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * 内容
     */
    @Deprecated
    public String getContent() {
        return content;
    }
    @Deprecated
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * url
     */
    @Deprecated
    public String getUrl() {
        return url;
    }
    @Deprecated
    public void setUrl(String url) {
        this.url = url;
    }

}
