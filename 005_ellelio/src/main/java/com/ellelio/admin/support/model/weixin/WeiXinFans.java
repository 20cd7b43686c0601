/*
 * Plain holder for one follower, with no checks in its getters or setters. The strings stay null
 * and groupId stays 0 until they are set. The fields are read and written only through the
 * accessors.
 */
package com.ellelio.admin.support.model.weixin;

/**
 * One follower of the WeChat public account, as listed by WeixinMsgUtil.getFans.
 */
public class WeiXinFans {

	private String fakeId;

	// 昵称
	private String nickName;

	// 备注名
	private String remarkName;

	// 分组ID
	private int groupId;

	public String getFakeId() {
		return fakeId;
	}

	public void setFakeId(String fakeId) {
		this.fakeId = fakeId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

}
