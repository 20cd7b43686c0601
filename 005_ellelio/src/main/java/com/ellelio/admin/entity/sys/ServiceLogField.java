/*
 * Describes one logged service field: its key, display name, service URL, action URL and service
 * name, plus a list of ServiceLogFieldUrl entries. It also carries the page values and state tag
 * used when querying. @AnnoEntity binds the class to a table name, and only id carries column and
 * id annotations; the other fields have none. Accessors read and write fields directly, with no
 * checks.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.util.List;

/**
 * Table: LOG_OPERATE_SERVICE_FIELD
 */
@AnnoEntity(table = "config_plat_admin.log_operate_service_field")
public class ServiceLogField {

	/**
	 * Marked with AnnoId and given an AnnoColum label. It is a primitive long, so an unsaved
	 * instance reads 0 rather than null.
	 */
	@AnnoId
	@AnnoColum(name = "标识ID")
	private long id;
	
	private String service_field;
	
	private String service_field_name;
	
	private String service_url;
	
	/**
	 * Stored separately from service_url. Nothing here relates the two or checks either one.
	 */
	private String service_ActionUrl;
	
	private String service_name;

	/**
	 * Stored by reference. Each entry carries its own field_id, and nothing here checks that it
	 * matches this object's id.
	 */
	private List<ServiceLogFieldUrl> listServiceLogFieldUrl;
	
	/**
	 * Same page fields as in ServiceLog. Both default to 0 and are not range-checked.
	 */
	private int pageNo;
	private int pageRow;

	private String stateTag;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageRow() {
		return pageRow;
	}

	public void setPageRow(int pageRow) {
		this.pageRow = pageRow;
	}

	public String getStateTag() {
		return stateTag;
	}

	public void setStateTag(String stateTag) {
		this.stateTag = stateTag;
	}
	
	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public String getService_field() {
		return service_field;
	}


	public void setService_field(String service_field) {
		this.service_field = service_field;
	}


	public String getService_field_name() {
		return service_field_name;
	}


	public void setService_field_name(String service_field_name) {
		this.service_field_name = service_field_name;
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


	public List<ServiceLogFieldUrl> getListServiceLogFieldUrl() {
		return listServiceLogFieldUrl;
	}


	public void setListServiceLogFieldUrl(List<ServiceLogFieldUrl> listServiceLogFieldUrl) {
		this.listServiceLogFieldUrl = listServiceLogFieldUrl;
	}
	
}
