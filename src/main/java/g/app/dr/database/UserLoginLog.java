/*
 * Represents one row of the user_login_log table: eleven private fields, one per column, plus the
 * SQL strings, column array and primary-key flag that TableBean asks for through its overrides.
 * Callers set values with chained column-named methods, which forward to deprecated getX/setX
 * pairs. They then move values into the inherited maps. putInBeanMap copies every column into
 * beanMap. fieldAsSqlConditions and fieldAsUpdateColumns copy chosen columns into the condition
 * and update maps, while setSqlCondition and setSortCondition put explicit values there.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>用户登录日志
 */
public class UserLoginLog extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
     * <p>表字段
     */
    public enum P {
        /**
         * Order matches COLUMN_NAME_ARR and the insert placeholders. Every constant name is also a
         * no-arg method of this class, which setFieldValues2Map passes to ReflectUtil.invoke.
         */
        id, user_id, token, ip, address, remark, expire_at, create_at, update_at, agent, version
    }

    private final static String SINGLE_TABLE_NAME = "user_login_log";
    private final static String SELECT_SQL = "select * from user_login_log";
    /**
     * Writes all eleven columns and selects the row by :id. The id bound must be the existing key,
     * and it stays unchanged because id is assigned to itself.
     */
    private final static String UPDATE_ALL_SQL = "update user_login_log set id = :id, user_id = :user_id, token = :token, ip = :ip, address = :address, remark = :remark, expire_at = :expire_at, create_at = :create_at, update_at = :update_at, agent = :agent, version = :version where id = :id";
    /**
     * With no column list, the values bind by position. The placeholders must keep the table's
     * column order, and adding a column means changing P, COLUMN_NAME_ARR, putInBeanMap and both
     * statements.
     */
    private final static String INSERT_BATCH_SQL = "insert into user_login_log values (:id, :user_id, :token, :ip, :address, :remark, :expire_at, :create_at, :update_at, :agent, :version)";
    /**
     * The array is handed out directly by getColumnNameArr and is shared by all instances, so its
     * elements must not be modified.
     */
    private final static String[] COLUMN_NAME_ARR = {"id", "user_id", "token", "ip", "address", "remark", "expire_at", "create_at", "update_at", "agent", "version"};
    private final static boolean HAS_PRIMARY_KEY = true;

    public String address(){
        return getAddress();
    }

    public String agent(){
        return getAgent();
    }

    public java.sql.Timestamp create_at(){
        return getCreate_at();
    }

    public java.sql.Timestamp expire_at(){
        return getExpire_at();
    }

    public String id(){
        return getId();
    }

    public String ip(){
        return getIp();
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表的新行，构建时需要把每个字段都add进去</p>
     *
     * @see P
     */
    @Override
    public void putInBeanMap() {
        // Copies all eleven fields, nulls included, under their P names. Each named placeholder in
        // the two statements therefore has a beanMap entry after this runs.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.token.name(), token());
        beanMap.put(P.ip.name(), ip());
        beanMap.put(P.address.name(), address());
        beanMap.put(P.remark.name(), remark());
        beanMap.put(P.expire_at.name(), expire_at());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
        beanMap.put(P.agent.name(), agent());
        beanMap.put(P.version.name(), version());
    }

    public String remark(){
        return getRemark();
    }

    public String token(){
        return getToken();
    }

    public java.sql.Timestamp update_at(){
        return getUpdate_at();
    }

    public String user_id(){
        return getUser_id();
    }

    public String version(){
        return getVersion();
    }

	/**
     * <p>字段：
     * <br>address
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog address(String addressValue){
        setAddress(addressValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>agent
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog agent(String agentValue){
        setAgent(agentValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>create_at
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog create_at(java.sql.Timestamp create_atValue){
        setCreate_at(create_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>expire_at
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog expire_at(java.sql.Timestamp expire_atValue){
        setExpire_at(expire_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>id
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog id(String idValue){
        setId(idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>ip
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog ip(String ipValue){
        setIp(ipValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>remark
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog remark(String remarkValue){
        setRemark(remarkValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>token
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog token(String tokenValue){
        setToken(tokenValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>update_at
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog update_at(java.sql.Timestamp update_atValue){
        setUpdate_at(update_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>user_id
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog user_id(String user_idValue){
        setUser_id(user_idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>version
     *
     * @return 返回实例增值后的实例自身
     */
    public UserLoginLog version(String versionValue){
        setVersion(versionValue);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表查询条件</p>
     *
     * @param columnArray 想要构建到Map以便查询的字段，如id、name等
     * @return 返回construct后的自身
     */
    public UserLoginLog fieldAsSqlConditions(P... columnArray) {
        // Copies the listed columns' current field values into sqlConditionsMap. For example,
        // user_id("u1") followed by fieldAsSqlConditions(P.user_id) stores user_id -> "u1".
        setFieldValues2Map(sqlConditionsMap, columnArray);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表更新字段(sql:set)</p>
     *
     * @param columnArray 想要构建到Map以便更新的字段，如id、name等
     * @return 返回construct后的自身
     */
    public UserLoginLog fieldAsUpdateColumns(P... columnArray) {
        // Same per-column copy, but into sqlUpdateColumnsMap, so only the named columns are
        // collected for the update's set part.
        setFieldValues2Map(sqlUpdateColumnsMap, columnArray);
        return this;
    }

	/**
	 * Direct field access with no validation. The fluent readers and writers call these methods.
	 */
	@Deprecated
    public String getAddress(){
        return address;
    }

	@Deprecated
    public String getAgent(){
        return agent;
    }

	/*
	 * <p>此方法为便捷方法，用于获取数据表的所有字段名（column name）</p>
	 * 
	 * @return 返回column name组成的数组
	 * 
	 * @see TableBean
	 */
	@Override
	public String[] getColumnNameArr() {
		// Returns the shared static array, not a copy.
		return COLUMN_NAME_ARR;
	}

	@Deprecated
    public java.sql.Timestamp getCreate_at(){
        return create_at;
    }

	@Deprecated
    public java.sql.Timestamp getExpire_at(){
        return expire_at;
    }

	@Deprecated
    public String getId(){
        return id;
    }

	@Deprecated
    public String getIp(){
        return ip;
    }

	@Deprecated
    public String getRemark(){
        return remark;
    }

	/**
	 * <p>获取对应单一表名</p> 
	 * @return 返回单一表名
	 */
	@Override
	public String getSingleTableName() {
		return SINGLE_TABLE_NAME;
	}

	/**
	 * <p>获取插入多行数据的SQL语句</p> 
	 * @return 返回INSERT INTO table语句
	 */
	@Override
	public String getSqlInsertBatch() {
		return INSERT_BATCH_SQL;
	}

	/**
	 * <p>获取查询SQL语句</p> 
	 * @return 返回SELECT SQL语句
	 */
	@Override
	public String getSqlSelectAll() {
		return SELECT_SQL;
	}

	/**
	 * <p>获取UPDATE操作的SQL语句</p> 
	 * @return 返回UPDATE SQL语句
	 */
	@Override
	public String getSqlUpdateAll() {
		return UPDATE_ALL_SQL;
	}

	@Deprecated
    public String getToken(){
        return token;
    }

	@Deprecated
    public java.sql.Timestamp getUpdate_at(){
        return update_at;
    }

	@Deprecated
    public String getUser_id(){
        return user_id;
    }

	@Deprecated
    public String getVersion(){
        return version;
    }

	/**
 	 * @return 返回boolean类型，数据表是否含有主键
     * 
     * @see getColumnNameArr()
     */
	@Override
	public boolean hasPrimaryKey() {
		// Always true here. id is the column UPDATE_ALL_SQL matches on.
		return HAS_PRIMARY_KEY;
	}

	@Deprecated
    public void setAddress(String address){
        this.address = address;
    }

	@Deprecated
    public void setAgent(String agent){
        this.agent = agent;
    }

	@Deprecated
    public void setCreate_at(java.sql.Timestamp create_at){
        this.create_at = create_at;
    }

	@Deprecated
    public void setExpire_at(java.sql.Timestamp expire_at){
        this.expire_at = expire_at;
    }

	@Deprecated
    public void setId(String id){
        this.id = id;
    }

	@Deprecated
    public void setIp(String ip){
        this.ip = ip;
    }

	@Deprecated
    public void setRemark(String remark){
        this.remark = remark;
    }

	/** 
	 * <p>按字段设置排序，isAsc为true时升序，否则降序</p> 
	 */
    public UserLoginLog setSortCondition(P column, boolean isAsc) {
        if (column != null) {
            // A null column is ignored. The value is the string "ASC" when isAsc is true and
            // "DESC" otherwise, and it replaces any earlier direction for that column.
            sortConditionsMap.put(column.name(), (isAsc ? "ASC" : "DESC"));
        }
        return this;
    }

	/** 
	 * <p>按字段设置查询条件的值</p> 
	 */
    public UserLoginLog setSqlCondition(P column, Object parameter) {
        if (column != null) {
            // Puts parameter under the column name as given, null included, overwriting a value
            // from an earlier call or from fieldAsSqlConditions.
            sqlConditionsMap.put(column.name(), parameter);
        }
        return this;
    }

	@Deprecated
    public void setToken(String token){
        this.token = token;
    }

	@Deprecated
    public void setUpdate_at(java.sql.Timestamp update_at){
        this.update_at = update_at;
    }

	@Deprecated
    public void setUser_id(String user_id){
        this.user_id = user_id;
    }

	@Deprecated
    public void setVersion(String version){
        this.version = version;
    }
	
	/**
	 * Each field is named like its column and is the only store of that value. beanMap reflects
	 * them only after putInBeanMap has run.
	 */
	private String address;
	private String agent;
	private java.sql.Timestamp create_at;
	private java.sql.Timestamp expire_at;
	private String id;
	private String ip;
	private String remark;
	private String token;
	private java.sql.Timestamp update_at;
	private String user_id;
	private String version;

	private void setFieldValues2Map(Map<String, Object> map, P... columnArray) {
        // Nothing happens for a null or empty array, and null elements are skipped.
        if (columnArray != null && columnArray.length > 0) {
            for (P column : columnArray) {
                if (column != null) {
                    Object fieldValue = null;
                    try {
						// Invokes ReflectUtil with this bean and the column name. If it throws,
						// the trace is printed and fieldValue stays null.
						fieldValue = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after a failed lookup too, so the column is stored as null rather than
                    // omitted. A column listed twice overwrites its own key.
                    map.put(column.name(), fieldValue);
                }
            }
        }
    }

}
