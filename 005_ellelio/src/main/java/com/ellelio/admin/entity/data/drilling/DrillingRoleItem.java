/*
 * Links a role_id to an item_id under its own id; all three are primitive ints, so an unset field
 * reads as 0, not null.
 */
package com.ellelio.admin.entity.data.drilling;

public class DrillingRoleItem {

	private int id;
	private int role_id;
	private int item_id;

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

	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}
}
