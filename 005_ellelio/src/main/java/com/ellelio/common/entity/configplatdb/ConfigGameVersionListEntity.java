/*
 * Describes one game as listed for one channel: its ids, display names, current version, open and
 * recommend flags, a pay-amount limit and its link to a third-party platform. Each field has an
 * unchecked getter and setter, and every instance field starts null.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class ConfigGameVersionListEntity implements Serializable {

	/**
	 * Explicit serial version; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6986958946030331730L;
	
	/**
	 * 游戏id
	 */
	private Integer game_id;
	/**
	 * 渠道id
	 */
	private String channel_id;
	/**
	 * 渠道名称
	 */
	private String channel_name;
	/**
	 * 游戏版本id
	 */
	private String current_version_id;
	/**
	 * 游戏名称
	 */
	private String game_name;
	/**
	 * 是否开放
	 */
	private Integer if_open;
	/**
	 * 开放限额金额
	 */
	private Integer open_limit_pay_amount;
	/**
	 * 是否推荐
	 */
	private Integer if_tuijian;
	/**
	 * 开放开关
	 */
	private Integer open_switch;
	/**
	 * 前台游戏名称
	 */
	private String game_name_tb;
	
	/**
	 * 游戏类型
	 */
	private Integer game_index;

	/**
	 * 第3方游戏CODE
	 */
	private String third_game_code;

	/**
	 * 第三方平台ID主键
	 */
	private Integer third_plat_id;
	
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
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
	public String getGame_name() {
		return game_name;
	}
	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}
	/**
	 * if_open, if_tuijian and open_switch are boxed Integer flags. Their coded values are not
	 * checked here, and reading one into an int while it is null throws NullPointerException.
	 */
	public Integer getIf_open() {
		return if_open;
	}
	public void setIf_open(Integer if_open) {
		this.if_open = if_open;
	}
	/**
	 * The open limit is a whole-number Integer, so it cannot hold fractional amounts.
	 */
	public Integer getOpen_limit_pay_amount() {
		return open_limit_pay_amount;
	}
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
	/**
	 * game_name_tb is stored apart from game_name, so the front-end name can differ from the
	 * stored one.
	 */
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
	public String getThird_game_code() {
		return third_game_code;
	}
	public void setThird_game_code(String third_game_code) {
		this.third_game_code = third_game_code;
	}
	/**
	 * third_game_code (a String) and third_plat_id (an Integer) are set independently; nothing
	 * here requires both or neither to be present.
	 */
	public Integer getThird_plat_id() {
		return third_plat_id;
	}
	public void setThird_plat_id(Integer third_plat_id) {
		this.third_plat_id = third_plat_id;
	}
}
