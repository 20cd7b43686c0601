/*
 * Describes one map display band of a custom plugin: a display value and a colour attached to the
 * range between map_minvalue and map_maxvalue. It is kept as a plain bean over
 * config_plat_admin.admin_plugin_map, with id as its annotated key.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 *@categroy 自定义插件地图配置
 */
@AnnoEntity(table="config_plat_admin.admin_plugin_map")
public class AdminPluginMap {

	/**
	 * 地图序列ID
	 */
	@AnnoId
	@AnnoColum(name="地图序列ID")
	private int id;
	
	/**
	 * 插件ID
	 */
	private int plugin_id;
	
	/**
	 * 显示值
	 */
	private String display_value;
	
	/**
	 * 地图最小值
	 */
	private String map_minvalue;
	
	/**
	 * 地图最大值
	 */
	private String map_maxvalue;
	
	/**
	 * 颜色
	 */
	private String color;
	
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

	public String getDisplay_value() {
		return display_value;
	}

	public void setDisplay_value(String display_value) {
		this.display_value = display_value;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Both bounds are Strings, so no numeric parsing or ordering check happens here, and a minimum
	 * larger than the maximum is stored unchanged.
	 */
	public String getMap_minvalue() {
		return map_minvalue;
	}

	public void setMap_minvalue(String map_minvalue) {
		this.map_minvalue = map_minvalue;
	}

	public String getMap_maxvalue() {
		return map_maxvalue;
	}

	public void setMap_maxvalue(String map_maxvalue) {
		this.map_maxvalue = map_maxvalue;
	}
}
