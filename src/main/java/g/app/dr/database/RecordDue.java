/*
 * Represents one row of the record_due table and supplies TableBean with its table name, fifteen
 * column names and the SQL to insert, select and update it. Data flows from the chained setters
 * into the fields. putInBeanMap copies all fifteen fields into the inherited beanMap for the
 * named-parameter insert and update. The sort, condition and update-column methods write into the
 * other inherited maps, keyed by enum P names. Every list of columns here (the array, both SQL
 * strings, the fields, P and putInBeanMap) follows one order, and a column added or removed must
 * be changed in each of them.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class RecordDue extends TableBean implements Serializable {

    /**
     * Default serial id, kept at 1 for this Serializable row type.
     */
    private static final long serialVersionUID = 1L;    // default serial version id

    /**
     * Table name, built into each SQL string when the class is initialised.
     */
    private static final String SINGLE_TABLE_NAME = "record_due";

    /**
     * Read through hasPrimaryKey; the update statement's where id = :id relies on id identifying a
     * single row.
     */
    private static final boolean HAS_PRIMARY_KEY = true;

    /**
     * Fifteen names, from id to remark, in the same order as the fifteen insert placeholders;
     * because the insert is positional, this must also be the table's column order.
     */
    private static final String[] COLUMN_NAME_ARR = new String[]{
            "id",
            "user_id",
            "breed_id",
            "good_num",
            "common_num",
            "flaw_num",
            "deposit",
            "amount",
            "buyer_name",
            "buyer_phone",
            "deliver_at",
            "record_at",
            "create_at",
            "update_at",
            "remark"
    };

    /**
     * Without a column list each value fills the table column at the same position, so the
     * placeholder order here cannot be rearranged on its own.
     */
    private static final String INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME + " values (" +
            ":id, " +
            ":user_id, " +
            ":breed_id, " +
            ":good_num, " +
            ":common_num, " +
            ":flaw_num, " +
            ":deposit, " +
            ":amount, " +
            ":buyer_name, " +
            ":buyer_phone, " +
            ":deliver_at, " +
            ":record_at, " +
            ":create_at, " +
            ":update_at, " +
            ":remark" +
            ")";

    private static final String SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;

    /**
     * Sets all fifteen columns, id among them, and locates the row by the same :id, so a changed
     * id finds no row to update.
     */
    private static final String UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME + " set " +
            "id = :id, " +
            "user_id = :user_id, " +
            "breed_id = :breed_id, " +
            "good_num = :good_num, " +
            "common_num = :common_num, " +
            "flaw_num = :flaw_num, " +
            "deposit = :deposit, " +
            "amount = :amount, " +
            "buyer_name = :buyer_name, " +
            "buyer_phone = :buyer_phone, " +
            "deliver_at = :deliver_at, " +
            "record_at = :record_at, " +
            "create_at = :create_at, " +
            "update_at = :update_at, " +
            "remark = :remark" +
            " where " + "id = :id";


    /**
     * Every field is a reference type, so any column can be left null and passed on as null by
     * putInBeanMap.
     */
    private String id;
    private String user_id;
    private String breed_id;
    /**
     * The three counts are separate Integer columns; nothing here relates them to each other or to
     * amount.
     */
    private Integer good_num;
    private Integer common_num;
    private Integer flaw_num;
    /**
     * deposit and amount are BigDecimal so money values keep their exact decimal digits.
     */
    private BigDecimal deposit;
    private BigDecimal amount;
    private String buyer_name;
    private String buyer_phone;
    /**
     * deliver_at is a separate timestamp from record_at, create_at and update_at; no code here
     * sets any of them automatically.
     */
    private Timestamp deliver_at;
    private Timestamp record_at;
    private Timestamp create_at;
    private Timestamp update_at;
    private String remark;


    // DEFAULT CONSTRUCTOR
    public RecordDue() {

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
    public Integer getGood_num() {
        return good_num;
    }

    @Deprecated
    public Integer getCommon_num() {
        return common_num;
    }

    @Deprecated
    public Integer getFlaw_num() {
        return flaw_num;
    }

    @Deprecated
    public BigDecimal getDeposit() {
        return deposit;
    }

    @Deprecated
    public BigDecimal getAmount() {
        return amount;
    }

    @Deprecated
    public String getBuyer_name() {
        return buyer_name;
    }

    @Deprecated
    public String getBuyer_phone() {
        return buyer_phone;
    }

    @Deprecated
    public Timestamp getDeliver_at() {
        return deliver_at;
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
    public void setGood_num(Integer good_num) {
        this.good_num = good_num;
    }

    @Deprecated
    public void setCommon_num(Integer common_num) {
        this.common_num = common_num;
    }

    @Deprecated
    public void setFlaw_num(Integer flaw_num) {
        this.flaw_num = flaw_num;
    }

    @Deprecated
    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    @Deprecated
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Deprecated
    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    @Deprecated
    public void setBuyer_phone(String buyer_phone) {
        this.buyer_phone = buyer_phone;
    }

    @Deprecated
    public void setDeliver_at(Timestamp deliver_at) {
        this.deliver_at = deliver_at;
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

        // Fifteen puts, one per column, each keyed by its P name, which is also the placeholder
        // name in both SQL strings. Unset fields go in as null values instead of being left out.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.breed_id.name(), breed_id());
        beanMap.put(P.good_num.name(), good_num());
        beanMap.put(P.common_num.name(), common_num());
        beanMap.put(P.flaw_num.name(), flaw_num());
        beanMap.put(P.deposit.name(), deposit());
        beanMap.put(P.amount.name(), amount());
        beanMap.put(P.buyer_name.name(), buyer_name());
        beanMap.put(P.buyer_phone.name(), buyer_phone());
        beanMap.put(P.deliver_at.name(), deliver_at());
        beanMap.put(P.record_at.name(), record_at());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
        beanMap.put(P.remark.name(), remark());
    }


    // method chaining setter methods

    public RecordDue id(String id) {
        // Chained setters: each stores through the deprecated setter and returns this, for example
        // new RecordDue().good_num(5).common_num(2).flaw_num(1).
        setId(id);
        return this;
    }

    /**
     * This no-argument accessor is called by name through reflection in setFieldValues2Map, so its
     * name must stay identical to the P constant and it must take no parameters.
     */
    public String id() {
        return getId();
    }

    public RecordDue user_id(String user_id) {
        setUser_id(user_id);
        return this;
    }

    public String user_id() {
        return getUser_id();
    }

    public RecordDue breed_id(String breed_id) {
        setBreed_id(breed_id);
        return this;
    }

    public String breed_id() {
        return getBreed_id();
    }

    public RecordDue good_num(Integer good_num) {
        setGood_num(good_num);
        return this;
    }

    public Integer good_num() {
        return getGood_num();
    }

    public RecordDue common_num(Integer common_num) {
        setCommon_num(common_num);
        return this;
    }

    public Integer common_num() {
        return getCommon_num();
    }

    public RecordDue flaw_num(Integer flaw_num) {
        setFlaw_num(flaw_num);
        return this;
    }

    public Integer flaw_num() {
        return getFlaw_num();
    }

    public RecordDue deposit(BigDecimal deposit) {
        setDeposit(deposit);
        return this;
    }

    public BigDecimal deposit() {
        return getDeposit();
    }

    public RecordDue amount(BigDecimal amount) {
        setAmount(amount);
        return this;
    }

    public BigDecimal amount() {
        return getAmount();
    }

    /**
     * buyer_name and buyer_phone are stored as plain strings, with no check on their format.
     */
    public RecordDue buyer_name(String buyer_name) {
        setBuyer_name(buyer_name);
        return this;
    }

    public String buyer_name() {
        return getBuyer_name();
    }

    public RecordDue buyer_phone(String buyer_phone) {
        setBuyer_phone(buyer_phone);
        return this;
    }

    public String buyer_phone() {
        return getBuyer_phone();
    }

    public RecordDue deliver_at(Timestamp deliver_at) {
        setDeliver_at(deliver_at);
        return this;
    }

    public Timestamp deliver_at() {
        return getDeliver_at();
    }

    public RecordDue record_at(Timestamp record_at) {
        setRecord_at(record_at);
        return this;
    }

    public Timestamp record_at() {
        return getRecord_at();
    }

    public RecordDue create_at(Timestamp create_at) {
        setCreate_at(create_at);
        return this;
    }

    public Timestamp create_at() {
        return getCreate_at();
    }

    public RecordDue update_at(Timestamp update_at) {
        setUpdate_at(update_at);
        return this;
    }

    public Timestamp update_at() {
        return getUpdate_at();
    }

    public RecordDue remark(String remark) {
        setRemark(remark);
        return this;
    }

    public String remark() {
        return getRemark();
    }


    // propertyName enumeration
    public static enum P {

        /**
         * Each constant's name doubles as the column name, the map key, the SQL placeholder and
         * the name of the no-argument accessor.
         */
        id,

        user_id,

        breed_id,

        good_num,

        common_num,

        flaw_num,

        deposit,

        amount,

        buyer_name,

        buyer_phone,

        deliver_at,

        record_at,

        create_at,

        update_at,

        remark
    }


    // sorting condition
    public RecordDue setSortCondition(P property, boolean ifAsc) {
        if (property != null) {
            // A null property adds nothing. setSortCondition(P.deliver_at, false) stores
            // deliver_at -> "DESC", and a later call for deliver_at replaces that direction.
            sortConditionsMap.put(property.name(), ifAsc ? "ASC" : "DESC");
        }
        return this;
    }


    // sql condition
    public RecordDue setSqlCondition(P property, Object value) {
        if (property != null) {
            // Puts the given value, null included, under the column name, replacing any earlier
            // condition on that column.
            sqlConditionsMap.put(property.name(), value);
        }
        return this;
    }

    // bean fields as single or composed sql conditions
    public RecordDue fieldAsSqlConditions(P... properties) {
        // Captures the fields' current values: with breed_id("b1") and good_num(5),
        // fieldAsSqlConditions(P.breed_id, P.good_num) adds breed_id -> "b1" and good_num -> 5.
        // Later field changes do not alter these entries.
        setFieldValues2Map(sqlConditionsMap, properties);
        return this;
    }


    // bean fields as single or composed update columns
    public RecordDue fieldAsUpdateColumns(P... properties) {
        // Same capture, but into the map of columns the update should write.
        setFieldValues2Map(sqlUpdateColumnsMap, properties);
        return this;
    }


    // utility method for converting bean fields as single or composed sql conditions
    private void setFieldValues2Map(Map<String, Object> map, P... properties) {
        // Null or empty varargs leave the map as it is; null elements are skipped one by one.
        if (properties != null && properties.length > 0) {
            for (P property : properties) {
                if (property != null) {
                    Object value;
                    try {
                        // The constant's name, used as a method name with an empty argument array,
                        // resolves to the matching no-argument accessor.
                        value = ReflectUtil.invoke(this, property.name(), new Object[0]);
                    } catch (Exception ignore) {
                        // The error is printed, not thrown; the key is still written, with null as
                        // its value.
                        ignore.printStackTrace();
                        value = null;
                    }
                    // Duplicate properties in one call simply overwrite the same key, leaving a
                    // single entry.
                    map.put(property.name(), value);
                }
            }
        }
    }

}
