/*
 * Holds one set of configuration values as a mutable bean built on BaseForm, with no logic beyond
 * a getter and setter per field. Each accessor pair repeats the underscore field name exactly, so
 * JavaBeans-style binding sees property names such as which_one or send_contro_groupl spelled as
 * the fields are, and any request parameter or column mapped onto them must match that spelling.
 * Boxed fields read null until set, while the three primitive fields read 0.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class ProxyConfiguration extends BaseForm {
	
	/**
	 * Pins the version that Java serialization checks when an instance is read back; a different
	 * value makes copies serialized earlier fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5138127573198673423L;
	/**
	 * Integer rather than int, so an absent value stays null instead of 0; unboxing one that was
	 * never set, for example when comparing it with an int, throws NullPointerException.
	 */
	private Integer which_one;//线路
	private Integer url_id;//代理商id
	private String remark;//备注
	private Integer prom_type;//推广类型
	private Integer clear_type;//清算周期
	private Integer clear_time_type;//清算时间
	private Integer check_order_flag;//验证订单
	private Integer self_flag;//独立部署
	private String default_user;//默认显示代理商
	/**
	 * The switches from here through send_pay_group are String, not Integer like the other flags,
	 * so they are compared as text and an unset switch is null rather than 0.
	 */
	private String channel_lianyun_flag;//渠道联运
	private String send_regular_group;//发送常规开关
	private String send_contro_groupl;//发送控制开关
	private String send_pay_group;//发送支付开关
	private Integer high_disable_flag;//高倍场禁用
	private Integer third_customer_flag;//第三方咨询
	private String third_customer_url;//第三方咨询地址
	private String coin_type;//单位
	private String switch_lang;//支持语言
	/**
	 * Coin amounts and rates from here to exchange_limit_coin use Long, giving a 64-bit range, and
	 * any of them may be null when the form leaves it empty.
	 */
	private Long coin_rate;//单位比率
	private Long tourist_coin;//游客赠送
	private Long phone_coin;//绑定手机赠送
	/**
	 * Primitive int, unlike the neighbouring Long amounts: it can never be null and reads 0 when
	 * not set, so 0 and absent cannot be told apart.
	 */
	private int phone_coin_multiple;//绑定手机赠送情况
	private Long facebook_coin;//facebook赠送
	private Long exchange_rate;//兑换比率
	private Long exchange_limit_tax;//兑换收取税率
	private Long exchange_limit_coin;//兑换限制金额
	/**
	 * Primitive int with no range check; it defaults to 0 when never set.
	 */
	private int independent_config_flag;
	/**
	 * Primitive long defaulting to 0; its accessors keep the name u_coin, so bindings use that
	 * exact key.
	 */
	private long u_coin;

	public Integer getWhich_one() {
		return which_one;
	}

	public void setWhich_one(Integer which_one) {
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

	public String getDefault_user() {
		return default_user;
	}

	public void setDefault_user(String default_user) {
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

	public String getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(String channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}

	public String getSend_regular_group() {
		return send_regular_group;
	}

	public void setSend_regular_group(String send_regular_group) {
		this.send_regular_group = send_regular_group;
	}

	/**
	 * These accessor names repeat the field name send_contro_groupl letter for letter, so renaming
	 * either side changes the binding key derived from them.
	 */
	public String getSend_contro_groupl() {
		return send_contro_groupl;
	}

	public void setSend_contro_groupl(String send_contro_groupl) {
		this.send_contro_groupl = send_contro_groupl;
	}

	public String getSend_pay_group() {
		return send_pay_group;
	}

	public void setSend_pay_group(String send_pay_group) {
		this.send_pay_group = send_pay_group;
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

	public String getCoin_type() {
		return coin_type;
	}

	public void setCoin_type(String coin_type) {
		this.coin_type = coin_type;
	}

	public String getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(String switch_lang) {
		this.switch_lang = switch_lang;
	}

	public Long getCoin_rate() {
		return coin_rate;
	}

	public void setCoin_rate(Long coin_rate) {
		this.coin_rate = coin_rate;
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

	public Long getExchange_rate() {
		return exchange_rate;
	}

	public void setExchange_rate(Long exchange_rate) {
		this.exchange_rate = exchange_rate;
	}

	public Long getExchange_limit_tax() {
		return exchange_limit_tax;
	}

	public void setExchange_limit_tax(Long exchange_limit_tax) {
		this.exchange_limit_tax = exchange_limit_tax;
	}

	public Long getExchange_limit_coin() {
		return exchange_limit_coin;
	}

	public void setExchange_limit_coin(Long exchange_limit_coin) {
		this.exchange_limit_coin = exchange_limit_coin;
	}

	/**
	 * Returns the primitive value directly, so unlike the boxed getters this never yields null.
	 */
	public int getPhone_coin_multiple() {
		return phone_coin_multiple;
	}

	public void setPhone_coin_multiple(int phone_coin_multiple) {
		this.phone_coin_multiple = phone_coin_multiple;
	}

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
