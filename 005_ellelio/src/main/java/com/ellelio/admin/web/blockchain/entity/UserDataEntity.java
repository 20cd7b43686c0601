/*
 * Holds one user's account data as a form bean built on BaseForm: the user and the superior user
 * by id and wallet address, a status, a registration time, two balances and a box count.
 * WhiteListController reads user_id and dapp_address from it and treats a null user_id as "user
 * not found".
 */
package com.ellelio.admin.web.blockchain.entity;

import com.ellelio.admin.web.base.form.BaseForm;

public class UserDataEntity  extends BaseForm{

	private Integer user_id;
	
	private Integer superior_user_id;
	
	/**
	 * WhiteListController copies this address into a new whitelist entry in place of the one typed
	 * into the form.
	 */
	private String dapp_address;
	
	private String superior_dapp_address;

	private Integer is_status;
	
	/**
	 * Unlike the Integer timestamps in the other entities, the registration time is kept as a
	 * String.
	 */
	private String register_time;
	
	/**
	 * The balances are Doubles, not BigDecimal as in the other entities, so they are binary
	 * floating-point values.
	 */
	private Double mod_balance;
	
	private Double usdt_balance;

	private Integer box_count;
	
	
	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getSuperior_user_id() {
		return superior_user_id;
	}

	public void setSuperior_user_id(Integer superior_user_id) {
		this.superior_user_id = superior_user_id;
	}

	public String getDapp_address() {
		return dapp_address;
	}

	public void setDapp_address(String dapp_address) {
		this.dapp_address = dapp_address;
	}

	public String getSuperior_dapp_address() {
		return superior_dapp_address;
	}

	public void setSuperior_dapp_address(String superior_dapp_address) {
		this.superior_dapp_address = superior_dapp_address;
	}

	public Integer getIs_status() {
		return is_status;
	}

	public void setIs_status(Integer is_status) {
		this.is_status = is_status;
	}

	public String getRegister_time() {
		return register_time;
	}

	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}
	

	public Double getMod_balance() {
		return mod_balance;
	}

	public void setMod_balance(Double mod_balance) {
		this.mod_balance = mod_balance;
	}

	public Double getUsdt_balance() {
		return usdt_balance;
	}

	public void setUsdt_balance(Double usdt_balance) {
		this.usdt_balance = usdt_balance;
	}

	public Integer getBox_count() {
		return box_count;
	}

	public void setBox_count(Integer box_count) {
		this.box_count = box_count;
	}
	

	
	
	
	
}
