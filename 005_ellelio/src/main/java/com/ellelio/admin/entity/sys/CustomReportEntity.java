/*
 * Holds a custom report's column titles and column widths as two parallel String lists. Nothing
 * ties their sizes together, so rendering by index must check both lengths, and the widths need
 * parsing.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;

public class CustomReportEntity {
	
	private List<String> report_column_title;		// 自定义报表标题
	private List<String> report_column_width;		// 自定义报表字段长度
	public List<String> getReport_column_title() {
		return report_column_title;
	}
	public void setReport_column_title(List<String> report_column_title) {
		this.report_column_title = report_column_title;
	}
	public List<String> getReport_column_width() {
		return report_column_width;
	}
	public void setReport_column_width(List<String> report_column_width) {
		this.report_column_width = report_column_width;
	}
}
