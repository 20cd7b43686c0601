/*
 * Describes one plugin placed in a panel. It holds a link id marked with @AnnoId, the panel_id and
 * plugin_id fields, layout values such as sort, heights, width and bottom padding, and title and
 * icon styles. It also repeats settings that have the same names in AdminPlugin, such as URL,
 * state, type, read mode, time field and one-day flag, plus an SQL text. @AnnoEntity names the
 * table config_plat_admin.admin_panel_plugins. This class never sets pluginParam itself;
 * AdminPanel.setChildAdminPlugins fills it with the object's own JSON.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.io.Serializable;

@AnnoEntity(table= "config_plat_admin.admin_panel_plugins")
public class AdminPanelPlugin implements Serializable{

	private static final long serialVersionUID = 837894915708884788L;
	
	/**
	 * Shares its name with AdminPlugin.plugin_name, but each class holds its own value; setting
	 * one never updates the other.
	 */
	private String plugin_name;

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}

	/**
	 * An int, so a link that was never given an id reads 0 rather than null.
	 */
	@AnnoId
	@AnnoColum(name = "关联ID")
	private int id;

	private int panel_id;

	private int plugin_id;

	// 组件内排序
	private int plugin_sort;

	/**
	 * plugin_height and plugin_height2 are separate ints; setting one never changes the other, and
	 * neither is range-checked.
	 */
	private int plugin_height;

	/**
	 * Width is a String while the heights are ints, so any text given for the width is kept as
	 * written, with no parsing.
	 */
	private String plugin_width;

	private int flag_title;

	private String title_style;

	// 图标颜色
	private String icons_style;

	private String create_time;

	private String update_time;
	
	/**
	 * Raw SQL text kept as given; this class does not replace AdminPlugin's bracketed SQL_LABEL_*
	 * tokens and does not check the text.
	 */
	private String panel_sql;

	private String plugin_url;

	private int plugin_state;
	
	/**
	 * The same name and int type as AdminPlugin.plugin_type, whose PLUGIN_TYPE_* constants run
	 * from 1 to 4; no range is checked here, and an unset value is 0.
	 */
	private int plugin_type;

	private int plugin_read;

	private int plugin_read_timing;
	
	private int plugin_height2;
	
	private String custom_time_field;
	
	private int flag_one_day;
	
	/**
	 * These accessors come before the field they use; Java allows this, and the field's
	 * initializer below still runs for every new instance.
	 */
	public int getPadding_bottom() {
		return padding_bottom;
	}

	public void setPadding_bottom(int padding_bottom) {
		this.padding_bottom = padding_bottom;
	}

	/**
	 * Every new instance starts at 20, set before any constructor body runs; setPadding_bottom
	 * replaces it with no bounds, so 0 or a negative value is stored too.
	 */
	private int padding_bottom = 20;//面板到底部的间距
	
	// 插件自身的JSON
	private String pluginParam;

	public int getPanel_id() {
		return panel_id;
	}

	public void setPanel_id(int panel_id) {
		this.panel_id = panel_id;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getPlugin_width() {
		return plugin_width;
	}

	public void setPlugin_width(String plugin_width) {
		this.plugin_width = plugin_width;
	}

	public int getPlugin_height() {
		return plugin_height;
	}

	public void setPlugin_height(int plugin_height) {
		this.plugin_height = plugin_height;
	}

	public int getPlugin_sort() {
		return plugin_sort;
	}

	public void setPlugin_sort(int plugin_sort) {
		this.plugin_sort = plugin_sort;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFlag_title() {
		return flag_title;
	}

	public void setFlag_title(int flag_title) {
		this.flag_title = flag_title;
	}
	
	public String getPlugin_url() {
		return plugin_url;
	}

	public void setPlugin_url(String plugin_url) {
		this.plugin_url = plugin_url;
	}
	
	public int getPlugin_state() {
		return plugin_state;
	}

	public void setPlugin_state(int plugin_state) {
		this.plugin_state = plugin_state;
	}

	public int getPlugin_type() {
		return plugin_type;
	}

	public void setPlugin_type(int plugin_type) {
		this.plugin_type = plugin_type;
	}

	public int getPlugin_height2() {
		return plugin_height2;
	}

	public void setPlugin_height2(int plugin_height2) {
		this.plugin_height2 = plugin_height2;
	}

	public String getTitle_style() {
		return title_style;
	}

	public void setTitle_style(String title_style) {
		this.title_style = title_style;
	}

	public int getPlugin_read_timing() {
		return plugin_read_timing;
	}

	public void setPlugin_read_timing(int plugin_read_timing) {
		this.plugin_read_timing = plugin_read_timing;
	}

	public int getPlugin_read() {
		return plugin_read;
	}

	public void setPlugin_read(int plugin_read) {
		this.plugin_read = plugin_read;
	}

	public String getIcons_style() {
		return icons_style;
	}

	public void setIcons_style(String icons_style) {
		this.icons_style = icons_style;
	}

	public String getCustom_time_field() {
		return custom_time_field;
	}

	public void setCustom_time_field(String custom_time_field) {
		this.custom_time_field = custom_time_field;
	}

	/**
	 * Returns null until setPluginParam runs, as AdminPanel.setChildAdminPlugins does for each
	 * plugin in the list it receives.
	 */
	public String getPluginParam() {
		return pluginParam;
	}

	public void setPluginParam(String pluginParam) {
		this.pluginParam = pluginParam;
	}

	public int getFlag_one_day() {
		return flag_one_day;
	}

	public void setFlag_one_day(int flag_one_day) {
		this.flag_one_day = flag_one_day;
	}

	public String getPanel_sql() {
		return panel_sql;
	}

	public void setPanel_sql(String panel_sql) {
		this.panel_sql = panel_sql;
	}

}
