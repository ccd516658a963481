/*
 * Represents one row of the user_profile table as a bean with one field per column, and exposes
 * the table name, the column list and SQL text with named parameters through the overridden
 * getters. Each column has a deprecated get/set pair plus a fluent pair named after the column:
 * the no-argument form reads, and the one-argument form sets the field and returns this for
 * chaining. Query state goes into maps inherited from TableBean: fieldAsSqlConditions and
 * setSqlCondition fill sqlConditionsMap, fieldAsUpdateColumns fills sqlUpdateColumnsMap,
 * setSortCondition fills sortConditionsMap, and putInBeanMap copies every field into beanMap.
 * Every one of these keys its entries by a P constant's name, which is also the column name and
 * the SQL parameter name.
 */
package g.app.dr.database;

import java.util.Map;

public class UserProfile extends TableBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists the 20 columns in the same order as P and as the insert parameters. The insert
	 * statement names no columns, so its values bind by position and this order must match the
	 * table's own column order. Adding a column means changing this array, P, both SQL strings, a
	 * field, its accessors and putInBeanMap together.
	 */
	private static final  String[] COLUMN_NAME_ARR = { "id", "user_id", "mobile", "username", "level", "avatar", "type", "name", "region_code_1", "region_code_2", "region_code_3", "address_region", "address_detail", "create_at", "update_at", "im_uid", "im_by_user_page", "pro", "pro_sort", "pro_brief" };

	/**
	 * 字段对象枚举
	 */
	public static enum P {
		/**
		 * Constant names are used verbatim as map keys and SQL parameter names through name().
		 * Renaming a constant breaks its match with the column and with the :parameter in the SQL
		 * strings.
		 */
		id, user_id, mobile, username, level, avatar, type, name, region_code_1, region_code_2, region_code_3, address_region, address_detail, create_at, update_at, im_uid, im_by_user_page, pro, pro_sort, pro_brief
	}

	// user_profile

	private static final String SINGLE_TABLE_NAME = "user_profile";
	/** 此表是否有主键标记 */
	private static final boolean HAS_PRIMARY_KEY = true;
	private static final  String SELECT_SQL = "select * from user_profile";

	/**
	 * Each :parameter matches a P constant name, so a map keyed by those names, such as the one
	 * putInBeanMap fills, supplies every value.
	 */
	private static final  String INSERT_BATCH_SQL = "insert into user_profile values (:id, :user_id, :mobile, :username, :level, :avatar, :type, :name, :region_code_1, :region_code_2, :region_code_3, :address_region, :address_detail, :create_at, :update_at, :im_uid, :im_by_user_page, :pro, :pro_sort, :pro_brief)";
	/**
	 * Writes all 20 columns, id included, and finds the row by the same :id value. Under standard
	 * SQL a null id binds as NULL, and id = NULL matches no row.
	 */
	private static final  String UPDATE_ALL_SQL = "update user_profile set id = :id, user_id = :user_id, mobile = :mobile, username = :username, level = :level, avatar = :avatar, type = :type, name = :name, region_code_1 = :region_code_1, region_code_2 = :region_code_2, region_code_3 = :region_code_3, address_region = :address_region, address_detail = :address_detail, create_at = :create_at, update_at = :update_at, im_uid = :im_uid, im_by_user_page = :im_by_user_page, pro = :pro, pro_sort = :pro_sort, pro_brief = :pro_brief where id = :id";

	/** 主键 */
	private String id;
	/** 账号id */
	private String user_id;
	/** 手机号码 */
	private String mobile;
	/** 用户名 */
	private String username;
	/** 等级 */
	private Integer level;
	/** 头像 */
	private String avatar;
	/** 类型 */
	private String type;
	/** 姓名 */
	private String name;
	/** 户籍省 */
	private String region_code_1;
	/** 户籍市 */
	private String region_code_2;
	/** 户籍区 */
	private String region_code_3;
	/** 地址 */
	private String address_region;
	/** 详细地址 */
	private String address_detail;
	/** 创建时间 */
	private java.sql.Timestamp create_at;
	/** 更新时间 */
	private java.sql.Timestamp update_at;
	/** IM服务用户Id */
	private String im_uid;
	/**
	 * Boxed Boolean, so besides true and false it can hold null, which putInBeanMap passes on
	 * unchanged.
	 */
	private Boolean im_by_user_page;
	/** 是否是专业用户 */
	private Boolean pro;
	/** 专业用户排序 */
	private Integer pro_sort;
	/** 专业用户简介 */
	private String pro_brief;

	/**
	 * Puts each listed field's current value into the given map under the constant's name, taking
	 * the value from ReflectUtil.invoke called with this bean and that name. A null or empty
	 * varargs array leaves the map untouched.
	 */
	private void setFieldValues2Map(Map<String, Object> map, P... fields) {
		if(fields != null && fields.length > 0) {
			for (P field : fields) {
				// A null entry is skipped, so it adds no key.
				if (field == null) {
					continue;
				}
				Object value = null;
				try {
					value = ReflectUtil.invoke(this, field.name());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Map.put replaces any earlier value, so listing a constant twice, or calling this
				// again, keeps only the latest value for that key.
				map.put(field.name(), value);
			}
		}
	}

	/**
	 * The no-argument readers from here on return the same value as the matching deprecated
	 * getter.
	 */
	public String address_detail() {
		return getAddress_detail();
	}

	public String address_region() {
		return getAddress_region();
	}

	public String avatar() {
		return getAvatar();
	}

	@Override
	public boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

	public java.sql.Timestamp create_at() {
		return getCreate_at();
	}

	public String id() {
		return getId();
	}

	public Boolean im_by_user_page() {
		return getIm_by_user_page();
	}

	public String im_uid() {
		return getIm_uid();
	}

	public Integer level() {
		return getLevel();
	}

	public String mobile() {
		return getMobile();
	}

	public String name() {
		return getName();
	}

	public Boolean pro() {
		return getPro();
	}

	public String pro_brief() {
		return getPro_brief();
	}

	public Integer pro_sort() {
		return getPro_sort();
	}

	@Override
	public void putInBeanMap() {
		// Copies all 20 fields into beanMap, nulls included, under their column names. The keys
		// then match every :parameter in INSERT_BATCH_SQL and UPDATE_ALL_SQL.
		this.beanMap.put(P.id.name(), this.id());
		this.beanMap.put(P.user_id.name(), this.user_id());
		this.beanMap.put(P.mobile.name(), this.mobile());
		this.beanMap.put(P.username.name(), this.username());
		this.beanMap.put(P.level.name(), this.level());
		this.beanMap.put(P.avatar.name(), this.avatar());
		this.beanMap.put(P.type.name(), this.type());
		this.beanMap.put(P.name.name(), this.name());
		this.beanMap.put(P.region_code_1.name(), this.region_code_1());
		this.beanMap.put(P.region_code_2.name(), this.region_code_2());
		this.beanMap.put(P.region_code_3.name(), this.region_code_3());
		this.beanMap.put(P.address_region.name(), this.address_region());
		this.beanMap.put(P.address_detail.name(), this.address_detail());
		this.beanMap.put(P.create_at.name(), this.create_at());
		this.beanMap.put(P.update_at.name(), this.update_at());
		this.beanMap.put(P.im_uid.name(), this.im_uid());
		this.beanMap.put(P.im_by_user_page.name(), this.im_by_user_page());
		this.beanMap.put(P.pro.name(), this.pro());
		this.beanMap.put(P.pro_sort.name(), this.pro_sort());
		this.beanMap.put(P.pro_brief.name(), this.pro_brief());
	}

	public String region_code_1() {
		return getRegion_code_1();
	}

	public String region_code_2() {
		return getRegion_code_2();
	}

	public String region_code_3() {
		return getRegion_code_3();
	}

	public String type() {
		return getType();
	}

	public java.sql.Timestamp update_at() {
		return getUpdate_at();
	}

	public String user_id() {
		return getUser_id();
	}

	public String username() {
		return getUsername();
	}

	/**
	 * The one-argument writers from here on call the deprecated setter and return this. For
	 * example, new UserProfile().id("a").pro(true) yields a bean with id "a" and pro true.
	 */
	public UserProfile address_detail(String address_detail) {
		setAddress_detail(address_detail);
		return this;
	}

	public UserProfile address_region(String address_region) {
		setAddress_region(address_region);
		return this;
	}

	public UserProfile avatar(String avatar) {
		setAvatar(avatar);
		return this;
	}

	public UserProfile create_at(java.sql.Timestamp create_at) {
		setCreate_at(create_at);
		return this;
	}

	public UserProfile id(String id) {
		setId(id);
		return this;
	}

	public UserProfile im_by_user_page(Boolean im_by_user_page) {
		setIm_by_user_page(im_by_user_page);
		return this;
	}

	public UserProfile im_uid(String im_uid) {
		setIm_uid(im_uid);
		return this;
	}

	public UserProfile level(Integer level) {
		setLevel(level);
		return this;
	}

	public UserProfile mobile(String mobile) {
		setMobile(mobile);
		return this;
	}

	public UserProfile name(String name) {
		setName(name);
		return this;
	}

	public UserProfile pro(Boolean pro) {
		setPro(pro);
		return this;
	}

	public UserProfile pro_brief(String pro_brief) {
		setPro_brief(pro_brief);
		return this;
	}

	public UserProfile pro_sort(Integer pro_sort) {
		setPro_sort(pro_sort);
		return this;
	}

	public UserProfile region_code_1(String region_code_1) {
		setRegion_code_1(region_code_1);
		return this;
	}

	public UserProfile region_code_2(String region_code_2) {
		setRegion_code_2(region_code_2);
		return this;
	}

	public UserProfile region_code_3(String region_code_3) {
		setRegion_code_3(region_code_3);
		return this;
	}

	public UserProfile type(String type) {
		setType(type);
		return this;
	}

	public UserProfile update_at(java.sql.Timestamp update_at) {
		setUpdate_at(update_at);
		return this;
	}

	public UserProfile user_id(String user_id) {
		setUser_id(user_id);
		return this;
	}

	public UserProfile username(String username) {
		setUsername(username);
		return this;
	}

	/**
	 * Stores values as they stand at call time. For example,
	 * id("a").fieldAsSqlConditions(P.id).id("b") leaves the condition id → "a", because the map
	 * holds the earlier value and not the field itself.
	 */
	public UserProfile fieldAsSqlConditions(P... fields) {
		setFieldValues2Map(this.sqlConditionsMap, fields);
		return this;
	}

	/**
	 * Works like fieldAsSqlConditions, but fills the map of columns to update. Fields left out of
	 * the call stay out of that map.
	 */
	public UserProfile fieldAsUpdateColumns(P... fields) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, fields);
		return this;
	}

	/**
	 * 详细地址
	 */
	@Deprecated
	public String getAddress_detail() {
		return address_detail;
	}

	/**
	 * 地址
	 */
	@Deprecated
	public String getAddress_region() {
		return address_region;
	}

	/**
	 * 头像
	 */
	@Deprecated
	public String getAvatar() {
		return avatar;
	}

	@Override
	public String[] getColumnNameArr() {
		// Every instance and caller gets the same static array, so writing into it changes the
		// column list for all of them.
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

	@Deprecated
	public Boolean getIm_by_user_page() {
		return im_by_user_page;
	}

	/**
	 * IM服务用户Id
	 */
	@Deprecated
	public String getIm_uid() {
		return im_uid;
	}

	/**
	 * 等级
	 */
	@Deprecated
	public Integer getLevel() {
		return level;
	}

	/**
	 * 手机号码
	 */
	@Deprecated
	public String getMobile() {
		return mobile;
	}

	/**
	 * 姓名
	 */
	@Deprecated
	public String getName() {
		return name;
	}

	/**
	 * 是否是专业用户
	 */
	@Deprecated
	public Boolean getPro() {
		return pro;
	}

	/**
	 * 专业用户简介
	 */
	@Deprecated
	public String getPro_brief() {
		return pro_brief;
	}

	/**
	 * 专业用户排序
	 */
	@Deprecated
	public Integer getPro_sort() {
		return pro_sort;
	}

	/**
	 * 户籍省
	 */
	@Deprecated
	public String getRegion_code_1() {
		return region_code_1;
	}

	/**
	 * 户籍市
	 */
	@Deprecated
	public String getRegion_code_2() {
		return region_code_2;
	}

	/**
	 * 户籍区
	 */
	@Deprecated
	public String getRegion_code_3() {
		return region_code_3;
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
		// Statement texts are fixed constants. Values reach them only through the named
		// parameters.
		return INSERT_BATCH_SQL;
	}

	@Override
	public String getSqlUpdateAll() {
		return UPDATE_ALL_SQL;
	}

	/**
	 * 类型
	 */
	@Deprecated
	public String getType() {
		return type;
	}

	/**
	 * 更新时间
	 */
	@Deprecated
	public java.sql.Timestamp getUpdate_at() {
		return update_at;
	}

	/**
	 * 账号id
	 */
	@Deprecated
	public String getUser_id() {
		return user_id;
	}

	/**
	 * 用户名
	 */
	@Deprecated
	public String getUsername() {
		return username;
	}

	/**
	 * 详细地址
	 */
	@Deprecated
	public void setAddress_detail(String address_detail) {
		this.address_detail = address_detail;
	}

	/**
	 * 地址
	 */
	@Deprecated
	public void setAddress_region(String address_region) {
		this.address_region = address_region;
	}

	/**
	 * 头像
	 */
	@Deprecated
	public void setAvatar(String avatar) {
		this.avatar = avatar;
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

	@Deprecated
	public void setIm_by_user_page(Boolean im_by_user_page) {
		this.im_by_user_page = im_by_user_page;
	}

	/**
	 * IM服务用户Id
	 */
	@Deprecated
	public void setIm_uid(String im_uid) {
		this.im_uid = im_uid;
	}

	/**
	 * 等级
	 */
	@Deprecated
	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * 手机号码
	 */
	@Deprecated
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * 姓名
	 */
	@Deprecated
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 是否是专业用户
	 */
	@Deprecated
	public void setPro(Boolean pro) {
		this.pro = pro;
	}

	/**
	 * 专业用户简介
	 */
	@Deprecated
	public void setPro_brief(String pro_brief) {
		this.pro_brief = pro_brief;
	}

	/**
	 * 专业用户排序
	 */
	@Deprecated
	public void setPro_sort(Integer pro_sort) {
		this.pro_sort = pro_sort;
	}

	/**
	 * 户籍省
	 */
	@Deprecated
	public void setRegion_code_1(String region_code_1) {
		this.region_code_1 = region_code_1;
	}

	/**
	 * 户籍市
	 */
	@Deprecated
	public void setRegion_code_2(String region_code_2) {
		this.region_code_2 = region_code_2;
	}

	/**
	 * 户籍区
	 */
	@Deprecated
	public void setRegion_code_3(String region_code_3) {
		this.region_code_3 = region_code_3;
	}

	/**
	 * true stores "ASC" and false stores "DESC" under the field's name, and a null field is
	 * ignored. Calling again for the same field replaces its direction, so
	 * setSortCondition(P.pro_sort, true) followed by setSortCondition(P.pro_sort, false) leaves
	 * "DESC".
	 */
	public UserProfile setSortCondition(P field, boolean asc) {
		if(field != null) {
			this.sortConditionsMap.put(field.name(), asc ? "ASC" : "DESC");
		}
		return this;
	}

	/**
	 * Stores the given value, not the bean's field. For example, setSqlCondition(P.pro, true)
	 * records pro → true even while the pro field is null. A null value is stored as a key with
	 * null, and only a null field skips the call.
	 */
	public UserProfile setSqlCondition(P field, Object value) {
		if(field != null) {
			this.sqlConditionsMap.put(field.name(), value);
		}
		return this;
	}

	/**
	 * 类型
	 */
	@Deprecated
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 更新时间
	 */
	@Deprecated
	public void setUpdate_at(java.sql.Timestamp update_at) {
		this.update_at = update_at;
	}

	/**
	 * 账号id
	 */
	@Deprecated
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * 用户名
	 */
	@Deprecated
	public void setUsername(String username) {
		this.username = username;
	}

}
