/*
 * Holds one coin exchange record as a form bean built on BaseForm: a user, a source coin type and
 * amount, a target coin type and amount, a rate, a status and two timestamps. The class only
 * stores these values and computes nothing from them.
 */
package com.ellelio.admin.web.blockchain.entity;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;

public class CoinExchangeEntity  extends BaseForm{
	 private Integer id;
	 private Integer user_id;
	 private String coin_type;
	 /**
	  * The amounts and the rate use BigDecimal, so decimal values keep their exact digits.
	  */
	 private BigDecimal amount;
	 private BigDecimal to_amount;
	 private BigDecimal exchange_rate;
	 /**
	  * The timestamp is an Integer, and it has a String counterpart in create_time_s that is set
	  * separately.
	  */
	 private Integer create_time;
	 private String to_coin_type;
	 private Integer status;
	 private Integer update_time;
	 /**
	  * Nothing here converts between create_time and this string, so each must be filled on its
	  * own.
	  */
	 private String create_time_s;
	 private String update_time_s;
	 /**
	  * Carries the user's wallet address next to user_id, so a view can show the address without a
	  * second lookup.
	  */
	 private String dapp_address;
		   
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getCoin_type() {
		return coin_type;
	}
	public void setCoin_type(String coin_type) {
		this.coin_type = coin_type;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getTo_amount() {
		return to_amount;
	}
	public void setTo_amount(BigDecimal to_amount) {
		this.to_amount = to_amount;
	}
	public BigDecimal getExchange_rate() {
		return exchange_rate;
	}
	public void setExchange_rate(BigDecimal exchange_rate) {
		this.exchange_rate = exchange_rate;
	}
	public Integer getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Integer create_time) {
		this.create_time = create_time;
	}
	public String getTo_coin_type() {
		return to_coin_type;
	}
	public void setTo_coin_type(String to_coin_type) {
		this.to_coin_type = to_coin_type;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(Integer update_time) {
		this.update_time = update_time;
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
	public String getDapp_address() {
		return dapp_address;
	}
	public void setDapp_address(String dapp_address) {
		this.dapp_address = dapp_address;
	}
	 
	 
	 
}
