package g.app.dr.database;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the table row beans. Subclasses describe their table (name, columns, SQL strings with
 * :name placeholders) and fill the maps below; the maps keep insertion order, so columns, where
 * conditions and sort keys come out in the order they were put.
 */
public abstract class TableBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Column name to value, filled by putInBeanMap; the values bind the :name placeholders. */
    protected Map<String, Object> beanMap = new LinkedHashMap<>();
    /** Column name to value of the where conditions. */
    protected Map<String, Object> sqlConditionsMap = new LinkedHashMap<>();
    /** Column name to "ASC" or "DESC". */
    protected Map<String, String> sortConditionsMap = new LinkedHashMap<>();
    /** Column name to new value, for updates of chosen columns only. */
    protected Map<String, Object> sqlUpdateColumnsMap = new LinkedHashMap<>();

    public TableBean() {
    }

    /** The table's name. */
    public abstract String getSingleTableName();

    /** All column names, in the table's column order. */
    public abstract String[] getColumnNameArr();

    /** Insert statement with one :name placeholder per column. */
    public abstract String getSqlInsertBatch();

    /** Update of every column, matched on the primary key. */
    public abstract String getSqlUpdateAll();

    /** Select of every column. */
    public abstract String getSqlSelectAll();

    public abstract boolean hasPrimaryKey();

    /** Puts every column's current value into beanMap. */
    public abstract void putInBeanMap();
}
