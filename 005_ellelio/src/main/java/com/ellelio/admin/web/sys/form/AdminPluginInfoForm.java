/*
 * Holds the full configuration of one plugin as a form: ids, data source and display settings,
 * table column settings, chart and map settings, and several groups of SQL text with names and
 * default flags. It only stores values, and every method is a getter or setter that moves one
 * field in or out with no check. There is no declared constructor, so a new instance starts with
 * every int at 0 and every String at null. Because the int fields cannot be null, an unset numeric
 * value and an explicit 0 look the same.
 */
package com.ellelio.admin.web.sys.form;

public class AdminPluginInfoForm {
	/**
	 * Primitive int: 0 both when unset and when set to zero, so 0 cannot mark a missing id.
	 */
	private int plugin_id;	
	/**
	 * Separate from plugin_id; the two setters are independent, so setting one never changes the
	 * other.
	 */
	private int old_plugin_id; 	
	private String plugin_name;  //插件名称
	/**
	 * Held as an int, unlike db_source in AdminRuninfoConfigForm and data_source_id in
	 * AdminPopFrom, which are Strings.
	 */
	private int plugin_dataSource;  //插件数据源
	/**
	 * Stored as plain text; no URL parsing or format check happens here.
	 */
	private String plugin_url;
	private int plugin_state;   //插件状态
	private int plugin_type;  //插件类型
	private int plugin_model; //插件模式
	/**
	 * Like the other int fields, plugin_read and plugin_read_timing read 0 until their setters are
	 * called.
	 */
	private int plugin_read;
	private int plugin_read_timing;
	private int plugin_height; //插件显示高度
	/**
	 * SQL is kept as an opaque String and returned exactly as set.
	 */
	private String plugin_sql; //插件查询语句
	/**
	 * plugin_table_name through plugin_table_hyperlink are independent Strings; each setter
	 * replaces only its own field, so changing one column list leaves the others as they were.
	 */
	private String plugin_table_name; //插件表格列
	private String plugin_table_param; //插件表格参数列
	private String plugin_table_width;  //插件表格列宽
	private String plugin_table_total;  //插件表格列是否求和   
	private String plugin_table_layout;  //插件表格列是否合并   
	private String plugin_table_format;  //插件表格列字段格式化   
	private String plugin_table_hyperlink; //表格超链接配置
	private String plugin_chart_property; //图表属性
	private String plugin_remark;  //插件备注
	
	/**
	 * map_min_value and map_max_value are Strings, not numbers, so a range such as "5" to "20" is
	 * held as text and must be parsed before any numeric comparison.
	 */
	private String	map_group_type ;//分组类型
	private String	map_display_value ;//地图显示区域
	private String	map_min_value ;//最小分组数	
	private String	map_max_value ;//最大分组数
	private String	map_group_color ;//分组颜色

	/**
	 * The statis, group, search and time blocks below are all Strings that default to null, each
	 * with its own getter and setter.
	 */
	private String	plugin_statis_name ;//统计名称
	private String	plugin_statis_sql ;//统计sql	
	private String  plugin_group_field; //分组字段
	private String	plugin_group_sql;//分组sql
	private String	plugin_group_name ;//默认分组
	/**
	 * group_default_flag and time_default_flag are Strings, so any flag value arrives as text
	 * rather than as a boolean.
	 */
	private String	group_default_flag;//默认分组标记	
	private String	plugin_group_format ;//分组名称格式化
	private String	plugin_search_name ;//查询名字
	private String	plugin_search_field ;//查询字段
	private String	plugin_search_sql;//查询sql
	private String	plugin_search_type;//查询类型
	private String	plugin_search_default;//查询默认值
	/**
	 * Unlike the search block, the time block has no type or default-value field; it carries only
	 * sql, name, a flag and custom_time_field.
	 */
	private String plugin_time_sql;
	private String plugin_time_name;
	private String time_default_flag;
	private String custom_time_field;
	
