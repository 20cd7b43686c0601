/*
 * Pairs a behavior name with the number of users counted for it; both are null until set.
 */
package com.ellelio.admin.entity.total;

public class UserBehaviorStat {

	private String behavior_name;
	private Integer user_count;

	public String getBehavior_name() {
		return behavior_name;
	}

	public void setBehavior_name(String behavior_name) {
		this.behavior_name = behavior_name;
	}

	public Integer getUser_count() {
		return user_count;
	}

	public void setUser_count(Integer user_count) {
		this.user_count = user_count;
	}
}
