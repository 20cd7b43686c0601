/*
 * Holds one portal record's values with plain getters and setters. Five of its seven fields are
 * ints that default to 0 and cannot be null, and the other two, portal_name and remark, are
 * Strings that start null.
 */
package com.ellelio.admin.web.sys.form;

public class AdminPortalForm {
	
	private int portal_id;  //门户id
	/**
	 * Independent of portal_id, so an old and a current id can be held together; with neither set,
	 * both read 0.
	 */
	private int old_portal_id;  //旧门户id
	private String portal_name;  //门户名称
	private int portal_sort;   //门户排序
	private String remark;  //门户备注
	
	private int portal_type ; //门户类型
	private int portal_batch ;
	
	public int getPortal_id() {
		return portal_id;
	}
	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}
	public String getPortal_name() {
		return portal_name;
	}
	public void setPortal_name(String portal_name) {
		this.portal_name = portal_name;
	}
	public int getPortal_sort() {
		return portal_sort;
	}
	public void setPortal_sort(int portal_sort) {
		this.portal_sort = portal_sort;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public int getOld_portal_id() {
		return old_portal_id;
	}
	public void setOld_portal_id(int old_portal_id) {
		this.old_portal_id = old_portal_id;
	}
	public int getPortal_type() {
		return portal_type;
	}
	public void setPortal_type(int portal_type) {
		this.portal_type = portal_type;
	}
	public int getPortal_batch() {
		return portal_batch;
	}
	public void setPortal_batch(int portal_batch) {
		this.portal_batch = portal_batch;
	}

	
}