	/**
	 * The only int among the later settings, so it reads 0 until set, while the String fields
	 * around it read null.
	 */
	private int	flag_one_day;//插件分钟只查一天标记
	private String	plugin_link;//插件外链
	/**
	 * plugin_role_id is a String even though plugin_id is an int, so ids of the two kinds cannot
	 * be swapped without conversion.
	 */
	private String	plugin_role_id;//对应角色id
	private String	plugin_role_sql;//对应角色sql
	
	/**
	 * The accessors below do not follow field order; the JavaBeans property name comes from the
	 * method name, so getPlugin_name maps to plugin_name.
	 */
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
	public String getPlugin_table_name() {
		return plugin_table_name;
	}
	public void setPlugin_table_name(String plugin_table_name) {
		this.plugin_table_name = plugin_table_name;
	}
	public String getPlugin_table_param() {
		return plugin_table_param;
	}
	public void setPlugin_table_param(String plugin_table_param) {
		this.plugin_table_param = plugin_table_param;
	}
	public String getPlugin_table_width() {
		return plugin_table_width;
	}
	public void setPlugin_table_width(String plugin_table_width) {
		this.plugin_table_width = plugin_table_width;
	}
	public String getPlugin_chart_property() {
		return plugin_chart_property;
	}
	public void setPlugin_chart_property(String plugin_chart_property) {
		this.plugin_chart_property = plugin_chart_property;
	}
	public String getPlugin_remark() {
		return plugin_remark;
	}
	public void setPlugin_remark(String plugin_remark) {
		this.plugin_remark = plugin_remark;
	}
	/**
	 * Returns the primitive value directly; since it cannot be null, a caller cannot tell an unset
	 * id from 0 through this getter.
	 */
	public int getPlugin_id() {
		return plugin_id;
	}
	public void setPlugin_id(int plugin_id) {
		this.plugin_id = plugin_id;
	}
	public String getPlugin_table_hyperlink() {
		return plugin_table_hyperlink;
	}
	public void setPlugin_table_hyperlink(String plugin_table_hyperlink) {
		this.plugin_table_hyperlink = plugin_table_hyperlink;
	}
	public int getOld_plugin_id() {
		return old_plugin_id;
	}
	public void setOld_plugin_id(int old_plugin_id) {
		this.old_plugin_id = old_plugin_id;
	}
	/**
	 * Per JavaBeans decapitalization, getPlugin_dataSource yields the property plugin_dataSource,
	 * because the second character of Plugin_dataSource is lowercase and so the first letter is
	 * lowered.
	 */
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
	public String getMap_display_value() {
		return map_display_value;
	}
	public void setMap_display_value(String map_display_value) {
		this.map_display_value = map_display_value;
	}
	public String getMap_group_type() {
		return map_group_type;
	}
	public void setMap_group_type(String map_group_type) {
		this.map_group_type = map_group_type;
	}
	public String getPlugin_statis_name() {
		return plugin_statis_name;
	}
	public void setPlugin_statis_name(String plugin_statis_name) {
		this.plugin_statis_name = plugin_statis_name;
	}
	public String getPlugin_statis_sql() {
		return plugin_statis_sql;
	}
	public void setPlugin_statis_sql(String plugin_statis_sql) {
		this.plugin_statis_sql = plugin_statis_sql;
	}
	public String getPlugin_time_sql() {
		return plugin_time_sql;
	}
	public void setPlugin_time_sql(String plugin_time_sql) {
		this.plugin_time_sql = plugin_time_sql;
	}
	public String getPlugin_role_id() {
		return plugin_role_id;
	}
	public void setPlugin_role_id(String plugin_role_id) {
		this.plugin_role_id = plugin_role_id;
	}
	public String getPlugin_role_sql() {
		return plugin_role_sql;
	}
	public void setPlugin_role_sql(String plugin_role_sql) {
		this.plugin_role_sql = plugin_role_sql;
	}
	public String getPlugin_time_name() {
		return plugin_time_name;
	}
	public void setPlugin_time_name(String plugin_time_name) {
		this.plugin_time_name = plugin_time_name;
	}
	public String getPlugin_table_total() {
		return plugin_table_total;
	}
	public void setPlugin_table_total(String plugin_table_total) {
		this.plugin_table_total = plugin_table_total;
	}
	
