/*
 * Binds one row of record_sell to a bean that the TableBean base works with through its inherited
 * maps. The ten columns appear in the same order in COLUMN_NAME_ARR, in P, in the fields and in
 * the positional insert. putInBeanMap stores each value under the name its placeholder uses. A
 * typical use chains the one-argument accessors to fill the bean, then marks condition, update or
 * sort columns by P constant.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class RecordSell extends TableBean implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final String SINGLE_TABLE_NAME = "record_sell";
  private static final boolean HAS_PRIMARY_KEY = true;
  private static final String[] COLUMN_NAME_ARR = { "id", "user_id", "breed_id", "amount", "what", "num", "record_at", "create_at", "update_at", "remark" };
  /**
   * No column list is given, so the ten values bind by position. Adding a column means adding it
   * here and in COLUMN_NAME_ARR, P, the fields and putInBeanMap, each in the same place.
   */
  private static final String INSERT_BATCH_SQL = "insert into record_sell " +
          "values (:id, :user_id, :breed_id, :amount, :what, :num, :record_at, :create_at, :update_at, :remark)";
  /**
   * The where clause reuses :id, so id is written back unchanged and only the row with that id is
   * touched.
   */
  private static final String UPDATE_ALL_SQL = "update record_sell " +
          "set id = :id, user_id = :user_id, breed_id = :breed_id, amount = :amount, what = :what, num = :num, " +
          "record_at = :record_at, create_at = :create_at, update_at = :update_at, remark = :remark " +
          "where id = :id";
  private static final String SELECT_SQL = "select * from record_sell";

  public enum P {
    /**
     * Constants double as column names, map keys, placeholder names and accessor names. A mismatch
     * in any one makes the reflective lookup miss or leaves a placeholder without its key.
     */
    id, user_id, breed_id, amount, what, num, record_at, create_at, update_at, remark;
  }

  private String id;
  private String user_id;
  private String breed_id;
  private BigDecimal amount;
  private String what;
  /**
   * Boxed, so an unset num stays null instead of defaulting to 0.
   */
  private Integer num;
  private Timestamp record_at;
  private Timestamp create_at;
  private Timestamp update_at;
  private String remark;

  @Override
  public void putInBeanMap() {
    // Reads through the fluent accessors; unset fields, num included, are stored as null.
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

  // for entity properties
  public RecordSell fieldAsSqlConditions(P ... fieldNames) {
    // Snapshots the listed fields as conditions, e.g. fieldAsSqlConditions(P.breed_id, P.user_id)
    // adds the keys "breed_id" and "user_id".
    setFieldValues2Map(sqlConditionsMap, fieldNames);
    return this;
  }
  public RecordSell fieldAsUpdateColumns(P ... fieldNames) {
    // Same lookup, but into the update-column map; it chains like the rest.
    setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
    return this;
  }
  public RecordSell setSortCondition(P fieldName, boolean isAsc) {
    // Ignores a null field; P.num with isAsc true stores "ASC" under "num".
    if (fieldName != null)
      sortConditionsMap.put(fieldName.name(), (isAsc ? "ASC" : "DESC"));
    return this;
  }
  public RecordSell setSqlCondition(P fieldName, Object fieldValue) {
    // Stores a caller-given value, which may differ from the bean's own field. A repeated field
    // overwrites the earlier entry.
    if (fieldName != null)
      sqlConditionsMap.put(fieldName.name(), fieldValue);
    return this;
  }
  private void setFieldValues2Map(Map<String, Object> map, P ... fieldNames) {
    // Returns at once on null or empty varargs.
    if (fieldNames == null || fieldNames.length <= 0) return;
    for (P f : fieldNames) {
      // A null constant in the list is skipped, so the rest still run.
      if (f == null) continue;
      String getMethodName = f.name();
      Object fieldValue = null;
      try {
        // Uses the constant name as a no-argument method name, which is the spelling of the fluent
        // getter.
        fieldValue = ReflectUtil.invoke(this, getMethodName, new Object[]{});
      } catch (Exception e) {
        // Failures are printed and swallowed, leaving the value null for this key.
        e.printStackTrace();
      }
      map.put(f.name(), fieldValue);
    }
  }

  // for table base info
  @Override
  public boolean hasPrimaryKey() {
    return HAS_PRIMARY_KEY;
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

  @Override
  public String getSingleTableName() {
    return SINGLE_TABLE_NAME;
  }

  // for field values
  @Deprecated
  public BigDecimal getAmount() {
    return amount;
  }
  @Deprecated
  public String getBreed_id() {
    return breed_id;
  }
  @Deprecated
  public Timestamp getCreate_at() {
    return create_at;
  }
  @Deprecated
  public String getId() {
    return id;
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
  public String getRemark() {
    return remark;
  }
  @Deprecated
  public Timestamp getUpdate_at() {
    return update_at;
  }
  @Deprecated
  public String getUser_id() {
    return user_id;
  }
  @Deprecated
  public String getWhat() {
    return what;
  }
  @Deprecated
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
  @Deprecated
  public void setBreed_id(String breed_id) {
    this.breed_id = breed_id;
  }
  @Deprecated
  public void setCreate_at(Timestamp create_at) {
    this.create_at = create_at;
  }
  @Deprecated
  public void setId(String id) {
    this.id = id;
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
  public void setRemark(String remark) {
    this.remark = remark;
  }
  @Deprecated
  public void setUpdate_at(Timestamp update_at) {
    this.update_at = update_at;
  }
  @Deprecated
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  @Deprecated
  public void setWhat(String what) {
    this.what = what;
  }
  /**
   * Chained accessors delegate to the deprecated getter and setter. The setter form returns this,
   * e.g. new RecordSell().num(3).what(w).
   */
  public BigDecimal amount() {
    return getAmount();
  }
  public RecordSell amount(BigDecimal amount) {
    setAmount(amount);
    return this;
  }
  public String breed_id() {
    return getBreed_id();
  }
  public RecordSell breed_id(String breed_id) {
    setBreed_id(breed_id);
    return this;
  }
  public Timestamp create_at() {
    return getCreate_at();
  }
  public RecordSell create_at(Timestamp create_at) {
    setCreate_at(create_at);
    return this;
  }
  public String id() {
    return getId();
  }
  public RecordSell id(String id) {
    setId(id);
    return this;
  }
  public Integer num() {
    return getNum();
  }
  public RecordSell num(Integer num) {
    setNum(num);
    return this;
  }
  public Timestamp record_at() {
    return getRecord_at();
  }
  public RecordSell record_at(Timestamp record_at) {
    setRecord_at(record_at);
    return this;
  }
  public String remark() {
    return getRemark();
  }
  public RecordSell remark(String remark) {
    setRemark(remark);
    return this;
  }
  public Timestamp update_at() {
    return getUpdate_at();
  }
  public RecordSell update_at(Timestamp update_at) {
    setUpdate_at(update_at);
    return this;
  }
  public String user_id() {
    return getUser_id();
  }
  public RecordSell user_id(String user_id) {
    setUser_id(user_id);
    return this;
  }
  public String what() {
    return getWhat();
  }
  public RecordSell what(String what) {
    setWhat(what);
    return this;
  }
}
