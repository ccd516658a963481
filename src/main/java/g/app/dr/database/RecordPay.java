/*
 * Maps one row of the record_pay table onto a bean for the TableBean base. putInBeanMap fills the
 * inherited beanMap under the constant names of P, which are also the named placeholders of the
 * insert and update statements, so each placeholder has a matching key. Callers set values through
 * the chained one-argument accessors. They then pick filter, update and sort columns with the
 * P-typed helpers, which write into maps inherited from TableBean.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class RecordPay extends TableBean implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final String SINGLE_TABLE_NAME = "record_pay";
  private static final boolean HAS_PRIMARY_KEY = true;
  /**
   * Columns here, constants in P and the insert's value list share one order. The insert names no
   * columns, so its values bind by position and must follow the table's own column order.
   */
  private static final String[] COLUMN_NAME_ARR = { "id", "user_id", "amount", "pay_what", "record_at", "create_at", "update_at", "remark" };
  private static final String INSERT_BATCH_SQL = "insert into record_pay " +
          "values (:id, :user_id, :amount, :pay_what, :record_at, :create_at, :update_at, :remark)";
  /**
   * Every column, id included, is rewritten from the bean, and the row is picked by the same :id,
   * so id keeps its value. A null id matches no row.
   */
  private static final String UPDATE_ALL_SQL = "update record_pay " +
          "set id = :id, user_id = :user_id, amount = :amount, pay_what = :pay_what, " +
          "record_at = :record_at, create_at = :create_at, update_at = :update_at, remark = :remark " +
          "where id = :id";
  private static final String SELECT_SQL = "select * from record_pay";

  /**
   * Each constant name serves as column name, beanMap key, placeholder name and no-argument
   * accessor name, so renaming one alone breaks the match.
   */
  public enum P {
    id, user_id, amount, pay_what, record_at, create_at, update_at, remark;
  }

  private String id;
  private String user_id;
  private BigDecimal amount;
  private String pay_what;
  private Timestamp record_at;
  private Timestamp create_at;
  private Timestamp update_at;
  private String remark;

  @Override
  public void putInBeanMap() {
    // A field never set goes in as null rather than being left out.
    beanMap.put(P.id.name(), id());
    beanMap.put(P.user_id.name(), user_id());
    beanMap.put(P.amount.name(), amount());
    beanMap.put(P.pay_what.name(), pay_what());
    beanMap.put(P.record_at.name(), record_at());
    beanMap.put(P.create_at.name(), create_at());
    beanMap.put(P.update_at.name(), update_at());
    beanMap.put(P.remark.name(), remark());
  }

  // for entity properties
  public RecordPay fieldAsSqlConditions(P ... fieldNames) {
    // Adds each listed field's value under its column name, e.g. P.user_id adds the key "user_id".
    // It returns this so calls chain.
    setFieldValues2Map(sqlConditionsMap, fieldNames);
    return this;
  }
  public RecordPay fieldAsUpdateColumns(P ... fieldNames) {
    setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
    return this;
  }
  public RecordPay setSortCondition(P fieldName, boolean isAsc) {
    // A null field adds nothing; P.record_at with isAsc false stores "DESC" under "record_at".
    if (fieldName != null)
      sortConditionsMap.put(fieldName.name(), (isAsc ? "ASC" : "DESC"));
    return this;
  }
  public RecordPay setSqlCondition(P fieldName, Object fieldValue) {
    // Here the caller supplies the value instead of the bean. A null value is still stored, and
    // repeating a field replaces its earlier value.
    if (fieldName != null)
      sqlConditionsMap.put(fieldName.name(), fieldValue);
    return this;
  }
  private void setFieldValues2Map(Map<String, Object> map, P ... fieldNames) {
    // Null or empty varargs change nothing, and null entries are skipped below.
    if (fieldNames == null || fieldNames.length <= 0) return;
    for (P f : fieldNames) {
      if (f == null) continue;
      String getMethodName = f.name();
      Object fieldValue = null;
      try {
        // The constant's name is used as the method name, matching the no-argument fluent accessor
        // of the same spelling.
        fieldValue = ReflectUtil.invoke(this, getMethodName, new Object[]{});
      } catch (Exception e) {
        // A failed call is only printed, so the key is still stored with null.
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
  public Timestamp getCreate_at() {
    return create_at;
  }
  @Deprecated
  public String getId() {
    return id;
  }
  @Deprecated
  public String getPay_what() {
    return pay_what;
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
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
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
  public void setPay_what(String pay_what) {
    this.pay_what = pay_what;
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
  /**
   * Each fluent pair wraps the deprecated getter and setter. The no-argument form reads; the
   * one-argument form writes and returns this, as in new RecordPay().id(x).amount(y).
   */
  public BigDecimal amount() {
    return getAmount();
  }
  public RecordPay amount(BigDecimal amount) {
    setAmount(amount);
    return this;
  }
  public Timestamp create_at() {
    return getCreate_at();
  }
  public RecordPay create_at(Timestamp create_at) {
    setCreate_at(create_at);
    return this;
  }
  public String id() {
    return getId();
  }
  public RecordPay id(String id) {
    setId(id);
    return this;
  }
  public String pay_what() {
    return getPay_what();
  }
  public RecordPay pay_what(String pay_what) {
    setPay_what(pay_what);
    return this;
  }
  public Timestamp record_at() {
    return getRecord_at();
  }
  public RecordPay record_at(Timestamp record_at) {
    setRecord_at(record_at);
    return this;
  }
  public String remark() {
    return getRemark();
  }
  public RecordPay remark(String remark) {
    setRemark(remark);
    return this;
  }
  public Timestamp update_at() {
    return getUpdate_at();
  }
  public RecordPay update_at(Timestamp update_at) {
    setUpdate_at(update_at);
    return this;
  }
  public String user_id() {
    return getUser_id();
  }
  public RecordPay user_id(String user_id) {
    setUser_id(user_id);
    return this;
  }
}
