/*
 * Describes one outgoing mobile message log entry: its source, related id, title, recipient
 * number, content, send time, state and remark. It also carries string begin and end times, a
 * search flag and a user id. All members are plain fields behind getters and setters, and nothing
 * is derived, validated or ordered.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class MobileSendLog extends BaseForm {
	private static final long serialVersionUID = 1L;
	private Long id;
	private Integer send_sourceid;
	private String related_id;
	private String send_title;
	private String send_mobile;
	private String send_context;
	private Timestamp send_time;
	/**
	 * Boxed, so an unset state reads null, and comparing it with == against an int unboxes it and
	 * throws a NullPointerException.
	 */
	private Integer send_state;
	private String remark;
	/**
	 * These string fields are what the overriding accessors below read and write, so BaseForm's
	 * own begin and end accessors are replaced for this class.
	 */
	private String begin_time;
	private String end_time;
	private Integer search_flag; //渠道ID 标记
    private Integer user_id;//管理渠道默认为空	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getSend_sourceid() {
		return send_sourceid;
	}
	public void setSend_sourceid(Integer send_sourceid) {
		this.send_sourceid = send_sourceid;
	}
	public String getRelated_id() {
		return related_id;
	}
	public void setRelated_id(String related_id) {
		this.related_id = related_id;
	}
	public String getSend_title() {
		return send_title;
	}
	public void setSend_title(String send_title) {
		this.send_title = send_title;
	}
	public String getSend_mobile() {
		return send_mobile;
	}
	public void setSend_mobile(String send_mobile) {
		this.send_mobile = send_mobile;
	}
	public String getSend_context() {
		return send_context;
	}
	public void setSend_context(String send_context) {
		this.send_context = send_context;
	}
	public Timestamp getSend_time() {
		return send_time;
	}
	public void setSend_time(Timestamp send_time) {
		this.send_time = send_time;
	}
	public Integer getSend_state() {
		return send_state;
	}
	public void setSend_state(Integer send_state) {
		this.send_state = send_state;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String getBegin_time() {
		return begin_time;
	}
	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	@Override
	public String getEnd_time() {
		return end_time;
	}
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	/**
	 * Returns null rather than 0 when no flag has been set, because the field is an Integer.
	 */
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	
}
