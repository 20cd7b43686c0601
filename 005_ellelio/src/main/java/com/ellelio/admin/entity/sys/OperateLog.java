/*
 * Bean for one recorded operator action: who did it, the URL and parameters, the IP and the time,
 * plus the paging values a list query uses. It only stores values, and no trimming or checking
 * happens in its setters.
 */
package com.ellelio.admin.entity.sys;

public class OperateLog {

	/**
	 * Primitive long, so an unset user reads as 0 rather than null.
	 */
	private long user_id;
	private String real_name;
	private String operate_url;
	private String operate_param;
	private String operate_ip;
	private String operate_time;
	/**
	 * pageNo and pageRow start at 0 when not set.
	 */
	private int pageNo;
	private int pageRow;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getOperate_url() {
		return operate_url;
	}

	public void setOperate_url(String operate_url) {
		this.operate_url = operate_url;
	}

	public String getOperate_param() {
		return operate_param;
	}

	public void setOperate_param(String operate_param) {
		this.operate_param = operate_param;
	}

	public String getOperate_ip() {
		return operate_ip;
	}

	public void setOperate_ip(String operate_ip) {
		this.operate_ip = operate_ip;
	}

	public String getOperate_time() {
		return operate_time;
	}

	public void setOperate_time(String operate_time) {
		this.operate_time = operate_time;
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
