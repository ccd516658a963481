/*
 * Holds one row of the base_reason table. It gives the TableBean layer it extends the table name,
 * the column list and named-parameter SQL for batch insert, full update and select-all. Callers
 * chain the fluent setters, then copy chosen field values into the inherited condition,
 * update-column or sort maps, or copy every field into beanMap through putInBeanMap. Values are
 * copied when those helpers are called, so fields must be set before they become conditions or
 * update columns.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class BaseReason extends TableBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String reason_group;
    private String reason_content;
    private String reason_type;
    private Integer sort;
    private String remark;

    /**
     * This order must match enum P and the VALUES list of INSERT_BATCH_SQL. That list names no
     * columns, so it relies on the table's own column order.
     */
    private static final String[] COLUMN_NAME_ARR = new String[] {"id", "reason_group", "reason_content", "reason_type", "sort", "remark"};
    private static final String SINGLE_TABLE_NAME = "base_reason";
    private static final String INSERT_BATCH_SQL = "insert into base_reason values (:id, :reason_group, :reason_content, :reason_type, :sort, :remark)";
    /**
     * The same :id both sets the id and selects the row, so this statement cannot change a row's
     * id.
     */
    private static final String UPDATE_ALL_SQL = "update base_reason set id = :id, reason_group = :reason_group, reason_content = :reason_content, reason_type = :reason_type, sort = :sort, remark = :remark where id = :id";
    private static final String SELECT_SQL = "select * from base_reason";
    private static final boolean HAS_PRIMARY_KEY = true;

    public BaseReason() {}

    /**
     * Constant names equal the column names and the no-argument accessor names. setFieldValues2Map
     * and the condition setters use name() both for the lookup and as the map key.
     */
    public enum P
    {
        id,
        reason_group,
        reason_content,
        reason_type,
        sort,
        remark,
        ;
    }

    /**
     * Copies the current values of the given fields into sqlConditionsMap under their column
     * names. For example, after reason_type("x"), passing P.reason_type stores reason_type -> x.
     */
    public BaseReason fieldAsSqlConditions(P... arr)
    {
        setFieldValues2Map(this.sqlConditionsMap, arr);

        return this;
    }

    public BaseReason fieldAsUpdateColumns(P... arr)
    {
        setFieldValues2Map(this.sqlUpdateColumnsMap, arr);

        return this;
    }

    /**
     * A null or empty array does nothing, and null entries are skipped. Each value comes from
     * ReflectUtil.invoke with the constant's name and no arguments. If that throws, the trace is
     * printed and null is stored, so the key is still present. A repeated constant writes the same
     * key again.
     */
    private void setFieldValues2Map(Map<String, Object> map, P... arr) {
        if(arr != null && arr.length > 0) {
            for(P p : arr) {
                if(p == null) continue;
                Object val = null;
                try {
                    val = ReflectUtil.invoke(this, p.name(), new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    val = null;
                }
                map.put(p.name(), val);
            }
        }
    }

    @Override
    public boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    @Override
    public String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    @Override
    public String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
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
    public String getSqlSelectAll() {
        return SELECT_SQL;
    }

    /**
     * Puts all six columns into beanMap, null values included, overwriting earlier entries with
     * the same names.
     */
    @Override
    public void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.reason_group.name(), reason_group());
        beanMap.put(P.reason_content.name(), reason_content());
        beanMap.put(P.reason_type.name(), reason_type());
        beanMap.put(P.sort.name(), sort());
        beanMap.put(P.remark.name(), remark());

    }

    public BaseReason reason_content(String val)
    {
        this.setReason_content(val);
        return this;
    }

    public BaseReason reason_group(String val)
    {
        this.setReason_group(val);
        return this;
    }

    public BaseReason reason_type(String val)
    {
        this.setReason_type(val);
        return this;
    }

    public BaseReason remark(String val)
    {
        this.setRemark(val);
        return this;
    }

    public BaseReason id(Integer val)
    {
        this.setId(val);
        return this;
    }

    public BaseReason sort(Integer val)
    {
        this.setSort(val);
        return this;
    }

    public Integer id()
    {
        return this.getId();
    }

    public String reason_content()
    {
        return this.getReason_content();
    }

    public String reason_group()
    {
        return this.getReason_group();
    }

    public String reason_type()
    {
        return this.getReason_type();
    }

    public String remark()
    {
        return this.getRemark();
    }

    public Integer sort()
    {
        return this.getSort();
    }


    /**
     * The bean-style accessors below hold the fields, and the fluent methods above delegate to
     * them.
     */
    @Deprecated
    public Integer getId()
    {
        return id;
    }

    @Deprecated
    public void setId(Integer id)
    {
        this.id = id;
    }

    @Deprecated
    public String getReason_content()
    {
        return reason_content;
    }

    @Deprecated
    public void setReason_content(String reason_content)
    {
        this.reason_content = reason_content;
    }

    @Deprecated
    public String getReason_group()
    {
        return reason_group;
    }

    @Deprecated
    public void setReason_group(String reason_group)
    {
        this.reason_group = reason_group;
    }

    @Deprecated
    public String getReason_type()
    {
        return reason_type;
    }

    @Deprecated
    public void setReason_type(String reason_type)
    {
        this.reason_type = reason_type;
    }

    @Deprecated
    public String getRemark()
    {
        return remark;
    }

    @Deprecated
    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    @Deprecated
    public Integer getSort()
    {
        return sort;
    }

    @Deprecated
    public void setSort(Integer sort)
    {
        this.sort = sort;
    }

    /**
     * true gives ASC and false gives DESC. A second call for the same field replaces the
     * direction, and a null field is ignored.
     */
    public BaseReason setSortCondition(P prop, boolean isSortAsc)
    {
        if(prop != null) this.sortConditionsMap.put(prop.name(), isSortAsc?"ASC":"DESC");
        return this;
    }

    /**
     * Unlike fieldAsSqlConditions, the value is stored as given rather than read from the field,
     * and it may be null; a null prop adds nothing.
     */
    public BaseReason setSqlCondition(P prop, Object val)
    {
        if(prop != null) this.sqlConditionsMap.put(prop.name(), val);
        return this;
    }


}
