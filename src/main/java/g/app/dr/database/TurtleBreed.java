/*
 * Maps one row of turtle_breed to an object with a String id, name, name_py and user_id, plus an
 * Integer sort. The insert and update SQL and the column list are built once in the static block.
 * Their parameter names, the P constants and the beanMap keys from putInBeanMap all use the same
 * names. Fluent accessors delegate to the deprecated JavaBean accessors, and the condition helpers
 * copy the field values as they stand at call time into inherited maps.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class TurtleBreed extends TableBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final boolean HAS_PRIMARY_KEY;//是否有主键
    private static final String
            SINGLE_TABLE_NAME
            , SELECT_SQL
            , INSERT_BATCH_SQL
            , UPDATE_ALL_SQL;
    private static final String[] COLUMN_NAME_ARR;

    static {
        SINGLE_TABLE_NAME = "turtle_breed";

        HAS_PRIMARY_KEY = true;

        SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
        // With no column list, the five values bind by position to the table's columns, in P's
        // order.
        INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME + " values (:id, :name, :name_py, :sort, :user_id)";
        // Updates every column, id included, of the row with a matching id. Under SQL comparison
        // rules a null id matches nothing.
        UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME + " set id = :id, name = :name, name_py = :name_py, sort = :sort, user_id = :user_id where id = :id";

        // Holds the five names in P order. This order matches the insert's parameter list.
        COLUMN_NAME_ARR = new String[]{P.id.name(),P.name.name(),P.name_py.name(),P.sort.name(),P.user_id.name()};
    }

    /**
     * Constant names double as column names, map keys and SQL parameter names, so a rename changes
     * all three.
     */
    public enum P{
        id
        ,name
        ,name_py
        ,sort
        ,user_id
    }

    /**
     * Copies the current value of each non-null listed column into the map under its name. It
     * reads each value reflectively through the fluent getter of the same name. A read that throws
     * prints its trace and leaves null under that key.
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
        // Puts all five fields into beanMap, storing null for unset fields, so every insert and
        // update parameter has a key.
        beanMap.put(P.id.name(),this.id());
        beanMap.put(P.name.name(),this.name());
        beanMap.put(P.name_py.name(),this.name_py());
        beanMap.put(P.sort.name(),this.sort());
        beanMap.put(P.user_id.name(),this.user_id());
    }

    private String id;
    public String id(){
        return this.getId();
    }
    public TurtleBreed id(String id){
        this.setId(id);
        return this;
    }

    private String name;
    public String name(){
        return this.getName();
    }
    public TurtleBreed name(String name){
        this.setName(name);
        return this;
    }

    private String name_py;
    public String name_py(){
        return this.getName_py();
    }
    public TurtleBreed name_py(String name_py){
        this.setName_py(name_py);
        return this;
    }

    private Integer sort;
    public Integer sort(){
        return this.getSort();
    }
    /**
     * Returns this so that calls can chain, for example new TurtleBreed().name("a").sort(1).
     */
    public TurtleBreed sort(Integer sort){
        this.setSort(sort);
        return this;
    }

    private String user_id;
    public String user_id(){
        return this.getUser_id();
    }
    public TurtleBreed user_id(String user_id){
        this.setUser_id(user_id);
        return this;
    }

    /**
     * Snapshots the present values of the chosen fields as conditions, so later field changes need
     * another call.
     */
    public TurtleBreed fieldAsSqlConditions(P... columns) {
        setFieldValues2Map(sqlConditionsMap, columns);
        return this;
    }

    /**
     * Like fieldAsSqlConditions, but writes into the inherited update-columns map.
     */
    public TurtleBreed fieldAsUpdateColumns(P... columns) {
        setFieldValues2Map(sqlUpdateColumnsMap, columns);
        return this;
    }

    /**
     * A null column is ignored. The value, even null, is stored unchanged.
     */
    public TurtleBreed setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * For example, setSortCondition(P.sort, true) stores "sort" -> "ASC", and a later call for
     * sort replaces it.
     */
    public TurtleBreed setSortCondition(P column, boolean asc) {
        if (column != null) {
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
        // Returns the same static array to every caller and instance.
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
     * 品类
     */
    @Deprecated
    public String getName() {
        return name;
    }
    @Deprecated
    public void setName(String name) {
        this.name = name;
    }
    @Deprecated
    public String getName_py() {
        return name_py;
    }
    @Deprecated
    public void setName_py(String name_py) {
        this.name_py = name_py;
    }
    /**
     * 排序
     */
    @Deprecated
    public Integer getSort() {
        return sort;
    }
    @Deprecated
    public void setSort(Integer sort) {
        this.sort = sort;
    }
    /**
     * 用户pk
     */
    @Deprecated
    public String getUser_id() {
        return user_id;
    }
    @Deprecated
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
