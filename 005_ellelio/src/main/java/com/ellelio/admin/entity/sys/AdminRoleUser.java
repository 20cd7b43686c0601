/*
 * Pairs a long user_id with an int role_id, one assignment per object; both default to 0 until
 * set.
 */
package com.ellelio.admin.entity.sys;

public class AdminRoleUser {

	private long user_id;
	private int role_id;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}
}
