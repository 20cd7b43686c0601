/*
 * Plain bean with no table annotation, holding a type id and name, a database source number, an
 * SQL text, a remark and a source name, each stored and returned unchanged by its accessors.
 */
package com.ellelio.admin.entity.sys;

public class AdminRuninfoConfig
{
	private int typeid;
	private String typename;
	/**
	 * A primitive int, so an unset source reads as 0; source_name is a separate text field and is
	 * not derived from it.
	 */
	private int db_source;
	private String execsql;
	private String remark;
	private String source_name;
	public int getTypeid() {
		return typeid;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	public String getTypename() {
		return typename;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public int getDb_source() {
		return db_source;
	}
	public void setDb_source(int db_source) {
		this.db_source = db_source;
	}

	
	public String getSource_name() {
		return source_name;
	}
	public void setSource_name(String source_name) {
		this.source_name = source_name;
	}
	public String getExecsql() {
		return execsql;
	}
	public void setExecsql(String execsql) {
		this.execsql = execsql;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}	
	
	
}
