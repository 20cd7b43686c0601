package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class GameCommonLog extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String out_account;
	private String nick_name;
	private String channel_id1;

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

	public String getOut_account() {
		return out_account;
	}

	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getChannel_id1() {
		return channel_id1;
	}

	public void setChannel_id1(String channel_id1) {
		this.channel_id1 = channel_id1;
	}
}
