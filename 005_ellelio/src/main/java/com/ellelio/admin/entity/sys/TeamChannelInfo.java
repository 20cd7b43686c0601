/*
 * Plain holder for a channel id string and two Integer flags, each null until set and never
 * checked here.
 */
package com.ellelio.admin.entity.sys;

public class TeamChannelInfo {
	private String channel_id;
	private Integer teamTag;
	private Integer channel_lianyun_flag;

	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public Integer getTeamTag() {
		return teamTag;
	}
	public void setTeamTag(Integer teamTag) {
		this.teamTag = teamTag;
	}
	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}
	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}
}
