/*
 * Holds one field-change log row (who, when, from which IP, which field, value before and after)
 * together with the criteria a log query can carry: page values, a begin and end time, a state tag
 * and a list of field ids. There is no logic here. Each getter returns its field as stored and
 * each setter overwrites it, so list fields share the caller's list object rather than a copy.
 * Numeric fields start at 0 and object fields at null until set.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;

public class ServiceLog {

	/**
	 * 操作类型  新增
	 */
	public final static int OPERATE_ADD = 1;

	/**
	 * 操作类型  修改
	 */
	public final static int OPERATE_UPDATE = 2;


	private long log_id;
	
	private String operate_man;
	
	private String field_name;
	
	/**
	 * Kept as text. No format is parsed or checked here, so ordering or comparing these times
	 * depends on whatever builds the string.
	 */
	private String operate_time;
	
	/**
	 * Meant to hold OPERATE_ADD (1) or OPERATE_UPDATE (2), but the setter accepts any int, and an
	 * unset record reads 0, which matches neither constant.
	 */
	private int operate_type;
	
	private long service_field_id;
	
	private String operate_ip;
	
	/**
	 * Paired with after_modify_value. Both are strings, so a value of any type is stored in text
	 * form.
	 */
	private String before_modify_value;
	
	private String after_modify_value;
	
	private String field_key_name;
	
	private String field_key_value;
	
	/**
	 * Stored on their own; nothing here derives these state strings from the before or after
	 * modify values.
	 */
	private String beforeValueState;
	
	private String afterValueState;
	
	private long url_id;
	
	private String service_field_name;
	
	private String service_url;
	
	private String service_name;

	/**
	 * Stores the caller's list as given, and the getter hands back that same object, so a change
	 * made through either side is seen by both.
	 */
	private List<ServiceLogFieldUrl> listServiceLogFieldUrl;

	/**
	 * Null until setFieldList is called. Its Long elements may themselves be null.
	 */
	private List<Long> fieldList;
	
	/**
	 * Both default to 0 and are not range-checked here.
	 */
	private int pageNo;
	private int pageRow;

	/**
	 * Plain strings with no check that begin_time comes before end_time.
	 */
	private String begin_time;
	
	private String end_time;
	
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

	public String getBegin_time() {
		return begin_time;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getStateTag() {
		return stateTag;
	}

	public void setStateTag(String stateTag) {
		this.stateTag = stateTag;
	}

	public long getLog_id() {
		return log_id;
	}


	public void setLog_id(long log_id) {
		this.log_id = log_id;
	}


	public String getOperate_man() {
		return operate_man;
	}


	public void setOperate_man(String operate_man) {
		this.operate_man = operate_man;
	}


	public String getField_name() {
		return field_name;
	}


	public void setField_name(String field_name) {
		this.field_name = field_name;
	}


	public String getOperate_time() {
		return operate_time;
	}


	public void setOperate_time(String operate_time) {
		this.operate_time = operate_time;
	}


	public int getOperate_type() {
		return operate_type;
	}


	public void setOperate_type(int operate_type) {
		this.operate_type = operate_type;
	}


	public long getService_field_id() {
		return service_field_id;
	}


	public void setService_field_id(long service_field_id) {
		this.service_field_id = service_field_id;
	}


	public String getOperate_ip() {
		return operate_ip;
	}


	public void setOperate_ip(String operate_ip) {
		this.operate_ip = operate_ip;
	}


	public String getBefore_modify_value() {
		return before_modify_value;
	}


	public void setBefore_modify_value(String before_modify_value) {
		this.before_modify_value = before_modify_value;
	}


	public String getAfter_modify_value() {
		return after_modify_value;
	}


	public void setAfter_modify_value(String after_modify_value) {
		this.after_modify_value = after_modify_value;
	}


	public String getField_key_name() {
		return field_key_name;
	}


	public void setField_key_name(String field_key_name) {
		this.field_key_name = field_key_name;
	}


	public String getField_key_value() {
		return field_key_value;
	}


	public void setField_key_value(String field_key_value) {
		this.field_key_value = field_key_value;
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


	public String getService_name() {
		return service_name;
	}


	public void setService_name(String service_name) {
		this.service_name = service_name;
	}


	public String getBeforeValueState() {
		return beforeValueState;
	}


	public void setBeforeValueState(String beforeValueState) {
		this.beforeValueState = beforeValueState;
	}


	public String getAfterValueState() {
		return afterValueState;
	}


	public void setAfterValueState(String afterValueState) {
		this.afterValueState = afterValueState;
	}


	public long getUrl_id() {
		return url_id;
	}


	public void setUrl_id(long url_id) {
		this.url_id = url_id;
	}

	public List<ServiceLogFieldUrl> getListServiceLogFieldUrl() {
		return listServiceLogFieldUrl;
	}

	public void setListServiceLogFieldUrl(List<ServiceLogFieldUrl> listServiceLogFieldUrl) {
		this.listServiceLogFieldUrl = listServiceLogFieldUrl;
	}

	public List<Long> getFieldList() {
		return fieldList;
	}

	public void setFieldList(List<Long> fieldList) {
		this.fieldList = fieldList;
	}
}
