/*
 * Holds one page of AdminPop records as a BasePageEntity on top of BaseModel state, read and set
 * only through its accessor pair.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminPop;
import com.ellelio.admin.web.common.model.BaseModel;

public class AdminPopModel extends BaseModel{

	private BasePageEntity<AdminPop> pageInfo;

	public BasePageEntity<AdminPop> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<AdminPop> pageInfo) {
		this.pageInfo = pageInfo;
	}
	
}
