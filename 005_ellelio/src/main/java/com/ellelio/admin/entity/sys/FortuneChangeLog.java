/*
 * Form bean on BaseForm for one change record: the record's own Integer id, a channel_id, a Long
 * change_num and a java.sql.Timestamp create_time, plus user_id, account_mobile, account_name and
 * search_flag.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class FortuneChangeLog extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String account_name;
	/**
	 * search_flag is the only primitive field, so it reads 0 when unset while every other field
	 * reads null.
	 */
	private int search_flag;
	private Integer id;
	private String channel_id;
	/**
	 * change_num is a Long that accepts any sign, and this class stores it without checks.
	 */
	private Long change_num;
	/**
	 * create_time is a java.sql.Timestamp, unlike the String times in other beans, so it keeps
	 * nanosecond precision and can be compared directly.
	 */
	private Timestamp create_time;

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

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public int getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(int search_flag) {
		this.search_flag = search_flag;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Long getChange_num() {
		return change_num;
	}

	public void setChange_num(Long change_num) {
		this.change_num = change_num;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
}
