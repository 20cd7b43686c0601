/*
 * Records one mobile-share event as a mutable bean: who shared it (user id, account name, machine
 * serial), what was shared (name and mobile), its state, time and source IP, and a free remark.
 * Setters store values as given, with no validation.
 */
package com.ellelio.common.entity.qpweboperatingdb;

import java.sql.Timestamp;

public class LobbyUserMobileShareLogEntity {
	/**
	 * Boxed Long, so it stays null until something sets it.
	 */
	private Long id;
	private Integer user_id;
	private String account_name;
	private String machine_serial;
	private String share_name;
	private String share_mobile;
	/**
	 * No allowed values are defined or checked here; any Integer, null included, is accepted and
	 * returned unchanged.
	 */
	private Integer share_state;
	/**
	 * java.sql.Timestamp keeps nanosecond precision beyond the milliseconds a plain Date holds.
	 */
	private Timestamp share_time;
	private String share_ip;
	private String remark;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getAccount_name() {
		return account_name;
	}
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	public String getMachine_serial() {
		return machine_serial;
	}
	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}
	public String getShare_name() {
		return share_name;
	}
	public void setShare_name(String share_name) {
		this.share_name = share_name;
	}
	public String getShare_mobile() {
		return share_mobile;
	}
	public void setShare_mobile(String share_mobile) {
		this.share_mobile = share_mobile;
	}
	public Integer getShare_state() {
		return share_state;
	}
	public void setShare_state(Integer share_state) {
		this.share_state = share_state;
	}
	public Timestamp getShare_time() {
		return share_time;
	}
	public void setShare_time(Timestamp share_time) {
		this.share_time = share_time;
	}
	public String getShare_ip() {
		return share_ip;
	}
	public void setShare_ip(String share_ip) {
		this.share_ip = share_ip;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
