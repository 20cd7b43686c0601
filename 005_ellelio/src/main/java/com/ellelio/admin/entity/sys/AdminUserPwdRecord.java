/*
 * Records one password update for a user: the long user_id, the update_pwd string exactly as the
 * caller gave it, and update_time kept as text rather than a date type.
 */
package com.ellelio.admin.entity.sys;

public class AdminUserPwdRecord {

	private long user_id;
	private String update_pwd;
	private String update_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public String getUpdate_pwd() {
		return update_pwd;
	}

	public void setUpdate_pwd(String update_pwd) {
		this.update_pwd = update_pwd;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
