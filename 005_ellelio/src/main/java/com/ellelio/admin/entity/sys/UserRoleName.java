/*
 * Bean pairing a userId with its userName and teamTag; both numbers are boxed Integers, so they
 * stay null until set and must be checked before unboxing.
 */
package com.ellelio.admin.entity.sys;

public class UserRoleName {

	private Integer userId;
	private String userName;
	private Integer teamTag;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getTeamTag() {
		return teamTag;
	}

	public void setTeamTag(Integer teamTag) {
		this.teamTag = teamTag;
	}
}
