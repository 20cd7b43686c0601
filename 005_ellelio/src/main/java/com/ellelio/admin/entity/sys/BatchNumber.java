/*
 * Carries a userId, a realName and an enable_remark, all as Strings. userId is text here, unlike
 * the numeric user ids in the other beans, so any conversion is up to the caller.
 */
package com.ellelio.admin.entity.sys;

public class BatchNumber {

	private String userId;
	private String realName;
	private String enable_remark;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEnable_remark() {
		return enable_remark;
	}

	public void setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
	}
}
