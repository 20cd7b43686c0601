/*
 * Holds the fields of one bonus review record: add_type, add_value and description, the applicant
 * fields, the aduit_ fields, and real_name, identify_no and account. Every numeric field is an
 * Integer, so unlike AddMemberForm an unset value is null rather than 0. Times are Strings, kept
 * in whatever format they are set with. The class extends BaseForm and has no logic beyond field
 * access.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class BonusReviewForm extends BaseForm {
	
	private Integer id;
	
	private Integer user_id;
	
	private Integer add_type;
	
	/**
	 * An Integer here but a String in AddMemberForm, so copying between the two needs a parse such
	 * as Integer.valueOf, which throws NumberFormatException on text like "abc".
	 */
	private Integer add_value;
	
	private String description;
	
	private Integer apply_id;
	
	private String apply_name;
	
	private String create_time;
	
	/**
	 * A second String beside create_time; each has its own accessors, and neither is derived from
	 * the other.
	 */
	private String create_times;
	
	/**
	 * An Integer that starts null; a check like form.getAduit_state() == 1 unboxes it and throws
	 * NullPointerException if it was never set.
	 */
	private Integer aduit_state;
	
	private String aduit_description;
	
	private String aduit_remark;
	
	private String aduit_time;
	
	private Integer aduit_id;
	private String aduit_man;
	
	private String real_name ;
	private String identify_no;
	private String account;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getAdd_type() {
		return add_type;
	}

	public void setAdd_type(Integer add_type) {
		this.add_type = add_type;
	}

	public Integer getAdd_value() {
		return add_value;
	}

	public void setAdd_value(Integer add_value) {
		this.add_value = add_value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getApply_id() {
		return apply_id;
	}

	public void setApply_id(Integer apply_id) {
		this.apply_id = apply_id;
	}

	public String getApply_name() {
		return apply_name;
	}

	public void setApply_name(String apply_name) {
		this.apply_name = apply_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public Integer getAduit_state() {
		return aduit_state;
	}

	public void setAduit_state(Integer aduit_state) {
		this.aduit_state = aduit_state;
	}

	public String getAduit_description() {
		return aduit_description;
	}

	public void setAduit_description(String aduit_description) {
		this.aduit_description = aduit_description;
	}

	public String getAduit_remark() {
		return aduit_remark;
	}

	public void setAduit_remark(String aduit_remark) {
		this.aduit_remark = aduit_remark;
	}

	public String getAduit_time() {
		return aduit_time;
	}

	public void setAduit_time(String aduit_time) {
		this.aduit_time = aduit_time;
	}

	public Integer getAduit_id() {
		return aduit_id;
	}

	public void setAduit_id(Integer aduit_id) {
		this.aduit_id = aduit_id;
	}

	public String getAduit_man() {
		return aduit_man;
	}

	public void setAduit_man(String aduit_man) {
		this.aduit_man = aduit_man;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getIdentify_no() {
		return identify_no;
	}

	public void setIdentify_no(String identify_no) {
		this.identify_no = identify_no;
	}

	public String getCreate_times() {
		return create_times;
	}

	public void setCreate_times(String create_times) {
		this.create_times = create_times;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	
}
