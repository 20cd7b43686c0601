/*
 * Describes a role: an @AnnoId role_id, a name, a remark, a creation time string, a parent_role_id
 * and three int flags. @AnnoEntity names the table config_plat_admin.admin_role. The accessors
 * only copy values in and out, with no checks.
 */
package com.ellelio.admin.entity.safe;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_role")
public class Role {
	/**
	 * An int, so a role whose id was never set reads 0, not null.
	 */
	@AnnoId
	@AnnoColum(name = "角色ID")
	private int role_id;

	private String role_name;

	private String remark;

	private String create_time;
	
	/**
	 * Held as an int, so a role with no parent set reads 0; nothing here checks that the value
	 * matches another role's id.
	 */
	private int parent_role_id;
	
    private int team_tag;
	
	/**
	 * Flags are ints, not booleans, so any value is accepted unchanged, and an unset flag reads 0.
	 */
	private int is_show_sensitive;
	
	private int is_show_phone;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public int getParent_role_id() {
		return parent_role_id;
	}

	public void setParent_role_id(int parent_role_id) {
		this.parent_role_id = parent_role_id;
	}

	public int getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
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
}
