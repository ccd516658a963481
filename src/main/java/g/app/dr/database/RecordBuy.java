/*
 * Holds one row of the record_buy table and hands the TableBean base class the table name, column
 * list and SQL for it. Values go in through chained setters. putInBeanMap then copies all ten
 * fields into the inherited beanMap for the named-parameter insert and update, while the
 * condition, sort and update-column methods write into their own inherited maps keyed by enum P
 * names. The ten columns appear in the same order in the column array, the insert, the update, the
 * fields, the enum and putInBeanMap, and every one of those lists has to be edited together.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class RecordBuy extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;    // default serial version id

    /**
     * Shared by the insert, select and update strings below.
     */
    private static final String SINGLE_TABLE_NAME = "record_buy";

    /**
     * Reported through hasPrimaryKey, and matches the where id = :id clause of the update
     * statement.
     */
    private static final boolean HAS_PRIMARY_KEY = true;

    /**
     * Ten names in the order the positional insert binds them, which also has to be the table's
     * own column order.
     */
    private static final String[] COLUMN_NAME_ARR = new String[]{
            "id",
            "user_id",
            "breed_id",
            "amount",
            "what",
            "num",
            "record_at",
            "create_at",
            "update_at",
            "remark"
    };

    /**
     * No column list, so the values land by position: the fourth value (amount) fills the table's
     * fourth column.
     */
    private static final String INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME + " values (" +
            ":id, " +
            ":user_id, " +
            ":breed_id, " +
            ":amount, " +
            ":what, " +
            ":num, " +
            ":record_at, " +
            ":create_at, " +
            ":update_at, " +
            ":remark" +
            ")";

    private static final String SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;

    /**
     * Writes all ten columns and uses :id both as a new value and as the row key, so the id itself
     * cannot be changed through it.
     */
    private static final String UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME + " set " +
            "id = :id, " +
            "user_id = :user_id, " +
            "breed_id = :breed_id, " +
            "amount = :amount, " +
            "what = :what, " +
            "num = :num, " +
            "record_at = :record_at, " +
            "create_at = :create_at, " +
            "update_at = :update_at, " +
            "remark = :remark" +
            " where " + "id = :id";


    private String id;
    private String user_id;
    private String breed_id;
    /**
     * BigDecimal keeps the money value exact instead of rounding it as a double would.
     */
    private BigDecimal amount;
    private String what;
    /**
     * Wrapper type, so an unset count reaches the database as null rather than 0.
     */
    private Integer num;
    private Timestamp record_at;
    private Timestamp create_at;
    private Timestamp update_at;
    private String remark;


    // DEFAULT CONSTRUCTOR
    public RecordBuy() {

    }


    // getter methods
    @Deprecated
    public String getId() {
        return id;
    }

    @Deprecated
    public String getUser_id() {
        return user_id;
    }

    @Deprecated
    public String getBreed_id() {
        return breed_id;
    }

    @Deprecated
    public BigDecimal getAmount() {
        return amount;
    }

    @Deprecated
    public String getWhat() {
        return what;
    }

    @Deprecated
    public Integer getNum() {
        return num;
    }

    @Deprecated
    public Timestamp getRecord_at() {
        return record_at;
    }

    @Deprecated
    public Timestamp getCreate_at() {
        return create_at;
    }

    @Deprecated
    public Timestamp getUpdate_at() {
        return update_at;
    }

    @Deprecated
    public String getRemark() {
        return remark;
    }


    // setter methods
    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Deprecated
    public void setBreed_id(String breed_id) {
        this.breed_id = breed_id;
    }

    @Deprecated
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Deprecated
    public void setWhat(String what) {
        this.what = what;
    }

    @Deprecated
    public void setNum(Integer num) {
        this.num = num;
    }

    @Deprecated
    public void setRecord_at(Timestamp record_at) {
        this.record_at = record_at;
    }

    @Deprecated
    public void setCreate_at(Timestamp create_at) {
        this.create_at = create_at;
    }

    @Deprecated
    public void setUpdate_at(Timestamp update_at) {
        this.update_at = update_at;
    }

    @Deprecated
    public void setRemark(String remark) {
        this.remark = remark;
    }


    // override methods of TableBean

    @Override
    public String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    @Override
    public String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    @Override
    public String getSqlSelectAll() {
        return SELECT_SQL;
    }

    @Override
    public String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    @Override
    public String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    @Override
    public boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    @Override
    public void putInBeanMap() {

        // Fills beanMap with all ten columns keyed by their P names, which are also the
        // placeholder names in both SQL strings. A field left unset is put as null, not skipped.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.breed_id.name(), breed_id());
        beanMap.put(P.amount.name(), amount());
        beanMap.put(P.what.name(), what());
        beanMap.put(P.num.name(), num());
        beanMap.put(P.record_at.name(), record_at());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
        beanMap.put(P.remark.name(), remark());
    }


    // method chaining setter methods

    public RecordBuy id(String id) {
        // The chained setters route through the deprecated setters and return this for chaining.
        setId(id);
        return this;
    }

    /**
     * No-argument accessor named exactly like its P constant; setFieldValues2Map finds it by that
     * name, so renaming it or adding a parameter breaks the reflective lookup.
     */
    public String id() {
        return getId();
    }

    public RecordBuy user_id(String user_id) {
        setUser_id(user_id);
        return this;
    }

    public String user_id() {
        return getUser_id();
    }

    public RecordBuy breed_id(String breed_id) {
        setBreed_id(breed_id);
        return this;
    }

    public String breed_id() {
        return getBreed_id();
    }

    public RecordBuy amount(BigDecimal amount) {
        setAmount(amount);
        return this;
    }

    public BigDecimal amount() {
        return getAmount();
    }

    public RecordBuy what(String what) {
        setWhat(what);
        return this;
    }

    public String what() {
        return getWhat();
    }

    public RecordBuy num(Integer num) {
        setNum(num);
        return this;
    }

    public Integer num() {
        return getNum();
    }

    public RecordBuy record_at(Timestamp record_at) {
        setRecord_at(record_at);
        return this;
    }

    public Timestamp record_at() {
        return getRecord_at();
    }

    public RecordBuy create_at(Timestamp create_at) {
        setCreate_at(create_at);
        return this;
    }

    public Timestamp create_at() {
        return getCreate_at();
    }

    public RecordBuy update_at(Timestamp update_at) {
        setUpdate_at(update_at);
        return this;
    }

    public Timestamp update_at() {
        return getUpdate_at();
    }

    public RecordBuy remark(String remark) {
        setRemark(remark);
        return this;
    }

    public String remark() {
        return getRemark();
    }


    // propertyName enumeration
    public static enum P {

        /**
         * Constant names must spell the column names exactly, since they become map keys,
         * placeholder names and reflective method names.
         */
        id,

        user_id,

        breed_id,

        amount,

        what,

        num,

        record_at,

        create_at,

        update_at,

        remark
    }


    // sorting condition
    public RecordBuy setSortCondition(P property, boolean ifAsc) {
        if (property != null) {
            // Null property: no entry. Otherwise, for example, setSortCondition(P.amount, true)
            // stores amount -> "ASC". Repeating the call for the same property replaces the
            // direction.
            sortConditionsMap.put(property.name(), ifAsc ? "ASC" : "DESC");
        }
        return this;
    }


    // sql condition
    public RecordBuy setSqlCondition(P property, Object value) {
        if (property != null) {
            // Stores the value under the column name even when it is null; the last call for a
            // property wins.
            sqlConditionsMap.put(property.name(), value);
        }
        return this;
    }

    // bean fields as single or composed sql conditions
    public RecordBuy fieldAsSqlConditions(P... properties) {
        // Takes each named property's current field value as a condition: with num(2),
        // fieldAsSqlConditions(P.num, P.what) puts num -> 2 and what -> whatever what holds, null
        // if unset.
        setFieldValues2Map(sqlConditionsMap, properties);
        return this;
    }


    // bean fields as single or composed update columns
    public RecordBuy fieldAsUpdateColumns(P... properties) {
        // Same copy, into the map of columns an update should write.
        setFieldValues2Map(sqlUpdateColumnsMap, properties);
        return this;
    }


    // utility method for converting bean fields as single or composed sql conditions
    private void setFieldValues2Map(Map<String, Object> map, P... properties) {
        // Null or empty properties leave the map untouched, and null entries are passed over.
        if (properties != null && properties.length > 0) {
            for (P property : properties) {
                if (property != null) {
                    Object value;
                    try {
                        // Reads the value through the accessor whose name equals the constant,
                        // called with no arguments.
                        value = ReflectUtil.invoke(this, property.name(), new Object[0]);
                    } catch (Exception ignore) {
                        // The exception is printed and swallowed; the key is still written, with
                        // null as its value.
                        ignore.printStackTrace();
                        value = null;
                    }
                    map.put(property.name(), value);
                }
            }
        }
    }

}
