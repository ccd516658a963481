package g.app.dr.database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

 /**
 * RecordLoss
 * @description 损耗记录
*/
@SuppressWarnings("unused")
public class RecordLoss extends TableBean implements Serializable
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
	* TABLE FIELD : amount
	* @description 花费
	*/
	private BigDecimal amount;

	/**
	* TABLE FIELD : what
	* @description 损耗内容
	*/
	private String what;

	/**
	* TABLE FIELD : num
	* @description 数量
	*/
	private Integer num;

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
	* TABLE NAME : record_loss
	*/
	private static final String SINGLE_TABLE_NAME = "record_loss";

	/**
	* TABLE COLUMN NAME : record_loss table column name
	*/
	private static final String[] COLUMN_NAME_ARR = {
		"id",
		"user_id",
		"breed_id",
		"amount",
		"what",
		"num",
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
		 * Constant names serve as column names, beanMap keys and, through ReflectUtil.invoke in
		 * setFieldValues2Map, as accessor names. Each constant must therefore match a column and a
		 * no-arg accessor of the same name.
		 */
		id, 
		user_id, 
		breed_id, 
		amount, 
		what, 
		num, 
		record_at, 
		create_at, 
		update_at, 
		remark
	};

	/**
	* TABLE SELECT ALL SQL
	*/
	private static final String SELECT_SQL = "select * from record_loss";

	/**
	* TABLE UPDATE ALL SQL
	*/
	private static final String UPDATE_ALL_SQL = "update record_loss set id = :id, user_id = :user_id, breed_id = :breed_id, amount = :amount, what = :what, num = :num, record_at = :record_at, create_at = :create_at, update_at = :update_at, remark = :remark where id = :id";

	/**
	* TABLE INSERT ALL SQL
	*/
	private static final String INSERT_BATCH_SQL = "insert into record_loss values (:id, :user_id, :breed_id, :amount, :what, :num, :record_at, :create_at, :update_at, :remark)";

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
		// INSERT_BATCH_SQL. Each of the ten parameters needs an entry here, null values included.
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
	 * This returns the shared static array rather than a copy, so writing into it changes the
	 * column list for every RecordLoss.
	 */
	@Override
	public String[] getColumnNameArr()
	{
		return COLUMN_NAME_ARR;
	}

	/**
	 * The statement sets id from the same :id it matches on, so a row's key never changes here.
	 * Every column is written, and null fields overwrite stored values.
	 */
	@Override
	public String getSqlUpdateAll()
	{
		return UPDATE_ALL_SQL;
	}

	/**
	 * There is no column list, so the ten parameters must stay in the table's column order, which
	 * matches COLUMN_NAME_ARR and P.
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

	public RecordLoss()
	{
	}



	/**
	 * Puts the current values of the given fields into sqlConditionsMap
	 */
	public RecordLoss fieldAsSqlConditions(P... column)
	{
		// Field values are copied at call time, so later setter calls do not update stored
		// conditions.
		setFieldValues2Map(sqlConditionsMap, column);
		return this;
	}

	/**
	 * Puts the current values of the given fields into sqlUpdateColumnsMap
	 */
	public RecordLoss fieldAsUpdateColumns(P... column)
	{
		setFieldValues2Map(sqlUpdateColumnsMap, column);
		return this;
	}

	/**
	 * Puts the sort direction of the given field into sortConditionsMap
	 */
	public RecordLoss setSortCondition(P column, boolean isAsc)
	{
		if (column != null)
		{
			// A null column is ignored. Repeating a column puts the new direction under the same
			// key.
			sortConditionsMap.put(column.name(), isAsc ? "ASC" : "DESC");
		}
		return this;
	}

	/**
	 * Puts the given value for the given field into sqlConditionsMap
	 */
	public RecordLoss setSqlCondition(P column, Object value)
	{
		if (column != null)
		{
			// Stores the given value as is, null included, rather than reading the field.
			sqlConditionsMap.put(column.name(), value);
		}
		return this;
	}


	/**
	 * Reads each given field through its accessor method and puts the value into the target map
	 */
	private void setFieldValues2Map(Map<String, Object> target, P... column)
	{
		// A null or empty column array leaves the target map untouched, and null entries are
		// skipped.
		if(column != null && column.length > 0)
		{
			for(P col : column)
			{
				if(col == null)
				{
					continue;
				}

                Object value = null;

                // If the call fails, the error is only printed and null is stored under the key,
                // which cannot be told apart from a null field.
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
	 * @see RecordLoss#id
	*/
	public String id()
	{
		return getId();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#id
	 * @param id as target value
	*/
	public RecordLoss id(String id)
	{
		setId(id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#user_id
	*/
	public String user_id()
	{
		return getUser_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#user_id
	 * @param user_id as target value
	*/
	public RecordLoss user_id(String user_id)
	{
		setUser_id(user_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#breed_id
	*/
	public String breed_id()
	{
		return getBreed_id();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#breed_id
	 * @param breed_id as target value
	*/
	public RecordLoss breed_id(String breed_id)
	{
		setBreed_id(breed_id);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#amount
	*/
	public BigDecimal amount()
	{
		return getAmount();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#amount
	 * @param amount as target value
	*/
	public RecordLoss amount(BigDecimal amount)
	{
		setAmount(amount);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#what
	*/
	public String what()
	{
		return getWhat();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#what
	 * @param what as target value
	*/
	public RecordLoss what(String what)
	{
		setWhat(what);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#num
	*/
	public Integer num()
	{
		return getNum();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#num
	 * @param num as target value
	*/
	public RecordLoss num(Integer num)
	{
		setNum(num);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#record_at
	*/
	public Timestamp record_at()
	{
		return getRecord_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#record_at
	 * @param record_at as target value
	*/
	public RecordLoss record_at(Timestamp record_at)
	{
		setRecord_at(record_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#create_at
	*/
	public Timestamp create_at()
	{
		return getCreate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#create_at
	 * @param create_at as target value
	*/
	public RecordLoss create_at(Timestamp create_at)
	{
		setCreate_at(create_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#update_at
	*/
	public Timestamp update_at()
	{
		return getUpdate_at();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#update_at
	 * @param update_at as target value
	*/
	public RecordLoss update_at(Timestamp update_at)
	{
		setUpdate_at(update_at);
		return this;
	}

	/**
	 * TABLE FIELD GETTER 
	 *
	 * @see RecordLoss#remark
	*/
	public String remark()
	{
		return getRemark();
	}

	/**
	 * TABLE FIELD SETTER 
	 *
	 * @see RecordLoss#remark
	 * @param remark as target value
	*/
	public RecordLoss remark(String remark)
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
	 * @Deprecated Field amount's Getter
	 * <p>花费</p>
	 * @return amount
	 */
	@Deprecated
	public BigDecimal getAmount()
	{
		return amount;
	}

	/**
	 * @Deprecated Field amount's Setter
	 * <p>花费</p>
	 * @param amount the value be set
	 */
	@Deprecated
	public void setAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	/**
	 * @Deprecated Field what's Getter
	 * <p>损耗内容</p>
	 * @return what
	 */
	@Deprecated
	public String getWhat()
	{
		return what;
	}

	/**
	 * @Deprecated Field what's Setter
	 * <p>损耗内容</p>
	 * @param what the value be set
	 */
	@Deprecated
	public void setWhat(String what)
	{
		this.what = what;
	}

	/**
	 * @Deprecated Field num's Getter
	 * <p>数量</p>
	 * @return num
	 */
	@Deprecated
	public Integer getNum()
	{
		return num;
	}

	/**
	 * @Deprecated Field num's Setter
	 * <p>数量</p>
	 * @param num the value be set
	 */
	@Deprecated
	public void setNum(Integer num)
	{
		this.num = num;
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
