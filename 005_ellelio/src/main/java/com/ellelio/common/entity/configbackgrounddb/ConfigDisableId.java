/*
 * Holds one record of a user being disabled and later re-enabled: the user id, a remark for each
 * step, the creation and release times, a status code and the operator. Every setter returns this,
 * so a record can be filled in one chained expression.
 */
package com.ellelio.common.entity.configbackgrounddb;

import java.util.Date;

public class ConfigDisableId {

	private String user_id;
	private String disable_remark;
	private Date create_time;
	/**
	 * Boxed Integer, so the status reads null until a setter assigns it, and unboxing it without a
	 * check throws NullPointerException.
	 */
	private Integer disable_status;
	private String enable_remark;
	private Date release_time;
	private String operator;
	public String getUser_id() {
		return user_id;
	}
	public ConfigDisableId setUser_id(String user_id) {
		this.user_id = user_id;
		return this;
	}
	public String getDisable_remark() {
		return disable_remark;
	}
	public ConfigDisableId setDisable_remark(String disable_remark) {
		this.disable_remark = disable_remark;
		return this;
	}
	public Date getCreate_time() {
		return create_time;
	}
	public ConfigDisableId setCreate_time(Date create_time) {
		this.create_time = create_time;
		return this;
	}
	public Integer getDisable_status() {
		return disable_status;
	}
	public ConfigDisableId setDisable_status(Integer disable_status) {
		this.disable_status = disable_status;
		return this;
	}
	public String getEnable_remark() {
		return enable_remark;
	}
	public ConfigDisableId setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
		return this;
	}
	public Date getRelease_time() {
		return release_time;
	}
	public ConfigDisableId setRelease_time(Date release_time) {
		this.release_time = release_time;
		return this;
	}
	public String getOperator() {
		return operator;
	}
	public ConfigDisableId setOperator(String operator) {
		this.operator = operator;
		return this;
	}
}
