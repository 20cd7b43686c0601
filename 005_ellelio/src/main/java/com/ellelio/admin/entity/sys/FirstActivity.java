/*
 * Form bean on BaseForm that holds a user's turnover and create time. user_id and turnover are
 * wrappers, so both may be null, and create_time is unparsed text.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class FirstActivity extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private Long turnover;
	private String create_time;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Long getTurnover() {
		return turnover;
	}

	public void setTurnover(Long turnover) {
		this.turnover = turnover;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