	public String getPlugin_table_layout() {
		return plugin_table_layout;
	}
	public void setPlugin_table_layout(String plugin_table_layout) {
		this.plugin_table_layout = plugin_table_layout;
	}
	public String getPlugin_table_format() {
		return plugin_table_format;
	}
	public void setPlugin_table_format(String plugin_table_format) {
		this.plugin_table_format = plugin_table_format;
	}
	public String getCustom_time_field() {
		return custom_time_field;
	}
	public void setCustom_time_field(String custom_time_field) {
		this.custom_time_field = custom_time_field;
	}
	/**
	 * Returns the text exactly as set; "05" and "5" stay distinct here even though they are
	 * numerically equal.
	 */
	public String getMap_min_value() {
		return map_min_value;
	}
	public void setMap_min_value(String map_min_value) {
		this.map_min_value = map_min_value;
	}
	public String getMap_max_value() {
		return map_max_value;
	}
	public void setMap_max_value(String map_max_value) {
		this.map_max_value = map_max_value;
	}
	public String getMap_group_color() {
		return map_group_color;
	}
	public void setMap_group_color(String map_group_color) {
		this.map_group_color = map_group_color;
	}
	public String getPlugin_group_field() {
		return plugin_group_field;
	}
	public void setPlugin_group_field(String plugin_group_field) {
		this.plugin_group_field = plugin_group_field;
	}
	public String getPlugin_group_sql() {
		return plugin_group_sql;
	}
	public void setPlugin_group_sql(String plugin_group_sql) {
		this.plugin_group_sql = plugin_group_sql;
	}
	public String getPlugin_group_name() {
		return plugin_group_name;
	}
	public void setPlugin_group_name(String plugin_group_name) {
		this.plugin_group_name = plugin_group_name;
	}
	public String getGroup_default_flag() {
		return group_default_flag;
	}
	public void setGroup_default_flag(String group_default_flag) {
		this.group_default_flag = group_default_flag;
	}
	public String getTime_default_flag() {
		return time_default_flag;
	}
	public void setTime_default_flag(String time_default_flag) {
		this.time_default_flag = time_default_flag;
	}
	public String getPlugin_group_format() {
		return plugin_group_format;
	}
	public void setPlugin_group_format(String plugin_group_format) {
		this.plugin_group_format = plugin_group_format;
	}
	public String getPlugin_search_name() {
		return plugin_search_name;
	}
	public void setPlugin_search_name(String plugin_search_name) {
		this.plugin_search_name = plugin_search_name;
	}
	public String getPlugin_search_field() {
		return plugin_search_field;
	}
	public void setPlugin_search_field(String plugin_search_field) {
		this.plugin_search_field = plugin_search_field;
	}
	public String getPlugin_search_sql() {
		return plugin_search_sql;
	}
	public void setPlugin_search_sql(String plugin_search_sql) {
		this.plugin_search_sql = plugin_search_sql;
	}
	public String getPlugin_search_type() {
		return plugin_search_type;
	}
	public void setPlugin_search_type(String plugin_search_type) {
		this.plugin_search_type = plugin_search_type;
	}
	public String getPlugin_search_default() {
		return plugin_search_default;
	}
	public void setPlugin_search_default(String plugin_search_default) {
		this.plugin_search_default = plugin_search_default;
	}
	public int getFlag_one_day() {
		return flag_one_day;
	}
	public void setFlag_one_day(int flag_one_day) {
		this.flag_one_day = flag_one_day;
	}
	public String getPlugin_link() {
		return plugin_link;
	}
	/**
	 * The last accessor; like every setter in the class, it stores the argument as given, null
	 * included.
	 */
	public void setPlugin_link(String plugin_link) {
		this.plugin_link = plugin_link;
	}

	

	
}
