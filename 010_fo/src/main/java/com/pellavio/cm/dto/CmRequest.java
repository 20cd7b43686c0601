/*
 * Carries one clearing request to the CM service: the order, amount, deal code, function and
 * product, channel, the payer and payee accounts, and their fees. The test shows how it is filled
 * for a member's order. A type 0 payout uses deal code 102 with the member as payer and the order
 * fee as payer_fee. Type 1 uses 107 with the member as payee and the payer left null. Refunds use
 * 110 or 111. The accessors follow the snake_case field names, so the bean properties carry those
 * names.
 */
package com.pellavio.cm.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 清算请求
 */
public class CmRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it reads as 0 rather than null when unset; channel_id and
	 * has_caculated_price behave the same way.
	 */
	private int order_id;
	private BigDecimal deal_amount;
	// 交易码
	private Integer deal_code;
	private Integer function_id;
	private Integer product_id;
	private int channel_id;
	// 1表示费用已算好
	private int has_caculated_price;
	// 付款方帐户
	private String payer_acct_code;
	// 收款方帐户
	private String payee_acct_code;
	/**
	 * The test finds the order's transferFee of 2.00 here when the member is the payer.
	 */
	private BigDecimal payer_fee;
	private BigDecimal payee_fee;

	public int getOrder_id() {
		return order_id;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public BigDecimal getDeal_amount() {
		return deal_amount;
	}

	public void setDeal_amount(BigDecimal deal_amount) {
		this.deal_amount = deal_amount;
	}

	public Integer getDeal_code() {
		return deal_code;
	}

	public void setDeal_code(Integer deal_code) {
		this.deal_code = deal_code;
	}

	public Integer getFunction_id() {
		return function_id;
	}

	public void setFunction_id(Integer function_id) {
		this.function_id = function_id;
	}

	public Integer getProduct_id() {
		return product_id;
	}

	public void setProduct_id(Integer product_id) {
		this.product_id = product_id;
	}

	public int getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(int channel_id) {
		this.channel_id = channel_id;
	}

	public int getHas_caculated_price() {
		return has_caculated_price;
	}

	public void setHas_caculated_price(int has_caculated_price) {
		this.has_caculated_price = has_caculated_price;
	}

	public String getPayer_acct_code() {
		return payer_acct_code;
	}

	public void setPayer_acct_code(String payer_acct_code) {
		this.payer_acct_code = payer_acct_code;
	}

	public String getPayee_acct_code() {
		return payee_acct_code;
	}

	public void setPayee_acct_code(String payee_acct_code) {
		this.payee_acct_code = payee_acct_code;
	}

	public BigDecimal getPayer_fee() {
		return payer_fee;
	}

	public void setPayer_fee(BigDecimal payer_fee) {
		this.payer_fee = payer_fee;
	}

	public BigDecimal getPayee_fee() {
		return payee_fee;
	}

	public void setPayee_fee(BigDecimal payee_fee) {
		this.payee_fee = payee_fee;
	}
}
