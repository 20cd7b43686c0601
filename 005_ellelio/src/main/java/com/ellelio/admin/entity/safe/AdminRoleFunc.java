/*
 * Pairs a role_id with a func_id, where func_id is a long and role_id is an int.
 */
package com.ellelio.admin.entity.safe;

public class AdminRoleFunc {

	private int role_id;
	private long func_id;

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public long getFunc_id() {
		return func_id;
	}

	public void setFunc_id(long func_id) {
		this.func_id = func_id;
	}
}
