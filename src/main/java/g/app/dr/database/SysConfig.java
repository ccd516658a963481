/*
 * Maps one row of the sys_config table to an object and supplies the fixed SQL and column list
 * that the inherited TableBean machinery runs. The SQL strings are built once in the static block.
 * Their named parameters use the same names as the P constants and as the keys that putInBeanMap
 * writes into the inherited beanMap. Fluent accessors pass through to the deprecated JavaBean
 * getters and setters, so both forms share one set of fields. Callers set fields first and then
 * call fieldAsSqlConditions or fieldAsUpdateColumns, because those copy the values as they stand
 * at call time.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class SysConfig extends TableBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Set to true in the static block and returned unchanged by hasPrimaryKey for every instance.
     */
    private static final boolean HAS_PRIMARY_KEY;//是否有主键
    private static final String
            SINGLE_TABLE_NAME
            , SELECT_SQL
            , INSERT_BATCH_SQL
            , UPDATE_ALL_SQL;
    private static final String[] COLUMN_NAME_ARR;

    static {
        SINGLE_TABLE_NAME = "sys_config";

        HAS_PRIMARY_KEY = true;

        SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
        // With no column list, the values bind by position to the table's column order. The eight
        // parameters follow P's declaration order, and each name matches a beanMap key from
        // putInBeanMap.
        INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME + " values (:id, :region_version, :order_safeguard_1_num, :order_safeguard_1_num_win, :order_safeguard_2_num, :order_safeguard_2_num_win, :commission_fee_rate, :financial_fee_rate)";
        // Rewrites every column, including id with its own value, in the row whose id equals :id.
        // Under SQL comparison rules a null id matches no row.
        UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME + " set id = :id, region_version = :region_version, order_safeguard_1_num = :order_safeguard_1_num, order_safeguard_1_num_win = :order_safeguard_1_num_win, order_safeguard_2_num = :order_safeguard_2_num, order_safeguard_2_num_win = :order_safeguard_2_num_win, commission_fee_rate = :commission_fee_rate, financial_fee_rate = :financial_fee_rate where id = :id";

        // Holds the same eight names in P order. The first entry is written as the literal "id",
        // which equals P.id.name().
        COLUMN_NAME_ARR = new String[]{"id",P.region_version.name(),P.order_safeguard_1_num.name(),P.order_safeguard_1_num_win.name(),P.order_safeguard_2_num.name(),P.order_safeguard_2_num_win.name(),P.commission_fee_rate.name(),P.financial_fee_rate.name()};
    }

    /**
     * Each constant's name() is used as a map key and as an SQL parameter name, so renaming a
     * constant also changes those keys.
     */
    public enum P{
        id
        ,region_version
        ,order_safeguard_1_num
        ,order_safeguard_1_num_win
        ,order_safeguard_2_num
        ,order_safeguard_2_num_win
        ,commission_fee_rate
        ,financial_fee_rate
    }

    /**
     * Adds one entry per non-null column, keyed by its name, with the field's current value. A
     * null or empty varargs list leaves the map untouched, and a repeated column just writes the
     * same key again. For example, with region_version 3, passing P.region_version puts
     * "region_version" -> 3.
     */
    private void setFieldValues2Map(Map<String, Object> map, P... columns) {
        if (columns != null && columns.length > 0) {
            for (P column : columns) {
                if (column != null) {
                    Object value = null;
                    try {
                        // The column name is the same as this class's no-argument fluent getter of
                        // that name, such as region_version().
                        value = ReflectUtil.invoke(this, column.name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when the reflective call threw, so a failed read still leaves
                    // the key in the map with a null value.
                    map.put(column.name(), value);
                }
            }
        }
    }


    @Override
    public void putInBeanMap() {
        beanMap.put(P.id.name(),this.id());
        beanMap.put(P.region_version.name(),this.region_version());
        beanMap.put(P.order_safeguard_1_num.name(),this.order_safeguard_1_num());
        beanMap.put(P.order_safeguard_1_num_win.name(),this.order_safeguard_1_num_win());
        beanMap.put(P.order_safeguard_2_num.name(),this.order_safeguard_2_num());
        beanMap.put(P.order_safeguard_2_num_win.name(),this.order_safeguard_2_num_win());
        beanMap.put(P.commission_fee_rate.name(),this.commission_fee_rate());
        beanMap.put(P.financial_fee_rate.name(),this.financial_fee_rate());
    }

    /**
     * The key that UPDATE_ALL_SQL uses in its where clause to pick the row.
     */
    private Integer id;
    public Integer id(){
        return this.getId();
    }
    /**
     * Returns this so that calls can chain, for example new SysConfig().id(1).region_version(2).
     */
    public SysConfig id(Integer id){
        this.setId(id);
        return this;
    }

    private Integer region_version;
    public Integer region_version(){
        return this.getRegion_version();
    }
    public SysConfig region_version(Integer region_version){
        this.setRegion_version(region_version);
        return this;
    }

    private Integer order_safeguard_1_num;
    public Integer order_safeguard_1_num(){
        return this.getOrder_safeguard_1_num();
    }
    public SysConfig order_safeguard_1_num(Integer order_safeguard_1_num){
        this.setOrder_safeguard_1_num(order_safeguard_1_num);
        return this;
    }

    private Integer order_safeguard_1_num_win;
    public Integer order_safeguard_1_num_win(){
        return this.getOrder_safeguard_1_num_win();
    }
    public SysConfig order_safeguard_1_num_win(Integer order_safeguard_1_num_win){
        this.setOrder_safeguard_1_num_win(order_safeguard_1_num_win);
        return this;
    }

    private Integer order_safeguard_2_num;
    public Integer order_safeguard_2_num(){
        return this.getOrder_safeguard_2_num();
    }
    public SysConfig order_safeguard_2_num(Integer order_safeguard_2_num){
        this.setOrder_safeguard_2_num(order_safeguard_2_num);
        return this;
    }

    private Integer order_safeguard_2_num_win;
    public Integer order_safeguard_2_num_win(){
        return this.getOrder_safeguard_2_num_win();
    }
    public SysConfig order_safeguard_2_num_win(Integer order_safeguard_2_num_win){
        this.setOrder_safeguard_2_num_win(order_safeguard_2_num_win);
        return this;
    }

    private Double commission_fee_rate;
    public Double commission_fee_rate(){
        return this.getCommission_fee_rate();
    }
    public SysConfig commission_fee_rate(Double commission_fee_rate){
        this.setCommission_fee_rate(commission_fee_rate);
        return this;
    }

    private Double financial_fee_rate;
    public Double financial_fee_rate(){
        return this.getFinancial_fee_rate();
    }
    public SysConfig financial_fee_rate(Double financial_fee_rate){
        this.setFinancial_fee_rate(financial_fee_rate);
        return this;
    }

    /**
     * Copies the chosen fields' present values into the inherited condition map. Fields changed
     * afterwards are not reflected unless this is called again.
     */
    public SysConfig fieldAsSqlConditions(P... columns) {
        setFieldValues2Map(sqlConditionsMap, columns);
        return this;
    }

    /**
     * Works like fieldAsSqlConditions but fills the inherited update-columns map instead.
     */
    public SysConfig fieldAsUpdateColumns(P... columns) {
        setFieldValues2Map(sqlUpdateColumnsMap, columns);
        return this;
    }

    /**
     * Stores the value exactly as given, null included. A null column is ignored and the map is
     * left unchanged.
     */
    public SysConfig setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * For example, setSortCondition(P.id, false) stores "id" -> "DESC". Calling it again for the
     * same column replaces the earlier direction.
     */
    public SysConfig setSortCondition(P column, boolean asc) {
        if (column != null) {
            this.sortConditionsMap.put(column.name(), asc ? "ASC" : "DESC");
        }
        return this;
    }


    @Override
    public boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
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
    public String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    @Override
    public String getSqlSelectAll() {
        return SELECT_SQL;
    }

    @Override
    public String[] getColumnNameArr() {
        // Every call and every instance gets the same static array.
        return COLUMN_NAME_ARR;
    }







    /*属性*/
    /**
     * id
     */
    @Deprecated
    public Integer getId() {
        // The fluent id() and id(Integer) delegate to this getter and to setId, so both forms read
        // and write one field.
        return id;
    }
    @Deprecated
    public void setId(Integer id) {
        this.id = id;
    }
    /**
     * 地区版本
     */
    @Deprecated
    public Integer getRegion_version() {
        return region_version;
    }
    @Deprecated
    public void setRegion_version(Integer region_version) {
        this.region_version = region_version;
    }
    @Deprecated
    public Integer getOrder_safeguard_1_num() {
        return order_safeguard_1_num;
    }
    @Deprecated
    public void setOrder_safeguard_1_num(Integer order_safeguard_1_num) {
        this.order_safeguard_1_num = order_safeguard_1_num;
    }
    @Deprecated
    public Integer getOrder_safeguard_1_num_win() {
        return order_safeguard_1_num_win;
    }
    @Deprecated
    public void setOrder_safeguard_1_num_win(Integer order_safeguard_1_num_win) {
        this.order_safeguard_1_num_win = order_safeguard_1_num_win;
    }
    @Deprecated
    public Integer getOrder_safeguard_2_num() {
        return order_safeguard_2_num;
    }
    @Deprecated
    public void setOrder_safeguard_2_num(Integer order_safeguard_2_num) {
        this.order_safeguard_2_num = order_safeguard_2_num;
    }
    @Deprecated
    public Integer getOrder_safeguard_2_num_win() {
        return order_safeguard_2_num_win;
    }
    @Deprecated
    public void setOrder_safeguard_2_num_win(Integer order_safeguard_2_num_win) {
        this.order_safeguard_2_num_win = order_safeguard_2_num_win;
    }
    /**
     * 服务费
     */
    @Deprecated
    public Double getCommission_fee_rate() {
        return commission_fee_rate;
    }
    @Deprecated
    public void setCommission_fee_rate(Double commission_fee_rate) {
        this.commission_fee_rate = commission_fee_rate;
    }
    /**
     * 金融费
     */
    @Deprecated
    public Double getFinancial_fee_rate() {
        return financial_fee_rate;
    }
    @Deprecated
    public void setFinancial_fee_rate(Double financial_fee_rate) {
        this.financial_fee_rate = financial_fee_rate;
    }

}
