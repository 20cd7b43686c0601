/*
 * One URL entry attached to a logged service field, bound by @AnnoEntity to its own table, with a
 * plain getter and setter for each column.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 * Table: LOG_OPERATE_SERVICE_FIELD_URL
 */
@AnnoEntity(table = "config_plat_admin.log_operate_service_field_url")
public class ServiceLogFieldUrl {

	/**
	 * The annotated key. Being a primitive long, it reads 0 until set.
	 */
	@AnnoId
	@AnnoColum(name = "标识ID")
	private long id;
	
	/**
	 * Holds a numeric field id as given. No lookup or check against a ServiceLogField is made
	 * here.
	 */
	private long field_id;
	
	private String service_url;
	
	private String service_ActionUrl;
	
	private String service_name;
	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getField_id() {
		return field_id;
	}

	public void setField_id(long field_id) {
		this.field_id = field_id;
	}

	public String getService_url() {
		return service_url;
	}

	public void setService_url(String service_url) {
		this.service_url = service_url;
	}

	public String getService_ActionUrl() {
		return service_ActionUrl;
	}

	public void setService_ActionUrl(String service_ActionUrl) {
		this.service_ActionUrl = service_ActionUrl;
	}

	public String getService_name() {
		return service_name;
	}

	public void setService_name(String service_name) {
		this.service_name = service_name;
	}
	
}
