/*
 * Adds a channel id and a channel name, both text and null until set, to the fields of BaseForm
 * for an operation report query.
 */
package com.ellelio.admin.entity.total;

import com.ellelio.admin.web.base.form.BaseForm;

public class OperationReportParams extends BaseForm {

	private static final long serialVersionUID = 1L;

	private String channel_id;
	private String channel_name;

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
}
