/*
 * Holds one row of sys_app for the TableBean base, with the table name, column list and SQL kept
 * as constants. The insert and update statements use placeholders named like the constants of P.
 * putInBeanMap stores every field under those names in the inherited beanMap. Fluent accessors
 * fill the bean, and the P-typed helpers then copy chosen fields into the inherited condition or
 * update-column maps, or record a sort direction.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class SysApp extends TableBean implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final String SINGLE_TABLE_NAME = "sys_app";
  private static final boolean HAS_PRIMARY_KEY = true;
  /**
   * Ten columns whose order matches P, the fields and the positional insert below. Keep them in
   * step when a column is added or moved.
   */
  private static final String[] COLUMN_NAME_ARR = { "id" , "app_name" , "app_code" , "apk_version_code" , "apk_version_name" , "apk_url" , "apk_auto_update" , "apk_description" , "create_at" , "update_at" };
  /**
   * The insert lists no columns, so its ten values must follow the table's column order exactly.
   */
  private static final String INSERT_BATCH_SQL = "insert into sys_app " +
          "values (:id, :app_name, :app_code, :apk_version_code, :apk_version_name, " +
          ":apk_url, :apk_auto_update, :apk_description, :create_at, :update_at)";
  /**
   * Rewrites every column from the bean, id too, and finds the row by the same :id. An id with no
   * matching row, or a null id, updates nothing.
   */
  private static final String UPDATE_ALL_SQL = "update sys_app set " +
          "id = :id, app_name = :app_name, app_code = :app_code, apk_version_code = :apk_version_code, apk_version_name = :apk_version_name, " +
          "apk_url = :apk_url, apk_auto_update = :apk_auto_update, apk_description = :apk_description, " +
          "create_at = :create_at, update_at = :update_at where id = :id";
  private static final String SELECT_SQL = "select * from sys_app";

  public enum P {
    /**
     * Constant names match column names, beanMap keys, placeholder names and the no-argument
     * accessor names, which setFieldValues2Map relies on.
     */
    id , app_name , app_code , apk_version_code , apk_version_name , apk_url , apk_auto_update , apk_description , create_at , update_at;
  }

  private String id;
  private String app_name;
  private String app_code;
  /**
   * This and apk_auto_update are boxed Integers, so an unset value is null rather than 0.
   */
  private Integer apk_version_code;
  private String apk_version_name;
  private String apk_url;
  private Integer apk_auto_update;
  private String apk_description;
  private Timestamp create_at;
  private Timestamp update_at;

  @Override
  public void putInBeanMap() {
    // Every field is written, unset ones as null, so after this call the map holds all ten keys.
    beanMap.put(P.id.name(), id());
    beanMap.put(P.app_name.name(), app_name());
    beanMap.put(P.app_code.name(), app_code());
    beanMap.put(P.apk_version_code.name(), apk_version_code());
    beanMap.put(P.apk_version_name.name(), apk_version_name());
    beanMap.put(P.apk_url.name(), apk_url());
    beanMap.put(P.apk_auto_update.name(), apk_auto_update());
    beanMap.put(P.apk_description.name(), apk_description());
    beanMap.put(P.create_at.name(), create_at());
    beanMap.put(P.update_at.name(), update_at());
  }

  // for entity properties
  public SysApp fieldAsSqlConditions(P ... fieldNames) {
    // Copies the listed fields' values as conditions; for instance P.app_code adds the key
    // "app_code".
    setFieldValues2Map(sqlConditionsMap, fieldNames);
    return this;
  }
  public SysApp fieldAsUpdateColumns(P ... fieldNames) {
    // Same copying, into the update-column map.
    setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
    return this;
  }
  public SysApp setSortCondition(P fieldName, boolean isAsc) {
    // A null field is ignored; P.apk_version_code with isAsc false stores "DESC" under
    // "apk_version_code".
    if (fieldName != null)
      sortConditionsMap.put(fieldName.name(), (isAsc ? "ASC" : "DESC"));
    return this;
  }
  public SysApp setSqlCondition(P fieldName, Object fieldValue) {
    // Takes the value from the caller, not the bean. Null is stored as given, and a repeated field
    // replaces its earlier value.
    if (fieldName != null)
      sqlConditionsMap.put(fieldName.name(), fieldValue);
    return this;
  }
  private void setFieldValues2Map(Map<String, Object> map, P ... fieldNames) {
    // Null or zero-length varargs leave the map unchanged.
    if (fieldNames == null || fieldNames.length <= 0) return;
    for (P f : fieldNames) {
      // Skips null constants and carries on with the others.
      if (f == null) continue;
      String getMethodName = f.name();
      Object fieldValue = null;
      try {
        // Calls by the constant's name, the same spelling as the no-argument fluent getter, with
        // an empty argument array.
        fieldValue = ReflectUtil.invoke(this, getMethodName, new Object[]{});
      } catch (Exception e) {
        // Exceptions are printed and not rethrown, so the key is still put with null.
        e.printStackTrace();
      }
      map.put(f.name(), fieldValue);
    }
  }

  // for table base info
  @Override
  public boolean hasPrimaryKey() {
    // True here, in line with the update statement selecting its row by id.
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
  public Integer getApk_auto_update() {
    return apk_auto_update;
  }
  @Deprecated
  public String getApk_description() {
    return apk_description;
  }
  @Deprecated
  public String getApk_url() {
    return apk_url;
  }
  @Deprecated
  public Integer getApk_version_code() {
    return apk_version_code;
  }
  @Deprecated
  public String getApk_version_name() {
    return apk_version_name;
  }
  @Deprecated
  public String getApp_code() {
    return app_code;
  }
  @Deprecated
  public String getApp_name() {
    return app_name;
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
  public Timestamp getUpdate_at() {
    return update_at;
  }
  @Deprecated
  public void setApk_auto_update(Integer apk_auto_update) {
    this.apk_auto_update = apk_auto_update;
  }
  @Deprecated
  public void setApk_description(String apk_description) {
    this.apk_description = apk_description;
  }
  @Deprecated
  public void setApk_url(String apk_url) {
    this.apk_url = apk_url;
  }
  @Deprecated
  public void setApk_version_code(Integer apk_version_code) {
    this.apk_version_code = apk_version_code;
  }
  @Deprecated
  public void setApk_version_name(String apk_version_name) {
    this.apk_version_name = apk_version_name;
  }
  @Deprecated
  public void setApp_code(String app_code) {
    this.app_code = app_code;
  }
  @Deprecated
  public void setApp_name(String app_name) {
    this.app_name = app_name;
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
  public void setUpdate_at(Timestamp update_at) {
    this.update_at = update_at;
  }
  /**
   * Chainable accessors wrap the deprecated getter and setter. The setter form returns this, e.g.
   * new SysApp().app_code(c).apk_version_code(2).
   */
  public Integer apk_auto_update() {
    return getApk_auto_update();
  }
  public SysApp apk_auto_update(Integer apk_auto_update) {
    setApk_auto_update(apk_auto_update);
    return this;
  }
  public String apk_description() {
    return getApk_description();
  }
  public SysApp apk_description(String apk_description) {
    setApk_description(apk_description);
    return this;
  }
  public String apk_url() {
    return getApk_url();
  }
  public SysApp apk_url(String apk_url) {
    setApk_url(apk_url);
    return this;
  }
  public Integer apk_version_code() {
    return getApk_version_code();
  }
  public SysApp apk_version_code(Integer apk_version_code) {
    setApk_version_code(apk_version_code);
    return this;
  }
  public String apk_version_name() {
    return getApk_version_name();
  }
  public SysApp apk_version_name(String apk_version_name) {
    setApk_version_name(apk_version_name);
    return this;
  }
  public String app_code() {
    return getApp_code();
  }
  public SysApp app_code(String app_code) {
    setApp_code(app_code);
    return this;
  }
  public String app_name() {
    return getApp_name();
  }
  public SysApp app_name(String app_name) {
    setApp_name(app_name);
    return this;
  }
  public Timestamp create_at() {
    return getCreate_at();
  }
  public SysApp create_at(Timestamp create_at) {
    setCreate_at(create_at);
    return this;
  }
  public String id() {
    return getId();
  }
  public SysApp id(String id) {
    setId(id);
    return this;
  }
  public Timestamp update_at() {
    return getUpdate_at();
  }
  public SysApp update_at(Timestamp update_at) {
    setUpdate_at(update_at);
    return this;
  }
}
