/*
 * Holds a join count and the time of its last update; the time is kept as text exactly as
 * supplied, with no parsing.
 */
package com.ellelio.admin.entity.activity;

public class ActivityInfoStatis {

	private Integer join_num;
	private String update_time;

	public Integer getJoin_num() {
		return join_num;
	}

	public void setJoin_num(Integer join_num) {
		this.join_num = join_num;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
