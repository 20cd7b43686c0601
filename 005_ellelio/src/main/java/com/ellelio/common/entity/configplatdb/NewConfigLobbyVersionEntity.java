/*
 * Holds one channel's lobby configuration, including channel identity, three version ids, download
 * and update text, many Integer feature values, PC-side switches, time and amount limits, and
 * several URLs. It is a serializable bean. Each setter stores its argument unchanged and each
 * getter returns it, with no validation or derived values. Boxed Integer fields read null when
 * unset, while the int and long fields read 0, so the two groups must be handled differently when
 * a value was never loaded.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class NewConfigLobbyVersionEntity implements Serializable {
	// 序列化ID 
	private static final long serialVersionUID = 2449993172481642698L;
	/**
	 * The big, verify and small version ids are independent strings, and nothing in this class
	 * orders or relates them.
	 */
	private String channel_id;
	private String channel_name;
	private String big_version_id;
	private String verify_version_id;
	private String small_version_id;
	private String channel_download_url;
	/**
	 * Spelled update_Desription in the field and both accessors alike. JavaBeans introspection
	 * derives the property name from getUpdate_Desription, so renaming only the field leaves the
	 * property name unchanged.
	 */
	private String update_Desription;
	private Integer package_flag;
	/**
	 * Fields mix camelCase and underscore names, and in both styles the getter-derived property
	 * name equals the field name, for example getLobbyType gives lobbyType and getChannel_id gives
	 * channel_id.
	 */
	private Integer lobbyType;
	/**
	 * Each ...Tag field is a nullable Integer with no default, so code that reads one must check
	 * for null before unboxing it.
	 */
	private Integer payTag;
	private Integer vipPayTag;
	private Integer exchgTag;
	private Integer bankTag;
	private Integer promTag;
	private Integer promotionFlag;
	/**
	 * Because this is an Integer, null stays distinct from 0, which the existing comment assigns
	 * to VIP promotion.
	 */
	private Integer promType;//0:VIP晋级 1：洗码优惠 2：包月优惠
	private Integer teamTag;
	private Integer shareTag;
	private Integer saveTag;
	private Integer setTag;
	private Integer fstPayTag;
	private Integer regCoinTag;
	private Integer activeTag;
	private Integer customTag;
	private Integer indexUrlId;
	private Integer horseTag;
	private Integer chatTag;
	private Integer ddzTag;
	/**
	 * These three long fields start at 0, and a zero here cannot be told apart from an explicitly
	 * stored zero.
	 */
	private long onlineTime;
	private long onlimitAmount;
	private long gameLimitAmount;
	private Integer channel_lianyun_flag;//连运渠道标识(0:否|1:是)
	/**
	 * The setter accepts any Integer, including null or values outside the -1 to 2 range
	 * described, because nothing here checks it.
	 */
	private Integer lightChatTag;//lightchat切换值(-1:非华人|0:不切换|1:LightChat|2:外接窗口)
	private Integer registerFlag;//注册提示遮罩
	private String tgpromotion_url;
	/**
	 * An int, so it reads 0 when never set, unlike the Integer flags around it.
	 */
	private int stop_switch;

	/**
	 * The PC-side flags are boxed Integers with no defaults, so a missing value reads null rather
	 * than off.
	 */
	private Integer wechatFlag;//PC端微信支付是否开启
	private Integer registerPcFlag;//PC端注册是否开启
	private Integer payPcFlag;//PC端充值是否开启
	private Integer exchangePcFlag;//PC端提现是否开启
	private Integer fpPcFlag;//扫描二维码弹窗
	private Integer baiduPcFlag;//注册禁用百度

	private Integer smsInvitationTag;//是否开启短信邀请 0:关闭 1:开启
	private Integer is_package;//是否是整包渠道(0:否|1:是)
	private String move_channel_id;//打包渠道id
	private String lightChatId;//lightchat注册url

	/**
	 * The URL fields are stored exactly as given, and no format check happens here.
	 */
	private String pay_url;//充值url
	private String img_url;//推广分享图片

	/**
	 * Because this int defaults to 0, a new object reports the required setting (0 means required,
	 * per the comment) until setInvitation_code_flag is called.
	 */
	private int invitation_code_flag;//邀请码是否必填（0：必填，1：选填）
	/**
	 * An int, so group 0 is reported whenever this field has not been set.
	 */
	private int default_game_group;//默认打开游戏大厅分组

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



	public String getChannel_download_url() {
		return channel_download_url;
	}



	public void setChannel_download_url(String channel_download_url) {
		this.channel_download_url = channel_download_url;
	}



	public String getUpdate_Desription() {
		return update_Desription;
	}



	public void setUpdate_Desription(String update_Desription) {
		this.update_Desription = update_Desription;
	}



	public Integer getLobbyType() {
		return lobbyType;
	}



	public void setLobbyType(Integer lobbyType) {
		this.lobbyType = lobbyType;
	}



	public Integer getPayTag() {
		return payTag;
	}



	public void setPayTag(Integer payTag) {
		this.payTag = payTag;
	}



	public Integer getExchgTag() {
		return exchgTag;
	}



	public void setExchgTag(Integer exchgTag) {
		this.exchgTag = exchgTag;
	}



	public Integer getBankTag() {
		return bankTag;
	}



	public void setBankTag(Integer bankTag) {
		this.bankTag = bankTag;
	}



	public Integer getPromTag() {
		return promTag;
	}



	public void setPromTag(Integer promTag) {
		this.promTag = promTag;
	}



	public Integer getTeamTag() {
		return teamTag;
	}



	public void setTeamTag(Integer teamTag) {
		this.teamTag = teamTag;
	}



	public Integer getShareTag() {
		return shareTag;
	}



	public void setShareTag(Integer shareTag) {
		this.shareTag = shareTag;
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



	public Integer getFstPayTag() {
		return fstPayTag;
	}



	public void setFstPayTag(Integer fstPayTag) {
		this.fstPayTag = fstPayTag;
	}



	public Integer getRegCoinTag() {
		return regCoinTag;
	}



	public void setRegCoinTag(Integer regCoinTag) {
		this.regCoinTag = regCoinTag;
	}



	public Integer getActiveTag() {
		return activeTag;
	}



	public void setActiveTag(Integer activeTag) {
		this.activeTag = activeTag;
	}



	public Integer getCustomTag() {
		return customTag;
	}



	public void setCustomTag(Integer customTag) {
		this.customTag = customTag;
	}



	public Integer getIndexUrlId() {
		return indexUrlId;
	}



	public void setIndexUrlId(Integer indexUrlId) {
		this.indexUrlId = indexUrlId;
	}


	public Integer getHorseTag() {
		return horseTag;
	}

	public void setHorseTag(Integer horseTag) {
		this.horseTag = horseTag;
	}

	public Integer getChatTag() {
		return chatTag;
	}

	public void setChatTag(Integer chatTag) {
		this.chatTag = chatTag;
	}

	public Integer getDdzTag() {
		return ddzTag;
	}

	public void setDdzTag(Integer ddzTag) {
		this.ddzTag = ddzTag;
	}

	public long getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(long onlineTime) {
		this.onlineTime = onlineTime;
	}

	public long getOnlimitAmount() {
		return onlimitAmount;
	}

	public void setOnlimitAmount(long onlimitAmount) {
		this.onlimitAmount = onlimitAmount;
	}

	public Integer getPackage_flag() {
		return package_flag;
	}

	public void setPackage_flag(Integer package_flag) {
		this.package_flag = package_flag;
	}

	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}

	public Integer getLightChatTag() {
		return lightChatTag;
	}

	public void setLightChatTag(Integer lightChatTag) {
		this.lightChatTag = lightChatTag;
	}

	public Integer getPromType() {
		return promType;
	}

	public void setPromType(Integer promType) {
		this.promType = promType;
	}

	public Integer getRegisterFlag() {
		return registerFlag;
	}

	public void setRegisterFlag(Integer registerFlag) {
		this.registerFlag = registerFlag;
	}

	public String getTgpromotion_url() {
		return tgpromotion_url;
	}

	public void setTgpromotion_url(String tgpromotion_url) {
		this.tgpromotion_url = tgpromotion_url;
	}

	public Integer getWechatFlag() {
		return wechatFlag;
	}

	public void setWechatFlag(Integer wechatFlag) {
		this.wechatFlag = wechatFlag;
	}

	public Integer getRegisterPcFlag() {
		return registerPcFlag;
	}

	public void setRegisterPcFlag(Integer registerPcFlag) {
		this.registerPcFlag = registerPcFlag;
	}

	public Integer getPayPcFlag() {
		return payPcFlag;
	}

	public void setPayPcFlag(Integer payPcFlag) {
		this.payPcFlag = payPcFlag;
	}

	public Integer getExchangePcFlag() {
		return exchangePcFlag;
	}

	public void setExchangePcFlag(Integer exchangePcFlag) {
		this.exchangePcFlag = exchangePcFlag;
	}

	public Integer getFpPcFlag() {
		return fpPcFlag;
	}

	public void setFpPcFlag(Integer fpPcFlag) {
		this.fpPcFlag = fpPcFlag;
	}

	public Integer getBaiduPcFlag() {
		return baiduPcFlag;
	}

	public void setBaiduPcFlag(Integer baiduPcFlag) {
		this.baiduPcFlag = baiduPcFlag;
	}

	public Integer getSmsInvitationTag() {
		return smsInvitationTag;
	}

	public void setSmsInvitationTag(Integer smsInvitationTag) {
		this.smsInvitationTag = smsInvitationTag;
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

	/**
	 * Returns the boxed vipPayTag as stored, so like payTag it can be null.
	 */
	public Integer getVipPayTag() {
		return vipPayTag;
	}

	public void setVipPayTag(Integer vipPayTag) {
		this.vipPayTag = vipPayTag;
	}

	public String getPay_url() {
		return pay_url;
	}

	public void setPay_url(String pay_url) {
		this.pay_url = pay_url;
	}

	public int getInvitation_code_flag() {
		return invitation_code_flag;
	}

	public void setInvitation_code_flag(int invitation_code_flag) {
		this.invitation_code_flag = invitation_code_flag;
	}

	public int getDefault_game_group() {
		return default_game_group;
	}

	public void setDefault_game_group(int default_game_group) {
		this.default_game_group = default_game_group;
	}

	/**
	 * Declared long, so this getter never returns null, and an unset limit reads as 0.
	 */
	public long getGameLimitAmount() {
		return gameLimitAmount;
	}

	public void setGameLimitAmount(long gameLimitAmount) {
		this.gameLimitAmount = gameLimitAmount;
	}

	public Integer getPromotionFlag() {
		return promotionFlag;
	}

	public void setPromotionFlag(Integer promotionFlag) {
		this.promotionFlag = promotionFlag;
	}

	/**
	 * Returns the primitive int, which a caller cannot use to tell an unset switch from a stored
	 * 0.
	 */
	public int getStop_switch() {
		return stop_switch;
	}

	public void setStop_switch(int stop_switch) {
		this.stop_switch = stop_switch;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
}
