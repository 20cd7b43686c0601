/*
 * Carries a set of per-team settings as a mutable bean with no logic or validation: each field is
 * read and replaced only through its getter and setter. Most fields are boxed Integer or Long and
 * so start as null. coin_rate, u_coin, phone_coin_multiple and independent_config_flag are
 * primitives that start at 0, so a caller cannot tell an unset primitive from an explicit zero.
 */
package com.ellelio.common.entity.sys;

public class TeamInfo {
	private Long which_one;
	private Integer url_id;
	private String remark;
	private Integer prom_type;
	private Integer clear_type;
	private Integer clear_time_type;
	/**
	 * Flags such as this one are Integer, so code that unboxes them into int throws
	 * NullPointerException when the value was never set.
	 */
	private Integer check_order_flag;
	private Integer self_flag;
	private Integer default_user;
	private Integer channel_lianyun_flag;
	private Integer high_disable_flag;
	private Integer third_customer_flag;
	/**
	 * Stored as given; the setter checks neither the link's format nor whether third_customer_flag
	 * is set.
	 */
	private String third_customer_url;// 三方客服链接
	private Integer switch_lang;
	/**
	 * Primitive long, so an instance that was never filled reads this rate as 0, not null.
	 */
	private long coin_rate;
	private Integer coin_type;
	private Long tourist_coin;// 游客注册金额
	private Long phone_coin;// 手机注册金额
	/**
	 * Held as int while the amount fields around it are Long, so a missing multiple reads as 0
	 * whereas a missing amount reads as null.
	 */
	private int phone_coin_multiple;// 手机注册打码倍数
	private Long facebook_coin;// Facebook注册金额
	private int independent_config_flag;// 独立配置标识
	/**
	 * Primitive like coin_rate, so it never returns null and defaults to 0.
	 */
	private long u_coin;
	
	public Long getWhich_one() {
		return which_one;
	}
	public void setWhich_one(Long which_one) {
		this.which_one = which_one;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getClear_type() {
		return clear_type;
	}
	public void setClear_type(Integer clear_type) {
		this.clear_type = clear_type;
	}
	public Integer getClear_time_type() {
		return clear_time_type;
	}
	public void setClear_time_type(Integer clear_time_type) {
		this.clear_time_type = clear_time_type;
	}
	public Integer getCheck_order_flag() {
		return check_order_flag;
	}
	public void setCheck_order_flag(Integer check_order_flag) {
		this.check_order_flag = check_order_flag;
	}
	public Integer getSelf_flag() {
		return self_flag;
	}
	public void setSelf_flag(Integer self_flag) {
		this.self_flag = self_flag;
	}
	public Integer getDefault_user() {
		return default_user;
	}
	public void setDefault_user(Integer default_user) {
		this.default_user = default_user;
	}
	public Integer getUrl_id() {
		return url_id;
	}
	public void setUrl_id(Integer url_id) {
		this.url_id = url_id;
	}
	public Integer getProm_type() {
		return prom_type;
	}
	public void setProm_type(Integer prom_type) {
		this.prom_type = prom_type;
	}
	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}
	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}
	public Integer getHigh_disable_flag() {
		return high_disable_flag;
	}
	public void setHigh_disable_flag(Integer high_disable_flag) {
		this.high_disable_flag = high_disable_flag;
	}
	public Integer getThird_customer_flag() {
		return third_customer_flag;
	}
	public void setThird_customer_flag(Integer third_customer_flag) {
		this.third_customer_flag = third_customer_flag;
	}
	public String getThird_customer_url() {
		return third_customer_url;
	}
	public void setThird_customer_url(String third_customer_url) {
		this.third_customer_url = third_customer_url;
	}
	public Integer getSwitch_lang() {
		return switch_lang;
	}
	public void setSwitch_lang(Integer switch_lang) {
		this.switch_lang = switch_lang;
	}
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
	public Long getTourist_coin() {
		return tourist_coin;
	}
	public void setTourist_coin(Long tourist_coin) {
		this.tourist_coin = tourist_coin;
	}
	public Long getPhone_coin() {
		return phone_coin;
	}
	public void setPhone_coin(Long phone_coin) {
		this.phone_coin = phone_coin;
	}
	public Long getFacebook_coin() {
		return facebook_coin;
	}
	public void setFacebook_coin(Long facebook_coin) {
		this.facebook_coin = facebook_coin;
	}
	public int getPhone_coin_multiple() {
		return phone_coin_multiple;
	}
	public void setPhone_coin_multiple(int phone_coin_multiple) {
		this.phone_coin_multiple = phone_coin_multiple;
	}
	/**
	 * Returns int, so unlike most flags in this class it can be compared without a null check.
	 */
	public int getIndependent_config_flag() {
		return independent_config_flag;
	}
	public void setIndependent_config_flag(int independent_config_flag) {
		this.independent_config_flag = independent_config_flag;
	}
	public long getU_coin() {
		return u_coin;
	}
	public void setU_coin(long u_coin) {
		this.u_coin = u_coin;
	}
	
}
