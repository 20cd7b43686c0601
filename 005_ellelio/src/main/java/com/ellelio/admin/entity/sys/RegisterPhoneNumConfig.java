/*
 * Carries one configuration record as a mutable bean on BaseForm, with a plain getter and setter
 * per field and no checks or derived values. Every field is a boxed type or String, so any value
 * the form leaves out reads null rather than 0. Single-value fields such as plat_id sit alongside
 * the plural plat_ids and channel_ids, each held as one String; turning those into individual ids
 * is left to whoever reads them.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

public class RegisterPhoneNumConfig extends BaseForm {

	private Integer config_id;
	private Integer config_type;//限制类型
	private Integer plat_id;
	/**
	 * Integer here, whereas channel_lianyun_flag in ProxyConfiguration, with the same comment, is
	 * a String; values copied between the two need conversion.
	 */
	private Integer lianyun_flag;//渠道联运
	private String  plat_ids;
	private String plat_name;
	private String channel_ids;
	private String control_content;//内容介绍
	private String control_content_plat;//内容平台控制介绍
	private String control_content_channel;//内容渠道控制介绍
	private String channel_name;//渠道名称
	/**
	 * Kept as a String while config_limit_time and config_switch are Integer, so it is stored as
	 * text and not checked as a number here.
	 */
	private String config_start_num;
	private Integer config_limit_time;
	/**
	 * No range is enforced on the switch or scope; the setters accept any Integer, including null.
	 */
	private Integer config_switch;
	private Integer config_scope;//控制范围

	public Integer getConfig_id() {
		return config_id;
	}

	public void setConfig_id(Integer config_id) {
		this.config_id = config_id;
	}

	public Integer getPlat_id() {
		return plat_id;
	}

	public void setPlat_id(Integer plat_id) {
		this.plat_id = plat_id;
	}

	public String getChannel_ids() {
		return channel_ids;
	}

	public void setChannel_ids(String channel_ids) {
		this.channel_ids = channel_ids;
	}

	public String getConfig_start_num() {
		return config_start_num;
	}

	public void setConfig_start_num(String config_start_num) {
		this.config_start_num = config_start_num;
	}

	public Integer getConfig_limit_time() {
		return config_limit_time;
	}

	public void setConfig_limit_time(Integer config_limit_time) {
		this.config_limit_time = config_limit_time;
	}

	public Integer getConfig_switch() {
		return config_switch;
	}

	public void setConfig_switch(Integer config_switch) {
		this.config_switch = config_switch;
	}

	public Integer getConfig_scope() {
		return config_scope;
	}

	public void setConfig_scope(Integer config_scope) {
		this.config_scope = config_scope;
	}

	public String getPlat_name() {
		return plat_name;
	}

	public void setPlat_name(String plat_name) {
		this.plat_name = plat_name;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public Integer getConfig_type() {
		return config_type;
	}

	public void setConfig_type(Integer config_type) {
		this.config_type = config_type;
	}

	public String getPlat_ids() {
		return plat_ids;
	}

	public void setPlat_ids(String plat_ids) {
		this.plat_ids = plat_ids;
	}

	public String getControl_content() {
		return control_content;
	}

	public void setControl_content(String control_content) {
		this.control_content = control_content;
	}

	public String getControl_content_plat() {
		return control_content_plat;
	}

	public void setControl_content_plat(String control_content_plat) {
		this.control_content_plat = control_content_plat;
	}

	public String getControl_content_channel() {
		return control_content_channel;
	}

	public void setControl_content_channel(String control_content_channel) {
		this.control_content_channel = control_content_channel;
	}

	public Integer getLianyun_flag() {
		return lianyun_flag;
	}

	public void setLianyun_flag(Integer lianyun_flag) {
		this.lianyun_flag = lianyun_flag;
	}
	
	
}
