/*
 * Carries one coin bulletin for a lobby user: the user's id, account name and nick name, a
 * bulletin type code and opt_num.
 */
package com.ellelio.common.entity.configbackgrounddb;

import java.io.Serializable;

public class ConfigLobbyUsercoinBulletinEntity implements Serializable {

	/**
	 * All fields are wrapper types, so any column absent from a row stays null rather than 0.
	 */
	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String user_name;
	private String nick_name;
	private Integer bulletin_type;
	private Long opt_num;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public Integer getBulletin_type() {
		return bulletin_type;
	}

	public void setBulletin_type(Integer bulletin_type) {
		this.bulletin_type = bulletin_type;
	}

	public Long getOpt_num() {
		return opt_num;
	}

	public void setOpt_num(Long opt_num) {
		this.opt_num = opt_num;
	}
}
