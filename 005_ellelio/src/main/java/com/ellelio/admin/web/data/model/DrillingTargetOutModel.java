/*
 * Adds a list of DrillingRoleTarget to the fields of BaseModel, in the same shape as
 * DrillingItemOutModel. The list is null until set.
 */
package com.ellelio.admin.web.data.model;

import com.ellelio.admin.entity.data.drilling.DrillingRoleTarget;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

/**
 * 指标的角色权限异步输出
 */
public class DrillingTargetOutModel extends BaseModel {
	private List<DrillingRoleTarget> roleTargets;

	public List<DrillingRoleTarget> getRoleTargets() {
		return roleTargets;
	}

	public void setRoleTargets(List<DrillingRoleTarget> roleTargets) {
		this.roleTargets = roleTargets;
	}
}
