/*
 * Bean linking a role to a model, tagged with the table config_plat_admin.drilling_role_model and
 * keyed by id. It carries both ids, their names, a where_sql text and a role_associated text. It
 * also exposes six bracketed label constants for operator, department and role ids and names.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_role_model")
public class DrillingRoleModel {
	/**
	 * Bracketed in the same style as DrillingModel's labels. Being public static final, they give
	 * every user of these labels one spelling to refer to.
	 */
	public static final String ROLEMODEL_OPERATORID = "[操作员ID]";
	public static final String ROLEMODEL_OPERATORNAME = "[操作员名称]";
	public static final String ROLEMODEL_DEPARTID = "[部门ID]";
	public static final String ROLEMODEL_DEPARTNAME = "[部门名称]";
	public static final String ROLEMODEL_ROLEID = "[角色ID]";
	public static final String ROLEMODEL_ROLENAME = "[角色名称]";

	@AnnoId
	@AnnoColum(name = "角色模型关联ID")
	private int id;

	private int role_id;
	private int model_id;
	/**
	 * where_sql is kept as raw text; this class does not parse, escape or check it.
	 */
	private String where_sql;
	private String role_associated;
	private String role_name;
	private String model_name;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRole_id() {
		return this.role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getModel_id() {
		return this.model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getWhere_sql() {
		return this.where_sql;
	}

	public void setWhere_sql(String where_sql) {
		this.where_sql = where_sql;
	}

	public String getRole_name() {
		return this.role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public String getRole_associated() {
		return this.role_associated;
	}

	public void setRole_associated(String role_associated) {
		this.role_associated = role_associated;
	}

	public String getModel_name() {
		return this.model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}
}
