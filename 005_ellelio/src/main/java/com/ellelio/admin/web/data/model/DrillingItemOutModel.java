/*
 * Adds a list of DrillingRoleItem to the return code, message and payload inherited from
 * BaseModel. The list is null until set.
 */
package com.ellelio.admin.web.data.model;

import com.ellelio.admin.entity.data.drilling.DrillingRoleItem;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

/**
 * 项目的角色权限异步输出
 */
public class DrillingItemOutModel extends BaseModel {
	private List<DrillingRoleItem> roleItems;

	public List<DrillingRoleItem> getRoleItems() {
		return roleItems;
	}

	public void setRoleItems(List<DrillingRoleItem> roleItems) {
		this.roleItems = roleItems;
	}
}
