/*
 * Plain bean for one log row. Its fields are boxed types, so any of them, id included, can stay
 * null until set.
 */
package com.ellelio.admin.web.blockchain.entity;

import java.math.BigDecimal;

/**
 * 兑换订单审核的操作记录：新增时 status 为 0，远程请求成功后补上 hash 再更新
 */
public class ExchangeOperateLog {
	/**
	 * Because id is an Integer, a row that has not been saved yet can carry null rather than 0.
	 */
	private Integer id;
	private Integer user_id;
	private String address;
	/**
	 * Compare amounts with compareTo, not equals. BigDecimal equals also checks scale, so 1.0 and
	 * 1.00 are not equal.
	 */
	private BigDecimal amount;
	private Integer status;
	private String operate_name;
	private String ip_address;
	private String hash;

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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getOperate_name() {
		return operate_name;
	}
	public void setOperate_name(String operate_name) {
		this.operate_name = operate_name;
	}
	public String getIp_address() {
		return ip_address;
	}
	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
	}
	public String getHash() {
		return hash;
	}
	public void setHash(String hash) {
		this.hash = hash;
	}
}
