package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

public class OnlineRisk extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private int is_control_over;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public int getIs_control_over() {
		return is_control_over;
	}

	public void setIs_control_over(int is_control_over) {
		this.is_control_over = is_control_over;
	}
}
