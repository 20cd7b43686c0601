/*
 * Carries one payment order record. Amounts are held as BigDecimal, with their display text in
 * separate String fields, alongside status, times, pay mode, fee, discount, remark, bank and order
 * number. There is no declared constructor, so instances start with every field null and are
 * filled through setters, and the getters return the stored values unchanged. The begin_time and
 * end_time accessors override base ones, so range bounds read through a BaseForm reference come
 * from this class.
 */
package com.ellelio.admin.web.deal.form;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;

public class PzCzOrderForm extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long user_id;// 用户id
	private String account; // 帐号
	/**
	 * money and moneyFormat are independent, and setting the BigDecimal never rewrites its String
	 * twin. For example, after setMoney(new BigDecimal("100.50")) alone, getMoneyFormat() still
	 * returns its earlier value or null. Whoever fills the form must set both, and the same holds
	 * for each Format field.
	 */
	private BigDecimal money; // 支付金额
	private String moneyFormat; // 支付金额
	/**
	 * actual_money is stored separately from money, and no arithmetic happens here. Nothing
	 * derives it from money, precedure_fee or abatement_fee.
	 */
	private BigDecimal actual_money; // 实际到帐
	private String actualMoneyFormat; // 实际到帐
	/**
	 * pay_status is a raw Integer code with no range check; null means it was never set.
	 */
	private Integer pay_status; // 支付状态
	private String pay_time; // 支付时间
	private String succ_time; // 到帐时间
	private String update_time; // 更新时间
	private String pay_mode;// 支付方式
	private BigDecimal precedure_fee; // 手续费
	private String precedureFeeFormat;
	private BigDecimal abatement_fee; // 优惠金额
	private String abatementFeeFormat;
	private String remark; // 备注
	private String lastBank;
	/**
	 * order_id is text while id is a Long, and the two identifiers are never converted into each
	 * other here.
	 */
	private String order_id;
	/**
	 * begin_time and end_time are plain strings with no format or ordering check between them.
	 */
	private String begin_time;
	private String end_time;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public String getMoneyFormat() {
		return moneyFormat;
	}

	public void setMoneyFormat(String moneyFormat) {
		this.moneyFormat = moneyFormat;
	}

	public BigDecimal getActual_money() {
		return actual_money;
	}

	public void setActual_money(BigDecimal actual_money) {
		this.actual_money = actual_money;
	}

	public String getActualMoneyFormat() {
		return actualMoneyFormat;
	}

	public void setActualMoneyFormat(String actualMoneyFormat) {
		this.actualMoneyFormat = actualMoneyFormat;
	}

	public Integer getPay_status() {
		return pay_status;
	}

	public void setPay_status(Integer pay_status) {
		this.pay_status = pay_status;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getSucc_time() {
		return succ_time;
	}

	public void setSucc_time(String succ_time) {
		this.succ_time = succ_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getPay_mode() {
		return pay_mode;
	}

	public void setPay_mode(String pay_mode) {
		this.pay_mode = pay_mode;
	}

	public BigDecimal getPrecedure_fee() {
		return precedure_fee;
	}

	public void setPrecedure_fee(BigDecimal precedure_fee) {
		this.precedure_fee = precedure_fee;
	}

	public String getPrecedureFeeFormat() {
		return precedureFeeFormat;
	}

	public void setPrecedureFeeFormat(String precedureFeeFormat) {
		this.precedureFeeFormat = precedureFeeFormat;
	}

	public BigDecimal getAbatement_fee() {
		return abatement_fee;
	}

	public void setAbatement_fee(BigDecimal abatement_fee) {
		this.abatement_fee = abatement_fee;
	}

	public String getAbatementFeeFormat() {
		return abatementFeeFormat;
	}

	public void setAbatementFeeFormat(String abatementFeeFormat) {
		this.abatementFeeFormat = abatementFeeFormat;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getLastBank() {
		return lastBank;
	}

	public void setLastBank(String lastBank) {
		this.lastBank = lastBank;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	@Override
	public String getBegin_time() {
		return begin_time;
	}

	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;

	}

	@Override
	public String getEnd_time() {
		return end_time;
	}

	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;

	}

}
