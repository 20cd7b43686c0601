/*
 * Defines a default time condition of a custom plugin, with its name, SQL and default range code,
 * as a bean over config_plat_admin.admin_plugin_time keyed by time_id. The constants [开始时间] and
 * [结束时间] are the bracketed start and end time labels that time SQL can carry. plugin_name below
 * the divider is a display value only.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 *@categroy 自定义插件默认时间配置
 */
@AnnoEntity(table="config_plat_admin.admin_plugin_time")
public class AdminPluginTime {

	/**
	 * SQL脚本标签[开始时间]
	 */
	public static final String PLUGIN_TIME_SQL_BEGINTIME = "[开始时间]";
	
	/**
	 * SQL脚本标签[结束时间]
	 */
	public static final String PLUGIN_TIME_SQL_ENDTIME = "[结束时间]";
	
	/**
	 * 时间ID
	 */
	@AnnoId
	@AnnoColum(name="时间ID")
	private int time_id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 时间名称
	 */
	private String time_name;
	
	/**
	 * 时间SQL
	 */
	private String time_sql;
	
	/**
	 * 默认时间标志 0-无默认时间 1-当天  2-最近7天  3-最近一个月  4-最近3个月  5-最近半年  6-最近一年  7-历史
	 */
	private int default_flag;
	
	//=============================非数据库字段==============================

	/**
	 * 插件名称
	 */
	private String plugin_name;
	
	public int getTime_id() {
		return time_id;
	}

	public void setTime_id(int time_id) {
		this.time_id = time_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getTime_name() {
		return time_name;
	}

	public void setTime_name(String time_name) {
		this.time_name = time_name;
	}

	public String getTime_sql() {
		return time_sql;
	}

	public void setTime_sql(String time_sql) {
		this.time_sql = time_sql;
	}

	/**
	 * These codes run 0 to 7, one more than the 0 to 6 range of the group setting's default_flag;
	 * a fresh instance holds 0, no default time.
	 */
	public int getDefault_flag() {
		return default_flag;
	}

	public void setDefault_flag(int default_flag) {
		this.default_flag = default_flag;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}

}
