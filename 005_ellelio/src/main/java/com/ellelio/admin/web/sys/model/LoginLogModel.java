/*
 * Holds one page of login-log records on top of BaseModel's fields.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.LoginLog;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * @description: 登录日志Model
 */
public class LoginLogModel extends BaseModel {


    /**
     * Public, so it can be read or replaced directly as well as through the accessors.
     */
    public BasePageEntity<LoginLog> pageInfo;


	public BasePageEntity<LoginLog> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<LoginLog> pageInfo) {
		this.pageInfo = pageInfo;
	}
}
