/*
 * Pairs one page of service-log field records with a single ServiceLogField, on top of BaseModel's
 * fields. The two are independent, and neither setter touches the other.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * @description: 服务日志字段Model
 */
public class ServiceLogFieldModel extends BaseModel {


    public BasePageEntity<ServiceLogField> pageInfo;
    /**
     * Null until set; unlike pageInfo, it is private and reachable only through its accessors.
     */
    private ServiceLogField  serviceLogField;


	public BasePageEntity<ServiceLogField> getPageInfo() {
		return this.pageInfo;
	}

	public void setPageInfo(BasePageEntity<ServiceLogField> pageInfo) {
		this.pageInfo = pageInfo;
	}
 
	public ServiceLogField getServiceLogField() {
		return serviceLogField;
	}

	public void setServiceLogField(ServiceLogField serviceLogField) {
		this.serviceLogField = serviceLogField;
	}


	
}
