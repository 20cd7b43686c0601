/*
 * Holds one row of weighted sub-account payment settings: a parent paytype id and weight, a kkk
 * paytype id and type, an app id, an md5 key string, a center URL and a notify URL, a weight and a
 * status. It is a plain bean whose accessors store and return fields without checks.
 */
package com.ellelio.admin.entity.pay;

public class ConfigKkkProportion {

    /**  假启动支付  牌滚主账号配置表id */
    private Integer payment_center_paytype_id;

    /** 假启动支付  牌滚子账号权重 */
    private Integer payment_center_weight;

    /**  假启动支付  牌滚子账号配置表id*/
    private Integer kkk_paytype_id;

    /**  假启动支付  牌滚appid */
    private String kkk_app_id;

    /**  假启动支付  中心key */
    private String kkk_md5_key;

    /**  假启动支付  中心地址 */
    private String kkk_url;

    /**  假启动支付  通知地址 */
    private String kkk_notify_url;

    /**  假启动支付  子账号类型 */
    private Integer kkk_type;

    /**  假启动支付  权重 */
    private Integer kkk_weight;

    /**  假启动支付  状态 */
    private Integer kkk_status;

	public Integer getPayment_center_paytype_id() {
		return payment_center_paytype_id;
	}

	public void setPayment_center_paytype_id(Integer payment_center_paytype_id) {
		this.payment_center_paytype_id = payment_center_paytype_id;
	}

	/**
	 * Both weights are boxed Integers that read null when unset, and unboxing a null weight into
	 * an int for arithmetic throws NullPointerException.
	 */
	public Integer getPayment_center_weight() {
		return payment_center_weight;
	}

	public void setPayment_center_weight(Integer payment_center_weight) {
		this.payment_center_weight = payment_center_weight;
	}

	public Integer getKkk_paytype_id() {
		return kkk_paytype_id;
	}

	public void setKkk_paytype_id(Integer kkk_paytype_id) {
		this.kkk_paytype_id = kkk_paytype_id;
	}

	public String getKkk_app_id() {
		return kkk_app_id;
	}

	public void setKkk_app_id(String kkk_app_id) {
		this.kkk_app_id = kkk_app_id;
	}

	public String getKkk_md5_key() {
		return kkk_md5_key;
	}

	public void setKkk_md5_key(String kkk_md5_key) {
		this.kkk_md5_key = kkk_md5_key;
	}

	/**
	 * Both URLs are stored as given; nothing here checks their format or that they are non-null.
	 */
	public String getKkk_url() {
		return kkk_url;
	}

	public void setKkk_url(String kkk_url) {
		this.kkk_url = kkk_url;
	}

	public String getKkk_notify_url() {
		return kkk_notify_url;
	}

	public void setKkk_notify_url(String kkk_notify_url) {
		this.kkk_notify_url = kkk_notify_url;
	}

	public Integer getKkk_type() {
		return kkk_type;
	}

	public void setKkk_type(Integer kkk_type) {
		this.kkk_type = kkk_type;
	}

	public Integer getKkk_weight() {
		return kkk_weight;
	}

	public void setKkk_weight(Integer kkk_weight) {
		this.kkk_weight = kkk_weight;
	}

	/**
	 * kkk_status and kkk_type have no allowed-value set in this class, so any Integer, including
	 * null, is accepted.
	 */
	public Integer getKkk_status() {
		return kkk_status;
	}

	public void setKkk_status(Integer kkk_status) {
		this.kkk_status = kkk_status;
	}


}
