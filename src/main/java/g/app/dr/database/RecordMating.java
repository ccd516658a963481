package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

 /**
 * RecordMating
 * @description 交配记录
*/
@SuppressWarnings("unused")
public class RecordMating extends TableBean implements Serializable
{
	/**
	* TABLE FIELD : id
	* @description 编号
	*/
	private String id;

	/**
	* TABLE FIELD : user_id
	* @description 用户编号
	*/
	private String user_id;

	/**
	* TABLE FIELD : breed_id
	* @description 种类编号
	*/
	private String breed_id;

	/**
	* TABLE FIELD : turtle_male_id
	* @description 公龟编号
	*/
	private String turtle_male_id;

	/**
	* TABLE FIELD : turtle_female_id
	* @description 母龟编号
	*/
	private String turtle_female_id;

	/**
	* TABLE FIELD : record_at
	* @description 记录时间
	*/
	private Timestamp record_at;

	/**
	* TABLE FIELD : create_at
	* @description 创建时间
	*/
	private Timestamp create_at;

	/**
	* TABLE FIELD : update_at
	* @description 更新时间
	*/
	private Timestamp update_at;

	/**
	* TABLE FIELD : remark
	* @description 备注
	*/
	private String remark;

	/**
	* TABLE NAME : record_mating
	*/
	private static final String SINGLE_TABLE_NAME = "record_mating";

	/**
	* TABLE COLUMN NAME : record_mating table column name
	*/
	private static final String[] COLUMN_NAME_ARR = {
		"id",
		"user_id",
		"breed_id",
		"turtle_male_id",
		"turtle_female_id",
		"record_at",
		"create_at",
		"update_at",
		"remark"
	};

	/**
	 * Table field names
	*/
	public enum P 
	{
		/**
		 * Constant names serve as column names, beanMap keys and the names passed to
		 * ReflectUtil.invoke, so each must match a column and a no-arg accessor of the same name.
		 */
		id, 
		user_id, 
		breed_id, 
		turtle_male_id, 
		turtle_female_id, 
		record_at, 
		create_at, 
		update_at, 
		remark
	};

	/**
	* TABLE SELECT ALL SQL
	*/
	private static final String SELECT_SQL = "select * from record_mating";

	/**
	* TABLE UPDATE ALL SQL
	*/
	private static final String UPDATE_ALL_SQL = "update record_mating set id = :id, user_id = :user_id, breed_id = :breed_id, turtle_male_id = :turtle_male_id, turtle_female_id = :turtle_female_id, record_at = :record_at, create_at = :create_at, update_at = :update_at, remark = :remark where id = :id";

	/**
	* TABLE INSERT ALL SQL
	*/
	private static final String INSERT_BATCH_SQL = "insert into record_mating values (:id, :user_id, :breed_id, :turtle_male_id, :turtle_female_id, :record_at, :create_at, :update_at, :remark)";

	/**
	* TABLE HAS PRIMARY KEY
	*/
	private static final boolean HAS_PRIMARY_KEY = true;

	/**
	* TABLE BEAN MAP
	*/
	@Override
	public void putInBeanMap()
	{
		// There are nine keys, one per named parameter in the UPDATE and INSERT statements. A
		// parameter with no entry here has nothing to bind.
		beanMap.put(P.id.name(), id());
		beanMap.put(P.user_id.name(), user_id());
		beanMap.put(P.breed_id.name(), breed_id());
		beanMap.put(P.turtle_male_id.name(), turtle_male_id());
		beanMap.put(P.turtle_female_id.name(), turtle_female_id());
		beanMap.put(P.record_at.name(), record_at());
		beanMap.put(P.create_at.name(), create_at());
		beanMap.put(P.update_at.name(), update_at());
		beanMap.put(P.remark.name(), remark());
	}

   /**
	* SERIAL VERSION UID
	*/
	private static final long serialVersionUID = 1L;

	@Override
	public String getSingleTableName()
	{
		return SINGLE_TABLE_NAME;
	}

	@Override
	public String getSqlSelectAll()
	{
		return SELECT_SQL;
	}

	/**
	 * This returns the shared static array, so any change made by a caller affects every
	 * RecordMating.
	 */
	@Override
	public String[] getColumnNameArr()
	{
		return COLUMN_NAME_ARR;
	}

