/*
 * Represents one row of a channel lobby-version listing: the channel id and name, three version
 * ids, a download URL, a package flag and many on/off feature flags for mobile and PC. Every
 * instance field is a boxed Integer or a String with no initializer, so each reads null until its
 * setter runs, and the setters store values unchecked. The accessors follow alphabetical order by
 * property name rather than declaration order.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class ConfigLobbyVersionListEntity implements Serializable {

	/**
	 * Same value as the serialVersionUID of ConfigLobbyVersionEntity. The class name is checked as
	 * well, so neither class can deserialize the other's data.
	 */
	private static final long serialVersionUID = 893035822199912075L;

	/**
	 * 渠道id
	 */
	private String channel_id;
	
	/**
	 * 渠道名称
	 */
	private String channel_name;
	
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
	 * 接入分包
	 */
	private String channel_download_url;

	/**
	 * 打包标志
	 */
	private Integer package_flag;
	
	/**
	 * 停机开关
	 */
	private Integer onlineTime;
	
	/**
	 * 禁止购买标志
	 */
	private Integer onlimitAmount;
	
	/**
	 * 玩家注册开关 0：关闭  1：开启
	 */
	private Integer registerFlag;

	/**
	 * 长连接引入之前的版本
	 */
	private Integer lobbyType;

	/**
	 * 更新描述
	 */
	private String update_Desription;
	
	/**
	 * 当前使用首页地址
	 */
	private Integer indexUrlId;
	
	/**
	 * 优惠类型
	 */
	private Integer promType;
	
	/**
	 * 微信标识 0:关闭；1:开启
	 */
	private Integer wechatFlag;
	
	/**
	 * 轻聊标识  0:关闭；1:开启
	 */
	private Integer lightChatTag;
	
	/**
	 * PC端注册开关
	 */
	private Integer registerPcFlag;
	
	/**
	 * 活动标志 0:关闭；1:开启
	 */
	private Integer activeTag;
	
	/**
	 * 聊天标志 0:关闭；1:开启
	 */
	private Integer chatTag;
	/**
	 * 银行标志 0:关闭；1:开启
	 */
	private Integer bankTag;
	
	/**
	 * 充值标志 0:关闭；1:开启
	 */
	private Integer payTag;
	
	/**
	 * 保存图片标志 0:关闭；1:开启
	 */
	private Integer saveTag;
	
	/**
	 * 打码量标志 0:关闭；1:开启
	 */
	private Integer exchgTag;
	
	/**
	 * 滚动公告标志 0:关闭；1:开启
	 */
	private Integer horseTag;
	
	/**
	 * 优惠标志 0:关闭；1:开启
	 */
	private Integer promTag;
	
	/**
	 * 自定义标志 0:关闭；1:开启
	 */
	private Integer customTag;
	
	/**
	 * 分享推广标志 0:关闭；1:开启
	 */
	private Integer shareTag;
	
	/**
	 * 团队标志 0:关闭；1:开启
	 */
	private Integer teamTag;
	
	/**
	 * 赠送彩金标志 0:关闭；1:开启
	 */
	private Integer regCoinTag;
	
	/**
	 * 斗地主标志 0:关闭；1:开启
	 */
	private Integer ddzTag;
	
	/**
	 * 首充送标志 0:关闭；1:开启
	 */
	private Integer fstPayTag;

	/**
	 * 系统设置标志 0:关闭；1:开启
	 */
	private Integer setTag;
	
	/**
	 * PC充值标志 0:关闭；1:开启
	 */
	private Integer payPcFlag;
	
	/**
	 * PC封盘标志 0:关闭；1:开启
	 */
	private Integer fpPcFlag;
	
	/**
	 * PC兑换标志 0:关闭；1:开启
	 */
	private Integer exchangePcFlag;
	
	/**
	 * PC百度标志 0:关闭；1:开启
	 */
	private Integer baiduPcFlag;
	
	/**
	 * Static accessor for the serialization constant. It has no setter, and JavaBeans
	 * introspection ignores static methods, so it is not an instance property.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Each ...Tag and ...PcFlag getter returns the raw Integer. The field docs give 0 for off and
	 * 1 for on, but nothing restricts the value, and null means the flag was never set.
	 */
	public Integer getActiveTag() {
		return activeTag;
	}

	public void setActiveTag(Integer activeTag) {
		this.activeTag = activeTag;
	}

	public Integer getBaiduPcFlag() {
		return baiduPcFlag;
	}

	public void setBaiduPcFlag(Integer baiduPcFlag) {
		this.baiduPcFlag = baiduPcFlag;
	}

	public Integer getBankTag() {
		return bankTag;
	}

	public void setBankTag(Integer bankTag) {
		this.bankTag = bankTag;
	}

	public String getBig_version_id() {
		return big_version_id;
	}

	public void setBig_version_id(String big_version_id) {
		this.big_version_id = big_version_id;
	}

	/**
	 * channel_download_url has no default here, unlike the empty string in
	 * ConfigLobbyVersionEntity, so it reads null until it is set.
	 */
	public String getChannel_download_url() {
		return channel_download_url;
	}

	public void setChannel_download_url(String channel_download_url) {
		this.channel_download_url = channel_download_url;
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

	public Integer getChatTag() {
		return chatTag;
	}

	public void setChatTag(Integer chatTag) {
		this.chatTag = chatTag;
	}

	/**
	 * customTag is an Integer here but an int in ConfigLobbyVersionEntity, so passing a null
	 * getCustomTag() to that class's setCustomTag(int) throws NullPointerException on unboxing.
	 */
	public Integer getCustomTag() {
		return customTag;
	}

	public void setCustomTag(Integer customTag) {
		this.customTag = customTag;
	}

	public Integer getDdzTag() {
		return ddzTag;
	}

	public void setDdzTag(Integer ddzTag) {
		this.ddzTag = ddzTag;
	}

	public Integer getExchangePcFlag() {
		return exchangePcFlag;
	}

	public void setExchangePcFlag(Integer exchangePcFlag) {
		this.exchangePcFlag = exchangePcFlag;
	}

	public Integer getExchgTag() {
		return exchgTag;
	}

	public void setExchgTag(Integer exchgTag) {
		this.exchgTag = exchgTag;
	}

	public Integer getFpPcFlag() {
		return fpPcFlag;
	}

	public void setFpPcFlag(Integer fpPcFlag) {
		this.fpPcFlag = fpPcFlag;
	}

	public Integer getFstPayTag() {
		return fstPayTag;
	}

	public void setFstPayTag(Integer fstPayTag) {
		this.fstPayTag = fstPayTag;
	}

	public Integer getHorseTag() {
		return horseTag;
	}

	public void setHorseTag(Integer horseTag) {
		this.horseTag = horseTag;
	}

	/**
	 * indexUrlId is a numeric Integer, not URL text; ConfigLobbyVersionEntity carries a URL string
	 * as index_url.
	 */
	public Integer getIndexUrlId() {
		return indexUrlId;
	}

	public void setIndexUrlId(Integer indexUrlId) {
		this.indexUrlId = indexUrlId;
	}

	public Integer getLightChatTag() {
		return lightChatTag;
	}

	public void setLightChatTag(Integer lightChatTag) {
		this.lightChatTag = lightChatTag;
	}

	/**
	 * lobbyType is a boxed code, and this class gives no meaning to its values.
	 */
	public Integer getLobbyType() {
		return lobbyType;
	}

	public void setLobbyType(Integer lobbyType) {
		this.lobbyType = lobbyType;
	}

	/**
	 * onlineTime and onlimitAmount are plain Integers; the code attaches no unit or range to
	 * either.
	 */
	public Integer getOnlimitAmount() {
		return onlimitAmount;
	}

	public void setOnlimitAmount(Integer onlimitAmount) {
		this.onlimitAmount = onlimitAmount;
	}

	public Integer getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(Integer onlineTime) {
		this.onlineTime = onlineTime;
	}

	/**
	 * package_flag is an Integer here and an int in ConfigLobbyVersionEntity, so copying a null
	 * value across by unboxing throws NullPointerException.
	 */
	public Integer getPackage_flag() {
		return package_flag;
	}

	public void setPackage_flag(Integer package_flag) {
		this.package_flag = package_flag;
	}

	public Integer getPayPcFlag() {
		return payPcFlag;
	}

	public void setPayPcFlag(Integer payPcFlag) {
		this.payPcFlag = payPcFlag;
	}

	public Integer getPayTag() {
		return payTag;
	}

	public void setPayTag(Integer payTag) {
		this.payTag = payTag;
	}

	public Integer getPromTag() {
		return promTag;
	}

	public void setPromTag(Integer promTag) {
		this.promTag = promTag;
	}

	/**
	 * promType is a type code rather than an on/off flag, and this class does not limit its
	 * values.
	 */
	public Integer getPromType() {
		return promType;
	}

	public void setPromType(Integer promType) {
		this.promType = promType;
	}

	public Integer getRegCoinTag() {
		return regCoinTag;
	}

	public void setRegCoinTag(Integer regCoinTag) {
		this.regCoinTag = regCoinTag;
	}

	/**
	 * registerFlag uses camel case, while ConfigLobbyVersionEntity has a field named
	 * register_flag, so mapping fields by name does not pair the two.
	 */
	public Integer getRegisterFlag() {
		return registerFlag;
	}

	public void setRegisterFlag(Integer registerFlag) {
		this.registerFlag = registerFlag;
	}

	public Integer getRegisterPcFlag() {
		return registerPcFlag;
	}

	public void setRegisterPcFlag(Integer registerPcFlag) {
		this.registerPcFlag = registerPcFlag;
	}

	public Integer getSaveTag() {
		return saveTag;
	}

	public void setSaveTag(Integer saveTag) {
		this.saveTag = saveTag;
	}

	public Integer getSetTag() {
		return setTag;
	}

	public void setSetTag(Integer setTag) {
		this.setTag = setTag;
	}

	public Integer getShareTag() {
		return shareTag;
	}

	public void setShareTag(Integer shareTag) {
		this.shareTag = shareTag;
	}

	public String getSmall_version_id() {
		return small_version_id;
	}

	public void setSmall_version_id(String small_version_id) {
		this.small_version_id = small_version_id;
	}

	public Integer getTeamTag() {
		return teamTag;
	}

	public void setTeamTag(Integer teamTag) {
		this.teamTag = teamTag;
	}

	/**
	 * The property name update_Desription keeps this exact spelling, including the capital D, and
	 * any mapping by name has to use it.
	 */
	public String getUpdate_Desription() {
		return update_Desription;
	}

	public void setUpdate_Desription(String update_Desription) {
		this.update_Desription = update_Desription;
	}

	public String getVerify_version_id() {
		return verify_version_id;
	}

	public void setVerify_version_id(String verify_version_id) {
		this.verify_version_id = verify_version_id;
	}

	/**
	 * wechatFlag, lightChatTag and registerPcFlag have the same names and Integer types in
	 * ConfigLobbyVersionEntity, so these three copy across without unboxing.
	 */
	public Integer getWechatFlag() {
		return wechatFlag;
	}

	public void setWechatFlag(Integer wechatFlag) {
		this.wechatFlag = wechatFlag;
	}
}
