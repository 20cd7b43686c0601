/*
 * Carries the data for one digital-account order: the user and order number, operateType, the
 * amount paid, the pay_view_id, and the digital account, its name and a remark.
 */
package com.ellelio.admin.entity.pay;

public class PayOrderDigitalDto {

	private Integer user_id;
	private String order_no;
	private Integer operateType;
	/**
	 * A Double, unlike the Long amounts in PayOrderBankDto and PayOrderOfflineAliDto, so this
	 * field can carry fractional amounts; it is null until set.
	 */
	private Double actual_pay_amount;
	private Integer pay_view_id;
	private String digital_account;
	private String digital_name;
	private String digital_account_remark;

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

	public Double getActual_pay_amount() {
		return actual_pay_amount;
	}

	public void setActual_pay_amount(Double actual_pay_amount) {
		this.actual_pay_amount = actual_pay_amount;
	}

	public Integer getPay_view_id() {
		return pay_view_id;
	}

	public void setPay_view_id(Integer pay_view_id) {
		this.pay_view_id = pay_view_id;
	}

	public String getDigital_account() {
		return digital_account;
	}

	public void setDigital_account(String digital_account) {
		this.digital_account = digital_account;
	}

	public String getDigital_name() {
		return digital_name;
	}

	public void setDigital_name(String digital_name) {
		this.digital_name = digital_name;
	}

	public String getDigital_account_remark() {
		return digital_account_remark;
	}

	public void setDigital_account_remark(String digital_account_remark) {
		this.digital_account_remark = digital_account_remark;
	}
}
