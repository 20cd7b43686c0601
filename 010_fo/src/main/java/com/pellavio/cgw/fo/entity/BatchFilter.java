package com.pellavio.cgw.fo.entity;

/**   
 * 类说明   组装过滤条件的对象
 */
public class BatchFilter {
	//过滤条件
	private String sql = ""; 
	//笔数下限
	private int batchNumMin = 2;
	//笔数上限
	private int batchNumMax = 10;

	/**
	 * Each call appends one " AND key = value" term, so the fragment always starts with " AND".
	 * value must not be null, because its class is read first.
	 */
	public void addEqualsFilter (String key,Object value){
		// String values are quoted and single quotes inside are doubled, so a'b becomes 'a''b'.
		// Other values go in unquoted, e.g. 5.
		if(String.class.isAssignableFrom(value.getClass()))
			sql += " AND "+key+" = '"+String.valueOf(value).replace("'", "''")+"'";
		else
			sql += " AND "+key+" = "+String.valueOf(value);
	};
	
	/**
	 * get set
	 * @return 
		sql String
	 */
	public String getSql() {
		return sql;
	}
	/**
	 * @param sql 要设置的 sql
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}
	/**
	 * get set
	 * @return 
		batchNumMin int
	 */
	public int getBatchNumMin() {
		return batchNumMin;
	}
	/**
	 * @param batchNumMin 要设置的 batchNumMin
	 */
	public void setBatchNumMin(int batchNumMin) {
		this.batchNumMin = batchNumMin;
	}
	/**
	 * get set
	 * @return 
		batchNumMax int
	 */
	public int getBatchNumMax() {
		return batchNumMax;
	}
	/**
	 * @param batchNumMax 要设置的 batchNumMax
	 */
	public void setBatchNumMax(int batchNumMax) {
		this.batchNumMax = batchNumMax;
	}
}
