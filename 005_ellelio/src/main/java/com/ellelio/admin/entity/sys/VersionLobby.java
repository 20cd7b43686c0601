/*
 * Mutable data holder, built on BaseForm, for one channel's lobby settings: channel and site ids,
 * version strings, download, config, hot-update, support, video, pay and image URLs, DNS and stop
 * switches with a stop message, an update text and message, a time range and a few counters. It
 * has no logic. Every accessor reads or writes one private field without validation, and no
 * accessor depends on another, so they may be called in any order. No field has an initialiser and
 * the constructor sets nothing, so a new instance is entirely null, unlike Version, whose flags
 * carry defaults.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class VersionLobby extends BaseForm{


	/**
	 * Java serialization uses this id only when BaseForm makes the class serializable. Changing it
	 * breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = 1L;


	
	/**
	 * @Field: channel_id   
	 * 描述:渠道ID
	 */
	private String channel_id;
	
	/**
	 * main_channel_id, site_id and channel_name carry no field doc. Like all fields here, they
	 * start null until their setters are called.
	 */
	private String main_channel_id;
	
	private Integer site_id;
	
	private String channel_name;
	
	/** 
	 * @Field: big_version_id 
	 * 描述:开启大版本ID   大版本号。大版本号为3个数字，“xx.yy.zz”
	 */
	private String big_version_id;
	/**
	 * @Field: verify_version_id  
	 * 描述:审核版本id     应用内调用显示此版本id的审核版本内容
	 */
	private String verify_version_id;
	/**
	 * @Field: small_version_id   
	 * 描述:应用内版本号
	 */
	private String small_version_id;
	/**
	 * @Field: channel_download_url
	 * 描述:渠道下载地址
	 */
	private String channel_download_url;
	/**
	 * @Field: lobby_config_url
	 * 描述:大厅config.json  地址
	 */
	private String lobby_config_url;
	

	
	/**
	 * @Field:update_Desription 
	 * 描述:版本更新描述
	 */
	private String update_Desription;
	
	/**
	 * @Field: dns_switch   
	 * 描述:dns开关,1打开，2关闭
	 */
	private Integer dns_switch;
	/**
	 * @Field: stop_switch  
	 * 描述:停服开关,0不关闭,1关闭
	 */
	private Integer stop_switch;

	/**
	 * @Field: all_promotion_config  
	 * 描述: 分享组件总配置
	 */
	private Integer all_promotion_config;
	
	/** 
	 * 描述:停服消息  
	 */
	private String stop_switch_message;
	
	/** 
	 * @Field:update_message
	 * 描述:更新消息弹窗 
	 */
	private String update_message;
	
	/**
	 * @Field: lobby_hotupdate_url      
	 *  描述:大厅热更地址
	 */
	private String lobby_hotupdate_url;
	
	/**
	 * @Field: game_hotupdate_url
	 *  描述:游戏热更地址
	 */
	private String game_hotupdate_url;
	
	/**
	 * @Field: custom_url    
	 * 描述:客服地址
	 */
	private String custom_url;

	
	/**
	 * @Field: video_url  
	 * 描述:视频地址
	*/
	
	private String video_url;
	/**
	 * @Field: high_ip   
	 * 描述:高防IP
	 */
	private String high_ip;
	

	/**
	 * @Field: light_veri_flag   
	 * 描述:轻量级应用版本号
	 */
	private String light_veri_flag;
	
	/**
	 * @Field: zero_pay_limit   
	 * 描述:零元充开启限制
	 */
	private Integer zero_pay_limit;
	

	/**
	 * The only field typed as a date. Its accessors pass the mutable Timestamp by reference, so
	 * changes to the caller's object after setUpdate_time are visible here.
	 */
	private Timestamp update_time;
	
	/**
	 * The range bounds are plain strings, never parsed or compared in this class. Any format rule
	 * must be enforced where they are consumed.
	 */
	private String begin_time;
	private String end_time;
	/**
	 * search_flag has no default. Unboxing a null getSearch_flag() into an int throws
	 * NullPointerException.
	 */
	private Integer search_flag;
	
	/**
	 * This public no-arg constructor leaves every field null. Code that creates beans reflectively
	 * needs such a constructor, and declaring it keeps one available even if other constructors
	 * are added.
	 */
	public VersionLobby(){
		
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
	public String getBig_version_id() {
		return big_version_id;
	}
	/**
	 * Stores the string as given. The three-part format described at the field is not checked, so
	 * malformed or null values pass through unchanged.
	 */
	public void setBig_version_id(String big_version_id) {
		this.big_version_id = big_version_id;
	}
	public String getSmall_version_id() {
		return small_version_id;
	}
	public void setSmall_version_id(String small_version_id) {
		this.small_version_id = small_version_id;
	}
	public String getUpdate_Desription() {
		return update_Desription;
	}
	public void setUpdate_Desription(String update_Desription) {
		this.update_Desription = update_Desription;
	}
	
	public Integer getDns_switch() {
		return dns_switch;
	}
	/**
	 * Accepts any Integer, including null. The 1/2 meaning in the field doc differs from the 0/1
	 * used by stop_switch, so callers must not treat both switches alike.
	 */
	public void setDns_switch(Integer dns_switch) {
		this.dns_switch = dns_switch;
	}
	public Integer getStop_switch() {
		return stop_switch;
	}
	/**
	 * No range check is made, so values other than the documented 0 and 1 are stored as given.
	 */
	public void setStop_switch(Integer stop_switch) {
		this.stop_switch = stop_switch;
	}
	public Timestamp getUpdate_time() {
		return update_time;
	}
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
	public Integer getSite_id() {
		return site_id;
	}
	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
	}
	public String getChannel_download_url() {
		return channel_download_url;
	}
	public void setChannel_download_url(String channel_download_url) {
		this.channel_download_url = channel_download_url;
	}
	public String getLobby_config_url() {
		return lobby_config_url;
	}
	public void setLobby_config_url(String lobby_config_url) {
		this.lobby_config_url = lobby_config_url;
	}
	public String getVerify_version_id() {
		return verify_version_id;
	}
	public void setVerify_version_id(String verify_version_id) {
		this.verify_version_id = verify_version_id;
	}
	public String getStop_switch_message() {
		return stop_switch_message;
	}
	public void setStop_switch_message(String stop_switch_message) {
		this.stop_switch_message = stop_switch_message;
	}
	public String getUpdate_message() {
		return update_message;
	}
	public void setUpdate_message(String update_message) {
		this.update_message = update_message;
	}
	public String getLobby_hotupdate_url() {
		return lobby_hotupdate_url;
	}
	public void setLobby_hotupdate_url(String lobby_hotupdate_url) {
		this.lobby_hotupdate_url = lobby_hotupdate_url;
	}
	public String getGame_hotupdate_url() {
		return game_hotupdate_url;
	}
	public void setGame_hotupdate_url(String game_hotupdate_url) {
		this.game_hotupdate_url = game_hotupdate_url;
	}
	
	/**
	 * Reads piliang_num, which is declared below. Java lets methods refer to fields declared later
	 * in the class, so this placement does not change behaviour.
	 */
	public Integer getPiliang_num() {
		return piliang_num;
	}
	public void setPiliang_num(Integer piliang_num) {
		this.piliang_num = piliang_num;
	}
	/**
	 * piliang_num has no field doc and no default, so it starts null.
	 */
	private Integer piliang_num;
	public String getCustom_url() {
		return custom_url;
	}
	public void setCustom_url(String custom_url) {
		this.custom_url = custom_url;
	}
	public String getHigh_ip() {
		return high_ip;
	}
	public void setHigh_ip(String high_ip) {
		this.high_ip = high_ip;
	}
	public Integer getAll_promotion_config() {
		return all_promotion_config;
	}
	public void setAll_promotion_config(Integer all_promotion_config) {
		this.all_promotion_config = all_promotion_config;
	}
	public String getLight_veri_flag() {
		return light_veri_flag;
	}
	public void setLight_veri_flag(String light_veri_flag) {
		this.light_veri_flag = light_veri_flag;
	}
	public Integer getZero_pay_limit() {
		return zero_pay_limit;
	}
	public void setZero_pay_limit(Integer zero_pay_limit) {
		this.zero_pay_limit = zero_pay_limit;
	}
	/**
	 * pay_url and img_url are declared at the end of the class. Their accessors work regardless,
	 * because field order does not matter to methods.
	 */
	public String getPay_url() {
		return pay_url;
	}
	public void setPay_url(String pay_url) {
		this.pay_url = pay_url;
	}
	public String getVideo_url() {
		return video_url;
	}
	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	/**
	 * pay_url and img_url have no field doc or initialiser, so both stay null until set.
	 */
	private String pay_url;
	private String img_url;
}
