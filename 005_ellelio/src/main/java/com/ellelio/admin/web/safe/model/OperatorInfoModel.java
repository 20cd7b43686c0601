/*
 * Extends BaseModel to carry one operator record together with a token user, so a view can read
 * both from one object. The class sets neither field itself.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminTokenUser;
import com.ellelio.admin.web.common.model.BaseModel;

public class OperatorInfoModel extends BaseModel {
	private OperatorInfo operatorInfo;
	private AdminTokenUser tokenUser;
	
	public OperatorInfo getOperatorInfo() {
		return operatorInfo;
	}

	public void setOperatorInfo(OperatorInfo operatorInfo) {
		this.operatorInfo = operatorInfo;
	}

	public AdminTokenUser getTokenUser() {
		return tokenUser;
	}

	public void setTokenUser(AdminTokenUser tokenUser) {
		this.tokenUser = tokenUser;
	}
}
