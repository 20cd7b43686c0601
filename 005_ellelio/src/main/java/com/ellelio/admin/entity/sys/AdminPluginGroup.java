/*
 * Holds one grouping setting of a custom plugin as a plain bean whose private fields are read and
 * written only through paired getters and setters. The class annotation names the table
 * config_plat_admin.admin_plugin_group, and group_id carries the ID annotation. Fields above the
 * non-database divider, group_id through default_flag, make up the stored row, while plugin_name
 * below it only carries a display value.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 *@categroy 自定义插件分组配置
 */
@AnnoEntity(table="config_plat_admin.admin_plugin_group")
public class AdminPluginGroup {

	/**
	 * 分组ID
	 */
	@AnnoId
	@AnnoColum(name="分组ID")
	private int group_id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 分组名称
	 */
	private String group_name;
	
	/**
	 * 分组字段
	 */
	private String group_field;

	/**
	 * 分组语句
	 */
	private String group_sql;
	
	/**
	 * 分组时间格式字符串
	 */
	private String group_format;
	 
	/**
	 * 默认时间标志 0-无默认时间  1-当天  2-最近7天  3-最近一个月  4-最近3个月  5-最近半年  6-最近一年
	 */
	private int default_flag;
	
	//=============================非数据库字段==============================

	/**
	 * 插件名称
	 */
	private String plugin_name;
	
	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getGroup_field() {
		return group_field;
	}

	public void setGroup_field(String group_field) {
		this.group_field = group_field;
	}

	public String getGroup_sql() {
		return group_sql;
	}

	public void setGroup_sql(String group_sql) {
		this.group_sql = group_sql;
	}

	/**
	 * Returns the stored int code as is; a fresh instance holds 0, which the field's own list
	 * reads as no default time.
	 */
	public int getDefault_flag() {
		return default_flag;
	}

	/**
	 * No range check is made, so a value outside 0 to 6 is stored as given.
	 */
	public void setDefault_flag(int default_flag) {
		this.default_flag = default_flag;
	}

	public String getGroup_format() {
		return group_format;
	}

	public void setGroup_format(String group_format) {
		this.group_format = group_format;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}	
}
