package com.ellelio.admin.web.promotion.entity;

/**
 * 推广链接持有人：用户ID及其团队标识（0 为无）
 */
public class PromotionUserInfoDto {
	private int user_id;
	private int team_tag;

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
