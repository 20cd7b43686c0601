/*
 * Gathers one channel's lobby configuration: stop and registration switches, the big, verify and
 * small version ids, hot-update and download URLs, notice texts, feature flags, currency and
 * exchange rates, and a list of HundredAnnouncementEntity marquee entries. It is a mutable bean in
 * which each field has a getter and a setter with no validation, and toString prints only the
 * version and notice fields. Four string fields start as empty strings and high_disable_flag
 * starts at 0. The primitive fields start at 0 and all other fields start null.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;
import java.util.List;

public class ConfigLobbyVersionEntity implements Serializable {

	/**
	 * Same value as the serialVersionUID of ConfigLobbyVersionListEntity. Java serialization also
	 * checks the class name, so the shared value does not let one class stand in for the other.
	 */
	private static final long serialVersionUID = 893035822199912075L;

	/**
	 * 渠道id
	 */
	private String channel_id;
	/**
	 * 停机开关
	 */
	private Integer stop_switch;
	/**
	 * 是否开启注册
	 */
	private Integer register_flag;
	/**
	 * 大版本
	 */
	private String big_version_id;
	
	/**
	 * 校验版本
	 */
	private String verify_version_id;
	/**
	 * 游戏版本
	 */
	private String small_version_id;
	/**
	 * 大厅资源热更新地址
	 */
	private String lobby_hotupdate_url;


	/**
	 * 游戏资源热更新地址
	 */
	private String game_hotupdate_url;

	/**
	 * 停服公告
	 */
	private String stop_switch_message="";
	/**
	 * 弹窗公告
	 */
	private String update_message="";
