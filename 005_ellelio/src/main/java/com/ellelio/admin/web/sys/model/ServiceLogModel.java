/*
 * Pairs one page of service-log records with a single ServiceLog entry, on top of BaseModel's
 * fields; setting one leaves the other unchanged.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ServiceLog;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * @description: 服务日志Model
 */
public class ServiceLogModel extends BaseModel {


    public BasePageEntity<ServiceLog> pageInfo;
    /**
     * Private and null until set, unlike the public pageInfo field.
     */
    private ServiceLog  serviceLog;


	public BasePageEntity<ServiceLog> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<ServiceLog> pageInfo) {
		this.pageInfo = pageInfo;
	}

 
	public ServiceLog getServiceLog() {
		return serviceLog;
	}

	public void setServiceLog(ServiceLog serviceLog) {
		this.serviceLog = serviceLog;
	}

	
}
