/*
 * Defines a system report as a bean over config_plat_admin.admin_report keyed by report_id. It
 * holds the report's name, data source code, type, SQL, paging settings, export flag, timestamps
 * and custom URL. The static members gather fixed values for report handling: the parent function
 * name, relative request paths under sys/report/ plus one under operate/, and the two report type
 * codes. They also include four bracketed labels that report SQL can carry, for search conditions,
 * role permissions, sorting and variables. old_report_id sits beside report_id so an edited report
 * can carry its previous ID.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 * @category 系统报表
 */
@AnnoEntity(table="config_plat_admin.admin_report")
public class AdminReport {

	/**
	 * 报表父功能
	 */
	public static final String REPORT_PARENT_FUNCTION="系统报表";
	
	/**
	 * 普通报表功能URL
	 */
	public static final String REPORT_GENERAL_FUNCTION_URL="sys/report/showGeneralReport.do";
	
	/**
	 * 分组报表功能URL
	 */
	public static final String REPORT_GROUP_FUNCTION_URL="sys/report/showGroupReport.do";
	
	/**
	 * 报表功能新增URL
	 */
	public static final String REPORT_ADD_FUNCTION_URL="sys/report/addOperatorCustomReport.do";
	
	/**
	 * 报表功能修改URL
	 */
	public static final String REPORT_UPDATE_FUNCTION_URL="sys/report/updOperatorCustomReport.do";
	
	/**
	 * 报表功能删除URL
	 */
	public static final String REPORT_DELETE_FUNCTION_URL="sys/report/delOperatorCustomReport.do";
	
	/**
	 * 报表模板上传URL
	 */
	public static final String REPORT_UPLOAD_FUNCTION_URL="sys/report/uploadFileCustomReport.do";
	
	/**
	 * 批量添加URL
	 */
	public static final String REPORT_BATCH_FUNCTION_URL="sys/report/addBatchOperatorCustomReport.do";
	
	/**
	 * 批量删除URL
	 */
	public static final String BATCH_DELETE_FUNCTION_URL="sys/report/delBatchOperatorCustomReport.do";
	
	/**
	 * 批量更新URL
	 */
	public static final String BATCH_UPDATE_FUNCTION_URL="sys/report/updBatchOperatorCustomReport.do";
	
	/**
	 * 操作去添加批量URL
	 */
	public static final String BATCH_ADD_FUNCTION_OPERATE_URL="operate/shwOperate.do";
	
	/**
	 * 添加更新后调用存储过程的URL
	 */
	public static final String INSERT_UPDATE_AFTER_PROCEDURE_URL="sys/report/execProcedure.do";
	
	/**
	 * 调用存储过程的URL
	 */
	public static final String PROCEDURE_FUNCTION_URL="sys/report/execProcedure2.do";
	
	/**
	 * 报表类型  普通
	 */
	public static final int REPORT_TYPE_GENERAL=1;
	
	/**
	 * 报表类型  分组
	 */
	public static final int REPORT_TYPE_GROUP=2;
	
	/**
	 * SQL语句标签[搜索条件]
	 */
	public static final String REPORT_SQL_LABEL_SEARCH="[搜索条件]";
	/**
	 * SQL语句标签[角色权限]
	 */
	public static final String REPORT_SQL_LABEL_ROLEWHERE="[角色权限]";
	
	/**
	 * SQL语句标签[排序标签]
	 */
	public static final String REPORT_SQL_LABEL_SORT="[排序标签]";
	
	/**
	 * SQL语句标签[变量]
	 */
	public static final String REPORT_SQL_LABEL_VARIABLE="[变量]";
	
	/**
	 * 报表ID
	 */
	@AnnoId
	@AnnoColum(name="报表ID")
	private int report_id;
	
	/**
	 * Left at 0 unless set; keeping it apart from report_id lets one object hold both the ID
	 * before an edit and the new one.
	 */
	private int old_report_id;  // 修改前报表ID
	
	/**
	 * 报表名称
	 */
	private String report_name;
	
	/**
	 * 数据源分类  1- admin   2-db_user 3-db_config  0-kad
	 */
	private int report_dataSource;
	
	/**
	 * 报表类型   1-普通   2-分组
	 */
	private int report_type;
	
	/**
	 * 报表SQL
	 */
	private String report_sql;
	
	/**
	 * 是否分页
	 */
	private int page_flag;
	
	/**
	 * 分页大小
	 */
	private int page_size;
	
	/**
	 * 创建时间
	 */
	private String create_time;
	
	/**
	 * 最后一次修改时间
	 */
	private String update_time;
	
	/**
	 * 定制报表URL地址
	 */
	private String report_url;
	
	/**
	 * 是否导出
	 */
	private int export_flag;
	
	public int getReport_id() {
		return report_id;
	}

	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}

	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}

	/**
	 * The codes match REPORT_TYPE_GENERAL (1) and REPORT_TYPE_GROUP (2); a new instance holds 0,
	 * which is neither.
	 */
	public int getReport_type() {
		return report_type;
	}

	public void setReport_type(int report_type) {
		this.report_type = report_type;
	}

	public String getReport_sql() {
		return report_sql;
	}

	public void setReport_sql(String report_sql) {
		this.report_sql = report_sql;
	}

	/**
	 * page_flag and page_size are independent ints, so page_size stays 0 unless set, whatever
	 * page_flag holds.
	 */
	public int getPage_flag() {
		return page_flag;
	}

	public void setPage_flag(int page_flag) {
		this.page_flag = page_flag;
	}

	public int getPage_size() {
		return page_size;
	}

	public void setPage_size(int page_size) {
		this.page_size = page_size;
	}

	/**
	 * Both timestamps are Strings held as given, with no parsing or format check.
	 */
	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	/**
	 * report_url is held per report, separate from the fixed URL constants above.
	 */
	public String getReport_url() {
		return report_url;
	}

	public void setReport_url(String report_url) {
		this.report_url = report_url;
	}

	public int getOld_report_id() {
		return old_report_id;
	}

	public void setOld_report_id(int old_report_id) {
		this.old_report_id = old_report_id;
	}

	/**
	 * A fresh instance holds 0, which the field's list assigns to kad, so a report whose source
	 * was never set reads as that source.
	 */
	public int getReport_dataSource() {
		return report_dataSource;
	}

	public void setReport_dataSource(int report_dataSource) {
		this.report_dataSource = report_dataSource;
	}

	/**
	 * Returns the export flag as a raw int, unchecked.
	 */
	public int getExport_flag() {
		return export_flag;
	}

	public void setExport_flag(int export_flag) {
		this.export_flag = export_flag;
	}
}
