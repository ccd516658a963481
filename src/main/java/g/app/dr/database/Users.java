/*
 * Maps one row of the users table to a bean and gives TableBean the table name, the column list
 * and the named-parameter SQL for select, full update and insert. Each column has a field, a
 * fluent read and write pair that delegate to the deprecated JavaBean accessors, and a constant in
 * P. Query building goes through maps inherited from TableBean: fieldAsSqlConditions and
 * fieldAsUpdateColumns copy current field values in, setSqlCondition and setSortCondition put
 * explicit entries, and putInBeanMap copies every column into beanMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class Users extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final boolean HAS_PRIMARY_KEY = true;

    /**
     * The order matches P and the placeholders of INSERT_BATCH_SQL, and each name is also the key
     * used in the condition, update and bean maps.
     */
    private static final String[] COLUMN_NAME_ARR = {"id", "mobile", "password", "number", "token", "enable_flag", "status", "register_date", "login_date", "secret_password" , "vcode" };

    private static final String SINGLE_TABLE_NAME = "users";

    private static final String SELECT_SQL = "select * from users";

    /**
     * Every column, id included, is written from the parameter of the same name, and the row is
     * chosen by :id, so a null id matches no row.
     */
    private static final String UPDATE_ALL_SQL = "update users set id = :id, mobile = :mobile, password = :password, number = :number, token = :token, enable_flag = :enable_flag, status = :status, register_date = :register_date, login_date = :login_date, secret_password = :secret_password, vcode = :vcode where id = :id";

    /**
     * No column list is given, so the database takes the values in the table's column order; the
     * placeholders follow COLUMN_NAME_ARR and must stay in that order.
     */
    private static final String INSERT_BATCH_SQL = "insert into users values (:id, :mobile, :password, :number, :token, :enable_flag, :status, :register_date, :login_date, :secret_password, :vcode)";

    //主键
	private String id;
	private String mobile;
	private String password;
	private String number;
	private String token;
	private Boolean enable_flag;
	private Integer status;
	private Timestamp register_date;
	private Timestamp login_date;
	private String secret_password;
	private String vcode;



	/**
	 * Reads each listed column through ReflectUtil.invoke with the constant's name and puts the
	 * value under that name. Null constants are skipped and a null or empty array does nothing. A
	 * failed lookup is printed and stored as null rather than thrown. Values are read at call
	 * time, so a setter called afterwards does not change an entry already put.
	 */
	private void setFieldValues2Map(Map<String, Object> map, P...columns) {
		if (columns != null && columns.length > 0) {
			Object obj = null;
			for (P column : columns) {
				if (column != null) {
					try {
                        obj = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                        obj = null;
                    }
					map.put(column.name(), obj);
				}
			}
		}
	}

	@Override
	public String[] getColumnNameArr() {
		return COLUMN_NAME_ARR;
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
	public String getSqlUpdateAll() {
		return UPDATE_ALL_SQL;
	}

	@Override
	public String getSqlInsertBatch() {
		return INSERT_BATCH_SQL;
	}

	@Override
	public boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

	/**
	 * Constant names are used as they are for map keys and SQL parameter names, so renaming one
	 * breaks the match with COLUMN_NAME_ARR and the SQL strings.
	 */
	public enum P {
		id,
		mobile,
		password,
		number,
		token,
		enable_flag,
		status,
		register_date,
		login_date,
		secret_password,
		vcode,
	}

	@Override
	public void putInBeanMap() {
	    // All eleven columns are put, with null values put as they are, keyed by the P constant
	    // names.
	    beanMap.put(P.id.name(), id());
	    beanMap.put(P.mobile.name(), mobile());
	    beanMap.put(P.password.name(), password());
	    beanMap.put(P.number.name(), number());
	    beanMap.put(P.token.name(), token());
	    beanMap.put(P.enable_flag.name(), enable_flag());
	    beanMap.put(P.status.name(), status());
	    beanMap.put(P.register_date.name(), register_date());
	    beanMap.put(P.login_date.name(), login_date());
	    beanMap.put(P.secret_password.name(), secret_password());
	    beanMap.put(P.vcode.name(), vcode());
	}

	/**
	 * Fluent reads delegate to the deprecated getters, so a change to a getter also changes these.
	 */
	public String id(){
		return getId();
	}

	public String mobile(){
		return getMobile();
	}

	public String password(){
		return getPassword();
	}

	public String number(){
		return getNumber();
	}

	public String token(){
		return getToken();
	}

	public Boolean enable_flag(){
		return getEnable_flag();
	}

	public Integer status(){
		return getStatus();
	}

	public Timestamp register_date(){
		return getRegister_date();
	}

	public Timestamp login_date(){
		return getLogin_date();
	}

	public String secret_password(){
		return getSecret_password();
	}

	public String vcode(){
		return getVcode();
	}


	/**
	 * Each overload sets the field and returns this for chaining, for example new
	 * Users().mobile(m).fieldAsSqlConditions(P.mobile).
	 */
	public Users id(String val) {
		setId(val);
		return this;
	}

	public Users mobile(String val) {
		setMobile(val);
		return this;
	}

	public Users password(String val) {
		setPassword(val);
		return this;
	}

	public Users number(String val) {
		setNumber(val);
		return this;
	}

	public Users token(String val) {
		setToken(val);
		return this;
	}

	public Users enable_flag(Boolean val) {
		setEnable_flag(val);
		return this;
	}

	public Users status(Integer val) {
		setStatus(val);
		return this;
	}

	public Users register_date(Timestamp val) {
		setRegister_date(val);
		return this;
	}

	public Users login_date(Timestamp val) {
		setLogin_date(val);
		return this;
	}

	public Users secret_password(String val) {
		setSecret_password(val);
		return this;
	}

	public Users vcode(String val) {
		setVcode(val);
		return this;
	}

	/**
	 * Snapshots fields into the conditions; for example, id("a") followed by
	 * fieldAsSqlConditions(P.id) puts "a" under "id".
	 */
	public Users fieldAsSqlConditions(P... columns) {
		setFieldValues2Map(sqlConditionsMap, columns);
		return this;
	}

	/**
	 * Same snapshot as fieldAsSqlConditions, but into the map of columns to update.
	 */
	public Users fieldAsUpdateColumns(P... columns) {
		setFieldValues2Map(sqlUpdateColumnsMap, columns);
		return this;
	}

	/**
	 * Puts val as given, null included; a null column is ignored and the bean is still returned.
	 */
	public Users setSqlCondition(P column, Object val) {
		if (column != null) {
			sqlConditionsMap.put(column.name(), val);
		}
		return this;
	}

	/**
	 * true stores "ASC" and false stores "DESC" under the column name; a null column is ignored.
	 */
	public Users setSortCondition(P column, boolean isAsc) {
		if (column != null) {
			sortConditionsMap.put(column.name(), isAsc ? "ASC" : "DESC");
		}
		return this;
	}


	/**
	 * These accessors only read or write the field; the fluent methods above go through them.
	 */
	@Deprecated
	public String getId() {
		return this.id;
	}

	@Deprecated
	public void setId(String val) {
		this.id = val;
	}

	@Deprecated
	public String getMobile() {
		return this.mobile;
	}

	@Deprecated
	public void setMobile(String val) {
		this.mobile = val;
	}

	@Deprecated
	public String getPassword() {
		return this.password;
	}

	@Deprecated
	public void setPassword(String val) {
		this.password = val;
	}

	@Deprecated
	public String getNumber() {
		return this.number;
	}

	@Deprecated
	public void setNumber(String val) {
		this.number = val;
	}

	@Deprecated
	public String getToken() {
		return this.token;
	}

	@Deprecated
	public void setToken(String val) {
		this.token = val;
	}

	@Deprecated
	public Boolean getEnable_flag() {
		return this.enable_flag;
	}

	@Deprecated
	public void setEnable_flag(Boolean val) {
		this.enable_flag = val;
	}

	@Deprecated
	public Integer getStatus() {
		return this.status;
	}

	@Deprecated
	public void setStatus(Integer val) {
		this.status = val;
	}

	@Deprecated
	public Timestamp getRegister_date() {
		return this.register_date;
	}

	@Deprecated
	public void setRegister_date(Timestamp val) {
		this.register_date = val;
	}

	@Deprecated
	public Timestamp getLogin_date() {
		return this.login_date;
	}

	@Deprecated
	public void setLogin_date(Timestamp val) {
		this.login_date = val;
	}

	@Deprecated
	public String getSecret_password() {
		return this.secret_password;
	}

	@Deprecated
	public void setSecret_password(String val) {
		this.secret_password = val;
	}

	@Deprecated
	public String getVcode() {
		return this.vcode;
	}

	@Deprecated
	public void setVcode(String val) {
		this.vcode = val;
	}

}
