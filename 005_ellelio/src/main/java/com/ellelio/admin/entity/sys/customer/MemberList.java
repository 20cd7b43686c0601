/*
 * Holds one row of the member list: registration time, IP and channel, device and mobile, balances
 * in game and safe, recharge total, region, role type and payout names, plus figures over a recent
 * span of days. It is a plain bean with private fields and getter and setter pairs and no logic;
 * every field is boxed or a reference, so each stays null until set and a missing value can be
 * told apart from zero.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

/**
 * 会员管理实体类
 */
public class MemberList extends BaseForm{
	private static final long serialVersionUID = 1L;
	
	private Integer user_id ;//玩家id
	private Timestamp register_time;//注册时间
	private String register_ip;//注册ip
	private String register_channel;//注册渠道号(渠道id)
	private String main_channel_id;//主渠道id
	private String channel_name;//渠道标签
	/**
	 * Boxed Long; the getter returns null if it was never set, so callers must check for null
	 * before unboxing it.
	 */
	private Long check_binding_mobile;//是否需要绑定手机号
	private Integer device_type;
	private String account_mobile;
	/**
	 * game_coin and bank_coin are separate balances and nothing here sums them, so a total must be
	 * computed by the caller, for example 300 plus 200 giving 500.
	 */
	private Long game_coin;//游戏币
	private Long bank_coin;//保险箱
	
	private Long pay_amount;//充值金额
	private String area;//地区
	/**
	 * Any Integer is stored, including null or values outside the two listed codes.
	 */
	private Integer sort_value;// 1 支人推荐 2 支易推荐
	/**
	 * Integer rather than int, so a request that omits it leaves null instead of 0.
	 */
	private Integer last_day_num;//近足天数
	
	private String roletype;//角色类型
	private String exchange_name;//提现姓名
	private String alipay_name;//支付宝姓名
	
	//最近x天的参数
	private Long hostory_netscore;//总输赢
	/**
	 * day_netscore and hostory_netscore are set separately and neither is derived from the other
	 * here, so nothing keeps the day figure consistent with the total.
	 */
	private Long day_netscore;//当日输赢
	private Long exchange_amount;//提现金额
	
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public Timestamp getRegister_time() {
		return register_time;
	}
	public void setRegister_time(Timestamp register_time) {
		this.register_time = register_time;
	}
	public String getRegister_ip() {
		return register_ip;
	}
	public void setRegister_ip(String register_ip) {
		this.register_ip = register_ip;
	}
	public String getRegister_channel() {
		return register_channel;
	}
	public void setRegister_channel(String register_channel) {
		this.register_channel = register_channel;
	}
	public Long getCheck_binding_mobile() {
		return check_binding_mobile;
	}
	public void setCheck_binding_mobile(Long check_binding_mobile) {
		this.check_binding_mobile = check_binding_mobile;
	}
	public Integer getDevice_type() {
		return device_type;
	}
	public void setDevice_type(Integer device_type) {
		this.device_type = device_type;
	}
	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	public String getAccount_mobile() {
		return account_mobile;
	}
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	public Long getGame_coin() {
		return game_coin;
	}
	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}
	public Long getBank_coin() {
		return bank_coin;
	}
	public void setBank_coin(Long bank_coin) {
		this.bank_coin = bank_coin;
	}
	public Long getPay_amount() {
		return pay_amount;
	}
	public void setPay_amount(Long pay_amount) {
		this.pay_amount = pay_amount;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}
	public Integer getSort_value() {
		return sort_value;
	}
	public void setSort_value(Integer sort_value) {
		this.sort_value = sort_value;
	}
	public String getRoletype() {
		return roletype;
	}
	public void setRoletype(String roletype) {
		this.roletype = roletype;
	}
	public String getExchange_name() {
		return exchange_name;
	}
	public void setExchange_name(String exchange_name) {
		this.exchange_name = exchange_name;
	}
	public String getAlipay_name() {
		return alipay_name;
	}
	public void setAlipay_name(String alipay_name) {
		this.alipay_name = alipay_name;
	}
	/**
	 * The accessor keeps the field's spelling, so the bean property is hostory_netscore; renaming
	 * the accessor changes the property name seen by anything that binds by name.
	 */
	public Long getHostory_netscore() {
		return hostory_netscore;
	}
	public void setHostory_netscore(Long hostory_netscore) {
		this.hostory_netscore = hostory_netscore;
	}
	public Long getDay_netscore() {
		return day_netscore;
	}
	public void setDay_netscore(Long day_netscore) {
		this.day_netscore = day_netscore;
	}
	public Long getExchange_amount() {
		return exchange_amount;
	}
	public void setExchange_amount(Long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}
	public Integer getLast_day_num() {
		return last_day_num;
	}
	public void setLast_day_num(Integer last_day_num) {
		this.last_day_num = last_day_num;
	} 
	

	
}
