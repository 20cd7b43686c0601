/*
 * Mutable data holder, built on BaseForm, for one game's record within a channel: game and channel
 * ids and names, a version string and download URL, several Integer on/off flags, ordering values,
 * a text time range and third-party platform codes. It contains no logic. Each getter/setter pair
 * reads or writes one private field without validation, and no method depends on another, so calls
 * may come in any order. Several Integer flags start with defaults: 1 for if_open, open_switch and
 * game_open, and 0 for if_tuijian, open_limit_pay_amount, game_index and sort_param. Every other
 * field starts null. toString renders a bracketed field=value list for logs.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class Version extends BaseForm{


	/**
	 * Java serialization reads this id only when the class is serializable through BaseForm.
	 * Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @Field: game_id
	 * 介绍:游戏ID
	 */
	private Integer game_id;
	
	/**
	 * @Field: game_name
	 * 介绍:游戏名
	 */
	private String  game_name;
	
	/**
	 * @Field: system_type
	 * 介绍:平台 1:CC,2:WEBCC,3:CC-IOS,4:WEB-IOS 
	 */
	private Integer system_type;
	/**
	 * @Field: channel_id   
	 * 描述:渠道ID
	 */
	private String channel_id;

	/**
	 * @Field: main_channel_id   
	 * 描述:大渠道ID
	 */
	private String main_channel_id;
	
	/**
	 * @Field: channel_name   
	 * 描述:渠道名称
	 */
	private String channel_name;
	
	/** 
	 * @Field: current_version_id  
	 * 描述:后台渠道当前通用版本号
	 */
	private String current_version_id;
	/**
	 * @Field: download_url   
	 * 描述:通用渠道下载地址
	 */
	private String download_url;
	/**
	 * @Field: if_open  
	 * 描述:是否开通游戏   0:不开通 1 :开通
	 */
	private Integer if_open = 1;
	/**
	 * @Field: if_tuijian   
	 * 描述:是否推荐游戏游戏   0 未推荐，1 游戏推荐到多了游戏界面下
	 */
	private Integer if_tuijian = 0;
	/**
	 * @Field: open_limit_pay_amount 
	 * 描述:开启限额限制的 充值金额
	 */
	private Integer open_limit_pay_amount = 0;
	/**
	 * Unlike begin_time and end_time, this is a real Timestamp. It has no default, so it stays
	 * null until setUpdate_time is called.
	 */
	private Timestamp update_time;
	
	/**
	 * @Field: open_switch  
	 * 描述:开关游戏   0:不开通 1 :开通  默认 1
	 */
	private Integer open_switch = 1;
	/**
	 * @Field:game_name_tb
	 * 描述: 用于在redis 中 存放 
	 */
	private String  game_name_tb;

	
	/**
	 * @Field:game_index
	 * 描述:游戏的排序字段，默认为0
	 */
	private Integer  game_index = 0;
	
	/**
	 * begin_time and end_time are kept as raw strings and never parsed in this class. Any format
	 * check or conversion must happen where they are read, and both start null.
	 */
	private String begin_time;
	private String end_time;
	
	/**
	 * search_flag has no default. Unboxing getSearch_flag() into an int while it is unset throws
	 * NullPointerException, so test for null first.
	 */
	private Integer search_flag;
	/**排序标记*/
	private Integer sort_param = 0;
	/**
	 * update_version_id is stored apart from current_version_id, and nothing in this class copies
	 * one into the other.
	 */
	private String update_version_id;
	
	/** game_type表里的主键id*/
	private Integer game_type_id;
	/**游戏大类*/
	private Integer game_kind;
	/**
	 * 水池洗码 开关 0关闭  1开启
	 */
	private Integer prom_water_flag;
	/**补充桌面游戏 :是否盈利 开启限额 开关  0:没有开启 ，1:开启*/
	private Integer update_prom_water_flag;
	
	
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
	/**
	 * Returns the same Timestamp object that was stored, so a caller that changes it through
	 * setTime also changes this record.
	 */
	public Timestamp getUpdate_time() {
		return update_time;
	}
	/**
	 * The caller's Timestamp is kept by reference, not copied. Later changes the caller makes to
	 * that object show up here.
	 */
	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}
	public String getBegin_time() {
		return begin_time;
	}
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public Integer getSearch_flag() {
		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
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
	public void setOpen_limit_pay_amount(Integer open_limit_pay_amount) {
		this.open_limit_pay_amount = open_limit_pay_amount;
	}

	public Integer getIf_tuijian() {
		return if_tuijian;
	}
	public void setIf_tuijian(Integer if_tuijian) {
		this.if_tuijian = if_tuijian;
	}
	
	public Integer getSort_param() {
		return sort_param;
	}
	public void setSort_param(Integer sort_param) {
		this.sort_param = sort_param;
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
	public Integer getGame_type_id() {
		return game_type_id;
	}
	public void setGame_type_id(Integer game_type_id) {
		this.game_type_id = game_type_id;
	}
	public Integer getGame_kind() {
		return game_kind;
	}
	public void setGame_kind(Integer game_kind) {
		this.game_kind = game_kind;
	}

	public Integer getProm_water_flag() {
		return prom_water_flag;
	}
	public void setProm_water_flag(Integer prom_water_flag) {
		this.prom_water_flag = prom_water_flag;
	}
	public Integer getUpdate_prom_water_flag() {
		return update_prom_water_flag;
	}
	public void setUpdate_prom_water_flag(Integer update_prom_water_flag) {
		this.update_prom_water_flag = update_prom_water_flag;
	}
	/**
	 * Lists game_id through prom_water_flag, but leaves out system_type, update_prom_water_flag,
	 * update_open_switch, game_open and the three third_* fields, so log lines built from it will
	 * not show them. A null field prints as the text null.
	 */
	@Override
	public String toString() {
		return "Version [game_id=" + game_id + ", game_name=" + game_name + ", channel_id=" + channel_id
				+ ", main_channel_id=" + main_channel_id + ", channel_name=" + channel_name + ", current_version_id="
				+ current_version_id + ", download_url=" + download_url + ", if_open=" + if_open + ", if_tuijian="
				+ if_tuijian + ", open_limit_pay_amount=" + open_limit_pay_amount + ", update_time=" + update_time
				+ ", open_switch=" + open_switch + ", game_name_tb=" + game_name_tb + ", game_index=" + game_index
				+ ", begin_time=" + begin_time + ", end_time=" + end_time + ", search_flag=" + search_flag
				+ ", sort_param=" + sort_param + ", update_version_id=" + update_version_id + ", game_type_id="
				+ game_type_id + ", game_kind=" + game_kind + ", prom_water_flag=" + prom_water_flag + "]";
	}
	/**
	 * update_open_switch has no default and is held apart from open_switch, which starts at 1.
	 * Nothing here links the two.
	 */
	private Integer update_open_switch;
	public Integer getUpdate_open_switch() {
		return update_open_switch;
	}
	public void setUpdate_open_switch(Integer update_open_switch) {
		this.update_open_switch = update_open_switch;
	}
	
	/**
	 * game_open starts at 1, like if_open and open_switch, so a freshly built instance holds 1 in
	 * all three until a setter changes them.
	 */
	private Integer game_open = 1;
	public Integer getGame_open() {
		return game_open;
	}
	public void setGame_open(Integer game_open) {
		this.game_open = game_open;
	}

	/**
	 * Returns the raw platform code. Nothing checks that it is one of the codes listed at the
	 * field, so any Integer or null may come back.
	 */
	public Integer getSystem_type() {
		return system_type;
	}
	public void setSystem_type(Integer system_type) {
		this.system_type = system_type;
	}
	/**
	 * The third-party platform fields have no defaults and no link to game_id. Each is an
	 * independent value set only by its own setter.
	 */
	private String third_game_code;
	private String third_plat_name;
	private Integer third_plat_id;
	public String getThird_game_code() {
		return third_game_code;
	}
	public void setThird_game_code(String third_game_code) {
		this.third_game_code = third_game_code;
	}
	public Integer getThird_plat_id() {
		return third_plat_id;
	}
	public void setThird_plat_id(Integer third_plat_id) {
		this.third_plat_id = third_plat_id;
	}
	public String getThird_plat_name() {
		return third_plat_name;
	}
	public void setThird_plat_name(String third_plat_name) {
		this.third_plat_name = third_plat_name;
	}
}
