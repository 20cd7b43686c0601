/*
 * Pairs a channel id with its channel_name; the id is a boxed Integer and stays null until set.
 */
package com.ellelio.admin.entity.pay;

public class PayChannelDto {

	private Integer id;
	private String channel_name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
}
