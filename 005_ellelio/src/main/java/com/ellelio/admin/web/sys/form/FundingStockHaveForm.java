/*
 * Holds one lent-and-borrowed stock holding: the lending id, both parties, the stock, three share
 * counts, prices and amounts, the opening trading day and a flag. It has a plain getter and setter
 * per field and no other logic, so values such as counts and amounts are only as consistent as
 * whoever sets them. It does not extend BaseForm.
 */
package com.ellelio.admin.web.sys.form;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 出借和借入持仓
 */
public class FundingStockHaveForm {
	/** 主键ID */
	private long                id;
	/** 出借单号ID */
	private long                funding_id;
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
	/** 股票数量 */
	private long                current_count;
	/** 可用数量 */
	private long                available_count;
	/** 冻结数量 */
	private long                frozen_count;
	/** 出借价格 */
	private BigDecimal          cost_price;
	/** 股票现价 */
	
	private BigDecimal          new_price;
	/** 借入资金 */
	private BigDecimal          get_amount;
	/** 股票市值 */
	private BigDecimal          stock_amount;
	/** 建仓交易日, yyyy-MM-dd */
	private String              trading_day;
	/** 创建时间 */
	private Timestamp           create_time;
	/** 备注 */
	private String              remark;
	/** 是否为管账号 0否；1是 */
	private int                 is_fag;
	/**
	 * The ids and counts are primitive longs, so an unset form reads 0 and cannot be told apart
	 * from a real zero.
	 */
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getFunding_id() {
		return funding_id;
	}
	public void setFunding_id(long funding_id) {
		this.funding_id = funding_id;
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
	 * No method here links current_count, available_count and frozen_count; setting one never
	 * changes the other two, so keeping any relation between them is up to the caller.
	 */
	public long getCurrent_count() {
		return current_count;
	}
	public void setCurrent_count(long current_count) {
		this.current_count = current_count;
	}
	public long getAvailable_count() {
		return available_count;
	}
	public void setAvailable_count(long available_count) {
		this.available_count = available_count;
	}
	public long getFrozen_count() {
		return frozen_count;
	}
	public void setFrozen_count(long frozen_count) {
		this.frozen_count = frozen_count;
	}
	/**
	 * BigDecimal keeps exact decimal prices and amounts. These fields start as null, so arithmetic
	 * on an unset value throws a NullPointerException.
	 */
	public BigDecimal getCost_price() {
		return cost_price;
	}
	public void setCost_price(BigDecimal cost_price) {
		this.cost_price = cost_price;
	}
	public BigDecimal getNew_price() {
		return new_price;
	}
	public void setNew_price(BigDecimal new_price) {
		this.new_price = new_price;
	}
	public BigDecimal getGet_amount() {
		return get_amount;
	}
	public void setGet_amount(BigDecimal get_amount) {
		this.get_amount = get_amount;
	}
	/**
	 * Stored as given; this class never works out the market value from new_price and the counts.
	 */
	public BigDecimal getStock_amount() {
		return stock_amount;
	}
	public void setStock_amount(BigDecimal stock_amount) {
		this.stock_amount = stock_amount;
	}
	/**
	 * Text, not a date type, so the yyyy-MM-dd format is neither parsed nor enforced here.
	 */
	public String getTrading_day() {
		return trading_day;
	}
	public void setTrading_day(String trading_day) {
		this.trading_day = trading_day;
	}
	/**
	 * Returns the stored Timestamp object itself, and the setter keeps the caller's object without
	 * a copy, so a later change to that object shows up in this form too.
	 */
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * An int, so values other than the two documented codes are accepted, and an unset form reads
	 * 0.
	 */
	public int getIs_fag() {
		return is_fag;
	}
	public void setIs_fag(int is_fag) {
		this.is_fag = is_fag;
	}
}
