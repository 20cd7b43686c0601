/*
 * Holds an agent account's Integer id, login name, login password and googleAuther value.
 */
package com.ellelio.admin.entity.agent;

import com.ellelio.admin.web.base.form.BaseForm;

public class RechargeAgent extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String login_name;
	private String login_pwd;
	/**
	 * The setters store values unchanged and validate nothing, so a null or empty login_pwd or
	 * googleAuther is accepted here.
	 */
	private String googleAuther;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getLogin_pwd() {
		return login_pwd;
	}

	public void setLogin_pwd(String login_pwd) {
		this.login_pwd = login_pwd;
	}

	public String getGoogleAuther() {
		return googleAuther;
	}

	public void setGoogleAuther(String googleAuther) {
		this.googleAuther = googleAuther;
	}
}
