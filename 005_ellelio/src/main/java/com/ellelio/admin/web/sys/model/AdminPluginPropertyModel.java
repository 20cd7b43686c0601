/*
 * Turns a submitted AdminPluginInfoForm into an AdminPlugin and its child rows: table columns, map
 * colour bands, statistic values, groups, searches, time ranges and role grants.
 * wrapAdminPluginProperty does all the work in one pass. It copies the plain form fields onto a
 * new AdminPlugin, then splits each packed multi-value form field into parallel string arrays and
 * zips them by index into entity lists. Each section stores its list on the model before the next
 * section runs, and the method returns this so the filled model can be used at once.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginMap;
import com.ellelio.admin.entity.sys.AdminPluginRole;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginStatis;
import com.ellelio.admin.entity.sys.AdminPluginTable;
import com.ellelio.admin.entity.sys.AdminPluginTime;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.web.sys.form.AdminPluginInfoForm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

public class AdminPluginPropertyModel {
	
	/**
	 * Plugin header built from the form's same-named properties; its plugin_type and plugin_model
	 * decide which of the child sections below are parsed.
	 */
	private AdminPlugin adminPlugin;
	
	/**
	 * After wrapAdminPluginProperty returns, this and the other child lists are never null; a
	 * section that does not apply is left as an empty list.
	 */
	private List<AdminPluginTable> pluginTables;
	
	private List<AdminPluginMap> pluginMaps;
	
	private List<AdminPluginStatis> pluginStatiss;
	
	private List<AdminPluginGroup> pluginGroups;
	
	private List<AdminPluginSearch> pluginSearchs;
	
	private List<AdminPluginTime> pluginTimes;
	
	private List<AdminPluginRole> pluginRoles;
		
	/**
	 * Each multi-value section takes its row count from its first array (names, fields or IDs), so
	 * every other array in that section needs at least as many entries, or indexing throws
	 * ArrayIndexOutOfBoundsException. An exception part way through leaves the sections already
	 * assigned replaced and the later fields unchanged.
	 */
	public AdminPluginPropertyModel wrapAdminPluginProperty(AdminPluginInfoForm form) throws Exception {
		//插件基本属性
		AdminPlugin adminPlugin = new AdminPlugin();
		// Spring copies each readable form property onto a writable AdminPlugin property with the
		// same name and a compatible type; the packed child-row fields are parsed separately
		// below.
		BeanUtils.copyProperties(form, adminPlugin);
		// Double quotes in the plugin SQL become single quotes; plugin_sql must be non-null here,
		// or this line throws NullPointerException.
		adminPlugin.setPlugin_sql(adminPlugin.getPlugin_sql().replace('"', '\'').replace("'", "\'"));
		this.adminPlugin = adminPlugin;
		//表格
		List<AdminPluginTable> pluginTables = new ArrayList<AdminPluginTable>();
		// Table columns are built only for plugin type 3, and then all seven table fields must be
		// non-null, since none of them is checked for blank.
		if(3==adminPlugin.getPlugin_type()){
			// String.split treats the separator as a regular expression and drops trailing empty
			// strings, so an empty last value shortens its array; with three names and only two
			// widths, i=2 fails on table_widths[2].
			String[] table_names = form.getPlugin_table_name().split(ConstUtil.SPLIT_DH);
			String[] table_params = form.getPlugin_table_param().split(ConstUtil.SPLIT_DH);
			String[] table_widths = form.getPlugin_table_width().split(ConstUtil.SPLIT_DH);			
			String[] table_totals = form.getPlugin_table_total().split(ConstUtil.SPLIT_DH);
			String[] table_layouts = form.getPlugin_table_layout().split(ConstUtil.SPLIT_DH);
			String[] table_formats = form.getPlugin_table_format().split(ConstUtil.SPLIT_DH);
			String[] table_hyperlinks = form.getPlugin_table_hyperlink().split(ConstUtil.SPLIT_DH);
			for(int i=0;i<table_names.length;i++){
				AdminPluginTable adminPluginTable = new AdminPluginTable();
				adminPluginTable.setTable_name(table_names[i]);
				adminPluginTable.setTable_param(table_params[i]);
				adminPluginTable.setTable_width(table_widths[i]);
				adminPluginTable.setTable_total(DBUtil.getDBInt(table_totals[i]));
				adminPluginTable.setTable_layout(DBUtil.getDBInt(table_layouts[i]));
				adminPluginTable.setTable_format(DBUtil.getDBInt(table_formats[i]));
				// '@' marks a column with no hyperlink and is stored as an empty string; a real
				// empty trailing entry would have been dropped by split, which the placeholder
				// avoids.
				adminPluginTable.setTable_hyperlink(table_hyperlinks[i].equals("@") ? "" : table_hyperlinks[i]);
				pluginTables.add(adminPluginTable);
			}
		}
		this.pluginTables = pluginTables;
		//大地图
		List<AdminPluginMap> pluginMaps = new ArrayList<AdminPluginMap>();
		// Map bands exist only for plugin type 2 with model 6; map_group_type 1 builds graded
		// bands with a min and a max, 2 builds marker bands with only a max, and any other value
		// leaves the list empty.
		if(2==adminPlugin.getPlugin_type() && adminPlugin.getPlugin_model()==6){
			int map_group_type = DBUtil.getDBInt(form.getMap_group_type());
			List<String> display_values = DBUtil.getParamStringList(form.getMap_display_value());
			List<String> max_values = DBUtil.getParamStringList(form.getMap_max_value());
			List<String> group_colors = DBUtil.getParamStringList(form.getMap_group_color());
			//分级
			if(map_group_type==1){
				List<String> min_values = DBUtil.getParamStringList(form.getMap_min_value());
				// display_values sets the band count, so the min, max and colour lists must each
				// be at least that long.
				for(int i=0;i<display_values.size();i++){
					AdminPluginMap apg = new AdminPluginMap();
					apg.setDisplay_value(display_values.get(i));
					apg.setMap_minvalue(min_values.get(i));
					apg.setMap_maxvalue(max_values.get(i));
					apg.setColor(group_colors.get(i));
					pluginMaps.add(apg);
				}
			}
			//标记
			else if(map_group_type==2){
				for(int i=0;i<display_values.size();i++){
					AdminPluginMap apg = new AdminPluginMap();
					apg.setDisplay_value(display_values.get(i));
					apg.setMap_maxvalue(max_values.get(i));
					apg.setColor(group_colors.get(i));
					pluginMaps.add(apg);
				}
			}
		}
		this.pluginMaps = pluginMaps;
		//统计数值
		List<AdminPluginStatis> pluginStatiss = new ArrayList<AdminPluginStatis>();
		// A blank statistic-name field skips the whole section, so the statistic SQL field is read
		// only when names exist.
		if(!StringUtils.isBlank(form.getPlugin_statis_name())){
			String[] plugin_statis_names = form.getPlugin_statis_name().split(ConstUtil.SPLIT_DH);
			// Statistic SQL is split on the literal 'b@b' rather than on the list separator, so
			// that separator can occur inside SQL; 'sum(a)b@bcount(b)' gives two statements,
			// 'sum(a)' and 'count(b)'.
			String[] plugin_statis_sqls = form.getPlugin_statis_sql().split("b@b");			
			for(int i=0;i<plugin_statis_names.length;i++){
				AdminPluginStatis adminPluginStatis = new AdminPluginStatis();
				adminPluginStatis.setStatis_name(plugin_statis_names[i]);
				adminPluginStatis.setStatis_sql(plugin_statis_sqls[i].replace('"', '\'').replace("'", "\'"));
				pluginStatiss.add(adminPluginStatis);
			}
		}
		this.pluginStatiss = pluginStatiss;
		//分组
		List<AdminPluginGroup> pluginGroups = new ArrayList<AdminPluginGroup>();
		// Fields, SQL and formats are 'b@b'-separated while names and default flags use SPLIT_DH;
		// all five arrays are zipped by index against the field array.
		if(!StringUtils.isBlank(form.getPlugin_group_field())){
			String[] plugin_group_fields = form.getPlugin_group_field().split("b@b");
			String[] plugin_group_sqls = form.getPlugin_group_sql().split("b@b");
			String[] plugin_group_names = form.getPlugin_group_name().split(ConstUtil.SPLIT_DH);
			String[] plugin_group_formats = form.getPlugin_group_format().split("b@b");
			String[] group_default_flags = form.getGroup_default_flag().split(ConstUtil.SPLIT_DH);
			for(int i=0;i<plugin_group_fields.length;i++){
				AdminPluginGroup adminPluginGroup = new AdminPluginGroup();
				adminPluginGroup.setGroup_field(plugin_group_fields[i]);
				// '*' stands for no group SQL and is stored as an empty string.
				adminPluginGroup.setGroup_sql(plugin_group_sqls[i].equals("*") ? "" : plugin_group_sqls[i]);
				adminPluginGroup.setGroup_name(plugin_group_names[i]);
				adminPluginGroup.setGroup_format(plugin_group_formats[i]);
				adminPluginGroup.setDefault_flag(DBUtil.getDBInt(group_default_flags[i]));
				pluginGroups.add(adminPluginGroup);
			}
		}
		this.pluginGroups = pluginGroups;
		//搜索
		List<AdminPluginSearch> pluginSearchs = new ArrayList<AdminPluginSearch>();
		if(!StringUtils.isBlank(form.getPlugin_search_field())){
			String[] plugin_search_fields = form.getPlugin_search_field().split("b@b");
			String[] plugin_search_sqls = form.getPlugin_search_sql().split("b@b");
			String[] plugin_search_names = form.getPlugin_search_name().split(ConstUtil.SPLIT_DH);
			String[] plugin_search_types = form.getPlugin_search_type().split(ConstUtil.SPLIT_DH);
			// The -1 limit keeps trailing empty strings, so a blank last default still yields an
			// element; without it, plugin_search_defaults[i] would run past the end on the final
			// search.
			String[] plugin_search_defaults = form.getPlugin_search_default().split(ConstUtil.SPLIT_DH,-1);
			for(int i=0;i<plugin_search_fields.length;i++){
				AdminPluginSearch adminPluginSearch = new AdminPluginSearch();
				adminPluginSearch.setSearch_name(plugin_search_names[i]);
				adminPluginSearch.setSearch_field(plugin_search_fields[i]);
				// '*' again means no search SQL and becomes an empty string.
				adminPluginSearch.setSearch_sql(plugin_search_sqls[i].equals("*") ? "" : plugin_search_sqls[i]);
				adminPluginSearch.setSearch_type(DBUtil.getDBInt(plugin_search_types[i]));
				adminPluginSearch.setSearch_default(plugin_search_defaults[i]);
				pluginSearchs.add(adminPluginSearch);
			}
		}
		this.pluginSearchs = pluginSearchs;
		//时间
		List<AdminPluginTime> pluginTimes = new ArrayList<AdminPluginTime>();
		if(!StringUtils.isBlank(form.getPlugin_time_name())){
			String[] plugin_time_sqls = form.getPlugin_time_sql().split("b@b");
			String[] plugin_time_names = form.getPlugin_time_name().split(ConstUtil.SPLIT_DH);
			String[] time_default_flags = form.getTime_default_flag().split(ConstUtil.SPLIT_DH);
			for(int i=0;i<plugin_time_names.length;i++){
				AdminPluginTime adminPluginTime = new AdminPluginTime();
				// Time SQL is stored exactly as split, without the quote replacement applied to
				// plugin, statistic and role SQL.
				adminPluginTime.setTime_sql(plugin_time_sqls[i]);
				adminPluginTime.setTime_name(plugin_time_names[i]);
				adminPluginTime.setDefault_flag(DBUtil.getDBInt(time_default_flags[i]));
				pluginTimes.add(adminPluginTime);
			}
		}
		this.pluginTimes = pluginTimes;
		//授权角色
		List<AdminPluginRole> pluginRoles = new ArrayList<AdminPluginRole>();
		if(!StringUtils.isBlank(form.getPlugin_role_id())){
			String[] role_ids = form.getPlugin_role_id().split(ConstUtil.SPLIT_DH);
			String[] role_sqls = form.getPlugin_role_sql().split("b@b");
			for(int i=0;i<role_ids.length;i++){
				AdminPluginRole pluginRole = new AdminPluginRole();
				// Role IDs must be decimal integers; otherwise Integer.parseInt throws
				// NumberFormatException, after all the earlier sections have already been stored.
				pluginRole.setRole_id(Integer.parseInt(role_ids[i]));
				// Role SQL gets the same double-to-single quote replacement as the plugin SQL.
				pluginRole.setRole_sql(role_sqls[i].replace('"', '\'').replace("'", "\'"));
				pluginRoles.add(pluginRole);
			}
		}
		this.pluginRoles = pluginRoles;
		//return
		return this;
	}
	
	public AdminPlugin getAdminPlugin() {
		return adminPlugin;
	}

	public void setAdminPlugin(AdminPlugin adminPlugin) {
		this.adminPlugin = adminPlugin;
	}

	public List<AdminPluginTable> getPluginTables() {
		return pluginTables;
	}

	/**
	 * Setters store the given list reference as is; a later wrapAdminPluginProperty call replaces
	 * every list again.
	 */
	public void setPluginTables(List<AdminPluginTable> pluginTables) {
		this.pluginTables = pluginTables;
	}

	public List<AdminPluginMap> getPluginMaps() {
		return pluginMaps;
	}

	public void setPluginMaps(List<AdminPluginMap> pluginMaps) {
		this.pluginMaps = pluginMaps;
	}
	
	public List<AdminPluginStatis> getPluginStatiss() {
		return pluginStatiss;
	}

	public void setPluginStatiss(List<AdminPluginStatis> pluginStatiss) {
		this.pluginStatiss = pluginStatiss;
	}
	
	public List<AdminPluginGroup> getPluginGroups() {
		return pluginGroups;
	}

	public void setPluginGroups(List<AdminPluginGroup> pluginGroups) {
		this.pluginGroups = pluginGroups;
	}

	public List<AdminPluginSearch> getPluginSearchs() {
		return pluginSearchs;
	}

	public void setPluginSearchs(List<AdminPluginSearch> pluginSearchs) {
		this.pluginSearchs = pluginSearchs;
	}
	
	public List<AdminPluginTime> getPluginTimes() {
		return pluginTimes;
	}

	public void setPluginTimes(List<AdminPluginTime> pluginTimes) {
		this.pluginTimes = pluginTimes;
	}
	
	/**
	 * Role grants from the last wrap, one AdminPluginRole per role ID in form order.
	 */
	public List<AdminPluginRole> getPluginRoles() {
		return pluginRoles;
	}

	public void setPluginRoles(List<AdminPluginRole> pluginRoles) {
		this.pluginRoles = pluginRoles;
	}
}
