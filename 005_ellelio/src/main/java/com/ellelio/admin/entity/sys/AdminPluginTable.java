/*
 * Describes one table attached to a plugin by plugin_id, with name, parameter, width and hyperlink
 * text plus three optional Integer settings. The id fields are primitives, while table_total,
 * table_layout and table_format are wrappers, so those three can be absent (null) rather than 0.
 */
package com.ellelio.admin.entity.sys;

public class AdminPluginTable {

	private int id;
	private int plugin_id;
	private String table_name;
	private String table_param;
	/**
	 * table_width is kept as text rather than a number, so any unit or format stays inside the
	 * string.
	 */
	private String table_width;
	/**
	 * Reading any of these Integer settings into an int without a null check throws
	 * NullPointerException when that setting was never set.
	 */
	private Integer table_total;
	private Integer table_layout;
	private Integer table_format;
	private String table_hyperlink;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public String getTable_param() {
		return table_param;
	}

	public void setTable_param(String table_param) {
		this.table_param = table_param;
	}

	public String getTable_width() {
		return table_width;
	}

	public void setTable_width(String table_width) {
		this.table_width = table_width;
	}

	public Integer getTable_total() {
		return table_total;
	}

	public void setTable_total(Integer table_total) {
		this.table_total = table_total;
	}

	public Integer getTable_layout() {
		return table_layout;
	}

	public void setTable_layout(Integer table_layout) {
		this.table_layout = table_layout;
	}

	public Integer getTable_format() {
		return table_format;
	}

	public void setTable_format(Integer table_format) {
		this.table_format = table_format;
	}

	public String getTable_hyperlink() {
		return table_hyperlink;
	}

	public void setTable_hyperlink(String table_hyperlink) {
		this.table_hyperlink = table_hyperlink;
	}
}
