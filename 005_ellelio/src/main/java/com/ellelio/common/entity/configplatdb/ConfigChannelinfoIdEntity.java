/*
 * Carries one channel's id, URL id, name, URL, creating operator and creation time between the
 * data layer and its callers. It has plain getters and void setters that do no checks, and every
 * field reads null until it is set.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <渠道信息查询实体>
 */
public class ConfigChannelinfoIdEntity implements Serializable {

	/**
	 * Declared explicitly so that Java serialization compares this value rather than one computed
	 * from the shape of the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 渠道id
	 */
	private String channel_id;
	/**
	 * id
	 */
	private String channel_url_id;
	/**
	 * 渠道名称
	 */
	private String channel_name;
	/**
	 * 渠道地址URL
	 */
	private String channel_url;

	private String create_operator;

	/**
	 * java.sql.Timestamp keeps nanosecond precision, unlike the java.util.Date used by
	 * ConfigDisableId.
	 */
	private Timestamp create_time;

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_url_id() {
		return channel_url_id;
	}

	public void setChannel_url_id(String channel_url_id) {
		this.channel_url_id = channel_url_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public String getChannel_url() {
		return channel_url;
	}

	public void setChannel_url(String channel_url) {
		this.channel_url = channel_url;
	}

	public String getCreate_operator() {
		return create_operator;
	}

	public void setCreate_operator(String create_operator) {
		this.create_operator = create_operator;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
}
