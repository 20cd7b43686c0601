/*
 * Carries the settings for a report update operation, annotated with table
 * config_plat_admin.admin_report_operator_update: a target table name, a validation column, an
 * operated column, a data source number and an operation type, keyed by id.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_report_operator_update")
public class AdminReportOperatorUpdate 
{
	/**
	 * Delete is coded as 0, the same value a primitive int field holds before it is set, so a new
	 * instance whose operator_type was never assigned compares equal to REPORT_DELETE_OPERATOR.
	 */
	public static final int REPORT_DELETE_OPERATOR  = 0;
	public static final int REPORT_ADD_OPERATOR  = 1;
	public static final int REPORT_UPDATE_OPERATOR  = 2;
	
	@AnnoId
	@AnnoColum(name = "报表ID")
	private int id;
	private int report_id;

	/**
	 * An int, so an unset data source reads as 0.
	 */
	private int report_dataSource;
	
	private int operator_type;
	
	/**
	 * Table and column names are kept as plain strings with no quoting or checks here.
	 */
	private String table_name;
	
	private String valid_column;
	
	private String operator_column;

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

	public int getOperator_type() {
		return operator_type;
	}

	public void setOperator_type(int operator_type) {
		this.operator_type = operator_type;
	}

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public String getValid_column() {
		return valid_column;
	}

	public void setValid_column(String valid_column) {
		this.valid_column = valid_column;
	}

	public String getOperator_column() {
		return operator_column;
	}

	public void setOperator_column(String operator_column) {
		this.operator_column = operator_column;
	}

	public int getReport_dataSource() {
		return report_dataSource;
	}

	public void setReport_dataSource(int report_dataSource) {
		this.report_dataSource = report_dataSource;
	}
	
}
