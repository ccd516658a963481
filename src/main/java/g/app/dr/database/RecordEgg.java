package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

 /**
 * RecordEgg
 * @description 产蛋记录
*/
@SuppressWarnings("unused")
public class RecordEgg extends TableBean implements Serializable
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
	* TABLE FIELD : turtle_female_id
	* @description 母龟编号（只能为1个）
	*/
	private String turtle_female_id;

	/**
	* TABLE FIELD : eggs_num
	* @description 产蛋总数（未孵化）
	*/
	private Integer eggs_num;

	/**
	* TABLE FIELD : eggs_num_f
	* @description 坏蛋数量（未孵化）
	*/
	private Integer eggs_num_f;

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
	* TABLE NAME : record_egg
	*/
	private static final String SINGLE_TABLE_NAME = "record_egg";

	/**
	* TABLE COLUMN NAME : record_egg table column name
	*/
	private static final String[] COLUMN_NAME_ARR = {
		"id",
		"user_id",
		"breed_id",
		"turtle_female_id",
		"eggs_num",
		"eggs_num_f",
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
		 * Constant names double as column names and as the map keys in putInBeanMap, and
		 * setFieldValues2Map passes each name to ReflectUtil.invoke, so every constant must match
		 * both a column and a no-arg accessor of the same name. Renaming one here without the
		 * other breaks both paths.
		 */
		id, 
		user_id, 
		breed_id, 
		turtle_female_id, 
		eggs_num, 
		eggs_num_f, 
		record_at, 
		create_at, 
		update_at, 
		remark
	};

	/**
	* TABLE SELECT ALL SQL
	*/
	private static final String SELECT_SQL = "select * from record_egg";

	/**
	* TABLE UPDATE ALL SQL
	*/
	private static final String UPDATE_ALL_SQL = "update record_egg set id = :id, user_id = :user_id, breed_id = :breed_id, turtle_female_id = :turtle_female_id, eggs_num = :eggs_num, eggs_num_f = :eggs_num_f, record_at = :record_at, create_at = :create_at, update_at = :update_at, remark = :remark where id = :id";

	/**
	* TABLE INSERT ALL SQL
	*/
	private static final String INSERT_BATCH_SQL = "insert into record_egg values (:id, :user_id, :breed_id, :turtle_female_id, :eggs_num, :eggs_num_f, :record_at, :create_at, :update_at, :remark)";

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
		// Keys come from P so they match the named parameters in UPDATE_ALL_SQL and
		// INSERT_BATCH_SQL. Each of the ten parameters needs an entry here, including fields that
		// are still null.
		beanMap.put(P.id.name(), id());
		beanMap.put(P.user_id.name(), user_id());
		beanMap.put(P.breed_id.name(), breed_id());
		beanMap.put(P.turtle_female_id.name(), turtle_female_id());
		beanMap.put(P.eggs_num.name(), eggs_num());
		beanMap.put(P.eggs_num_f.name(), eggs_num_f());
		beanMap.put(P.record_at.name(), record_at());
		beanMap.put(P.create_at.name(), create_at());
		beanMap.put(P.update_at.name(), update_at());
		beanMap.put(P.remark.name(), remark());
	}

   /**
	* SERIAL VERSION UID
	*/
	private static final long serialVersionUID = 1L;

	/**
	 * Each getter below returns a shared static constant, so the same table name, SQL and column
	 * list serve every RecordEgg instance.
	 */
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
	 * This returns the static array itself, not a copy, so a caller that writes into it changes
	 * the column list for every instance of this class.
	 */
	@Override
	public String[] getColumnNameArr()
	{
		return COLUMN_NAME_ARR;
	}

	/**
	 * The SET clause also assigns id from :id while matching on the same :id, so this statement
	 * can never change a row's key. It writes every column, and fields left null become null in
	 * the row.
	 */
	@Override
	public String getSqlUpdateAll()
	{
		return UPDATE_ALL_SQL;
	}

	/**
	 * The VALUES list has no column names, so its ten parameters must stay in the table's own
	 * column order, which is the order of COLUMN_NAME_ARR and P.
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

	public RecordEgg()
	{
	}



	/**
	 * Puts the current values of the given fields into sqlConditionsMap
	 */
	public RecordEgg fieldAsSqlConditions(P... column)
	{
		// Values are read when this is called, so a setter called afterwards does not change a
		// condition that is already stored. Returns this so calls can be chained.
		setFieldValues2Map(sqlConditionsMap, column);
		return this;
	}

	/**
	 * Puts the current values of the given fields into sqlUpdateColumnsMap
	 */
	public RecordEgg fieldAsUpdateColumns(P... column)
	{
		setFieldValues2Map(sqlUpdateColumnsMap, column);
		return this;
	}

	/**
	 * Puts the sort direction of the given field into sortConditionsMap
	 */
	public RecordEgg setSortCondition(P column, boolean isAsc)
	{
		if (column != null)
		{
			// A null column is ignored. Calling again with the same column puts a new direction
			// under the same key.
			sortConditionsMap.put(column.name(), isAsc ? "ASC" : "DESC");
		}
		return this;
	}

	/**
	 * Puts the given value for the given field into sqlConditionsMap
	 */
	public RecordEgg setSqlCondition(P column, Object value)
	{
		if (column != null)
		{
			// Unlike fieldAsSqlConditions, this stores the given value, which may be null, instead
			// of the field's current value.
			sqlConditionsMap.put(column.name(), value);
		}
		return this;
	}


	/**
	 * Reads each given field through its accessor method and puts the value into the target map
	 */
	private void setFieldValues2Map(Map<String, Object> target, P... column)
	{
		// A null or empty column array leaves the target map untouched.
		if(column != null && column.length > 0)
		{
			for(P col : column)
			{
				// Null entries in the array are skipped instead of throwing.
				if(col == null)
				{
					continue;
				}

                Object value = null;

                // If the reflective call throws, the stack trace is printed and value stays null.
                // The key is still put, so a failed read looks the same as a null field.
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
	 * @see RecordEgg#id
	*/
	public String id()
	{
		return getId();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#id
	 * @param id as target value
	*/
	public RecordEgg id(String id)
	{
		setId(id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#user_id
	*/
	public String user_id()
	{
		return getUser_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#user_id
	 * @param user_id as target value
	*/
	public RecordEgg user_id(String user_id)
	{
		setUser_id(user_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#breed_id
	*/
	public String breed_id()
	{
		return getBreed_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#breed_id
	 * @param breed_id as target value
	*/
	public RecordEgg breed_id(String breed_id)
	{
		setBreed_id(breed_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#turtle_female_id
	*/
	public String turtle_female_id()
	{
		return getTurtle_female_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#turtle_female_id
	 * @param turtle_female_id as target value
	*/
	public RecordEgg turtle_female_id(String turtle_female_id)
	{
		setTurtle_female_id(turtle_female_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#eggs_num
	*/
	public Integer eggs_num()
	{
		return getEggs_num();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#eggs_num
	 * @param eggs_num as target value
	*/
	public RecordEgg eggs_num(Integer eggs_num)
	{
		setEggs_num(eggs_num);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#eggs_num_f
	*/
	public Integer eggs_num_f()
	{
		return getEggs_num_f();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#eggs_num_f
	 * @param eggs_num_f as target value
	*/
	public RecordEgg eggs_num_f(Integer eggs_num_f)
	{
		setEggs_num_f(eggs_num_f);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#record_at
	*/
	public Timestamp record_at()
	{
		return getRecord_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#record_at
	 * @param record_at as target value
	*/
	public RecordEgg record_at(Timestamp record_at)
	{
		setRecord_at(record_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#create_at
	*/
	public Timestamp create_at()
	{
		return getCreate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#create_at
	 * @param create_at as target value
	*/
	public RecordEgg create_at(Timestamp create_at)
	{
		setCreate_at(create_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#update_at
	*/
	public Timestamp update_at()
	{
		return getUpdate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#update_at
	 * @param update_at as target value
	*/
	public RecordEgg update_at(Timestamp update_at)
	{
		setUpdate_at(update_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordEgg#remark
	*/
	public String remark()
	{
		return getRemark();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordEgg#remark
	 * @param remark as target value
	*/
	public RecordEgg remark(String remark)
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
	 * @Deprecated Field turtle_female_id's Getter
	 * <p>母龟编号（只能为1个）</p>
	 * @return turtle_female_id
	 */
	@Deprecated
	public String getTurtle_female_id()
	{
		return turtle_female_id;
	}

	/**
	 * @Deprecated Field turtle_female_id's Setter
	 * <p>母龟编号（只能为1个）</p>
	 * @param turtle_female_id the value be set
	 */
	@Deprecated
	public void setTurtle_female_id(String turtle_female_id)
	{
		this.turtle_female_id = turtle_female_id;
	}

	/**
	 * @Deprecated Field eggs_num's Getter
	 * <p>产蛋总数（未孵化）</p>
	 * @return eggs_num
	 */
	@Deprecated
	public Integer getEggs_num()
	{
		return eggs_num;
	}

	/**
	 * @Deprecated Field eggs_num's Setter
	 * <p>产蛋总数（未孵化）</p>
	 * @param eggs_num the value be set
	 */
	@Deprecated
	public void setEggs_num(Integer eggs_num)
	{
		this.eggs_num = eggs_num;
	}

	/**
	 * @Deprecated Field eggs_num_f's Getter
	 * <p>坏蛋数量（未孵化）</p>
	 * @return eggs_num_f
	 */
	@Deprecated
	public Integer getEggs_num_f()
	{
		return eggs_num_f;
	}

	/**
	 * @Deprecated Field eggs_num_f's Setter
	 * <p>坏蛋数量（未孵化）</p>
	 * @param eggs_num_f the value be set
	 */
	@Deprecated
	public void setEggs_num_f(Integer eggs_num_f)
	{
		this.eggs_num_f = eggs_num_f;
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
