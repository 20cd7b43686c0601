/*
 * Form bean that inherits from BaseForm and pairs a date with a registration IP and a user count.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class BrushNumberDto extends BaseForm {

	private static final long serialVersionUID = 1L;

	/**
	 * date is a String, so filtering by day depends on callers using one consistent text format.
	 */
	private String date;

	/** the registration IP shared by the day's accounts, and how many registered from it */
	private String register_ip;

	/**
	 * user_num is an Integer, so an unset count reads null rather than 0.
	 */
	private Integer user_num;

	public String getRegister_ip() {
		return register_ip;
	}

	public void setRegister_ip(String register_ip) {
		this.register_ip = register_ip;
	}

	public Integer getUser_num() {
		return user_num;
	}

	public void setUser_num(Integer user_num) {
		this.user_num = user_num;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
