/*
 * Carries the filter values for searching pay method instances on top of the shared paging and
 * search state that SearchEntity provides.
 */
package com.ellelio.admin.extra.payConfig.payMethodInstance.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class PayMethodInstanceSearch extends SearchEntity {

	/**
	 * Boxed Integer fields, so a filter that is not given stays null rather than defaulting to 0,
	 * which keeps an unset filter distinct from a filter on id 0.
	 */
	private Integer s_which_one; // 站点
	private Integer s_pay_merchant_id; // 商户ID
	private Integer s_pay_method_id; // 支付方式ID
	private Integer s_status; // 状态
	private String s_pay_merchant_name;

	public Integer getS_which_one() {
		return s_which_one;
	}

	public void setS_which_one(Integer s_which_one) {
		this.s_which_one = s_which_one;
	}

	public Integer getS_pay_merchant_id() {
		return s_pay_merchant_id;
	}

	public void setS_pay_merchant_id(Integer s_pay_merchant_id) {
		this.s_pay_merchant_id = s_pay_merchant_id;
	}

	public Integer getS_pay_method_id() {
		return s_pay_method_id;
	}

	public void setS_pay_method_id(Integer s_pay_method_id) {
		this.s_pay_method_id = s_pay_method_id;
	}

	public Integer getS_status() {
		return s_status;
	}

	public void setS_status(Integer s_status) {
		this.s_status = s_status;
	}

	public String getS_pay_merchant_name() {
		return s_pay_merchant_name;
	}

	public void setS_pay_merchant_name(String s_pay_merchant_name) {
		this.s_pay_merchant_name = s_pay_merchant_name;
	}

}
