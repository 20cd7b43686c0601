/*
 * Holds one portal row: ids, name, type, batch, sort order, a default flag, a remark, and the
 * create and update times as text. All numeric fields are ints that default to 0. The caller sets
 * old_portal_id and portal_id separately.
 */
package com.ellelio.admin.entity.sys;

public class AdminPortal {

	private int portal_id;
	/**
	 * old_portal_id is independent of portal_id, and setting one never changes the other.
	 */
	private int old_portal_id;
	private String portal_name;
	private int portal_type;
	private int portal_batch;
	/**
	 * portal_sort is a plain int. The ordering it gives depends on how callers compare it, and
	 * this class does not resolve ties.
	 */
	private int portal_sort;
	private int default_flag;
	private String remark;
	/**
	 * Both times are Strings, so they sort correctly as text only if every value uses the same
	 * fixed-width format.
	 */
	private String create_time;
	private String update_time;

	public int getPortal_id() {
		return portal_id;
	}

	public void setPortal_id(int portal_id) {
		this.portal_id = portal_id;
	}

	public int getOld_portal_id() {
		return old_portal_id;
	}

	public void setOld_portal_id(int old_portal_id) {
		this.old_portal_id = old_portal_id;
	}

	public String getPortal_name() {
		return portal_name;
	}

	public void setPortal_name(String portal_name) {
		this.portal_name = portal_name;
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

	public int getPortal_sort() {
		return portal_sort;
	}

	public void setPortal_sort(int portal_sort) {
		this.portal_sort = portal_sort;
	}

	public int getDefault_flag() {
		return default_flag;
	}

	public void setDefault_flag(int default_flag) {
		this.default_flag = default_flag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
