/*
 * Represents one row of the user_unregister_apply table as a bean, with one field per column, the
 * table name, the column list and named-parameter SQL text exposed through the overridden getters.
 * Fluent accessors named after the columns wrap deprecated get/set pairs, and the one-argument
 * forms return this for chaining. Conditions, update columns, sort directions and a full copy of
 * the fields go into maps inherited from TableBean, each keyed by a P constant's name, which is
 * also the column name and the SQL parameter name.
 */
package g.app.dr.database;

import java.util.Map;

public class UserUnregisterApply extends TableBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Column order must match P, the insert parameters and the table itself, because the insert
	 * binds its values by position.
	 */
	private static final  String[] COLUMN_NAME_ARR = { "id", "user_id", "reason", "status", "result", "create_at", "update_at", "remark" };

	/**
	 * 字段对象枚举
	 */
	public static enum P {
		id, user_id, reason, status, result, create_at, update_at, remark
	}

	// user_unregister_apply

	private static final String SINGLE_TABLE_NAME = "user_unregister_apply";
	/** 此表是否有主键标记 */
	private static final boolean HAS_PRIMARY_KEY = true;
	private static final  String SELECT_SQL = "select * from user_unregister_apply";

	private static final  String INSERT_BATCH_SQL = "insert into user_unregister_apply values (:id, :user_id, :reason, :status, :result, :create_at, :update_at, :remark)";
	/**
	 * Updates all eight columns and finds the row by :id. A null id binds as NULL, which matches
	 * no row under standard SQL.
	 */
	private static final  String UPDATE_ALL_SQL = "update user_unregister_apply set id = :id, user_id = :user_id, reason = :reason, status = :status, result = :result, create_at = :create_at, update_at = :update_at, remark = :remark where id = :id";

	/** 主键 */
	private String id;
	/**  账号ID */
	private String user_id;
	/**  注销原因 */
	private String reason;
	/**  状态 */
	private Integer status;
	/**  处理结果 */
	private String result;
	/** 创建时间 */
	private java.sql.Timestamp create_at;
	/** 更新时间 */
	private java.sql.Timestamp update_at;
	/**  处理备注 */
	private String remark;

	/**
	 * For each non-null constant, stores the value ReflectUtil.invoke returns for this bean and
	 * the constant's name. A null or empty varargs array leaves the map untouched.
	 */
	private void setFieldValues2Map(Map<String, Object> map, P... fields) {
		if(fields != null && fields.length > 0) {
			for (P field : fields) {
				if (field == null) {
					continue;
				}
				Object value = null;
				try {
					value = ReflectUtil.invoke(this, field.name());
				} catch (Exception e) {
					e.printStackTrace();
				}
				map.put(field.name(), value);
			}
		}
	}

	@Override
	public boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

	public String id() {
		return getId();
	}

	public java.sql.Timestamp create_at() {
		return getCreate_at();
	}
	
	public String reason() {
		return getReason();
	}
	
	public String remark() {
		return getRemark();
	}
	
	public String result() {
		return getResult();
	}
	
	public Integer status() {
		return getStatus();
	}
	
	public java.sql.Timestamp update_at() {
		return getUpdate_at();
	}
	
	public String user_id() {
		return getUser_id();
	}

	@Override
	public void putInBeanMap() {
		// All eight fields are copied, nulls included, so every :parameter in both SQL strings has
		// a key.
		this.beanMap.put(P.id.name(), this.id());
		this.beanMap.put(P.user_id.name(), this.user_id());
		this.beanMap.put(P.reason.name(), this.reason());
		this.beanMap.put(P.status.name(), this.status());
		this.beanMap.put(P.result.name(), this.result());
		this.beanMap.put(P.create_at.name(), this.create_at());
		this.beanMap.put(P.update_at.name(), this.update_at());
		this.beanMap.put(P.remark.name(), this.remark());
	}

	public UserUnregisterApply create_at(java.sql.Timestamp create_at) {
		setCreate_at(create_at);
		return this;
	}
	
	public UserUnregisterApply id(String id) {
		setId(id);
		return this;
	}
	
	public UserUnregisterApply reason(String reason) {
		setReason(reason);
		return this;
	}
	
	public UserUnregisterApply remark(String remark) {
		setRemark(remark);
		return this;
	}
	
	public UserUnregisterApply result(String result) {
		setResult(result);
		return this;
	}
	
	public UserUnregisterApply status(Integer status) {
		setStatus(status);
		return this;
	}
	
	public UserUnregisterApply update_at(java.sql.Timestamp update_at) {
		setUpdate_at(update_at);
		return this;
	}
	
	public UserUnregisterApply user_id(String user_id) {
		setUser_id(user_id);
		return this;
	}

	/**
	 * Takes a snapshot of current field values. Setting a field afterwards does not change the
	 * condition already stored.
	 */
	public UserUnregisterApply fieldAsSqlConditions(P... fields) {
		setFieldValues2Map(this.sqlConditionsMap, fields);
		return this;
	}

	/**
	 * Same snapshot rule as fieldAsSqlConditions, but the values go to the map of columns to
	 * update.
	 */
	public UserUnregisterApply fieldAsUpdateColumns(P... fields) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, fields);
		return this;
	}


	@Override
	public String[] getColumnNameArr() {
		return COLUMN_NAME_ARR;
	}

	/**
	 * 创建时间
	 */
	@Deprecated
	public java.sql.Timestamp getCreate_at() {
		return create_at;
	}

	/**
	 * 主键
	 */
	@Deprecated
	public String getId() {
		return id;
	}

	/**
	 * 注销原因
	 */
	@Deprecated
	public String getReason() {
		return reason;
	}

	/**
	 * 处理备注
	 */
	@Deprecated
	public String getRemark() {
		return remark;
	}

	/**
	 * 处理结果
	 */
	@Deprecated
	public String getResult() {
		return result;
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
	public String getSqlInsertBatch() {
		return INSERT_BATCH_SQL;
	}

	@Override
	public String getSqlUpdateAll() {
		return UPDATE_ALL_SQL;
	}

	/**
	 * 状态
	 */
	@Deprecated
	public Integer getStatus() {
		return status;
	}

	/**
	 * 更新时间
	 */
	@Deprecated
	public java.sql.Timestamp getUpdate_at() {
		return update_at;
	}

	/**
	 * 账号ID
	 */
	@Deprecated
	public String getUser_id() {
		return user_id;
	}


	/**
	 * 创建时间
	 */
	@Deprecated
	public void setCreate_at(java.sql.Timestamp create_at) {
		this.create_at = create_at;
	}

	/**
	 * 主键
	 */
	@Deprecated
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 注销原因
	 */
	@Deprecated
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * 处理备注
	 */
	@Deprecated
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 处理结果
	 */
	@Deprecated
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * true stores "ASC" and false stores "DESC". A null field is ignored, and a repeated field
	 * keeps only its last direction.
	 */
	public UserUnregisterApply setSortCondition(P field, boolean asc) {
		if(field != null) {
			this.sortConditionsMap.put(field.name(), asc ? "ASC" : "DESC");
		}
		return this;
	}

	/**
	 * Records the given value, which may differ from the field's own value. A null value is kept
	 * as a key, and a null field is skipped.
	 */
	public UserUnregisterApply setSqlCondition(P field, Object value) {
		if(field != null) {
			this.sqlConditionsMap.put(field.name(), value);
		}
		return this;
	}

	/**
	 * 状态
	 */
	@Deprecated
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * 更新时间
	 */
	@Deprecated
	public void setUpdate_at(java.sql.Timestamp update_at) {
		this.update_at = update_at;
	}

	/**
	 * 账号ID
	 */
	@Deprecated
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
