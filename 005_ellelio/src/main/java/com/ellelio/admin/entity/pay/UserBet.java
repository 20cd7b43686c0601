/*
 * Holds a user's code_amount with a status and an end_time string; the numbers are primitives that
 * default to 0, and the end time is stored as given, without parsing.
 */
package com.ellelio.admin.entity.pay;

public class UserBet {

	private long user_id;
	private long code_amount;
	private int status;
	private String end_time;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getCode_amount() {
		return code_amount;
	}

	public void setCode_amount(long code_amount) {
		this.code_amount = code_amount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
}
