/*
 * Carries one statistics definition of a custom plugin, a name plus SQL text, as a bean over
 * config_plat_admin.admin_plugin_statis keyed by the annotated statis_id. plugin_id ties it to its
 * plugin, and plugin_name below the divider is a display value only.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 *@categroy 自定义插件统计配置
 */
@AnnoEntity(table="config_plat_admin.admin_plugin_statis")
public class AdminPluginStatis {

	/**
	 * 统计ID
	 */
	@AnnoId
	@AnnoColum(name="统计ID")
	private int statis_id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 统计名称
	 */
	private String statis_name;

	/**
	 * 统计SQL
	 */
	private String statis_sql;
	//=============================非数据库字段==============================

	/**
	 * 插件名称
	 */
	private String plugin_name;
	
	public int getStatis_id() {
		return statis_id;
	}

	public void setStatis_id(int statis_id) {
		this.statis_id = statis_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getStatis_name() {
		return statis_name;
	}

	public void setStatis_name(String statis_name) {
		this.statis_name = statis_name;
	}

	/**
	 * Returns the SQL string as stored, with no validation or label handling in this class.
	 */
	public String getStatis_sql() {
		return statis_sql;
	}

	public void setStatis_sql(String statis_sql) {
		this.statis_sql = statis_sql;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}	
}
