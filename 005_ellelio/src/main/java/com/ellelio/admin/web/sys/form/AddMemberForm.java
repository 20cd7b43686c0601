/*
 * Holds the values of one add-member form with plain getters and setters; no setter checks or
 * converts its argument.
 */
package com.ellelio.admin.web.sys.form;

public class AddMemberForm {
	private Long user_id;
	
	/**
	 * A primitive int, so an unset add_type reads as 0, whereas an unset user_id stays null.
	 */
	private int add_type;
	private String add_value;
	private String aduit_remark;
	public Long getUser_id() {
		return user_id;
	}
	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}
	public int getAdd_type() {
		return add_type;
	}
	public void setAdd_type(int add_type) {
		this.add_type = add_type;
	}
	public String getAdd_value() {
		return add_value;
	}
	public void setAdd_value(String add_value) {
		this.add_value = add_value;
	}
	public String getAduit_remark() {
		return aduit_remark;
	}
	public void setAduit_remark(String aduit_remark) {
		this.aduit_remark = aduit_remark;
	}
	
	
}
