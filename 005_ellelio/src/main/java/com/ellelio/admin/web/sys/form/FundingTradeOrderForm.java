/*
 * Holds one trade record from a borrowed position: ids linking it to a user and a lending order,
 * both parties, the stock, the trade type, price and quantity, and the money breakdown of total,
 * clearing amount, profit and three fees. Each of those six amounts has a second "_bak" field of
 * the same type. The class only stores values through plain getters and setters; it derives no
 * amount, keeps no fields in step and checks no input. It does not extend BaseForm.
 */
package com.ellelio.admin.web.sys.form;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 融通宝借入交易明细
 */
public class FundingTradeOrderForm {
	/** 主键Id */
	private long                id;
	/** 用户id */
	private long                user_id;
	/** 出借单号ID */
	private long                funding_id;
	/** 交易委托单号 */
	private String              funding_order_id;
	/** 资金账号 */
	private String              el_account;
	/** 发生日期 */
	private Timestamp           deal_time;
	/** 出借人客户号 */
	private String              lending_account;
	/** 出借人名称 */
	private String              lending_name;
	/** 借入人客户号 */
	private String              borrow_account;
	/** 借入人名称 */
	private String              borrow_name;
	/** 股票代码 */
	private String              stock_code;
	/** 股票名称 */
	private String              stock_name;
	/** 交易类型 */
	private int                 deal_type;
	/** 交易类型名称 */
	private String              deal_type_name;
	/** 股票交易类型 */
	private String              stock_type;
	/** 成交价格 */
	private BigDecimal          deal_price;
	/** 成交数量 */
	private int                 deal_qty;
	/** 成交金额 */
	private BigDecimal          deal_total_amount;
	/** 清算金额 */
	private BigDecimal          deal_clearing_amount;
	/** 浮动盈亏 */
	private BigDecimal          deal_profit_amount;
	/** 佣金 */
	private BigDecimal          deal_yj_amount;
	/** 印花税 */
	private BigDecimal          deal_stamp_tax;
	/** 过户费 */
	private BigDecimal          deal_transfer_fee;
	/** 备份成交金额 */
	private BigDecimal          deal_total_amount_bak;
	/** 备份清算金额 */
	private BigDecimal          deal_clearing_amount_bak;
	/** 备份浮动盈亏 */
	private BigDecimal          deal_profit_amount_bak;
	/** 备份佣金 */
	private BigDecimal          deal_yj_amount_bak;
	/** 备份印花税 */
	private BigDecimal          deal_stamp_tax_bak;
	/** 备份过户费 */
	private BigDecimal          deal_transfer_fee_bak;
	/** 是否有误 */
	private int                 is_error;
	/** 备注 */
	private String              remark;

