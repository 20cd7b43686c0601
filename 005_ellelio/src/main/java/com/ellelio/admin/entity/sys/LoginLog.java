/*
 * Bean for one login record plus the paging values a list query uses; its getters and setters only
 * store and return values and do no checking.
 */
package com.ellelio.admin.entity.sys;

/**
 * One login attempt of an operator. login_status holds LOGIN_SUCCESS or LOGIN_FAIL; pageNo and
 * pageRow page the per-operator list.
 */
public class LoginLog {

	private long user_id;
	private String login_name;
	private String login_ip;
	private String login_info;
	/**
	 * Nothing limits the value to the two constants below, so any int is accepted; an unset field
	 * reads 0, which equals LOGIN_FAIL.
	 */
	private int login_status;
	private String login_time;
	/**
	 * Both paging fields are primitive ints and start at 0 when the caller sets neither.
	 */
	private int pageNo;
	private int pageRow;
	public static final int LOGIN_FAIL = 0;
	public static final int LOGIN_SUCCESS = 1;


	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getLogin_ip() {
		return login_ip;
	}

	public void setLogin_ip(String login_ip) {
		this.login_ip = login_ip;
	}

	public String getLogin_info() {
		return login_info;
	}

	public void setLogin_info(String login_info) {
		this.login_info = login_info;
	}

	public int getLogin_status() {
		return login_status;
	}

	public void setLogin_status(int login_status) {
		this.login_status = login_status;
	}

	/**
	 * The time is kept as text; no date parsing happens here.
	 */
	public String getLogin_time() {
		return login_time;
	}

	public void setLogin_time(String login_time) {
		this.login_time = login_time;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageRow() {
		return pageRow;
	}

	public void setPageRow(int pageRow) {
		this.pageRow = pageRow;
	}
}
