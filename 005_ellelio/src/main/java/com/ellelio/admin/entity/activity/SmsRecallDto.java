/*
 * Describes one SMS entry: an id, the target mobile number, the message content and a status code,
 * all null until set.
 */
package com.ellelio.admin.entity.activity;

import com.ellelio.admin.web.base.form.BaseForm;

public class SmsRecallDto extends BaseForm {

	/**
	 * Fixed at 1L; changing it breaks reading serialized instances written before the change.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String mobile;
	private String content;
	private Integer status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
