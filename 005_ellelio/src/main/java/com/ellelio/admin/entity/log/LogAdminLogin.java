/*
 * Records one admin login attempt: the user id and login name, the source IP, free-text info, a
 * status code and the login time as text.
 */
package com.ellelio.admin.entity.log;

import com.ellelio.admin.web.base.form.BaseForm;

public class LogAdminLogin extends BaseForm {

	/**
	 * Fixed at 1L; changing it breaks reading serialized forms written earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id and user_id are Long, unlike the Integer ids used by most neighbouring classes.
	 */
	private Long id;

	private Long user_id;

	private String login_name;

	private String login_ip;

	private String login_info;

	/**
	 * Integer, so an attempt whose status was never set reads as null; the status codes are not
	 * defined here.
	 */
	private Integer login_status;

	private String login_time;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getLogin_ip() {
		return login_ip;
	}

	public void setLogin_ip(String login_ip) {
		this.login_ip = login_ip;
	}

	public String getLogin_info() {
		return login_info;
	}

	public void setLogin_info(String login_info) {
		this.login_info = login_info;
	}

	public Integer getLogin_status() {
		return login_status;
	}

	public void setLogin_status(Integer login_status) {
		this.login_status = login_status;
	}

	public String getLogin_time() {
		return login_time;
	}

	public void setLogin_time(String login_time) {
		this.login_time = login_time;
	}
}
