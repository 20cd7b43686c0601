package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class ExchangeUserOrder extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String account_nickname;
	private Integer type;
	private String alipay_no;
	private String bank_no;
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

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getAlipay_no() {
		return alipay_no;
	}

	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}
}
