/*
 * Carries the data for one offline Ali order: the user and order number, operateType, the amount
 * paid, the pay_view_id, and ali_account with its info and remark.
 */
package com.ellelio.admin.entity.pay;

public class PayOrderOfflineAliDto {

	private Integer user_id;
	private String order_no;
	private Integer operateType;
	/**
	 * A whole-number Long, like actual_pay_bank in PayOrderBankDto, and null until set.
	 */
	private Long actual_pay_amount;
	private Integer pay_view_id;
	private String ali_account;
	private String ali_account_info;
	/**
	 * The fields mirror PayOrderBankDto one for one, with the three bank fields replaced by
	 * ali_account, ali_account_info and ali_account_remark.
	 */
	private String ali_account_remark;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public Integer getOperateType() {
		return operateType;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	public Long getActual_pay_amount() {
		return actual_pay_amount;
	}

	public void setActual_pay_amount(Long actual_pay_amount) {
		this.actual_pay_amount = actual_pay_amount;
	}

	public Integer getPay_view_id() {
		return pay_view_id;
	}

	public void setPay_view_id(Integer pay_view_id) {
		this.pay_view_id = pay_view_id;
	}

	public String getAli_account() {
		return ali_account;
	}

	public void setAli_account(String ali_account) {
		this.ali_account = ali_account;
	}

	public String getAli_account_info() {
		return ali_account_info;
	}

	public void setAli_account_info(String ali_account_info) {
		this.ali_account_info = ali_account_info;
	}

	public String getAli_account_remark() {
		return ali_account_remark;
	}

	public void setAli_account_remark(String ali_account_remark) {
		this.ali_account_remark = ali_account_remark;
	}
}
