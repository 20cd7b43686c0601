package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class FortuneChangeLog extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String account_name;
	private int search_flag;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}
}
