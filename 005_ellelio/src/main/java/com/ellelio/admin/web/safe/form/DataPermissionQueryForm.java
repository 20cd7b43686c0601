/*
 * Collects the data-permission search filters as strings, so even id and state are not parsed
 * here; turning them into numbers and treating blanks falls to the code that reads the form.
 */
package com.ellelio.admin.web.safe.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 数据权限管理的查询条件，均为页面提交的原始字符串
 */
public class DataPermissionQueryForm extends BaseForm {
	private String permission_id;
	private String permission_name;
	private String permission_state;

	public String getPermission_id() {
		return permission_id;
	}

	public void setPermission_id(String permission_id) {
		this.permission_id = permission_id;
	}

	public String getPermission_name() {
		return permission_name;
	}

	public void setPermission_name(String permission_name) {
		this.permission_name = permission_name;
	}

	public String getPermission_state() {
		return permission_state;
	}

	public void setPermission_state(String permission_state) {
		this.permission_state = permission_state;
	}
}
