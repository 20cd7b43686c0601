/*
 * Binds search criteria for the game-user admin pages as a plain mutable bean with accessors only.
 * Identifiers such as user_id, game_id's text counterparts, channel and club ids are Strings, so
 * they arrive exactly as typed and any numeric parsing happens elsewhere. Unset String and Integer
 * fields stay null, with two exceptions: flag starts at 0 and showRobot is a primitive that cannot
 * be null. Nothing here validates or combines the fields.
 */
package com.ellelio.admin.web.gameuser.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class GameUserForm extends BaseForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a String, unlike the Integer user_id in GameCoinForm, so an empty or non-numeric
	 * value binds without a conversion error.
	 */
	private String user_id;
	private String account_name;
	private String account_nickname;
	private String account_mobile;
	private String alipay_name;
	private String alipay_no;
	private String bank_no;
	private String out_account;
	private Integer team_tag;
	private Integer game_id;
	private String game_name;
	private String game_num;
	private String game_num_unique;
	/**
	 * Boxed, so a request without this parameter leaves it null and callers must handle that
	 * before unboxing.
	 */
	private Integer search_flag;
	private String channel_id;
	/**
	 * A second channel id independent of channel_id; nothing here keeps the two consistent.
	 */
	private String channel_id1;
	private String channel_name;
	/**
	 * Initialized to 0 so getFlag returns 0 rather than null when the request omits it, unless
	 * setFlag is later called with null.
	 */
	private Integer flag = 0;
	private String club_id;
	private String club_name;
	/**
	 * A primitive int, so it is 0 when not supplied and can never be null.
	 */
	private int showRobot;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getAccount_name() {
		return account_name;
	}
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	public String getAccount_nickname() {
		return account_nickname;
	}
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
	public String getAccount_mobile() {
		return account_mobile;
	}
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	public String getAlipay_name() {
		return alipay_name;
	}
	public void setAlipay_name(String alipay_name) {
		this.alipay_name = alipay_name;
	}
	public String getAlipay_no() {
		return alipay_no;
	}
	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}
	public String getBank_no() {
		return bank_no;
	}
	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	public String getOut_account() {
		return out_account;
	}
	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}
	public Integer getTeam_tag() {
		return team_tag;
	}
	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public String getGame_num() {
		return game_num;
	}
	public void setGame_num(String game_num) {
		this.game_num = game_num;
	}
	
	public String getGame_num_unique() {
		return game_num_unique;
	}
	public void setGame_num_unique(String game_num_unique) {
		this.game_num_unique = game_num_unique;
	}
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	
	public String getChannel_id1() {
		return channel_id1;
	}
	public void setChannel_id1(String channel_id1) {
		this.channel_id1 = channel_id1;
	}
	public String getGame_name() {
		return game_name;
	}
	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}
	
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public String getClub_id() {
		return club_id;
	}
	public void setClub_id(String club_id) {
		this.club_id = club_id;
	}
	public String getClub_name() {
		return club_name;
	}
	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}
	public int getShowRobot() {
		return showRobot;
	}
	public void setShowRobot(int showRobot) {
		this.showRobot = showRobot;
	}
	
}