//	接入分包
	private String channel_download_url="";
	/**
	 * package_flag and customTag are primitive ints here, so they read 0 when never set and cannot
	 * hold null. The fields of the same names in ConfigLobbyVersionListEntity are Integers.
	 */
	private int package_flag;

	/**
	 * 自定义链接
	 */
	private String custom_url;

	/**
	 * 视频链接
	 */
	private String video_url;

	/**
	 * 首页地址
	 */
	private String index_url;

	/**
	 * A plain string that stays null until setHigh_ip assigns it.
	 */
	private String high_ip;

	/**
	 * 微信标识
	 */
	private Integer wechatFlag;

	/**
	 * 禁用高端控制标识
	 */
	private Integer high_disable_flag = 0;

	/**
	 * 轻聊标识
	 */
	private Integer lightChatTag;

	/**
	 * PC端注册开关
	 */
	private Integer registerPcFlag;
	/**
	 * 微信分享的APPID
	 */
	private String appid ="";
	/**
	 * 是否在移动APP内
	 */
	private Integer is_package;
	
	/**
	 * 玩家被迁移到的渠道ID
	 */
	private String move_channel_id;

	/**
	 * 轻聊号
	 */
	private String lightChatId;

	// 高端自定义标识
	private int customTag;

	/**
	 * 三方客服链接地址
	 */
	private String third_customer_url;
	
	/**
	 * 三方客服专属自定义编号 
	 */
	private Integer third_customer_flag;
	/**
	 * 优惠会员返利配置方式: 0分开独立配置; 1:统一配置
	 */
	private Integer all_promotion_config;

	/**
	 * 多语言切换开关
	 */
	private Integer switch_lang;

    /**
     * 金币汇率
     */
	private long coin_rate;

	/**
	 * 货币类型
	 */
	private Integer coin_type;

	/**
	 *主题图片链接
	 */
	private String img_url;

	/**
	 *邀请码开关  开启关闭邀请码注册
	 */
	private Integer invitation_code_flag;

	/**
	 * 手机号奖励金币
	 */
	private Long phone_coin;

    /**
	 * 百人跑马灯 实体
	 */
    private List<HundredAnnouncementEntity> hundredAnnouncementList;

	/**
	 * usdt汇率
	 */
	private int usdt_exchange_rate;

	/**
	 * The accessors for light_veri_flag come before the field's declaration. Java allows this
	 * because a field belongs to the whole class, not just to the text that follows it.
	 */
	public Integer getLight_veri_flag() {
		return light_veri_flag;
	}

	public void setLight_veri_flag(Integer light_veri_flag) {
		this.light_veri_flag = light_veri_flag;
	}

	private Integer light_veri_flag;

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Integer getStop_switch() {
		return stop_switch;
	}

	public void setStop_switch(Integer stop_switch) {
		this.stop_switch = stop_switch;
	}

	public Integer getRegister_flag() {
		return register_flag;
	}

	public void setRegister_flag(Integer register_flag) {
		this.register_flag = register_flag;
	}

	public String getBig_version_id() {
		return big_version_id;
	}

	public void setBig_version_id(String big_version_id) {
		this.big_version_id = big_version_id;
	}

	public String getVerify_version_id() {
		return verify_version_id;
	}

	public void setVerify_version_id(String verify_version_id) {
		this.verify_version_id = verify_version_id;
	}

	public String getSmall_version_id() {
		return small_version_id;
	}

	public void setSmall_version_id(String small_version_id) {
		this.small_version_id = small_version_id;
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

	public String getStop_switch_message() {
		return stop_switch_message;
	}

	/**
	 * Passing null here replaces the empty-string default, so callers that expect
	 * getStop_switch_message never to return null must not pass null.
	 */
	public void setStop_switch_message(String stop_switch_message) {
		this.stop_switch_message = stop_switch_message;
	}

	public String getUpdate_message() {
		return update_message;
	}

	public void setUpdate_message(String update_message) {
		this.update_message = update_message;
	}

	/**
	 * Lists only channel_id through update_message. The flags, the later URLs, the rates and the
	 * announcement list are left out, so log lines built from this method do not show them.
	 */
	@Override
	public String toString() {
		return "ConfigLobbyVersionEntity [channel_id=" + channel_id + ", stop_switch=" + stop_switch
				+ ", register_flag=" + register_flag + ", big_version_id=" + big_version_id + ", verify_version_id="
				+ verify_version_id + ", small_version_id=" + small_version_id + ", lobby_hotupdate_url="
				+ lobby_hotupdate_url + ", game_hotupdate_url=" + game_hotupdate_url
				+ ", stop_switch_message=" + stop_switch_message + ", update_message=" + update_message + "]";
	}
//接入分包
	public int getPackage_flag() {
		return package_flag;
	}

	/**
	 * package_flag goes with channel_download_url as the sub-package settings. Setting the flag
	 * does not change the URL, which keeps its empty-string default until it is set.
	 */
	public void setPackage_flag(int package_flag) {
		this.package_flag = package_flag;
	}

	public String getChannel_download_url() {
		return channel_download_url;
	}

	public void setChannel_download_url(String channel_download_url) {
		this.channel_download_url = channel_download_url;
	}
//接入分包结束

	public String getCustom_url() {
		return custom_url;
	}

	public void setCustom_url(String custom_url) {
		this.custom_url = custom_url;
	}

	public String getIndex_url() {
		return index_url;
	}

	public void setIndex_url(String index_url) {
		this.index_url = index_url;
	}

	public String getHigh_ip() {
		return high_ip;
	}

	public void setHigh_ip(String high_ip) {
		this.high_ip = high_ip;
	}

	public Integer getWechatFlag() {
		return wechatFlag;
	}

	public void setWechatFlag(Integer wechatFlag) {
		this.wechatFlag = wechatFlag;
	}

	public Integer getLightChatTag() {
		return lightChatTag;
	}

	public void setLightChatTag(Integer lightChatTag) {
		this.lightChatTag = lightChatTag;
	}

	public Integer getRegisterPcFlag() {
		return registerPcFlag;
	}

	public void setRegisterPcFlag(Integer registerPcFlag) {
		this.registerPcFlag = registerPcFlag;
	}

	public String getAppid() {
		return appid;
	}

	/**
	 * appid starts as an empty string rather than null, so a caller can concatenate or compare it
	 * before any setter runs.
	 */
	public void setAppid(String appid) {
		this.appid = appid;
	}

	public Integer getIs_package() {
		return is_package;
	}

	public void setIs_package(Integer is_package) {
		this.is_package = is_package;
	}

	public String getMove_channel_id() {
		return move_channel_id;
	}

	public void setMove_channel_id(String move_channel_id) {
		this.move_channel_id = move_channel_id;
	}

	public String getLightChatId() {
		return lightChatId;
	}

	public void setLightChatId(String lightChatId) {
		this.lightChatId = lightChatId;
	}

	public int getCustomTag() {
		return customTag;
	}

	public void setCustomTag(int customTag) {
		this.customTag = customTag;
	}

	/**
	 * Starts at 0 rather than null, but setHigh_disable_flag(null) still stores null.
	 */
	public Integer getHigh_disable_flag() {
		return high_disable_flag;
	}

	public void setHigh_disable_flag(Integer high_disable_flag) {
		this.high_disable_flag = high_disable_flag;
	}

	public String getThird_customer_url() {
		return third_customer_url;
	}

	public void setThird_customer_url(String third_customer_url) {
		this.third_customer_url = third_customer_url;
	}

	public Integer getThird_customer_flag() {
		return third_customer_flag;
	}

	public void setThird_customer_flag(Integer third_customer_flag) {
		this.third_customer_flag = third_customer_flag;
	}

	/**
	 * The field doc gives 0 for separate configuration and 1 for unified configuration, but the
	 * setter accepts any Integer, including null.
	 */
	public Integer getAll_promotion_config() {
		return all_promotion_config;
	}

	public void setAll_promotion_config(Integer all_promotion_config) {
		this.all_promotion_config = all_promotion_config;
	}

	public Integer getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(Integer switch_lang) {
		this.switch_lang = switch_lang;
	}

	/**
	 * coin_rate is a primitive long, so an unset rate reads 0 and cannot be told apart from a rate
	 * that was explicitly set to 0.
	 */
	public long getCoin_rate() {
		return coin_rate;
	}

	public void setCoin_rate(long coin_rate) {
		this.coin_rate = coin_rate;
	}

	public Integer getCoin_type() {
		return coin_type;
	}

	public void setCoin_type(Integer coin_type) {
		this.coin_type = coin_type;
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

	public Integer getInvitation_code_flag() {
		return invitation_code_flag;
	}

	public void setInvitation_code_flag(Integer invitation_code_flag) {
		this.invitation_code_flag = invitation_code_flag;
	}

	/**
	 * phone_coin is a boxed Long, unlike coin_rate, so it reads null until it is set.
	 */
	public Long getPhone_coin() {
		return phone_coin;
	}

	public void setPhone_coin(Long phone_coin) {
		this.phone_coin = phone_coin;
	}

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list show up in
     * this entity. The list starts null.
     */
    public List<HundredAnnouncementEntity> getHundredAnnouncementList() {
        return hundredAnnouncementList;
    }

    public void setHundredAnnouncementList(List<HundredAnnouncementEntity> hundredAnnouncementList) {
        this.hundredAnnouncementList = hundredAnnouncementList;
    }

	/**
	 * usdt_exchange_rate is an int, so it holds only whole numbers and reads 0 when unset.
	 */
	public int getUsdt_exchange_rate() {
		return usdt_exchange_rate;
	}

	public void setUsdt_exchange_rate(int usdt_exchange_rate) {
		this.usdt_exchange_rate = usdt_exchange_rate;
	}
}
