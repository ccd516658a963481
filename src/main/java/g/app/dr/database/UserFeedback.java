/*
 * Holds one row of the user_feedback table in nine private fields, one per column, and hands
 * TableBean its table name, statements, column list and primary-key flag. Fluent column-named
 * methods set and read the fields through deprecated getX/setX pairs. The inherited maps are
 * filled from those fields: beanMap takes every column through putInBeanMap. The condition, update
 * and sort maps take only the columns passed to fieldAsSqlConditions, fieldAsUpdateColumns,
 * setSqlCondition and setSortCondition.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>用户反馈
 */
public class UserFeedback extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
     * <p>表字段
     */
    public enum P {
        /**
         * Kept in the same order as COLUMN_NAME_ARR and the insert placeholders. Each name also
         * matches a no-arg method here, which setFieldValues2Map looks up by name.
         */
        id, user_id, user_name, user_link, content, read_status, images, create_at, update_at
    }

    private final static String SINGLE_TABLE_NAME = "user_feedback";
    private final static String SELECT_SQL = "select * from user_feedback";
    /**
     * Rewrites all nine columns of the row whose id equals :id. Assigning id = :id leaves the key
     * unchanged, so an id change cannot be made through this statement.
     */
    private final static String UPDATE_ALL_SQL = "update user_feedback set id = :id, user_id = :user_id, user_name = :user_name, user_link = :user_link, content = :content, read_status = :read_status, images = :images, create_at = :create_at, update_at = :update_at where id = :id";
    /**
     * The nine values are matched by position against the table's columns, because no column names
     * are listed. The placeholder order must follow the table definition.
     */
    private final static String INSERT_BATCH_SQL = "insert into user_feedback values (:id, :user_id, :user_name, :user_link, :content, :read_status, :images, :create_at, :update_at)";
    /**
     * Returned as the same array object on every call, so callers share it and must not change its
     * contents.
     */
    private final static String[] COLUMN_NAME_ARR = {"id", "user_id", "user_name", "user_link", "content", "read_status", "images", "create_at", "update_at"};
    private final static boolean HAS_PRIMARY_KEY = true;

    public String content(){
        return getContent();
    }

    public java.sql.Timestamp create_at(){
        return getCreate_at();
    }

    public String id(){
        return getId();
    }

    public String images(){
        return getImages();
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表的新行，构建时需要把每个字段都add进去</p>
     *
     * @see P
     */
    @Override
    public void putInBeanMap() {
        // Adds every column, null values included, under its P name. A caller that binds beanMap
        // to INSERT_BATCH_SQL or UPDATE_ALL_SQL thus has an entry for each placeholder.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.user_name.name(), user_name());
        beanMap.put(P.user_link.name(), user_link());
        beanMap.put(P.content.name(), content());
        beanMap.put(P.read_status.name(), read_status());
        beanMap.put(P.images.name(), images());
        beanMap.put(P.create_at.name(), create_at());
        beanMap.put(P.update_at.name(), update_at());
    }

    /**
     * read_status is an Integer, so it can be null when unset rather than 0.
     */
    public Integer read_status(){
        return getRead_status();
    }

    public java.sql.Timestamp update_at(){
        return getUpdate_at();
    }

    public String user_id(){
        return getUser_id();
    }

    public String user_link(){
        return getUser_link();
    }

    public String user_name(){
        return getUser_name();
    }

	/**
     * <p>字段：
     * <br>content
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback content(String contentValue){
        // Stores the value through setContent and returns this. The other one-argument fluent
        // writers in this class behave the same way, for example content("text").read_status(0).
        setContent(contentValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>create_at
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback create_at(java.sql.Timestamp create_atValue){
        setCreate_at(create_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>id
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback id(String idValue){
        setId(idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>images
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback images(String imagesValue){
        setImages(imagesValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>read_status
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback read_status(Integer read_statusValue){
        setRead_status(read_statusValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>update_at
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback update_at(java.sql.Timestamp update_atValue){
        setUpdate_at(update_atValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>user_id
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback user_id(String user_idValue){
        setUser_id(user_idValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>user_link
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback user_link(String user_linkValue){
        setUser_link(user_linkValue);
        return this;
    }

	/**
     * <p>字段：
     * <br>user_name
     *
     * @return 返回实例增值后的实例自身
     */
    public UserFeedback user_name(String user_nameValue){
        setUser_name(user_nameValue);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表查询条件</p>
     *
     * @param columnArray 想要构建到Map以便查询的字段，如id、name等
     * @return 返回construct后的自身
     */
    public UserFeedback fieldAsSqlConditions(P... columnArray) {
        // Reads each listed column's current value into sqlConditionsMap. Fields must be set
        // beforehand, since a column that was never set is stored as null.
        setFieldValues2Map(sqlConditionsMap, columnArray);
        return this;
    }

    /**
     * <p>此方法为便捷方法，用于把表字段(column)和实例的field值放入数据表更新字段(sql:set)</p>
     *
     * @param columnArray 想要构建到Map以便更新的字段，如id、name等
     * @return 返回construct后的自身
     */
    public UserFeedback fieldAsUpdateColumns(P... columnArray) {
        // Fills sqlUpdateColumnsMap instead of sqlConditionsMap, using the same per-column lookup.
        setFieldValues2Map(sqlUpdateColumnsMap, columnArray);
        return this;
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
    public String getContent(){
        // The deprecated getters and setters access the fields directly. The fluent methods are
        // built on them.
        return content;
    }

	@Deprecated
    public java.sql.Timestamp getCreate_at(){
        return create_at;
    }

	@Deprecated
    public String getId(){
        return id;
    }

	@Deprecated
    public String getImages(){
        return images;
    }

	@Deprecated
    public Integer getRead_status(){
        return read_status;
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

	@Deprecated
    public String getUser_link(){
        return user_link;
    }

	@Deprecated
    public String getUser_name(){
        return user_name;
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
    public void setContent(String content){
        this.content = content;
    }

	@Deprecated
    public void setCreate_at(java.sql.Timestamp create_at){
        this.create_at = create_at;
    }

	@Deprecated
    public void setId(String id){
        this.id = id;
    }

	@Deprecated
    public void setImages(String images){
        this.images = images;
    }

	@Deprecated
    public void setRead_status(Integer read_status){
        this.read_status = read_status;
    }

	/** 
	 * <p>按字段设置排序，isAsc为true时升序，否则降序</p> 
	 */
    public UserFeedback setSortCondition(P column, boolean isAsc) {
        if (column != null) {
            // Ignored when column is null. For example, setSortCondition(P.create_at, false)
            // stores create_at -> "DESC", and a later call for create_at overwrites it.
            sortConditionsMap.put(column.name(), (isAsc ? "ASC" : "DESC"));
        }
        return this;
    }

	/** 
	 * <p>按字段设置查询条件的值</p> 
	 */
    public UserFeedback setSqlCondition(P column, Object parameter) {
        if (column != null) {
            // Stores parameter unchanged, null included, under the column name, replacing any
            // earlier value for that column.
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

	@Deprecated
    public void setUser_link(String user_link){
        this.user_link = user_link;
    }

	@Deprecated
    public void setUser_name(String user_name){
        this.user_name = user_name;
    }
	
	/**
	 * Field names match the column names. putInBeanMap and the fluent readers get their values
	 * only from these fields.
	 */
	private String content;
	private java.sql.Timestamp create_at;
	private String id;
	private String images;
	private Integer read_status;
	private java.sql.Timestamp update_at;
	private String user_id;
	private String user_link;
	private String user_name;

	private void setFieldValues2Map(Map<String, Object> map, P... columnArray) {
        // A null or empty varargs array does nothing, and each null element is skipped.
        if (columnArray != null && columnArray.length > 0) {
            for (P column : columnArray) {
                if (column != null) {
                    Object fieldValue = null;
                    try {
						// The lookup goes through ReflectUtil.invoke with this bean and the column
						// name. A thrown exception is only printed, and fieldValue keeps its null
						// default.
						fieldValue = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached whether or not invoke succeeded, so a failing column still appears
                    // in the map, with a null value.
                    map.put(column.name(), fieldValue);
                }
            }
        }
    }

}
