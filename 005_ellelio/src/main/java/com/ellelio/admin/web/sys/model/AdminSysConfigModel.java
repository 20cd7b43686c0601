/*
 * Holds one page of AdminSysConfig records as a BasePageEntity, adding that single paged field to
 * the state BaseModel carries.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminSysConfig;
import com.ellelio.admin.web.common.model.BaseModel;

public class AdminSysConfigModel extends BaseModel{

	private BasePageEntity<AdminSysConfig> pageInfo;

	public BasePageEntity<AdminSysConfig> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<AdminSysConfig> pageInfo) {
		this.pageInfo = pageInfo;
	}
	
}
