/*
 * Holds one search condition of a custom plugin, with its name, field, SQL, control type and
 * default option, as a bean over config_plat_admin.admin_plugin_search keyed by search_id. It
 * implements Serializable, so instances can be written with standard Java serialization.
 * plugin_name, below the divider, is a display value only.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.io.Serializable;

/**
 *@categroy 自定义插件搜索配置实体类
 */
@AnnoEntity(table="config_plat_admin.admin_plugin_search")
public class AdminPluginSearch implements Serializable{

	/**
	 * Java serialization checks this fixed version ID on read, so changing it makes streams
	 * written before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 6047573171660419838L;

	/**
	 * 搜索ID
	 */
	@AnnoId
	@AnnoColum(name="分组ID")
	private int search_id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 搜索名称
	 */
	private String search_name;

	/**
	 * 搜索字段
	 */
	private String search_field;
	
	/**
	 * 搜索SQL
	 */
	private String search_sql;
	
	/**
	 *搜索类型 1-复选框  2-单选框 3-开始时间 4-结束时间  5-日时间  6-月时间
	 */
	private int search_type;
	
	/**
	 * 默认选项
	 */
	private String search_default;
	
	//=============================非数据库字段==============================

	/**
	 * 插件名称
	 */
	private String plugin_name;

	public int getSearch_id() {
		return search_id;
	}

	public void setSearch_id(int search_id) {
		this.search_id = search_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getSearch_name() {
		return search_name;
	}

	public void setSearch_name(String search_name) {
		this.search_name = search_name;
	}

	public String getSearch_field() {
		return search_field;
	}

	public void setSearch_field(String search_field) {
		this.search_field = search_field;
	}

	public String getSearch_sql() {
		return search_sql;
	}

	public void setSearch_sql(String search_sql) {
		this.search_sql = search_sql;
	}

	/**
	 * Returns the raw control code; a new instance holds 0, which the field's list of 1 to 6 does
	 * not define.
	 */
	public int getSearch_type() {
		return search_type;
	}

	public void setSearch_type(int search_type) {
		this.search_type = search_type;
	}

	public String getSearch_default() {
		return search_default;
	}

	public void setSearch_default(String search_default) {
		this.search_default = search_default;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}	
}
