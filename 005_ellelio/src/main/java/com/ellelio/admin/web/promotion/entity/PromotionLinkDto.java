/*
 * Pairs a link id with its holder's user id and team tag, the same two holder fields that
 * PromotionUserInfoDto carries without the link.
 */
package com.ellelio.admin.web.promotion.entity;

/**
 * 用户持有的一条推广链接
 */
public class PromotionLinkDto {
	private int link_id;
	private int user_id;
	private int team_tag;

	public int getLink_id() {
		return link_id;
	}
	public void setLink_id(int link_id) {
		this.link_id = link_id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getTeam_tag() {
		return team_tag;
	}
	public void setTeam_tag(int team_tag) {
		this.team_tag = team_tag;
	}
}
