/*
 * Extends BaseModel to hand a view two lists of AdminFunction: every menu entry, and the entries
 * tied to a role. The class does not compare the lists; any matching between them happens outside
 * it.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class RoleFunctionInfoModel extends BaseModel {
	private List<AdminFunction> allMenuList;
	private List<AdminFunction> roleMenuList;
	public List<AdminFunction> getAllMenuList() {
		return allMenuList;
	}
	public void setAllMenuList(List<AdminFunction> allMenuList) {
		this.allMenuList = allMenuList;
	}
	public List<AdminFunction> getRoleMenuList() {
		return roleMenuList;
	}
	public void setRoleMenuList(List<AdminFunction> roleMenuList) {
		this.roleMenuList = roleMenuList;
	}
}
