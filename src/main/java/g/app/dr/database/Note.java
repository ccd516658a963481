/*
 * Holds one row of the note table, keyed by a String id, with three Timestamp columns and text
 * fields. Like the other TableBean subclasses, it returns fixed table metadata and named-parameter
 * SQL, and it fills the inherited maps from its fields when asked. Set fields through the chained
 * setters first. Then call fieldAsSqlConditions, fieldAsUpdateColumns or putInBeanMap, which read
 * the values as they stand at that moment.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class Note extends TableBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id;
    private String user_id;
    private String title;
    private String content;
    private Timestamp note_at;
    private Timestamp create_at;
    private Timestamp update_at;
    private String remark;

    /**
     * Insert parameters are positional, with no column list in INSERT_BATCH_SQL, so this order
     * must equal the note table's column order and the P enum.
     */
    private static final String[] COLUMN_NAME_ARR = new String[] {"id", "user_id", "title", "content", "note_at", "create_at", "update_at", "remark"};
    private static final String SINGLE_TABLE_NAME = "note";
    private static final String INSERT_BATCH_SQL = "insert into note values (:id, :user_id, :title, :content, :note_at, :create_at, :update_at, :remark)";
    /**
     * The WHERE clause reuses :id, so the row is located by the bean's id and that id is written
     * back unchanged.
     */
    private static final String UPDATE_ALL_SQL = "update note set id = :id, user_id = :user_id, title = :title, content = :content, note_at = :note_at, create_at = :create_at, update_at = :update_at, remark = :remark where id = :id";
    private static final String SELECT_SQL = "select * from note";
    private static final boolean HAS_PRIMARY_KEY = true;

    public Note() {}

    /**
     * Names are used as column names, map keys and accessor names at once, so renaming a constant
     * breaks the reflective lookup in setFieldValues2Map.
     */
    public enum P
    {
        id,
        user_id,
        title,
        content,
        note_at,
        create_at,
        update_at,
        remark,
        ;
    }

    /**
     * Copies the present values of the listed fields into sqlConditionsMap. For example, after
     * user_id("u1"), passing P.user_id stores user_id -> u1.
     */
    public Note fieldAsSqlConditions(P... arr)
    {
        setFieldValues2Map(this.sqlConditionsMap, arr);

        return this;
    }

    /**
     * Copies the present values of the listed fields into sqlUpdateColumnsMap, keyed by column
     * name.
     */
    public Note fieldAsUpdateColumns(P... arr)
    {
        setFieldValues2Map(this.sqlUpdateColumnsMap, arr);

        return this;
    }

    /**
     * Nothing happens for a null or empty array, and null constants are skipped. Values come from
     * ReflectUtil.invoke with the constant's name and no arguments. An exception is printed and
     * recorded as a null value under that key rather than stopping the loop.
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
     * Fills beanMap with all eight columns, including null ones, replacing any earlier values
     * under those names.
     */
    @Override
    public void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.title.name(), title());
        beanMap.put(P.content.name(), content());
        beanMap.put(P.note_at.name(), note_at());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
        beanMap.put(P.remark.name(), remark());

    }

    public Note remark(String val)
    {
        this.setRemark(val);
        return this;
    }

    public Note user_id(String val)
    {
        this.setUser_id(val);
        return this;
    }

    public Note title(String val)
    {
        this.setTitle(val);
        return this;
    }

    public Note content(String val)
    {
        this.setContent(val);
        return this;
    }

    public Note note_at(Timestamp val)
    {
        this.setNote_at(val);
        return this;
    }

    public Note create_at(Timestamp val)
    {
        this.setCreate_at(val);
        return this;
    }

    public Note update_at(Timestamp val)
    {
        this.setUpdate_at(val);
        return this;
    }

    public Note id(String val)
    {
        this.setId(val);
        return this;
    }

    public String remark()
    {
        return this.getRemark();
    }

    public String user_id()
    {
        return this.getUser_id();
    }

    public String title()
    {
        return this.getTitle();
    }

    public String content()
    {
        return this.getContent();
    }

    public Timestamp note_at()
    {
        return this.getNote_at();
    }

    public Timestamp create_at()
    {
        return this.getCreate_at();
    }

    public Timestamp update_at()
    {
        return this.getUpdate_at();
    }

    public String id()
    {
        return this.getId();
    }


    /**
     * Field-level accessors; the fluent id(), title() and related methods call through these.
     */
    @Deprecated
    public String getId()
    {
        return id;
    }

    @Deprecated
    public void setId(String id)
    {
        this.id = id;
    }

    @Deprecated
    public String getUser_id()
    {
        return user_id;
    }

    @Deprecated
    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    @Deprecated
    public Timestamp getNote_at()
    {
        return note_at;
    }

    @Deprecated
    public void setNote_at(Timestamp note_at)
    {
        this.note_at = note_at;
    }

    @Deprecated
    public String getTitle()
    {
        return title;
    }

    @Deprecated
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Deprecated
    public String getContent()
    {
        return content;
    }

    @Deprecated
    public void setContent(String content)
    {
        this.content = content;
    }

    @Deprecated
    public Timestamp getCreate_at()
    {
        return create_at;
    }

    @Deprecated
    public void setCreate_at(Timestamp create_at)
    {
        this.create_at = create_at;
    }

    @Deprecated
    public Timestamp getUpdate_at()
    {
        return update_at;
    }

    @Deprecated
    public void setUpdate_at(Timestamp update_at)
    {
        this.update_at = update_at;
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

    /**
     * Records ASC when isSortAsc is true and DESC otherwise. A later call for the same field
     * overwrites it, and a null prop adds nothing.
     */
    public Note setSortCondition(P prop, boolean isSortAsc)
    {
        if(prop != null) this.sortConditionsMap.put(prop.name(), isSortAsc?"ASC":"DESC");
        return this;
    }

    /**
     * Puts the supplied value under the column name as given, null included, without reading the
     * bean's own field.
     */
    public Note setSqlCondition(P prop, Object val)
    {
        if(prop != null) this.sqlConditionsMap.put(prop.name(), val);
        return this;
    }


}
