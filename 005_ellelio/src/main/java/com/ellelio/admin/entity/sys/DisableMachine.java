/*
 * Describes a blocked machine and doubles as its search form. It holds the machine identifier,
 * Integer switches for blocking login and registration, the block's end Timestamp, a reason and
 * the creation time. begin_time and end_time override BaseForm's accessors into this class's own
 * String fields, and search_flag is a further Integer filter with no default.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class DisableMachine extends BaseForm{

	private static final long serialVersionUID = 1L;
	private String disable_machine;			//禁用机器
	/**
	 * Boxed switches are null until set, so unbox them only after a null check.
	 */
	private Integer disable_login;			//禁用登陆
	private Integer disable_register;		//禁用注册
	/**
	 * Typed as a Timestamp, so it holds a point in time, not a length of time.
	 */
	private Timestamp disable_overdate;		//禁用时长
	private String disable_remark;			//禁用原因
	private Timestamp create_time;			//创建时间
	private String begin_time;
	private String end_time;
	
	public String getDisable_machine() {
		return disable_machine;
	}
	public void setDisable_machine(String disable_machine) {
		this.disable_machine = disable_machine;
	}
	public Integer getDisable_login() {
		return disable_login;
	}
	public void setDisable_login(Integer disable_login) {
		this.disable_login = disable_login;
	}
	public Integer getDisable_register() {
		return disable_register;
	}
	public void setDisable_register(Integer disable_register) {
		this.disable_register = disable_register;
	}
	public Timestamp getDisable_overdate() {
		return disable_overdate;
	}
	public void setDisable_overdate(Timestamp disable_overdate) {
		this.disable_overdate = disable_overdate;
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
	private Integer search_flag;

	public Integer getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
}
