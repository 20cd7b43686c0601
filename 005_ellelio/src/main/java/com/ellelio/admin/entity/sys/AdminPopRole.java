/*
 * Pairs a role with a pop-up box and role-specific SQL, as a bean over
 * config_plat_admin.admin_pop_role keyed by id. pop_id points at the pop-up and role_id at the
 * role. The labels [角色ID] and [操作员ID] are the same strings the plugin role setting uses, and
 * role_name is a display value.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_pop_role")
public class AdminPopRole {
	
	/**
	 * SQL脚本标签[角色ID]
	 */
	public static final String SQL_LABEL_ROLE_ID = "[角色ID]";
	/**
	 * SQL脚本标签[操作员ID]
	 */
	public static final String SQL_LABEL_OPERATOR_ID = "[操作员ID]";
	
	/**
	 * ID 序列
	 */
	@AnnoId
	@AnnoColum(name="角色权限ID")
	private int id;                  //ID
	
	private int pop_id;  		     //弹出框ID
	
	private int role_id;  			 //角色ID
	
	private String role_sql;         //角色SQL
	
	/**
	 * 角色名称
	 */
	private String role_name;
	
	
	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPop_id() {
		return pop_id;
	}

	public void setPop_id(int pop_id) {
		this.pop_id = pop_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	/**
	 * Returns role_sql untouched; no label replacement is done here.
	 */
	public String getRole_sql() {
		return role_sql;
	}

	public void setRole_sql(String role_sql) {
		this.role_sql = role_sql;
	}
}
