/*
 * Carries optional filters for pay view searches on top of whatever SearchEntity provides. Each
 * filter is a boxed Integer or a String, so an unset filter stays null rather than defaulting to
 * 0.
 */
package com.ellelio.admin.extra.payConfig.payView.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public  class PayViewSearch extends SearchEntity  {

	private  Integer s_which_one ; //所属部门
	private  Integer s_pay_method_id ;
	private  String  s_name     ;
	private  Integer s_status      ;
	private  Integer s_pay_type_id     ;
	
	
	public Integer getS_which_one() {
		return s_which_one;
	}
	public void setS_which_one(Integer s_which_one) {
		this.s_which_one = s_which_one;
	}
	
	public Integer getS_pay_method_id() {
		return s_pay_method_id;
	}
	public void setS_pay_method_id(Integer s_pay_method_id) {
		this.s_pay_method_id = s_pay_method_id;
	}
	public String  getS_name() {
		return s_name;
	}
	public void setS_name(String  s_name) {
		this.s_name = s_name;
	}
	public Integer getS_status() {
		return s_status;
	}
	public void setS_status(Integer s_status) {
		this.s_status = s_status;
	}
	public Integer getS_pay_type_id() {
		return s_pay_type_id;
	}
	public void setS_pay_type_id(Integer s_pay_type_id) {
		this.s_pay_type_id = s_pay_type_id;
	}
	
}
