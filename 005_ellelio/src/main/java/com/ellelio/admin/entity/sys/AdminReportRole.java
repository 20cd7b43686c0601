/*
 * Links a report to a role, annotated with table config_plat_admin.admin_report_role, holding the
 * role id and name and a role SQL string, with report_id marked as the key through @AnnoId.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_report_role")
public class AdminReportRole
{
	/**
	 * Bracketed label constants for role id and operator id; the brackets are part of the exact
	 * text.
	 */
	public static final String SQL_LABEL_ROLE_ID = "[角色ID]";
	public static final String SQL_LABEL_OPERATOR_ID = "[操作员ID]";
	
	@AnnoId
	@AnnoColum(name = "报表ID")
	private int report_id;
	private int role_id;
	private String role_name;
	/**
	 * Stored as given; this class does not replace any label in it.
	 */
	private String role_sql;
	public int getReport_id() {
		return report_id;
	}
	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}
	public int getRole_id() {
		return role_id;
	}
	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}
	public String getRole_sql() {
		return role_sql;
	}
	public void setRole_sql(String role_sql) {
		this.role_sql = role_sql;
	}
	
	public String getRole_name() {
		return role_name;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
	
}
