/*
 * Holds one configuration entry as six Strings with plain getters and setters, extending BaseForm;
 * no setter checks or converts its argument.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class AdminRuninfoConfigForm extends BaseForm {
	private String	typeid;
	private String	typename;
	private String	db_source;
	private String  source_name;
	/**
	 * The query text is stored and returned unchanged; db_source and source_name are separate
	 * fields, and each setter changes only its own.
	 */
	private String  execsql;
	private String	remark;
	
	
	public String getTypeid() {
		return typeid;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public String getTypename() {
		return typename;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public String getDb_source() {
		return db_source;
	}
	public void setDb_source(String db_source) {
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
