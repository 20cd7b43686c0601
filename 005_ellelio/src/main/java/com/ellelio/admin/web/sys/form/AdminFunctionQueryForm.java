/*
 * Menu-function search filters; func_id is a primitive int, so an omitted id reads as 0, while
 * func_name stays null.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 菜单功能的查询条件（功能ID、功能名称）
 */
public class AdminFunctionQueryForm extends BaseForm {
	private int func_id;
	private String func_name;

	public int getFunc_id() {
		return func_id;
	}

	public void setFunc_id(int func_id) {
		this.func_id = func_id;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}
}
