/*
 * Unlike the other classes here, this one imports DrillingItemModel and DrillingTargetModel from
 * entity.data.drilling rather than the same-named classes in this package. Changing those local
 * classes therefore does not affect it. Each of its three fields stays null unless set.
 */
package com.ellelio.admin.web.data.model;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingRoleModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * 模型配置信息（指标、项目、角色配置）的异步输出
 */
public class DrillingModelOutModel extends BaseModel {
	private DrillingTargetModel targetModel;
	private DrillingItemModel itemModel;
	private DrillingRoleModel roleModel;

	public DrillingTargetModel getTargetModel() {
		return targetModel;
	}

	public void setTargetModel(DrillingTargetModel targetModel) {
		this.targetModel = targetModel;
	}

	public DrillingItemModel getItemModel() {
		return itemModel;
	}

	public void setItemModel(DrillingItemModel itemModel) {
		this.itemModel = itemModel;
	}

	public DrillingRoleModel getRoleModel() {
		return roleModel;
	}

	public void setRoleModel(DrillingRoleModel roleModel) {
		this.roleModel = roleModel;
	}
}
