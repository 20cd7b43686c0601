/*
 * Associates a token_id with a user_name and an int user_type. The primitive ints read 0 when
 * unset, which cannot be told apart from a stored 0.
 */
package com.ellelio.admin.entity.sys;

public class AdminTokenUser {

	private int token_id;
	private String user_name;
	private int user_type;

	public int getToken_id() {
		return token_id;
	}

	public void setToken_id(int token_id) {
		this.token_id = token_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public int getUser_type() {
		return user_type;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}
}
