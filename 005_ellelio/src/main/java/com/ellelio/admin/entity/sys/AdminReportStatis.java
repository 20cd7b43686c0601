/*
 * Links one named statistic to a report by report_id and carries its SQL as text in statis_sql.
 */
package com.ellelio.admin.entity.sys;

public class AdminReportStatis {

	private int id;
	private int report_id;
	private String statis_name;
	/**
	 * statis_sql is an opaque String, and this class neither checks it nor runs it.
	 */
	private String statis_sql;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getReport_id() {
		return report_id;
	}

	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}

	public String getStatis_name() {
		return statis_name;
	}

	public void setStatis_name(String statis_name) {
		this.statis_name = statis_name;
	}

	public String getStatis_sql() {
		return statis_sql;
	}

	public void setStatis_sql(String statis_sql) {
		this.statis_sql = statis_sql;
	}
}
