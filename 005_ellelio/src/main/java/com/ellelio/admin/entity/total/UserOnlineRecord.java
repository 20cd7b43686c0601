/*
 * Records an online count for a user at a time given as text. The Integer fields stay null until
 * set, and the time string is stored without parsing.
 */
package com.ellelio.admin.entity.total;

public class UserOnlineRecord {

	private Integer user_id;
	private Integer online_num;
	private String record_time;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getOnline_num() {
		return online_num;
	}

	public void setOnline_num(Integer online_num) {
		this.online_num = online_num;
	}

	public String getRecord_time() {
		return record_time;
	}

	public void setRecord_time(String record_time) {
		this.record_time = record_time;
	}
}
