/*
 * Pairs an int role_id with a func_id held as an Integer, so func_id may be null while role_id
 * defaults to 0.
 */
package com.ellelio.admin.entity.sys;

public class AdminRoleFunction {

	private int role_id;
	private Integer func_id;

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public Integer getFunc_id() {
		return func_id;
	}

	public void setFunc_id(Integer func_id) {
		this.func_id = func_id;
	}
}
