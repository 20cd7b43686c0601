/*
 * Carries a data permission: an id marked with @AnnoId, a name, an SQL text, a state, string
 * timestamps, and fields named for a function and for roles. @AnnoEntity names the table
 * config_plat_admin.admin_data_permission. Every accessor is a direct read or write with no
 * checks. Validation, defaults beyond Java's own (0 for int, null for String) and any agreement
 * between the id fields are left to callers.
 */
package com.ellelio.admin.entity.safe;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_data_permission")
public class AdminDataPermission {
	/**
	 * Bracketed text tokens exposed as public constants; this class never reads them and never
	 * looks for them in permission_sql.
	 */
	public static final String SQL_LABEL_OPERATORID = "[操作员ID]";
	public static final String SQL_LABEL_ROLEID = "[角色ID]";
	
	@AnnoId
	@AnnoColum(name = "数据权限ID")
	private int permission_id;
	
	/**
	 * A separate int beside permission_id; setting either one never changes the other, so a caller
	 * that needs both must set both.
	 */
	private int old_permission_id;

	private String permission_name;
	
	/**
	 * Stored exactly as given, with no check that it is valid SQL or that it contains the
	 * SQL_LABEL_* tokens.
	 */
	private String permission_sql;
	
	private int permission_state;
	
	/**
	 * Timestamps are plain Strings, so no date format is parsed or enforced here.
	 */
	private String create_time;
	
	private String update_time;
	
	/**
	 * data_func_id and func_url sit side by side with no code linking them, and so do data_role_id
	 * and role_id below; setting one leaves its partner unchanged.
	 */
	private int data_func_id;
	
	private String func_url;
	
	private int data_role_id;
	
	private int role_id;

	public int getPermission_id() {
		return permission_id;
	}

	public void setPermission_id(int permission_id) {
		this.permission_id = permission_id;
	}

	public String getPermission_name() {
		return permission_name;
	}

	public void setPermission_name(String permission_name) {
		this.permission_name = permission_name;
	}

	public String getPermission_sql() {
		return permission_sql;
	}

	public void setPermission_sql(String permission_sql) {
		this.permission_sql = permission_sql;
	}

	public int getPermission_state() {
		return permission_state;
	}

	public void setPermission_state(int permission_state) {
		this.permission_state = permission_state;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getOld_permission_id() {
		return old_permission_id;
	}

	public void setOld_permission_id(int old_permission_id) {
		this.old_permission_id = old_permission_id;
	}

	public int getData_func_id() {
		return data_func_id;
	}

	public void setData_func_id(int data_func_id) {
		this.data_func_id = data_func_id;
	}

	public int getData_role_id() {
		return data_role_id;
	}

	public void setData_role_id(int data_role_id) {
		this.data_role_id = data_role_id;
	}
}
