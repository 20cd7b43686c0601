/*
 * Plain bean that carries one game log row as flat values: the player, the game and server with
 * their names, a set of coin figures and a game_end text. Each field has a getter and setter, with
 * no logic or checks linking them, so callers must fill every field they later read.
 */
package com.ellelio.admin.entity.sys;

public class GameCommonLogExcelModel {

	/**
	 * Boxed Integer, like game_id and server_id, so it stays null until set, unlike the long
	 * fields below that start at 0.
	 */
	private Integer user_id;
	private String nick_name;
	private Integer game_id;
	private String game_name;
	private Integer server_id;
	private String server_name;
	/**
	 * Primitive long, so an unset value reads as 0 and a reader cannot tell a missing amount from
	 * a real zero; the same holds for original_number, op_number and tax_num.
	 */
	private long game_coin;
	/**
	 * Kept as text, not a number, as are wallet_after_change and bank_after_change; no parsing or
	 * formatting happens here.
	 */
	private String wallet_change;
	private String wallet_after_change;
	private long original_number;
	private long op_number;
	private String bank_after_change;
	private long tax_num;
	private String game_end;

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

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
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

	public String getServer_name() {
		return server_name;
	}

	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	public long getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(long game_coin) {
		this.game_coin = game_coin;
	}

	public String getWallet_change() {
		return wallet_change;
	}

	public void setWallet_change(String wallet_change) {
		this.wallet_change = wallet_change;
	}

	public String getWallet_after_change() {
		return wallet_after_change;
	}

	public void setWallet_after_change(String wallet_after_change) {
		this.wallet_after_change = wallet_after_change;
	}

	public long getOriginal_number() {
		return original_number;
	}

	public void setOriginal_number(long original_number) {
		this.original_number = original_number;
	}

	public long getOp_number() {
		return op_number;
	}

	public void setOp_number(long op_number) {
		this.op_number = op_number;
	}

	public String getBank_after_change() {
		return bank_after_change;
	}

	public void setBank_after_change(String bank_after_change) {
		this.bank_after_change = bank_after_change;
	}

	public long getTax_num() {
		return tax_num;
	}

	public void setTax_num(long tax_num) {
		this.tax_num = tax_num;
	}

	public String getGame_end() {
		return game_end;
	}

	public void setGame_end(String game_end) {
		this.game_end = game_end;
	}
}
