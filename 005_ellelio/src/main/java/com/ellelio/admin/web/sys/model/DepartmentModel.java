/*
 * Returns the new department's id as a Long, which stays null until set, along with what BaseModel
 * carries.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.web.common.model.BaseModel;

/**
 * 部门操作的输出，deptId 为新建部门的ID
 */
public class DepartmentModel extends BaseModel {
	private Long deptId;

	public Long getDeptId() {
		return deptId;
	}

	public void setDeptId(Long deptId) {
		this.deptId = deptId;
	}
}
