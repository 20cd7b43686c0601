/*
 * Holds one operation attached to a report, annotated with table
 * config_plat_admin.admin_report_operator: its name, a type code and its content text, with
 * report_id marked as the key through @AnnoId.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_report_operator")
public class AdminReportOperator 
{
	/**
	 * Operation type codes 1 to 7; operator_type is expected to hold one of them, and a new
	 * instance's 0 matches none.
	 */
	public static final int REPORT_OPERATOR_LINK  = 1;
	public static final int REPORT_OPERATOR_AJAX  = 2;
	public static final int REPORT_OPERATOR_BATCH_IMPORT  = 3;
	public static final int REPORT_OPERATOR_UPLOAD = 4;
	public static final int REPORT_OPERATOR_CHECK = 5;
	public static final int REPORT_OPERATOR_PROCEDURE = 6;
	public static final int REPORT_OPERATOR_BATCH_UPDATE = 7;
	
	@AnnoId
	@AnnoColum(name = "报表ID")
	private int report_id;
	private String operator_name;
	private int operator_type;
	/**
	 * Stored as plain text with no parsing or check in this class.
	 */
	private String operator_content;
	public int getReport_id() {
		return report_id;
	}
	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}
	
	public String getOperator_name() {
		return operator_name;
	}
	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}
	public int getOperator_type() {
		return operator_type;
	}
	public void setOperator_type(int operator_type) {
		this.operator_type = operator_type;
	}
	public String getOperator_content() {
		return operator_content;
	}
	public void setOperator_content(String operator_content) {
		this.operator_content = operator_content;
	}
	
}
