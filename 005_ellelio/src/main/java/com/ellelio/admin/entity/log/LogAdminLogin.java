package com.ellelio.admin.entity.log;

import com.ellelio.admin.web.base.form.BaseForm;

public class LogAdminLogin extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
