/*
 * Holds one mh record as a form bean built on BaseForm. The record carries a user id, an amount, a
 * trade status, a block number, a trade hash, prize and card fields, a source, an mh level and an
 * mh id, plus Integer timestamps with String counterparts. Every member is a plain field with a
 * getter and a setter, and no value is derived or checked.
 */
package com.ellelio.admin.web.blockchain.entity;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;

public class MhEntity  extends BaseForm{
	private Integer user_id;
	/**
	 * A BigDecimal, so the amount keeps its exact decimal digits.
	 */
	private BigDecimal amount;
    private Integer trade_status;
    /**
     * The only camel-case field name, so any mapping by name must use blockNumber as written.
     */
    private Integer blockNumber;
    private String trade_hash;
    private String prize_name;
    /**
     * Held as a String, unlike the numeric mh_level.
     */
    private String card_level;
	private Integer source;
	/**
	 * Both timestamps are Integers, and the _s fields beside them are separate Strings that no
	 * method here fills from them.
	 */
	private Integer create_time;
	private Integer update_time;
	private Integer mh_level;
	private String create_time_s;
	private String update_time_s;
	/**
	 * Has no link to user_id in this class; each is set on its own.
	 */
	private Integer mh_id;
	 
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public Integer getTrade_status() {
		return trade_status;
	}
	public void setTrade_status(Integer trade_status) {
		this.trade_status = trade_status;
	}
	public Integer getBlockNumber() {
		return blockNumber;
	}
	public void setBlockNumber(Integer blockNumber) {
		this.blockNumber = blockNumber;
	}
	public String getTrade_hash() {
		return trade_hash;
	}
	public void setTrade_hash(String trade_hash) {
		this.trade_hash = trade_hash;
	}
	public String getPrize_name() {
		return prize_name;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}

    public String getCard_level() {
		return card_level;
	}
	public void setCard_level(String card_level) {
		this.card_level = card_level;
	}
	public Integer getSource() {
		return source;
	}
	public void setSource(Integer source) {
		this.source = source;
	}
	public Integer getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Integer create_time) {
		this.create_time = create_time;
	}
	public Integer getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(Integer update_time) {
		this.update_time = update_time;
	}
	public Integer getMh_level() {
		return mh_level;
	}
	public void setMh_level(Integer mh_level) {
		this.mh_level = mh_level;
	}
	public String getCreate_time_s() {
		return create_time_s;
	}
	public void setCreate_time_s(String create_time_s) {
		this.create_time_s = create_time_s;
	}
	public String getUpdate_time_s() {
		return update_time_s;
	}
	public void setUpdate_time_s(String update_time_s) {
		this.update_time_s = update_time_s;
	}
	public Integer getMh_id() {
		return mh_id;
	}
	public void setMh_id(Integer mh_id) {
		this.mh_id = mh_id;
	}
	
	
	
	 
	 
}
