/*
 * Holds one row of a win ranking: sort position, nickname, total win money, face id, icon string,
 * lobby experience, signature and gender. The five public fields can be assigned directly; the
 * last three are reachable only through accessors. With @Component, Spring scanning over this
 * package keeps one shared instance, and every holder of the bean sees its mutable state.
 */
package com.ellelio.common.entity.ranking;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

/**
 * 赢金排行
 *
 */
@Component()
public class RankingWinEntity {

	public Integer  sort_id;
	public String	account_nickname;
	
	/**
	 * BigDecimal holds the win total exactly, without floating-point rounding or the overflow
	 * limit of a long.
	 */
	public BigDecimal all_win_money;
	
	public Integer face_id;
	public String  wetchat_icon;
	
	private Integer lobby_experience;
	private String personal_signature;
	private Integer user_gender;
	
	public Integer getSort_id() {
		return sort_id;
	}
	public void setSort_id(Integer sort_id) {
		this.sort_id = sort_id;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
	public BigDecimal getAll_win_money() {
		return all_win_money;
	}
	public void setAll_win_money(BigDecimal all_win_money) {
		this.all_win_money = all_win_money;
	}
	public Integer getFace_id() {
		return face_id;
	}
	public void setFace_id(Integer face_id) {
		this.face_id = face_id;
	}
	public String getWetchat_icon() {
		return wetchat_icon;
	}
	public void setWetchat_icon(String wetchat_icon) {
		this.wetchat_icon = wetchat_icon;
	}
	
	public Integer getLobby_experience() {
		return lobby_experience;
	}
	public void setLobby_experience(Integer lobby_experience) {
		this.lobby_experience = lobby_experience;
	}
	public String getPersonal_signature() {
		return personal_signature;
	}
	public void setPersonal_signature(String personal_signature) {
		this.personal_signature = personal_signature;
	}
	public Integer getUser_gender() {
		return user_gender;
	}
	public void setUser_gender(Integer user_gender) {
		this.user_gender = user_gender;
	}
	
}
