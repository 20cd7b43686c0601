/*
 * Records a channel id with the operator who created the entry and its creation Timestamp; unlike
 * ChannelInfo it does not extend BaseForm, so it carries no search fields or time range.
 */
package com.ellelio.admin.entity.sys;

import java.sql.Timestamp;

public class ConfigNoChannelInfo {

	private String channel_id;
	private String create_operator;				// 创建人
	private Timestamp create_time;				// 创建时间
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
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
