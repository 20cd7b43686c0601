/*
 * Links a custom plugin to a role, together with SQL text for that role, as a bean over
 * config_plat_admin.admin_plugin_role keyed by the annotated id. The two static labels are the
 * bracketed markers [角色ID] and [操作员ID] that role SQL text can carry. role_name and plugin_name lie
 * below the non-database divider and only carry display values.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 *@categroy 自定义插件角色权限配置
 */
@AnnoEntity(table = "config_plat_admin.admin_plugin_role")
public class AdminPluginRole {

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
	@AnnoColum(name="ID")
	private int id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 角色ID
	 */
	private int role_id;
	
	/**
	 * 角色SQL
	 */
	private String role_sql;
	
	//======================非数据库字段===========================
	/**
	 * 角色名称
	 */
	private String role_name;
	
	/**
	 * 插件名称
	 */
	private String plugin_name;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	/**
	 * Returns role_sql exactly as set; no label replacement happens in this class.
	 */
	public String getRole_sql() {
		return role_sql;
	}

	public void setRole_sql(String role_sql) {
		this.role_sql = role_sql;
	}

	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}
}
