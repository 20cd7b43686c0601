/*
 * Holds three String values, bank_account, canp_no and name, with plain getters and setters and
 * BaseForm as its superclass; nothing is checked or converted.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 表单
 */
public class CgwfoDictCanpForm extends BaseForm {
	private String bank_account;
	private String canp_no;
	private String name;
	
	public String getBank_account() {
		return bank_account;
	}
	public void setBank_account(String bankAccount) {
		bank_account = bankAccount;
	}
	public String getCanp_no() {
		return canp_no;
	}
	public void setCanp_no(String canpNo) {
		canp_no = canpNo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