	/**
	 * The statement sets id from the :id it also matches on, so the key never changes here. All
	 * nine columns are overwritten, null fields included.
	 */
	@Override
	public String getSqlUpdateAll()
	{
		return UPDATE_ALL_SQL;
	}

	/**
	 * Values are bound by position without column names, so this order must follow the table,
	 * COLUMN_NAME_ARR and P. turtle_male_id comes before turtle_female_id.
	 */
	@Override
	public String getSqlInsertBatch()
	{
		return INSERT_BATCH_SQL;
	}

	@Override
	public boolean hasPrimaryKey()
	{
		return HAS_PRIMARY_KEY;
	}

	public RecordMating()
	{
	}



	/**
	 * Puts the current values of the given fields into sqlConditionsMap
	 */
	public RecordMating fieldAsSqlConditions(P... column)
	{
		// Reads the field values now, so later setter calls do not alter stored conditions.
		setFieldValues2Map(sqlConditionsMap, column);
		return this;
	}

	/**
	 * Puts the current values of the given fields into sqlUpdateColumnsMap
	 */
	public RecordMating fieldAsUpdateColumns(P... column)
	{
		setFieldValues2Map(sqlUpdateColumnsMap, column);
		return this;
	}

	/**
	 * Puts the sort direction of the given field into sortConditionsMap
	 */
	public RecordMating setSortCondition(P column, boolean isAsc)
	{
		if (column != null)
		{
			// A null column is ignored. A repeated column puts the new direction under the same
			// key.
			sortConditionsMap.put(column.name(), isAsc ? "ASC" : "DESC");
		}
		return this;
	}

	/**
	 * Puts the given value for the given field into sqlConditionsMap
	 */
	public RecordMating setSqlCondition(P column, Object value)
	{
		if (column != null)
		{
			// Stores the given value as is, null included, rather than the field's value.
			sqlConditionsMap.put(column.name(), value);
		}
		return this;
	}


