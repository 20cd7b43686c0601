/*
 * Pairs a user id with a login validation code, kept as a string so leading zeros or letters
 * survive.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;

public class LobbyValidateLoginEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String validate_code;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getValidate_code() {
		return validate_code;
	}

	public void setValidate_code(String validate_code) {
		this.validate_code = validate_code;
	}
}
