/*
 * Carries one data permission's fields between a web request and the code that handles it, through
 * plain getters and setters with no checks. Unset ints read as 0 and unset strings as null.
 */
package com.ellelio.admin.web.safe.form;

public class DataPermissionInfoForm {
	private int permission_id;  // 数据权限ID
	/**
	 * Stored apart from permission_id, so a request can carry two ids at once; this class never
	 * compares or links them.
	 */
	private int old_permission_id;
	private String permission_name; // 权限名称
	/**
	 * Kept as raw text exactly as given; nothing here parses or checks it.
	 */
	private String permission_sql; // SQL内容
	private int permission_state;
	private int active; 
	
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
	public int getOld_permission_id() {
		return old_permission_id;
	}
	public void setOld_permission_id(int old_permission_id) {
		this.old_permission_id = old_permission_id;
	}
	public int getActive() {
		return active;
	}
	public void setActive(int active) {
		this.active = active;
	}
}
