/*
 * Holds extra game-account data for one user beside the main user record: site and channel, the
 * WeChat identity fields and an account type code. Every field is a wrapper or a string, so
 * columns a query leaves out stay null.
 */
package com.ellelio.common.entity.qpgameuserdb;

import java.io.Serializable;

public class GameAdditionalPropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private Integer site_id;
	/**
	 * channel_id is a String, unlike the Integer site_id, so channel codes are compared as text.
	 */
	private String channel_id;
	private String channel_name;
	/**
	 * The four wetchat_ fields keep that spelling in their getters and setters, so mapping code
	 * must use it as written.
	 */
	private String wetchat_openid;
	private String wetchat_unionid;
	private String wetchat_nickname;
	private String wetchat_icon;
	private Integer account_type;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getSite_id() {
		return site_id;
	}

	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public String getWetchat_openid() {
		return wetchat_openid;
	}

	public void setWetchat_openid(String wetchat_openid) {
		this.wetchat_openid = wetchat_openid;
	}

	public String getWetchat_unionid() {
		return wetchat_unionid;
	}

	public void setWetchat_unionid(String wetchat_unionid) {
		this.wetchat_unionid = wetchat_unionid;
	}

	public String getWetchat_nickname() {
		return wetchat_nickname;
	}

	public void setWetchat_nickname(String wetchat_nickname) {
		this.wetchat_nickname = wetchat_nickname;
	}

	public String getWetchat_icon() {
		return wetchat_icon;
	}

	public void setWetchat_icon(String wetchat_icon) {
		this.wetchat_icon = wetchat_icon;
	}

	public Integer getAccount_type() {
		return account_type;
	}

	public void setAccount_type(Integer account_type) {
		this.account_type = account_type;
	}
}