	/**
	 * Reads each given field through its accessor method and puts the value into the target map
	 */
	private void setFieldValues2Map(Map<String, Object> target, P... column)
	{
		// A null or empty array leaves the target map untouched, and null entries are skipped.
		if(column != null && column.length > 0)
		{
			for(P col : column)
			{
				if(col == null)
				{
					continue;
				}

                Object value = null;

                // A failed reflective call is only printed and null is still stored, so the
                // failure reads as a null field.
                try
				{
					value = ReflectUtil.invoke(this, col.name());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				target.put(col.name(), value);
			}
		}
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#id
	*/
	public String id()
	{
		return getId();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#id
	 * @param id as target value
	*/
	public RecordMating id(String id)
	{
		setId(id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#user_id
	*/
	public String user_id()
	{
		return getUser_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#user_id
	 * @param user_id as target value
	*/
	public RecordMating user_id(String user_id)
	{
		setUser_id(user_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#breed_id
	*/
	public String breed_id()
	{
		return getBreed_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#breed_id
	 * @param breed_id as target value
	*/
	public RecordMating breed_id(String breed_id)
	{
		setBreed_id(breed_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#turtle_male_id
	*/
	public String turtle_male_id()
	{
		return getTurtle_male_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#turtle_male_id
	 * @param turtle_male_id as target value
	*/
	public RecordMating turtle_male_id(String turtle_male_id)
	{
		setTurtle_male_id(turtle_male_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#turtle_female_id
	*/
	public String turtle_female_id()
	{
		return getTurtle_female_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#turtle_female_id
	 * @param turtle_female_id as target value
	*/
	public RecordMating turtle_female_id(String turtle_female_id)
	{
		setTurtle_female_id(turtle_female_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#record_at
	*/
	public Timestamp record_at()
	{
		return getRecord_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#record_at
	 * @param record_at as target value
	*/
	public RecordMating record_at(Timestamp record_at)
	{
		setRecord_at(record_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#create_at
	*/
	public Timestamp create_at()
	{
		return getCreate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#create_at
	 * @param create_at as target value
	*/
	public RecordMating create_at(Timestamp create_at)
	{
		setCreate_at(create_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#update_at
	*/
	public Timestamp update_at()
	{
		return getUpdate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#update_at
	 * @param update_at as target value
	*/
	public RecordMating update_at(Timestamp update_at)
	{
		setUpdate_at(update_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordMating#remark
	*/
	public String remark()
	{
		return getRemark();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordMating#remark
	 * @param remark as target value
	*/
	public RecordMating remark(String remark)
	{
		setRemark(remark);
		return this;
	}

	/**
	 * @Deprecated Field id's Getter
	 * <p>编号</p>
	 * @return id
	 */
	@Deprecated
	public String getId()
	{
		return id;
	}

	/**
	 * @Deprecated Field id's Setter
	 * <p>编号</p>
	 * @param id the value be set
	 */
	@Deprecated
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @Deprecated Field user_id's Getter
	 * <p>用户编号</p>
	 * @return user_id
	 */
	@Deprecated
	public String getUser_id()
	{
		return user_id;
	}

	/**
	 * @Deprecated Field user_id's Setter
	 * <p>用户编号</p>
	 * @param user_id the value be set
	 */
	@Deprecated
	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}

	/**
	 * @Deprecated Field breed_id's Getter
	 * <p>种类编号</p>
	 * @return breed_id
	 */
	@Deprecated
	public String getBreed_id()
	{
		return breed_id;
	}

	/**
	 * @Deprecated Field breed_id's Setter
	 * <p>种类编号</p>
	 * @param breed_id the value be set
	 */
	@Deprecated
	public void setBreed_id(String breed_id)
	{
		this.breed_id = breed_id;
	}

	/**
	 * @Deprecated Field turtle_male_id's Getter
	 * <p>公龟编号</p>
	 * @return turtle_male_id
	 */
	@Deprecated
	public String getTurtle_male_id()
	{
		return turtle_male_id;
	}

	/**
	 * @Deprecated Field turtle_male_id's Setter
	 * <p>公龟编号</p>
	 * @param turtle_male_id the value be set
	 */
	@Deprecated
	public void setTurtle_male_id(String turtle_male_id)
	{
		this.turtle_male_id = turtle_male_id;
	}

	/**
	 * @Deprecated Field turtle_female_id's Getter
	 * <p>母龟编号</p>
	 * @return turtle_female_id
	 */
	@Deprecated
	public String getTurtle_female_id()
	{
		return turtle_female_id;
	}

	/**
	 * @Deprecated Field turtle_female_id's Setter
	 * <p>母龟编号</p>
	 * @param turtle_female_id the value be set
	 */
	@Deprecated
	public void setTurtle_female_id(String turtle_female_id)
	{
		this.turtle_female_id = turtle_female_id;
	}

	/**
	 * @Deprecated Field record_at's Getter
	 * <p>记录时间</p>
	 * @return record_at
	 */
	@Deprecated
	public Timestamp getRecord_at()
	{
		return record_at;
	}

	/**
	 * @Deprecated Field record_at's Setter
	 * <p>记录时间</p>
	 * @param record_at the value be set
	 */
	@Deprecated
	public void setRecord_at(Timestamp record_at)
	{
		this.record_at = record_at;
	}

	/**
	 * @Deprecated Field create_at's Getter
	 * <p>创建时间</p>
	 * @return create_at
	 */
	@Deprecated
	public Timestamp getCreate_at()
	{
		return create_at;
	}

	/**
	 * @Deprecated Field create_at's Setter
	 * <p>创建时间</p>
	 * @param create_at the value be set
	 */
	@Deprecated
	public void setCreate_at(Timestamp create_at)
	{
		this.create_at = create_at;
	}

	/**
	 * @Deprecated Field update_at's Getter
	 * <p>更新时间</p>
	 * @return update_at
	 */
	@Deprecated
	public Timestamp getUpdate_at()
	{
		return update_at;
	}

	/**
	 * @Deprecated Field update_at's Setter
	 * <p>更新时间</p>
	 * @param update_at the value be set
	 */
	@Deprecated
	public void setUpdate_at(Timestamp update_at)
	{
		this.update_at = update_at;
	}

	/**
	 * @Deprecated Field remark's Getter
	 * <p>备注</p>
	 * @return remark
	 */
	@Deprecated
	public String getRemark()
	{
		return remark;
	}

	/**
	 * @Deprecated Field remark's Setter
	 * <p>备注</p>
	 * @param remark the value be set
	 */
	@Deprecated
	public void setRemark(String remark)
	{
		this.remark = remark;
	}

}
