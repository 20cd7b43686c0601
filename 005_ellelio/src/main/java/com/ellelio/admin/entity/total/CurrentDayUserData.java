/*
 * Pairs a user id with a channel id for one user of the current day; both start null.
 */
package com.ellelio.admin.entity.total;

public class CurrentDayUserData {

	private Integer user_id;
	private String channel_id;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
}
