/*
 * Links one permission_id to one role_id under its own id, using three int fields that read 0
 * until they are set.
 */
package com.ellelio.admin.entity.safe;

public class AdminDataRole {

	private int id;
	private int permission_id;
	private int role_id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPermission_id() {
		return permission_id;
	}

	public void setPermission_id(int permission_id) {
		this.permission_id = permission_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}
}
