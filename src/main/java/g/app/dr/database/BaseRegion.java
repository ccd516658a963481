/*
 * Represents one row of base_region: nine columns, including a parent pid and Double longitude and
 * latitude. It gives its TableBean parent the table name, the columns and named-parameter SQL for
 * insert, update by id and select-all. The fluent accessors and the P constants share the column
 * names. That lets the condition and update-column helpers look up values and key the inherited
 * maps by name alone. Field values are captured when a helper is called, not when a query later
 * runs.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class BaseRegion extends TableBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer pid;
    private String name;
    private String short_name;
    private Integer level;
    private Integer sort;
    private Integer status;
    private Double longitude;
    private Double latitude;

    /**
     * The positional VALUES list in INSERT_BATCH_SQL follows this order and names no columns, so
     * the base_region table must define its nine columns in this sequence.
     */
    private static final String[] COLUMN_NAME_ARR = new String[] {"id", "pid", "name", "short_name", "level", "sort", "status", "longitude", "latitude"};
    private static final String SINGLE_TABLE_NAME = "base_region";
    private static final String INSERT_BATCH_SQL = "insert into base_region values (:id, :pid, :name, :short_name, :level, :sort, :status, :longitude, :latitude)";
    /**
     * :id appears in both the SET list and the WHERE clause. It both finds and rewrites the row,
     * so the id itself cannot be changed this way.
     */
    private static final String UPDATE_ALL_SQL = "update base_region set id = :id, pid = :pid, name = :name, short_name = :short_name, level = :level, sort = :sort, status = :status, longitude = :longitude, latitude = :latitude where id = :id";
    private static final String SELECT_SQL = "select * from base_region";
    private static final boolean HAS_PRIMARY_KEY = true;

    public BaseRegion() {}


    /**
     * Each constant must match a column name and a no-argument accessor exactly, because
     * setFieldValues2Map calls the accessor by name() and the maps are keyed by it.
     */
    public enum P {
        id,
        pid,
        name,
        short_name,
        level,
        sort,
        status,
        longitude,
        latitude,
        ;
    }


    /**
     * Snapshots the named fields into sqlConditionsMap. With id(5) set, passing P.id stores id ->
     * 5, and a later id(6) leaves that entry at 5.
     */
    public BaseRegion fieldAsSqlConditions(P... arr)
    {
        setFieldValues2Map(this.sqlConditionsMap, arr);

        return this;
    }


    /**
     * Chooses which current field values go into sqlUpdateColumnsMap, keyed by column name.
     */
    public BaseRegion fieldAsUpdateColumns(P... arr)
    {
        setFieldValues2Map(this.sqlUpdateColumnsMap, arr);

        return this;
    }


    /**
     * Skips a null or empty array and any null entry. Each value is fetched with
     * ReflectUtil.invoke using the constant's name and an empty argument array. When that throws,
     * the stack trace is printed and null is put under the key, so a failed read still looks like
     * a null column.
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
     * Writes all nine current values into beanMap, nulls included, so every column name is present
     * afterwards.
     */
    @Override
    public void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.pid.name(), pid());
        beanMap.put(P.name.name(), name());
        beanMap.put(P.short_name.name(), short_name());
        beanMap.put(P.level.name(), level());
        beanMap.put(P.sort.name(), sort());
        beanMap.put(P.status.name(), status());
        beanMap.put(P.longitude.name(), longitude());
        beanMap.put(P.latitude.name(), latitude());

    }


    public BaseRegion pid(Integer val)
    {
        this.setPid(val);
        return this;
    }

    public BaseRegion name(String val)
    {
        this.setName(val);
        return this;
    }

    public BaseRegion short_name(String val)
    {
        this.setShort_name(val);
        return this;
    }

    public BaseRegion level(Integer val)
    {
        this.setLevel(val);
        return this;
    }

    public BaseRegion sort(Integer val)
    {
        this.setSort(val);
        return this;
    }

    public BaseRegion status(Integer val)
    {
        this.setStatus(val);
        return this;
    }

    public BaseRegion longitude(Double val)
    {
        this.setLongitude(val);
        return this;
    }

    public BaseRegion latitude(Double val)
    {
        this.setLatitude(val);
        return this;
    }

    public BaseRegion id(Integer val)
    {
        this.setId(val);
        return this;
    }

    public Integer id()
    {
        return this.getId();
    }

    public Integer pid()
    {
        return this.getPid();
    }

    public String name()
    {
        return this.getName();
    }

    public String short_name()
    {
        return this.getShort_name();
    }

    public Integer level()
    {
        return this.getLevel();
    }

    public Integer sort()
    {
        return this.getSort();
    }

    public Integer status()
    {
        return this.getStatus();
    }

    public Double longitude()
    {
        return this.getLongitude();
    }

    public Double latitude()
    {
        return this.getLatitude();
    }


    /**
     * Plain getters and setters that back the fluent accessors above.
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
    public Integer getPid()
    {
        return pid;
    }

    @Deprecated
    public void setPid(Integer pid)
    {
        this.pid = pid;
    }

    @Deprecated
    public String getName()
    {
        return name;
    }

    @Deprecated
    public void setName(String name)
    {
        this.name = name;
    }

    @Deprecated
    public String getShort_name()
    {
        return short_name;
    }

    @Deprecated
    public void setShort_name(String short_name)
    {
        this.short_name = short_name;
    }

    @Deprecated
    public Integer getLevel()
    {
        return level;
    }

    @Deprecated
    public void setLevel(Integer level)
    {
        this.level = level;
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

    @Deprecated
    public Integer getStatus()
    {
        return status;
    }

    @Deprecated
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    @Deprecated
    public Double getLongitude()
    {
        return longitude;
    }

    @Deprecated
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Deprecated
    public Double getLatitude()
    {
        return latitude;
    }

    @Deprecated
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    /**
     * isSortAsc true stores ASC and false stores DESC under the column name. Calling again for the
     * same field replaces the direction, and a null prop is ignored.
     */
    public BaseRegion setSortCondition(P prop, boolean isSortAsc)
    {
        if(prop != null) this.sortConditionsMap.put(prop.name(), isSortAsc?"ASC":"DESC");
        return this;
    }

    /**
     * Stores the given value directly, not the field's value, so a condition can differ from what
     * the bean holds; a null prop adds nothing.
     */
    public BaseRegion setSqlCondition(P prop, Object val)
    {
        if(prop != null) this.sqlConditionsMap.put(prop.name(), val);
        return this;
    }


}
