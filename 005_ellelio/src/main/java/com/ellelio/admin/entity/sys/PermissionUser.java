/*
 * Bean pairing a user_id and login_name, both Strings, with a boxed Long game_coin that stays null
 * until set, so callers must check it before unboxing.
 */
package com.ellelio.admin.entity.sys;

public class PermissionUser {

	private String user_id;
	private String login_name;
	private Long game_coin;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public Long getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}
}
