/*
 * Holds one user's score for one month: an Integer user_id, a nick_name, a Long score, and
 * compete_month as text.
 */
package com.ellelio.admin.entity.sys;

public class CompeteUserMonthScore {

	private Integer user_id;
	private String nick_name;
	private Long score;
	/**
	 * compete_month is a String, so matching months is an exact text comparison unless callers
	 * parse it.
	 */
	private String compete_month;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public Long getScore() {
		return score;
	}

	public void setScore(Long score) {
		this.score = score;
	}

	public String getCompete_month() {
		return compete_month;
	}

	public void setCompete_month(String compete_month) {
		this.compete_month = compete_month;
	}
}
