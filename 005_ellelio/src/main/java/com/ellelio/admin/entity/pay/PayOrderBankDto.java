/*
 * Carries the data for handling one bank-transfer order: the user and order number, an operateType
 * code, the amount actually paid, the pay_view_id, and the bank card number, holder name and
 * remark.
 */
package com.ellelio.admin.entity.pay;

public class PayOrderBankDto {

	private Integer user_id;
	private String order_no;
	private Integer operateType;
	/**
	 * A Long, so the paid amount is a whole number and is null when not given.
	 */
	private Long actual_pay_bank;
	private Integer pay_view_id;
	/**
	 * Kept as a string, which preserves leading zeros that a numeric type would drop.
	 */
	private String bank_card_num;
	private String bank_user_name;
	private String bank_remark;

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

	public Long getActual_pay_bank() {
		return actual_pay_bank;
	}

	public void setActual_pay_bank(Long actual_pay_bank) {
		this.actual_pay_bank = actual_pay_bank;
	}

	public Integer getPay_view_id() {
		return pay_view_id;
	}

	public void setPay_view_id(Integer pay_view_id) {
		this.pay_view_id = pay_view_id;
	}

	public String getBank_card_num() {
		return bank_card_num;
	}

	public void setBank_card_num(String bank_card_num) {
		this.bank_card_num = bank_card_num;
	}

	public String getBank_user_name() {
		return bank_user_name;
	}

	public void setBank_user_name(String bank_user_name) {
		this.bank_user_name = bank_user_name;
	}

	public String getBank_remark() {
		return bank_remark;
	}

	public void setBank_remark(String bank_remark) {
		this.bank_remark = bank_remark;
	}
}
