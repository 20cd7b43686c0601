/*
 * Pairs a role_id with a portal_id and an int default_flag. All three are primitives, so an unset
 * flag reads 0.
 */
package com.ellelio.admin.entity.safe;

public class AdminRolePortal {

	private int role_id;
	private int portal_id;
	private int default_flag;

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getPortal_id() {
		return portal_id;
	}

	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}

	public int getDefault_flag() {
		return default_flag;
	}

	public void setDefault_flag(int default_flag) {
		this.default_flag = default_flag;
	}
}
