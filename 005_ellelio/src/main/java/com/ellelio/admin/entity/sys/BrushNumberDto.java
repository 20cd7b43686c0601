package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class BrushNumberDto extends BaseForm {

	private static final long serialVersionUID = 1L;

	private String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
