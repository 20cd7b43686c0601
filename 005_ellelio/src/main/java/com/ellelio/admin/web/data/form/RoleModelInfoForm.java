/*
 * Form bean whose int fields are 0 when the request does not set them, so a missing id, role_id or
 * model_id cannot be told apart from a real 0. where_sql and role_associated are null in that
 * case.
 */
package com.ellelio.admin.web.data.form;

/**
 * 模型的角色配置新增/修改的表单
 */
public class RoleModelInfoForm {

	private int id;
	
	private int role_id;
	
	private int model_id;
	
	private String where_sql;
	
	private String role_associated;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getModel_id() {
		return model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getWhere_sql() {
		return where_sql;
	}

	public void setWhere_sql(String where_sql) {
		this.where_sql = where_sql;
	}

	public String getRole_associated() {
		return role_associated;
	}

	public void setRole_associated(String role_associated) {
		this.role_associated = role_associated;
	}
}
