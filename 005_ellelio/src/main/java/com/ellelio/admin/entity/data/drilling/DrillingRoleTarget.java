/*
 * Links a role_id to a target_id under its own id; as primitive ints, unset values read as 0, so a
 * real 0 cannot be told apart from a missing value.
 */
package com.ellelio.admin.entity.data.drilling;

public class DrillingRoleTarget {

	private int id;
	private int role_id;
	private int target_id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getTarget_id() {
		return target_id;
	}

	public void setTarget_id(int target_id) {
		this.target_id = target_id;
	}
}
