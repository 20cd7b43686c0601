/*
 * Holds one user's account and coin figures for a club and game as a mutable bean extending
 * BaseForm, with plain getters and setters and no logic. Identifiers are Integer, coin amounts are
 * Long, and register_time is kept as text, so no date parsing happens here. Every field starts as
 * null. The accessors are declared in a different order from the fields, but each one reads or
 * writes only its own field.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

public class ClubGameUserData extends BaseForm {

	private Integer user_id;
	private String account_nickname;
	private Integer login_plat_id;
	private Integer club_id;
	private Integer role_id;
	private String club_name;
	private String game_name;
	private Integer game_id;
	private Integer server_id;
	/**
	 * The five coin amounts and winLose are independent and none is computed from the others. A
	 * caller that needs a sum must add them itself and handle null.
	 */
	private Long game_coin;
	private Long bank_coin;
	private Long exchange_coin;
	private Long recharge_coin;
	private Long tax_coin;
	/**
	 * Unlike the snake_case fields, this one is camelCase, so its JavaBeans property name is
	 * winLose.
	 */
	private Long winLose;
	private String register_time;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public Integer getServer_id() {
		return server_id;
	}

	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}

	public Long getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}

	public Long getBank_coin() {
		return bank_coin;
	}

	public void setBank_coin(Long bank_coin) {
		this.bank_coin = bank_coin;
	}

	public Long getExchange_coin() {
		return exchange_coin;
	}

	public void setExchange_coin(Long exchange_coin) {
		this.exchange_coin = exchange_coin;
	}

	public Long getRecharge_coin() {
		return recharge_coin;
	}

	public void setRecharge_coin(Long recharge_coin) {
		this.recharge_coin = recharge_coin;
	}

	public Integer getRole_id() {
		return role_id;
	}

	public void setRole_id(Integer role_id) {
		this.role_id = role_id;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Long getTax_coin() {
		return tax_coin;
	}

	public void setTax_coin(Long tax_coin) {
		this.tax_coin = tax_coin;
	}

	public Long getWinLose() {
		return winLose;
	}

	public void setWinLose(Long winLose) {
		this.winLose = winLose;
	}

	public String getRegister_time() {
		return register_time;
	}

	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}

	/**
	 * Declared last although login_plat_id is the third field; declaration order has no effect on
	 * behaviour.
	 */
	public Integer getLogin_plat_id() {
		return login_plat_id;
	}

	public void setLogin_plat_id(Integer login_plat_id) {
		this.login_plat_id = login_plat_id;
	}

}
