/*
 * Form bean on BaseForm that carries one exchange order's fields together with lookup fields such
 * as account_mobile and account_nickname. Every value is a wrapper or a String except search_flag,
 * so unset entries read null while search_flag reads 0.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class ExchangeUserOrder extends BaseForm {

	/**
	 * The fixed serialVersionUID makes Java serialization treat edited versions of this class as
	 * compatible. It matters only if instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String account_nickname;
	/**
	 * type is a bare Integer. alipay_no and bank_no are separate strings, and nothing here ties
	 * which one is filled to the value of type.
	 */
	private Integer type;
	private String alipay_no;
	private String bank_no;
	private int search_flag;
	private String order_no;
	/**
	 * exchange_amount is a Long, so unboxing it without a null check throws NullPointerException
	 * when it was never set.
	 */
	private Long exchange_amount;
	private Integer order_status;
	/**
	 * create_time is plain text, not a date type.
	 */
	private String create_time;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getAlipay_no() {
		return alipay_no;
	}

	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public Long getExchange_amount() {
		return exchange_amount;
	}

	public void setExchange_amount(Long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}

	public Integer getOrder_status() {
		return order_status;
	}

	public void setOrder_status(Integer order_status) {
		this.order_status = order_status;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
