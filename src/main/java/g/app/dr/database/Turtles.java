/*
 * Maps one row of the turtles table onto a bean with one private field per column, and supplies
 * the SQL text, column list and primary-key flag that the TableBean overrides return. Values are
 * set and read through fluent methods named after the columns, which delegate to deprecated
 * getX/setX pairs. putInBeanMap copies every column into the inherited beanMap.
 * fieldAsSqlConditions, fieldAsUpdateColumns, setSqlCondition and setSortCondition fill the
 * inherited condition, update and sort maps column by column, keyed by P constant names that match
 * the SQL placeholders.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>乌龟表
 */
public class Turtles extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
     * <p>表字段
     */
    public enum P {
        /**
         * The constant order matches COLUMN_NAME_ARR and the placeholder order in the SQL. Each
         * constant also has a same-named no-arg accessor in this class, and setFieldValues2Map
         * hands these names to ReflectUtil.invoke.
         */
        id, user_id, name, breed_id, breed, avatar, sex, create_at, update_at, enable_flag, remark
    }

    private final static String SINGLE_TABLE_NAME = "turtles";
    private final static String SELECT_SQL = "select * from turtles";
    /**
     * Sets every column, id included, from named parameters and finds the row by :id. The bound id
     * must therefore be the existing key, and the row keeps that key because id is set to itself.
     */
    private final static String UPDATE_ALL_SQL = "update turtles set id = :id, user_id = :user_id, name = :name, breed_id = :breed_id, breed = :breed, avatar = :avatar, sex = :sex, create_at = :create_at, update_at = :update_at, enable_flag = :enable_flag, remark = :remark where id = :id";
    /**
     * No column list is given, so the eleven placeholders must stay in the table's own column
     * order. A new column has to be added here, in P, in COLUMN_NAME_ARR and in putInBeanMap
     * together.
     */
    private final static String INSERT_BATCH_SQL = "insert into turtles values (:id, :user_id, :name, :breed_id, :breed, :avatar, :sex, :create_at, :update_at, :enable_flag, :remark)";
    /**
     * getColumnNameArr returns this array itself rather than a copy, so every caller and instance
     * shares it and must not change its elements.
     */
    private final static String[] COLUMN_NAME_ARR = {"id", "user_id", "name", "breed_id", "breed", "avatar", "sex", "create_at", "update_at", "enable_flag", "remark"};
    private final static boolean HAS_PRIMARY_KEY = true;

    public String avatar(){
        return getAvatar();
    }

    public String breed(){
        return getBreed();
    }

    public String breed_id(){
        return getBreed_id();
    }

    public java.sql.Timestamp create_at(){
        return getCreate_at();
    }

    public Boolean enable_flag(){
        return getEnable_flag();
    }

    public String id(){
        return getId();
    }

    public String name(){
        return getName();
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表的新行，构建时需要把每个字段都add进去</p>
     *
     * @see P
     */
    @Override
    public void putInBeanMap() {
        // Puts all eleven columns under their P names, null values included, so beanMap's keys
        // cover every placeholder in INSERT_BATCH_SQL and UPDATE_ALL_SQL. A column left out here
        // would be missing from beanMap.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.name.name(), name());
        beanMap.put(P.breed_id.name(), breed_id());
        beanMap.put(P.breed.name(), breed());
        beanMap.put(P.avatar.name(), avatar());
        beanMap.put(P.sex.name(), sex());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
        beanMap.put(P.enable_flag.name(), enable_flag());
        beanMap.put(P.remark.name(), remark());
    }

    public String remark(){
        return getRemark();
    }

    public String sex(){
        return getSex();
    }

    public java.sql.Timestamp update_at(){
        return getUpdate_at();
    }

    public String user_id(){
        return getUser_id();
    }

	/**
     * <p>字段：
     * <br>avatar
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles avatar(String avatarValue){
        // Each one-argument fluent writer stores its value through the deprecated setter and
        // returns this, so calls chain. For example, new Turtles().id("t1").sex("f") sets two
        // fields on one instance.
        setAvatar(avatarValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>breed
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles breed(String breedValue){
        setBreed(breedValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>breed_id
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles breed_id(String breed_idValue){
        setBreed_id(breed_idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>create_at
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles create_at(java.sql.Timestamp create_atValue){
        setCreate_at(create_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>enable_flag
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles enable_flag(Boolean enable_flagValue){
        setEnable_flag(enable_flagValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>id
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles id(String idValue){
        setId(idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>name
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles name(String nameValue){
        setName(nameValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>remark
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles remark(String remarkValue){
        setRemark(remarkValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>sex
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles sex(String sexValue){
        setSex(sexValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>update_at
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles update_at(java.sql.Timestamp update_atValue){
        setUpdate_at(update_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>user_id
     *
     * @return 返回实例增值后的实例自身
     */
    public Turtles user_id(String user_idValue){
        setUser_id(user_idValue);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表查询条件</p>
     *
     * @param columnArray 想要构建到Map以便查询的字段，如id、name等
     * @return 返回construct后的自身
     */
    public Turtles fieldAsSqlConditions(P... columnArray) {
        // Copies the current values of the listed fields, so set them first. For example, id("t1")
        // followed by fieldAsSqlConditions(P.id) stores id -> "t1" in sqlConditionsMap.
        setFieldValues2Map(sqlConditionsMap, columnArray);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表更新字段(sql:set)</p>
     *
     * @param columnArray 想要构建到Map以便更新的字段，如id、name等
     * @return 返回construct后的自身
     */
    public Turtles fieldAsUpdateColumns(P... columnArray) {
        // Works like fieldAsSqlConditions but fills sqlUpdateColumnsMap, so only the listed
        // columns are gathered for the set clause.
        setFieldValues2Map(sqlUpdateColumnsMap, columnArray);
        return this;
    }

	@Deprecated
    public String getAvatar(){
        // The getX/setX pairs read and write the field directly, with no checks or conversion.
        return avatar;
    }

	@Deprecated
    public String getBreed(){
        return breed;
    }

	@Deprecated
    public String getBreed_id(){
        return breed_id;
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
		return COLUMN_NAME_ARR;
	}

	@Deprecated
    public java.sql.Timestamp getCreate_at(){
        return create_at;
    }

	@Deprecated
    public Boolean getEnable_flag(){
        return enable_flag;
    }

	@Deprecated
    public String getId(){
        return id;
    }

	@Deprecated
    public String getName(){
        return name;
    }

	@Deprecated
    public String getRemark(){
        return remark;
    }

	@Deprecated
    public String getSex(){
        return sex;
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
    public java.sql.Timestamp getUpdate_at(){
        return update_at;
    }

	@Deprecated
    public String getUser_id(){
        return user_id;
    }

	/**
 	 * @return 返回boolean类型，数据表是否含有主键
     * 
     * @see getColumnNameArr()
     */
	@Override
	public boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

	@Deprecated
    public void setAvatar(String avatar){
        this.avatar = avatar;
    }

	@Deprecated
    public void setBreed(String breed){
        this.breed = breed;
    }

	@Deprecated
    public void setBreed_id(String breed_id){
        this.breed_id = breed_id;
    }

	@Deprecated
    public void setCreate_at(java.sql.Timestamp create_at){
        this.create_at = create_at;
    }

	@Deprecated
    public void setEnable_flag(Boolean enable_flag){
        this.enable_flag = enable_flag;
    }

	@Deprecated
    public void setId(String id){
        this.id = id;
    }

	@Deprecated
    public void setName(String name){
        this.name = name;
    }

	@Deprecated
    public void setRemark(String remark){
        this.remark = remark;
    }

	@Deprecated
    public void setSex(String sex){
        this.sex = sex;
    }

	/** 
	 * <p>按字段设置排序，isAsc为true时升序，否则降序</p> 
	 */
    public Turtles setSortCondition(P column, boolean isAsc) {
        if (column != null) {
            // A null column is ignored. Because the key is the column name, a second call for the
            // same column replaces its direction.
            sortConditionsMap.put(column.name(), (isAsc ? "ASC" : "DESC"));
        }
        return this;
    }

	/** 
	 * <p>按字段设置查询条件的值</p> 
	 */
    public Turtles setSqlCondition(P column, Object parameter) {
        if (column != null) {
            // The parameter is stored as given, null included, and replaces any earlier condition
            // on that column, even one put there by fieldAsSqlConditions.
            sqlConditionsMap.put(column.name(), parameter);
        }
        return this;
    }

	@Deprecated
    public void setUpdate_at(java.sql.Timestamp update_at){
        this.update_at = update_at;
    }

	@Deprecated
    public void setUser_id(String user_id){
        this.user_id = user_id;
    }
	
	/**
	 * These fields are the only copy of the values. beanMap reflects them only after putInBeanMap
	 * has run.
	 */
	private String avatar;
	private String breed;
	private String breed_id;
	private java.sql.Timestamp create_at;
	private Boolean enable_flag;
	private String id;
	private String name;
	private String remark;
	private String sex;
	private java.sql.Timestamp update_at;
	private String user_id;

	private void setFieldValues2Map(Map<String, Object> map, P... columnArray) {
        // A null or empty array leaves the map unchanged, and null entries inside the array are
        // skipped.
        if (columnArray != null && columnArray.length > 0) {
            for (P column : columnArray) {
                if (column != null) {
                    Object fieldValue = null;
                    try {
						// Passes this bean and the column name to ReflectUtil.invoke. Any
						// exception is printed and swallowed, so fieldValue stays null.
						fieldValue = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Also runs after a failed invoke, so that column is stored as null instead of
                    // being left out. A column listed twice rewrites the same key.
                    map.put(column.name(), fieldValue);
                }
            }
        }
    }

}
