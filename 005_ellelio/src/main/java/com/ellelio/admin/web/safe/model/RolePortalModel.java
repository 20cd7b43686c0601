/*
 * Extends BaseModel to carry two lists of AdminPortal for a view: all portals, and those of a
 * role. The class does no matching between them, and both lists stay null until set.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class RolePortalModel extends BaseModel {
	private List<AdminPortal> allPortal;
	private List<AdminPortal> rolePortal;
	
	
	public List<AdminPortal> getAllPortal() {
		return allPortal;
	}
	public void setAllPortal(List<AdminPortal> allPortal) {
		this.allPortal = allPortal;
	}
	public List<AdminPortal> getRolePortal() {
		return rolePortal;
	}
	public void setRolePortal(List<AdminPortal> rolePortal) {
		this.rolePortal = rolePortal;
	}
}
