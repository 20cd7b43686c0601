/*
 * Describes one column of a system report, with its name, parameter type and text, width, total
 * flag, position, type, hyperlink, chart type and sort flag. It is a subclass of BaseEntity mapped
 * to config_plat_admin.admin_report_column. Its constants give the total modes 1 all, 2 average
 * and 3 count, and the parameter modes 1 SQL and 2 formula, which match the codes listed on
 * column_param_type. report_id is the only field with the ID annotation, so every column of one
 * report holds the same value there.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 * @category 系统报表列信息
 */
@AnnoEntity(table="config_plat_admin.admin_report_column")
public class AdminReportColumn extends BaseEntity {
	
	/**
	 * 合计方式  全部
	 */
	public static final int REPORT_TOTAL_TYPE_ALL=1;
	/**
	 * 合计方式  平均
	 */
	public static final int REPORT_TOTAL_TYPE_AVE=2;
	
	/**
	 * 合计方式  计数
	 */
	public static final int REPORT_TOTAL_TYPE_ALLCOUNT=3;
	
	/**
	 * 列参数方式  SQL语句
	 */
	public static final int REPORT_PARAM_TYPE_SQL=1;
	
	/**
	 * 列参数方式  公式
	 */
	public static final int REPORT_PARAM_TYPE_FORMULA=2;
	
	/**
	 * 报表ID
	 */
	@AnnoId
	@AnnoColum(name="报表ID")
	private int report_id;
	
	/**
	 * 列表名称
	 */
	private String column_name;
	
	/**
	 * 列参数方式  1-SQL  2 -公式
	 */
	private int column_param_type;
	
	/**
	 * 列参数
	 */
	private String column_param;
	
	/**
	 * 列宽
	 */
	private String column_width;
	
	/**
	 * 是否合计
	 */
	private int column_total;
	
	/**
	 * 部位
	 */
	private int column_site;
	
	/**
	 * 列类型	 0-普通  1-权限操作员值  2-当前登录操作员  3 当前时间  4 IP
	 */
	private int column_type;
	
	/**
	 * 列超链接
	 */
	private String column_hyperlink;
	
	/**
	 * 列参数图形类型*/
	private int column_chart_type;
	
	/**
	 *  是否排序
	 */
	private int column_issort;
	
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

	public String getColumn_param() {
		return column_param;
	}

	public void setColumn_param(String column_param) {
		this.column_param = column_param;
	}

	/**
	 * Width is a String, so it is stored as given without any numeric check.
	 */
	public String getColumn_width() {
		return column_width;
	}

	public void setColumn_width(String column_width) {
		this.column_width = column_width;
	}

	/**
	 * column_total is an int flag; the total-mode constants 1 to 3 are separate values, and this
	 * class does not link the two.
	 */
	public int getColumn_total() {
		return column_total;
	}

	public void setColumn_total(int column_total) {
		this.column_total = column_total;
	}

	public String getColumn_hyperlink() {
		return column_hyperlink;
	}

	public void setColumn_hyperlink(String column_hyperlink) {
		this.column_hyperlink = column_hyperlink;
	}

	/**
	 * A new instance holds 0, the plain column type, until another code is set.
	 */
	public int getColumn_type() {
		return column_type;
	}

	public void setColumn_type(int column_type) {
		this.column_type = column_type;
	}

	public int getColumn_site() {
		return column_site;
	}

	public void setColumn_site(int column_site) {
		this.column_site = column_site;
	}

	public int getColumn_param_type() {
		return column_param_type;
	}

	public void setColumn_param_type(int column_param_type) {
		this.column_param_type = column_param_type;
	}

	public int getColumn_chart_type() {
		return column_chart_type;
	}

	public void setColumn_chart_type(int column_chart_type) {
		this.column_chart_type = column_chart_type;
	}

	public int getColumn_issort() {
		return column_issort;
	}

	public void setColumn_issort(int column_issort) {
		this.column_issort = column_issort;
	}

}
