/*
 * Defines a plugin: an @AnnoId id kept beside an old id, a name, a data source, a state, a URL,
 * and int settings for type, model, read mode and height. It also holds SQL and chart property
 * text, timestamps, a remark, a custom time field, a one-day flag and a link. @AnnoEntity names
 * the table config_plat_admin.admin_plugin. Public constants give the four plugin type codes and a
 * set of bracketed SQL labels. The accessors are plain, and the class itself does no substitution,
 * parsing or range checks.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_plugin")
public class AdminPlugin {
	//自定义插件
	public static final int PLUGIN_TYPE_CUSTOM = 1;
	//图表插件
	public static final int PLUGIN_TYPE_CHART = 2;
	//表格插件
	public static final int PLUGIN_TYPE_TABLE = 3;
	//小型图表插件
	public static final int PLUGIN_TYPE_SMALLCHART = 4;
	
	//时间分组方式
	public static final String SQL_LABEL_TIME = "[时间模块]";
	/**
	 * Like SQL_LABEL_TIME, the group, group-format and role labels are bracketed strings; this
	 * class never reads them or looks for them in plugin_sql.
	 */
	public static final String SQL_LABEL_TIME_GROUP = "[分组模块]";
	public static final String SQL_LABEL_TIME_GROUP_FORMAT = "[分组格式]";
	
	public static final String SQL_LABEL_ROLE = "[角色权限]";
	//门户SQL标签
	public static final String SQL_LABEL_PORTAL_SQL = "[门户SQL]";
	
	//搜索模块标签
	public static final String SQL_LABEL_SEARCH = "[搜索模块]";
	/**
	 * An int id, so a plugin that was never given one reads 0 rather than null.
	 */
	@AnnoId
	@AnnoColum(name = "插件ID")
	private int plugin_id;
	
	/**
	 * Separate from plugin_id; setPlugin_id leaves it unchanged, so code that needs both values
	 * must set both.
	 */
	private int old_plugin_id;
	
	private String plugin_name;

	/**
	 * The getter and setter keep the mixed-case spelling getPlugin_dataSource and
	 * setPlugin_dataSource, so anything that matches accessors by field name must use that exact
	 * case.
	 */
	private int plugin_dataSource;

	private int plugin_state;

	private String plugin_url;

	// 插件类型，取值见PLUGIN_TYPE_*常量
	private int plugin_type;

	// 插件样式
	private int plugin_model;

	//是否读取最新
	private int plugin_read;

	//读取最新方式
	private int plugin_read_timing;
	
	/**
	 * Shares its name with AdminPanelPlugin.plugin_height, but each class holds its own value.
	 */
	private int plugin_height;

	/**
	 * Stored verbatim, with any bracketed SQL_LABEL_* tokens left in place; nothing here replaces
	 * them.
	 */
	private String plugin_sql;

	/**
	 * Free text; no chart format is enforced here.
	 */
	private String plugin_chart_property;

	private String create_time;

	private String update_time;
	
	//插件描述
	private String plugin_remark;
	
    /**
     * custom_time_field and flag_one_day have the same names in AdminPanelPlugin; the two classes
     * hold them independently, so editing one does not update the other.
     */
    private String custom_time_field;
	
	private int flag_one_day;
	
	/**
	 * The plugin_link accessors are placed first in the class; member order has no effect at run
	 * time.
	 */
	private String plugin_link;
	
	public String getPlugin_link() {
		return plugin_link;
	}

	public void setPlugin_link(String plugin_link) {
		this.plugin_link = plugin_link;
	}

	public int getPlugin_id() {
		return plugin_id;
	}

	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}

	public String getPlugin_name() {
		return plugin_name;
	}

	public void setPlugin_name(String plugin_name) {
		this.plugin_name = plugin_name;
	}

	public String getPlugin_url() {
		return plugin_url;
	}

	public void setPlugin_url(String plugin_url) {
		this.plugin_url = plugin_url;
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
	
	public String getPlugin_remark() {
		return plugin_remark;
	}

	public void setPlugin_remark(String plugin_remark) {
		this.plugin_remark = plugin_remark;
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

	/**
	 * Any int is accepted. The defined codes run from 1 (PLUGIN_TYPE_CUSTOM) to 4
	 * (PLUGIN_TYPE_SMALLCHART), and an unset field holds 0, which matches none of them.
	 */
	public void setPlugin_type(int plugin_type) {
		this.plugin_type = plugin_type;
	}

	public int getPlugin_model() {
		return plugin_model;
	}

	public void setPlugin_model(int plugin_model) {
		this.plugin_model = plugin_model;
	}

	public int getPlugin_height() {
		return plugin_height;
	}

	public void setPlugin_height(int plugin_height) {
		this.plugin_height = plugin_height;
	}

	public String getPlugin_sql() {
		return plugin_sql;
	}

	public void setPlugin_sql(String plugin_sql) {
		this.plugin_sql = plugin_sql;
	}

	public String getPlugin_chart_property() {
		return plugin_chart_property;
	}

	public void setPlugin_chart_property(String plugin_chart_property) {
		this.plugin_chart_property = plugin_chart_property;
	}

	public int getOld_plugin_id() {
		return old_plugin_id;
	}

	public void setOld_plugin_id(int old_plugin_id) {
		this.old_plugin_id = old_plugin_id;
	}

	public int getPlugin_dataSource() {
		return plugin_dataSource;
	}

	public void setPlugin_dataSource(int plugin_dataSource) {
		this.plugin_dataSource = plugin_dataSource;
	}

	public int getPlugin_read() {
		return plugin_read;
	}

	public void setPlugin_read(int plugin_read) {
		this.plugin_read = plugin_read;
	}

	public int getPlugin_read_timing() {
		return plugin_read_timing;
	}

	public void setPlugin_read_timing(int plugin_read_timing) {
		this.plugin_read_timing = plugin_read_timing;
	}

	public String getCustom_time_field() {
		return custom_time_field;
	}

	public void setCustom_time_field(String custom_time_field) {
		this.custom_time_field = custom_time_field;
	}

	public int getFlag_one_day() {
		return flag_one_day;
	}

	public void setFlag_one_day(int flag_one_day) {
		this.flag_one_day = flag_one_day;
	}
	
}
