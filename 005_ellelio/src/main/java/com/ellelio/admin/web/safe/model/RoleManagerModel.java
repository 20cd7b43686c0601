/*
 * Extends BaseModel to carry one page of roles in a BasePageEntity plus a list of admin portals,
 * so a role listing view gets both from a single object.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class RoleManagerModel extends BaseModel{
	private BasePageEntity<Role> pageInfo;
	
	/**
	 * Separate from pageInfo; nothing here ties these portals to any particular role on the page.
	 */
	private List<AdminPortal> rolePortal;

	public BasePageEntity<Role> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<Role> pageInfo) {
		this.pageInfo = pageInfo;
	}

	public List<AdminPortal> getRolePortal() {
		return rolePortal;
	}

	public void setRolePortal(List<AdminPortal> rolePortal) {
		this.rolePortal = rolePortal;
	}
	
}
