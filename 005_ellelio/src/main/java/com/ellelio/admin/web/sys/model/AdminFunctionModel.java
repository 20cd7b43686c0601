/*
 * Carries a list of AdminFunction entities next to whatever BaseModel holds, read and replaced
 * through a plain getter and setter pair.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class AdminFunctionModel extends BaseModel{

	private List<AdminFunction> adminFunctionList;

	public List<AdminFunction> getAdminFunctionList() {
		return adminFunctionList;
	}

	public void setAdminFunctionList(List<AdminFunction> adminFunctionList) {
		this.adminFunctionList = adminFunctionList;
	}
	
}
