/*
 * Describes one editable column of a report as a plain bean annotated with the table
 * config_plat_admin.admin_report_column_update, with code constants for the kind of input control
 * and for the check applied to the value. Callers fill and read it only through the getter and
 * setter pairs, which store and return each value as given, with no checks.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_report_column_update")
public class AdminReportColumnUpdate extends BaseEntity {
	/**
	 * Input control codes run from 1 to 11 without gaps; column_type is expected to hold one of
	 * them, compared as a plain int.
	 */
	public static final int REPORT_COLUMN_TYPE_TEXT = 1;
	public static final int REPORT_COLUMN_TYPE_CHECKBOX = 2;
	public static final int REPORT_COLUMN_TYPE_RADIO = 3;
	public static final int REPORT_COLUMN_TYPE_DATE = 4;
	public static final int REPORT_COLUMN_TYPE_TIME = 5;
	public static final int REPORT_COLUMN_TYPE_LIST = 6;
	public static final int REPORT_COLUMN_TYPE_TEXTAREA = 7;
	public static final int REPORT_COLUMN_TYPE_GETDATE = 8;
	public static final int REPORT_COLUMN_TYPE_SYSUSER = 9;
	public static final int REPORT_COLUMN_TYPE_DEFAULT = 10;
	public static final int REPORT_COLUMN_TYPE_TIMESTAMP = 11;
	
	/**
	 * Validation codes 1 to 5 reuse numbers from the column type codes, so a 2 means checkbox in
	 * column_type but integer check in valid_type; read each code against its own field.
	 */
	public static final int REPORT_VALID_TYPE_NOTNULL = 1;
	public static final int REPORT_VALID_TYPE_ISINT = 2;
	public static final int REPORT_VALID_TYPE_ISDOUBLE = 3;
	public static final int REPORT_VALID_TYPE_ISDate = 4;
	public static final int REPORT_VALID_TYPE_ISTIME = 5;
	
	// Prefix of a column type value that holds an SQL query
	public static final String REPORT_COLUMN_TYPE_SQL = "SQL:";
	
	@AnnoId
	@AnnoColum(name = "id")
	private int id;
	private int report_id;
	private String column_name;
	private String column_value;
	/**
	 * A new instance holds 0 here, which matches no column type code until setColumn_type is
	 * called.
	 */
	private int column_type;
	private String column_type_value;
	/**
	 * Like column_type, this starts at 0, outside the validation codes 1 to 5.
	 */
	private int valid_type;
	/**
	 * Zero by default; nothing in this class rejects a zero or negative length.
	 */
	private int max_length;
	private int operator_type;
	private String range_values;
	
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
	public String getColumn_name() {
		return column_name;
	}
	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}
	public String getColumn_value() {
		return column_value;
	}
	public void setColumn_value(String column_value) {
		this.column_value = column_value;
	}
	public int getColumn_type() {
		return column_type;
	}
	public void setColumn_type(int column_type) {
		this.column_type = column_type;
	}
	public String getColumn_type_value() {
		return column_type_value;
	}
	public void setColumn_type_value(String column_type_value) {
		this.column_type_value = column_type_value;
	}
	public int getValid_type() {
		return valid_type;
	}
	public void setValid_type(int valid_type) {
		this.valid_type = valid_type;
	}
	public int getMax_length() {
		return max_length;
	}
	public void setMax_length(int max_length) {
		this.max_length = max_length;
	}
	public int getOperator_type() {
		return operator_type;
	}
	public void setOperator_type(int operator_type) {
		this.operator_type = operator_type;
	}
	public String getRange_values() {
		return range_values;
	}
	public void setRange_values(String range_values) {
		this.range_values = range_values;
	}
}
