/*
 * Extends BaseModel to carry one page of operator records in a BasePageEntity, so a listing view
 * gets the rows and the paging data together.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.web.common.model.BaseModel;

public class OperatorManagerModel extends BaseModel {
	private BasePageEntity<OperatorInfo> pageInfo;

	public BasePageEntity<OperatorInfo> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<OperatorInfo> pageInfo) {
		this.pageInfo = pageInfo;
	}
}
