/*
 * Holds one day's income for a user: user_id and dayIncome are primitive longs that default to 0,
 * and createTime is kept as text.
 */
package com.ellelio.admin.entity.pay;

public class ProxyIncome {

	private long user_id;
	private long dayIncome;
	private String createTime;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getDayIncome() {
		return dayIncome;
	}

	public void setDayIncome(long dayIncome) {
		this.dayIncome = dayIncome;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
