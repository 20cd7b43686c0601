/*
 * Describes one game's version and availability within a channel as a mutable bean with get/set
 * pairs and a toString that lists every field. Several Integer fields have initialisers (if_open
 * and open_switch at 1, if_tuijian, open_limit_pay_amount and game_index at 0), so a freshly
 * constructed object is open, not recommended and unrestricted until a setter overrides them. The
 * remaining fields start as null.
 */
package com.ellelio.common.entity.lobby;

import java.sql.Timestamp;

public class GameVersion {
	private Integer game_id;
	private String game_name;
	private String channel_id;  //对应的渠道ID
	private String main_channel_id;  //对应的主渠道ID
	private String channel_name;
	private String current_version_id;
	private String update_version_id;
	private String download_url;
	/**
	 * Initialisers run at construction, before any setter; a mapper that calls setIf_open(null)
	 * replaces the default 1 with null, and unboxing that value later throws NullPointerException.
	 */
	private Integer if_open = 1; //游戏是否开启，默认是开启
	private Integer if_tuijian = 0; //游戏是否为推荐。0不推荐，1推荐。默认不推荐
	private Integer open_limit_pay_amount = 0; //累计充值多少RMB打开，默认无限制
	private Timestamp update_time; //最新版本的可以更新时间，默认是该游戏的测试或发布时间
	/**
	 * open_switch and if_open both hold an open flag with the same default of 1; they are separate
	 * fields and nothing here keeps them in step.
	 */
	private Integer open_switch = 1; //游戏是否开启 0关闭1开启，默认是开启
	private String game_name_tb;
	/**
	 * Starts at 0, so every object never given an index shares game_index 0.
	 */
	private Integer game_index = 0;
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
	public String getCurrent_version_id() {
		return current_version_id;
	}
	public void setCurrent_version_id(String current_version_id) {
		this.current_version_id = current_version_id;
	}
	public String getDownload_url() {
		return download_url;
	}
	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}
	public Integer getIf_open() {
		return if_open;
	}
	public void setIf_open(Integer if_open) {
		this.if_open = if_open;
	}
	public Timestamp getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}
	public Integer getOpen_limit_pay_amount() {
		return open_limit_pay_amount;
	}
	/**
	 * Overwrites the 0 default with whatever is passed; no check keeps the amount non-negative or
	 * non-null.
	 */
	public void setOpen_limit_pay_amount(Integer open_limit_pay_amount) {
		this.open_limit_pay_amount = open_limit_pay_amount;
	}
	public Integer getIf_tuijian() {
		return if_tuijian;
	}
	public void setIf_tuijian(Integer if_tuijian) {
		this.if_tuijian = if_tuijian;
	}
	public Integer getOpen_switch() {
		return open_switch;
	}
	public void setOpen_switch(Integer open_switch) {
		this.open_switch = open_switch;
	}
	
	public String getGame_name_tb() {
		return game_name_tb;
	}
	public void setGame_name_tb(String game_name_tb) {
		this.game_name_tb = game_name_tb;
	}
	public Integer getGame_index() {
		return game_index;
	}
	public void setGame_index(Integer game_index) {
		this.game_index = game_index;
	}

	public String getUpdate_version_id() {
		return update_version_id;
	}
	public void setUpdate_version_id(String update_version_id) {
		this.update_version_id = update_version_id;
	}
	/**
	 * Labels the output "Version" rather than the class name and prints null for unset fields.
	 * update_time appears in Timestamp.toString form; anything that parses these strings depends
	 * on this exact layout.
	 */
	@Override
	public String toString() {
		return "Version [game_id=" + game_id + ", game_name=" + game_name + ", channel_id=" + channel_id
				+ ", main_channel_id=" + main_channel_id + ", channel_name=" + channel_name + ", current_version_id="
				+ current_version_id + ", update_version_id=" + update_version_id + ", download_url=" + download_url
				+ ", if_open=" + if_open + ", if_tuijian=" + if_tuijian + ", open_limit_pay_amount="
				+ open_limit_pay_amount + ", update_time=" + update_time + ", open_switch=" + open_switch
				+ ", game_name_tb=" + game_name_tb + ", game_index=" + game_index + "]";
	}
	
	
}
