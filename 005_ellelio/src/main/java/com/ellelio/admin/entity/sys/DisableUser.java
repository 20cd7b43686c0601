/*
 * Describes a user ban record and doubles as its search form. It holds the banned user's id, the
 * ban and unban reasons, the ban status, the operator, the creation time and a separate Integer
 * id. begin_time and end_time override BaseForm's accessors into this class's own String fields,
 * and search_flag and id start null.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class DisableUser extends BaseForm{

	private static final long serialVersionUID = 1L;	
	/**
	 * user_id is a String here, while BadUser uses Long and BanStatisticsDto uses Integer, so
	 * moving ids between them needs parsing or formatting.
	 */
	private String user_id;						//禁用用户ID
	private String disable_remark;				//禁用原因
	private String enable_remark;				//解禁原因
	private Timestamp create_time;				//创建时间
	private Integer disable_status;				//封号状态
	private String operator;					//操作人
	private String begin_time;
	private String end_time;
	private Integer search_flag;
	/**
	 * This id is distinct from user_id; do not pass one where the other is expected.
	 */
	private Integer id;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getDisable_remark() {
		return disable_remark;
	}
	public void setDisable_remark(String disable_remark) {
		this.disable_remark = disable_remark;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	
	public Integer getDisable_status() {
		return disable_status;
	}
	public void setDisable_status(Integer disable_status) {
		this.disable_status = disable_status;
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
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getEnable_remark() {
		return enable_remark;
	}
	public void setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
	}	
}
