/*
 * One function entry in a role's function list; the boolean getter is named isCheckedFlag,
 * following the bean convention for boolean properties.
 */
package com.ellelio.admin.web.safe.model;

/**
 * 角色功能配置中的一个子功能，checkedFlag 为该角色是否拥有此功能
 */
public class RoleFunctionChildModel {
	private int func_id;
	private String func_name;
	private boolean checkedFlag;

	public int getFunc_id() {
		return func_id;
	}

	public void setFunc_id(int func_id) {
		this.func_id = func_id;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}

	public boolean isCheckedFlag() {
		return checkedFlag;
	}

	public void setCheckedFlag(boolean checkedFlag) {
		this.checkedFlag = checkedFlag;
	}
}
