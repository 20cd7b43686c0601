/*
 * Carries an IP address with a status, the strings remark_opt and remove_opt, and a creation time.
 * It extends BaseForm and so holds whatever that form adds.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class AbnormalIpDto extends BaseForm {

	private static final long serialVersionUID = 1L;
	private String ip;
	/**
	 * A boxed Integer, unlike the int fields in the other classes, so it can be null; unboxing a
	 * null status into an int throws NullPointerException.
	 */
	private Integer status;
	private String remark_opt;
	private String remove_opt;
	private String create_time;
	
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getRemark_opt() {
		return remark_opt;
	}
	public void setRemark_opt(String remark_opt) {
		this.remark_opt = remark_opt;
	}
	public String getRemove_opt() {
		return remove_opt;
	}
	public void setRemove_opt(String remove_opt) {
		this.remove_opt = remove_opt;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	
}
