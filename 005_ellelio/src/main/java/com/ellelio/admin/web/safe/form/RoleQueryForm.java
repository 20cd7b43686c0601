/*
 * Filters for the role list: an optional role id and a role name, both passed as given to the code
 * that runs the search.
 */
package com.ellelio.admin.web.safe.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 角色管理的查询条件；role_id 未填时为 null
 */
public class RoleQueryForm extends BaseForm {
	private Integer role_id;
	private String role_name;

	public Integer getRole_id() {
		return role_id;
	}

	public void setRole_id(Integer role_id) {
		this.role_id = role_id;
	}

	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
}
