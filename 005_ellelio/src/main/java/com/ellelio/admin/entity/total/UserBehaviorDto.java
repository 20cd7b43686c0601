/*
 * Adds a user id, null until set, to BaseForm for a user behavior query.
 */
package com.ellelio.admin.entity.total;

import com.ellelio.admin.web.base.form.BaseForm;

public class UserBehaviorDto extends BaseForm {

	private static final long serialVersionUID = 1L;

	private Integer user_id;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
}
