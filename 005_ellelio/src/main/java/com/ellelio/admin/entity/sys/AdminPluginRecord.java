/*
 * Stores one record for a user and a plugin: a long user_id, an int plugin_id, an int record_type,
 * and the record_content as free text.
 */
package com.ellelio.admin.entity.sys;

public class AdminPluginRecord {

	private long user_id;
	private int plugin_id;
	private int record_type;
	/**
	 * record_content is an opaque String, and this class neither parses it nor limits its length.
	 */
	private String record_content;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public int getRecord_type() {
		return record_type;
	}

	public void setRecord_type(int record_type) {
		this.record_type = record_type;
	}

	public String getRecord_content() {
		return record_content;
	}

	public void setRecord_content(String record_content) {
		this.record_content = record_content;
	}
}
