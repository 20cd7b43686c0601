/*
 * Form bean on BaseForm that holds one game log record. It covers the user and account fields, the
 * channel, game and server ids and names, the round as game_num with begin and end times, and the
 * money figures. All money and count values are Long, the times are java.sql.Timestamp, and every
 * field except serialVersionUID is nullable because none is primitive. No method computes or
 * checks anything, so values pass through unchanged.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class GameCommonLog extends BaseForm {

	/**
	 * The fixed serialVersionUID matters only if instances go through Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	private Integer user_id;
	private String account_mobile;
	private String out_account;
	private String nick_name;
	/**
	 * channel_id1 and channel_id are two separate String fields with their own accessors, and
	 * setting one never changes the other.
	 */
	private String channel_id1;
	private Integer key_id;
	private String channel_id;
	private Integer game_id;
	private String game_name;
	private Integer server_id;
	private String server_name;
	/**
	 * game_num is text rather than a number, so it is compared as a string.
	 */
	private String game_num;
	/**
	 * game_begin and game_end are Timestamps set independently, so their order rests with the
	 * caller. A duration is game_end.getTime() - game_begin.getTime(), for example 90000 ms for a
	 * round that lasted 90 seconds.
	 */
	private Timestamp game_begin;
	private Timestamp game_end;
	private Long game_coin;
	/**
	 * The money fields are independent Longs, and no relation among win, lose, bet and tax is
	 * computed here. Unboxing any unset one throws NullPointerException.
	 */
	private Long win_money;
	private Long lose_money;
	private Long bet_money;
	private Long tax_num;
	/**
	 * wallet_change and wallet_after_change are separate Longs that this class never combines, so
	 * any arithmetic between them is done by callers.
	 */
	private Long wallet_change;
	private Long wallet_after_change;
	/**
	 * id, site_id and source_id are Integer ids with no defaults, so each reads null until set.
	 */
	private Integer id;
	private Integer site_id;
	private Integer source_id;
	/**
	 * original_number and op_number are Longs set independently, and this class does not relate
	 * one to the other.
	 */
	private Long original_number;
	private Long op_number;
	private Timestamp create_time;
	/**
	 * operator and remark are free text returned exactly as set.
	 */
	private String operator;
	private String remark;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public String getOut_account() {
		return out_account;
	}

	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getChannel_id1() {
		return channel_id1;
	}

	public void setChannel_id1(String channel_id1) {
		this.channel_id1 = channel_id1;
	}

	public Integer getKey_id() {
		return key_id;
	}

	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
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

	public String getGame_num() {
		return game_num;
	}

	public void setGame_num(String game_num) {
		this.game_num = game_num;
	}

	public Timestamp getGame_begin() {
		return game_begin;
	}

	public void setGame_begin(Timestamp game_begin) {
		this.game_begin = game_begin;
	}

	public Timestamp getGame_end() {
		return game_end;
	}

	public void setGame_end(Timestamp game_end) {
		this.game_end = game_end;
	}

	public Long getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}

	public Long getWin_money() {
		return win_money;
	}

	public void setWin_money(Long win_money) {
		this.win_money = win_money;
	}

	public Long getLose_money() {
		return lose_money;
	}

	public void setLose_money(Long lose_money) {
		this.lose_money = lose_money;
	}

	public Long getBet_money() {
		return bet_money;
	}

	public void setBet_money(Long bet_money) {
		this.bet_money = bet_money;
	}

	public Long getTax_num() {
		return tax_num;
	}

	public void setTax_num(Long tax_num) {
		this.tax_num = tax_num;
	}

	public Long getWallet_change() {
		return wallet_change;
	}

	public void setWallet_change(Long wallet_change) {
		this.wallet_change = wallet_change;
	}

	public Long getWallet_after_change() {
		return wallet_after_change;
	}

	public void setWallet_after_change(Long wallet_after_change) {
		this.wallet_after_change = wallet_after_change;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSite_id() {
		return site_id;
	}

	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
	}

	public Integer getSource_id() {
		return source_id;
	}

	public void setSource_id(Integer source_id) {
		this.source_id = source_id;
	}

	public Long getOriginal_number() {
		return original_number;
	}

	public void setOriginal_number(Long original_number) {
		this.original_number = original_number;
	}

	public Long getOp_number() {
		return op_number;
	}

	public void setOp_number(Long op_number) {
		this.op_number = op_number;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
