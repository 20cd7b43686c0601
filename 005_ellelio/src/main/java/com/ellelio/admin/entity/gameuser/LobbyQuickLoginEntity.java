/*
 * Carries the fields of one lobby quick-login record as a plain bean: channel and main channel
 * ids, account name, mobile and password, a login token, user id and two numeric markers. Each
 * getter returns its field unchanged and each setter stores its argument without validation. The
 * primitive longs default to 0, and the String and Integer fields default to null.
 */
package com.ellelio.admin.entity.gameuser;

public class LobbyQuickLoginEntity {
	private String channel_id;
	/**
	 * main_channel_id is separate from channel_id. Setting one never changes the other.
	 */
	private String main_channel_id;
	/**
	 * A primitive long, so it reads as 0 when never set. No allowed values are checked.
	 */
	private long get_flag;
	private String account_name;
	private String account_mobile;
	/**
	 * Held as an ordinary String field and returned unchanged by getAccount_passwd.
	 */
	private String account_passwd;
	private long pay_amount;
	private String login_token;
	/**
	 * Integer fields that are null until set. Unboxing a null mobile_bind or user_id in calling
	 * code throws NullPointerException.
	 */
	private Integer mobile_bind;
	private Integer user_id;
	
	
	
	public String getAccount_name() {
		return account_name;
	}
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	public String getAccount_passwd() {
		return account_passwd;
	}
	public void setAccount_passwd(String account_passwd) {
		this.account_passwd = account_passwd;
	}
	public String getLogin_token() {
		return login_token;
	}
	public void setLogin_token(String login_token) {
		this.login_token = login_token;
	}
	public String getAccount_mobile() {
		return account_mobile;
	}
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	public Integer getMobile_bind() {
		return mobile_bind;
	}
	public void setMobile_bind(Integer mobile_bind) {
		this.mobile_bind = mobile_bind;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public long getGet_flag() {
		return get_flag;
	}
	public void setGet_flag(long get_flag) {
		this.get_flag = get_flag;
	}
	/**
	 * Returns the primitive pay_amount, which is 0 when never set.
	 */
	public long getPay_amount() {
		return pay_amount;
	}
	public void setPay_amount(long pay_amount) {
		this.pay_amount = pay_amount;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}
}
