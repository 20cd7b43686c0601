/*
 * Holds one row of a combined ranking: sort key, user, nickname, daily win money, icon, lobby
 * experience, daily online time and VIP experience. The first five fields are public, so they can
 * be set directly as well as through the accessors. With @Component, Spring scanning over this
 * package keeps one shared instance, and every holder of that bean sees its mutable fields.
 */
package com.ellelio.common.entity.ranking;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 排行榜数据
 *
 */
@Component()
public class RankingAllEntity {

	public BigDecimal sort_id;
	public Integer user_id;
	public String nick_name;
	/**
	 * Primitive long, so an unset value reads 0, unlike the Integer fields, which read null.
	 */
	public long day_win_money;
	public Integer user_icon;
	
	private long   lobby_experience;
	private Integer day_online_time;
	private Integer vip_experience;
	
	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public BigDecimal getSort_id() {
		return sort_id;
	}

	public void setSort_id(BigDecimal sort_id) {
		this.sort_id = sort_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public long getDay_win_money() {
		return day_win_money;
	}

	public void setDay_win_money(long day_win_money) {
		this.day_win_money = day_win_money;
	}

	public Integer getUser_icon() {
		return user_icon;
	}

	public void setUser_icon(Integer user_icon) {
		this.user_icon = user_icon;
	}

	public long getLobby_experience() {
		return lobby_experience;
	}

	public void setLobby_experience(long lobby_experience) {
		this.lobby_experience = lobby_experience;
	}

	public Integer getVip_experience() {
		return vip_experience;
	}

	public void setVip_experience(Integer vip_experience) {
		this.vip_experience = vip_experience;
	}

	public Integer getDay_online_time() {
		return day_online_time;
	}

	public void setDay_online_time(Integer day_online_time) {
		this.day_online_time = day_online_time;
	}

	
}
