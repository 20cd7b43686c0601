/*
 * Holds one user's income figures for a proxy task as plain mutable properties: the user id, the
 * day and total income as long values, and an end time kept as an unparsed String.
 */
package com.ellelio.admin.entity.pay;

public class UserProxyTask {

	private long user_id;
	private long day_income;
	private long total_income;
	/**
	 * No format is checked here, so end_time is returned exactly as the caller set it.
	 */
	private String end_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getDay_income() {
		return day_income;
	}

	public void setDay_income(long day_income) {
		this.day_income = day_income;
	}

	public long getTotal_income() {
		return total_income;
	}

	public void setTotal_income(long total_income) {
		this.total_income = total_income;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
}
