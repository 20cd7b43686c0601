/*
 * Carries the custom-report search filters as strings, leaving the parsing of id and type and the
 * treatment of blank values to the code that runs the query.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 自定义报表管理的查询条件，均为页面提交的原始字符串
 */
public class CustomReportQueryForm extends BaseForm {
	private String report_id;
	private String report_name;
	private String report_type;

	public String getReport_id() {
		return report_id;
	}

	public void setReport_id(String report_id) {
		this.report_id = report_id;
	}

	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}
}