	/**
	 * The ids are primitive longs, so an unset form reads 0 rather than null.
	 */
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public long getFunding_id() {
		return funding_id;
	}
	public void setFunding_id(long funding_id) {
		this.funding_id = funding_id;
	}
	/**
	 * The order id is a String while funding_id is a long, so the two identifiers use different
	 * types and are compared differently.
	 */
	public String getFunding_order_id() {
		return funding_order_id;
	}
	public void setFunding_order_id(String funding_order_id) {
		this.funding_order_id = funding_order_id;
	}
	public String getEl_account() {
		return el_account;
	}
	public void setEl_account(String el_account) {
		this.el_account = el_account;
	}
	/**
	 * Returns the stored Timestamp itself and the setter keeps the caller's object without a copy,
	 * so outside changes to it show up here.
	 */
	public Timestamp getDeal_time() {
		return deal_time;
	}
	public void setDeal_time(Timestamp deal_time) {
		this.deal_time = deal_time;
	}
	public String getLending_account() {
		return lending_account;
	}
	public void setLending_account(String lending_account) {
		this.lending_account = lending_account;
	}
	public String getLending_name() {
		return lending_name;
	}
	public void setLending_name(String lending_name) {
		this.lending_name = lending_name;
	}
	public String getBorrow_account() {
		return borrow_account;
	}
	public void setBorrow_account(String borrow_account) {
		this.borrow_account = borrow_account;
	}
	public String getBorrow_name() {
		return borrow_name;
	}
	public void setBorrow_name(String borrow_name) {
		this.borrow_name = borrow_name;
	}
	public String getStock_code() {
		return stock_code;
	}
	public void setStock_code(String stock_code) {
		this.stock_code = stock_code;
	}
	public String getStock_name() {
		return stock_name;
	}
	public void setStock_name(String stock_name) {
		this.stock_name = stock_name;
	}
	/**
	 * The numeric type and deal_type_name are separate fields; setting one never updates the
	 * other, so the caller must keep them matching.
	 */
	public int getDeal_type() {
		return deal_type;
	}
	public void setDeal_type(int deal_type) {
		this.deal_type = deal_type;
	}
	public String getDeal_type_name() {
		return deal_type_name;
	}
	public void setDeal_type_name(String deal_type_name) {
		this.deal_type_name = deal_type_name;
	}
	public String getStock_type() {
		return stock_type;
	}
	public void setStock_type(String stock_type) {
		this.stock_type = stock_type;
	}
	public BigDecimal getDeal_price() {
		return deal_price;
	}
	public void setDeal_price(BigDecimal deal_price) {
		this.deal_price = deal_price;
	}
	/**
	 * An int, unlike the long share counts in the holding form, so quantities above 2,147,483,647
	 * cannot be held here.
	 */
	public int getDeal_qty() {
		return deal_qty;
	}
	public void setDeal_qty(int deal_qty) {
		this.deal_qty = deal_qty;
	}
	/**
	 * Stored as given; nothing here computes it from deal_price and deal_qty, nor the clearing
	 * amount from the total and fees.
	 */
	public BigDecimal getDeal_total_amount() {
		return deal_total_amount;
	}
	public void setDeal_total_amount(BigDecimal deal_total_amount) {
		this.deal_total_amount = deal_total_amount;
	}
	public BigDecimal getDeal_clearing_amount() {
		return deal_clearing_amount;
	}
	public void setDeal_clearing_amount(BigDecimal deal_clearing_amount) {
		this.deal_clearing_amount = deal_clearing_amount;
	}
	public BigDecimal getDeal_profit_amount() {
		return deal_profit_amount;
	}
	public void setDeal_profit_amount(BigDecimal deal_profit_amount) {
		this.deal_profit_amount = deal_profit_amount;
	}
	public BigDecimal getDeal_yj_amount() {
		return deal_yj_amount;
	}
	public void setDeal_yj_amount(BigDecimal deal_yj_amount) {
		this.deal_yj_amount = deal_yj_amount;
	}
	public BigDecimal getDeal_stamp_tax() {
		return deal_stamp_tax;
	}
	public void setDeal_stamp_tax(BigDecimal deal_stamp_tax) {
		this.deal_stamp_tax = deal_stamp_tax;
	}
	public BigDecimal getDeal_transfer_fee() {
		return deal_transfer_fee;
	}
	public void setDeal_transfer_fee(BigDecimal deal_transfer_fee) {
		this.deal_transfer_fee = deal_transfer_fee;
	}
	/**
	 * Each "_bak" getter and setter works on its own field only; changing deal_total_amount never
	 * touches deal_total_amount_bak or the reverse, so the two copies can differ.
	 */
	public BigDecimal getDeal_total_amount_bak() {
		return deal_total_amount_bak;
	}
	public void setDeal_total_amount_bak(BigDecimal deal_total_amount_bak) {
		this.deal_total_amount_bak = deal_total_amount_bak;
	}
	public BigDecimal getDeal_clearing_amount_bak() {
		return deal_clearing_amount_bak;
	}
	public void setDeal_clearing_amount_bak(BigDecimal deal_clearing_amount_bak) {
		this.deal_clearing_amount_bak = deal_clearing_amount_bak;
	}
	public BigDecimal getDeal_profit_amount_bak() {
		return deal_profit_amount_bak;
	}
	public void setDeal_profit_amount_bak(BigDecimal deal_profit_amount_bak) {
		this.deal_profit_amount_bak = deal_profit_amount_bak;
	}
	/**
	 * Like the other amounts, the backup fee fields start as null until set, so arithmetic on an
	 * unset one throws a NullPointerException.
	 */
	public BigDecimal getDeal_yj_amount_bak() {
		return deal_yj_amount_bak;
	}
	public void setDeal_yj_amount_bak(BigDecimal deal_yj_amount_bak) {
		this.deal_yj_amount_bak = deal_yj_amount_bak;
	}
	public BigDecimal getDeal_stamp_tax_bak() {
		return deal_stamp_tax_bak;
	}
	public void setDeal_stamp_tax_bak(BigDecimal deal_stamp_tax_bak) {
		this.deal_stamp_tax_bak = deal_stamp_tax_bak;
	}
	public BigDecimal getDeal_transfer_fee_bak() {
		return deal_transfer_fee_bak;
	}
	public void setDeal_transfer_fee_bak(BigDecimal deal_transfer_fee_bak) {
		this.deal_transfer_fee_bak = deal_transfer_fee_bak;
	}
	/**
	 * An int with no fixed value set in this class; an unset form reads 0.
	 */
	public int getIs_error() {
		return is_error;
	}
	public void setIs_error(int is_error) {
		this.is_error = is_error;
	}
	/**
	 * Free text stored unchanged; null when never set.
	 */
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	

}
