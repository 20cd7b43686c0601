/*
 * Holds one page of service-log flag records on top of BaseModel's fields.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ServiceLogFlag;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * @description: 服务日志标记Model
 */
public class ServiceLogFlagModel extends BaseModel {


    /**
     * Public, so it may be read or replaced without the accessors; it stays null until assigned.
     */
    public BasePageEntity<ServiceLogFlag> pageInfo;


	public BasePageEntity<ServiceLogFlag> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<ServiceLogFlag> pageInfo) {
		this.pageInfo = pageInfo;
	}
}
