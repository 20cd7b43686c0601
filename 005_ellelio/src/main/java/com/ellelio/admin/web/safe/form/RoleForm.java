/*
 * Carries role data from a web request through plain getters and setters, with no validation or
 * parsing of any field. Besides the id, name and remark, it holds a comma-separated id list, the
 * id of a role to copy from, and two int display flags. Unset ints read as 0 and unset strings as
 * null.
 */
package com.ellelio.admin.web.safe.form;

public class RoleForm {
	private int role_id;  // 角色id
	private String role_name; // 角色名
	private String remark; // 备注
	/**
	 * Held as a String rather than a date type, so whatever format arrives passes through
	 * unchanged.
	 */
	private String create_time;
	/**
	 * Kept as one raw string; splitting on "," is left to the code that reads it.
	 */
	private String role_ids;	// 角色选择id，以","分隔
	/**
	 * Reads as 0 when the request does not set it, since int fields default to 0.
	 */
	private int copy_role_id; // 复制的角色id
	
	private int is_show_sensitive; // 是否显示敏感信息
	private int is_show_phone; // 是否显示手机号码信息
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRole_ids() {
		return role_ids;
	}
	public void setRole_ids(String role_ids) {
		this.role_ids = role_ids;
	}
	public int getRole_id() {
		return role_id;
	}
	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}
	public String getRole_name() {
		return role_name;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getIs_show_sensitive() {
		return is_show_sensitive;
	}

	public void setIs_show_sensitive(int is_show_sensitive) {
		this.is_show_sensitive = is_show_sensitive;
	}

	public int getIs_show_phone() {
		return is_show_phone;
	}

	public void setIs_show_phone(int is_show_phone) {
		this.is_show_phone = is_show_phone;
	}

	public int getCopy_role_id() {
		return copy_role_id;
	}

	public void setCopy_role_id(int copy_role_id) {
		this.copy_role_id = copy_role_id;
	}

}
