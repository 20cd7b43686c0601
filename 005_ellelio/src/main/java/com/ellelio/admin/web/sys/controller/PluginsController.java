/*
 * Answers the admin dashboard's plugin requests. ajaxChartModel loads a plugin whose query is a
 * SQL template with bracketed placeholders. It fills them in a fixed order: time window, grouping,
 * role, portal value, search filters, role-limit step, then session ids and sorting. The finished
 * SQL goes to AdminPluginService, which builds a chart, table or small-chart payload, and the
 * result comes back as a JSON-bound PluginsInfoModel. The two view handlers below only put
 * session-based data into a ModelAndView. Every handler reads the logged-in user from the
 * "loginUser" session attribute, and the injected services are the only state shared between
 * requests.
 */
package com.ellelio.admin.web.sys.controller;

import com.pellavio.news.entity.News;
import com.ellelio.admin.entity.sys.AdminPanelPlugin;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginMap;
import com.ellelio.admin.entity.sys.AdminPluginRole;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginStatis;
import com.ellelio.admin.entity.sys.AdminPluginTable;
import com.ellelio.admin.entity.sys.AdminPluginTime;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.ColumnStackedListEntity;
import com.ellelio.admin.entity.sys.plugin.CommonTablePluginEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.MapChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.MapChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.MapGroupTypeEntity;
import com.ellelio.admin.entity.sys.plugin.PieChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.PyramidChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.RadarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.StatisPluginEntity;
import com.ellelio.admin.service.sys.AdminPluginService;
import com.ellelio.admin.service.sys.AdminPluginService2;
import com.ellelio.admin.service.sys.PluginsService;
import com.ellelio.admin.service.sys.CustomReportService;
import com.ellelio.admin.service.sys.PortalService;
import com.ellelio.admin.service.sys.util.SysReportConditionService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.DateExtendUtil;
import com.ellelio.admin.support.util.JsonCodingUtil;
import com.ellelio.admin.web.sys.model.PluginsInfoModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/plugin/")
public class PluginsController {
     /** 日志输出 */
    final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PluginsService pluginsService;
    @Autowired
    private AdminPluginService dirPluginService;
    @Autowired
    private AdminPluginService2 dirPluginService2;
    @Autowired
    private PortalService portalService;
    @Autowired
    private SysReportConditionService sysReportConditionService;
    
    /**
     * Doubles backslashes, then single quotes, so the value can sit between single quotes in a SQL
     * literal; null passes through as null. For example, O'Brien\ becomes O''Brien\\.
     */
    private static String escapeSqlLiteral(String value){
    	return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
    
    
    /**
     * Int parameters default to 0 and string parameters to "", except search_json: when it is
     * absent it stays null, and that marks the first load. On success retCode is set to 1 by the
     * branch that built a result. Any failure sets retCode 0 and a message, because exceptions
     * after plugin lookup are caught rather than propagated.
     */
    @ResponseBody
	@RequestMapping(value = "ajaxChartModel.do")
	public PluginsInfoModel ajaxChartModel(
			@RequestParam(value="pannel_plugin_id",defaultValue="0") int pannel_plugin_id,
			@RequestParam(value="plugin_id", defaultValue="0") int plugin_id,
			@RequestParam(value="time_id", defaultValue="0") int time_id,
			@RequestParam(value="group_id", defaultValue="0") int group_id,
			@RequestParam(value="sorting", defaultValue="") String sorting,
			@RequestParam(value="portal_id", defaultValue="0") int portal_id,
			@RequestParam(value="begin_time", defaultValue="") String begin_time,
			@RequestParam(value="end_time", defaultValue="") String end_time,
			@RequestParam(value="click_type", defaultValue="0") int click_type,
			@RequestParam(value="user_id", defaultValue="0") int user_id,
			@RequestParam(value="query_id", defaultValue="") String query_id,
			@RequestParam(value="search_json", required=false) String search_json,
			HttpServletRequest request) {
		PluginsInfoModel model = new PluginsInfoModel();
		
		// No session user means an immediate retCode 0, before any database lookup.
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		if(user == null){
			model.setRetMsg("请您先登录系统");
            model.setRetCode(0);
            return model;
		}
		
		AdminPlugin plugin = null;
		
		// The portal lookup takes both ids, so null here means this plugin is not attached to this
		// portal.
		AdminPortal adminPortal = pluginsService.getAdminPortalById(portal_id, plugin_id);
		if(adminPortal == null){
			model.setRetMsg("插件和门户的匹配信息有误，插件ID:" + plugin_id);
            model.setRetCode(0);
            return model;
		}
		// Only portal type 1 looks the plugin up through the user's role; types 2 to 4 look it up
		// by id alone. Any other type leaves plugin null, which ends in the not-found reply.
		if(1 == adminPortal.getPortal_type()){
			plugin = pluginsService.getAdminPluginById(plugin_id, user.getRole_id());
		}else if(2 == adminPortal.getPortal_type()){
			plugin = pluginsService.getAdminPluginById2(plugin_id);
		}else if(3 == adminPortal.getPortal_type()){
			plugin = pluginsService.getAdminPluginById2(plugin_id);
		}else if(4 == adminPortal.getPortal_type()){
			plugin = pluginsService.getAdminPluginById2(plugin_id);
		}
		if(plugin==null){
			model.setRetMsg("插件信息已经不存在，插件ID:" + plugin_id);
			model.setRetCode(0);
			return model;
		}
		
		// For portal type 4, query_id is later put unescaped into the [门户SQL] placeholder. It is
		// therefore limited to letters, digits, underscore and hyphen, with no "--". An empty
		// query_id passes this check.
		if(4 == adminPortal.getPortal_type() && (!query_id.matches("[\\p{L}\\p{N}_-]*") || query_id.contains("--"))){
			model.setRetMsg("查询参数有误");
			model.setRetCode(0);
			return model;
		}
		int plugin_dataSource = plugin.getPlugin_dataSource();
		String plugin_sql = plugin.getPlugin_sql();
		String time_module_sql = "";
		try {
			// For click_type 0 or 1 with a preset time option, the preset is used. If the plugin
			// has a custom time field, the preset's time_sql is first run with the escaped begin
			// and end. The first two values returned become the real bounds, so that query must
			// return at least two. Those bounds fill the custom field template and are echoed to
			// the client.
			AdminPluginTime pluginTime = dirPluginService.getAdminPluginTime(time_id, plugin_id);
			if(pluginTime != null){
				if(click_type == 1 || click_type == 0){
					if(!StringUtils.isBlank(plugin.getCustom_time_field())){
						String time_sql = pluginTime.getTime_sql().replace("[开始时间]","'"+escapeSqlLiteral(begin_time)+"'");
						time_sql = time_sql.replace("[结束时间]","'"+escapeSqlLiteral(end_time)+"'");
						List<String> customTimeList = dirPluginService.getCustomTimeList(time_sql, plugin_dataSource);
						String new_begin_time = customTimeList.get(0);
						String new_end_time = customTimeList.get(1);
						time_module_sql = plugin.getCustom_time_field().replace("[开始时间]","'"+new_begin_time+"'");
						time_module_sql = time_module_sql.replace("[结束时间]","'"+new_end_time+"'");
						model.setBegin_time(new_begin_time);
						model.setEnd_time(new_end_time);
					}else{
						time_module_sql = pluginTime.getTime_sql();
					}
				}
			}
			// Click types 2 to 4 take a user-entered range, but only when the plugin has a custom
			// time field and at least one bound is given. A blank begin becomes 1970-01-01 and a
			// blank end becomes tomorrow's date. For example, only begin_time=2020-01-01 gives a
			// range from that day to tomorrow. Otherwise the preset's time_sql is used, if a
			// preset exists.
			if(click_type == 2 || click_type == 3 || click_type == 4){
				if(!StringUtils.isBlank(plugin.getCustom_time_field()) && (!StringUtils.isBlank(begin_time) || !StringUtils.isBlank(end_time))){
					if(StringUtils.isBlank(begin_time)){
						begin_time = "1970-01-01";
					}
					if(StringUtils.isBlank(end_time)){
						end_time = DateExtendUtil.formatDate2SmallDateString(DateExtendUtil.dateAdd("day",1,new Date()));
					}
					time_module_sql = plugin.getCustom_time_field().replace("[开始时间]","'"+escapeSqlLiteral(begin_time)+"'");
					time_module_sql = time_module_sql.replace("[结束时间]","'"+escapeSqlLiteral(end_time)+"'");
				}else if(pluginTime != null){
					time_module_sql = pluginTime.getTime_sql();
				}
			}
			// Grouping always replaces the group format and group field placeholders. Its
			// group_sql becomes the time module only when no time module was chosen. If the result
			// looks like a query (contains "select") and the plugin has a custom time field, it is
			// run to resolve bounds, the same way as in the preset case.
			AdminPluginGroup pluginGroup = dirPluginService.getAdminPluginGroup(group_id, plugin_id);
			if(pluginGroup != null){
				plugin_sql = plugin_sql.replace("[分组格式]",pluginGroup.getGroup_format());
				plugin_sql = plugin_sql.replace("[分组模块]",pluginGroup.getGroup_field());
				if(StringUtils.isBlank(time_module_sql)){
					time_module_sql = pluginGroup.getGroup_sql();
				}
				if(!StringUtils.isBlank(plugin.getCustom_time_field()) && dirPluginService.isStrInString(time_module_sql,"select")){
					List<String> groupTimeList = dirPluginService.getCustomTimeList(time_module_sql,plugin_dataSource);
					String new_begin_time = groupTimeList.get(0);
					String new_end_time = groupTimeList.get(1);
					time_module_sql = plugin.getCustom_time_field().replace("[开始时间]","'"+new_begin_time+"'");
					time_module_sql = time_module_sql.replace("[结束时间]","'"+new_end_time+"'");
					model.setBegin_time(new_begin_time);
					model.setEnd_time(new_end_time);
				}
			}
			// time_module_sql is kept after this replacement, because the statistic queries below
			// fill their own [时间模块] from it.
			plugin_sql = plugin_sql.replace("[时间模块]",time_module_sql);
			String role_sql = "";
			List<AdminPluginRole> pluginRoles = null;
			// Role SQL applies only to portal type 1. Every role entry that matches the user's
			// role is appended with no separator, after its role and operator placeholders are
			// filled. For other portal types pluginRoles stays null, and that null is what
			// wrapChartStatisData receives.
			if(1 == adminPortal.getPortal_type()){
				pluginRoles = dirPluginService.listAdminPluginRoleByPluginId(plugin.getPlugin_id());
				for (AdminPluginRole pluginRole : pluginRoles) {
					if(user.getRole_id() == pluginRole.getRole_id()){
						role_sql += pluginRole.getRole_sql().replace("[角色ID]",String.valueOf(user.getRole_id())).replace("[操作员ID]",String.valueOf(user.getUser_id()));
					}
				}
			}
			
			// Both branches clear the [角色权限] placeholder; when there is no matching role SQL, it
			// becomes empty.
			if(!StringUtils.isBlank(role_sql)){
				plugin_sql = plugin_sql.replace("[角色权限]",role_sql);
			}else{
				plugin_sql = plugin_sql.replace("[角色权限]","");
			}
			// panel_sql is loaded from the panel plugin only when the main SQL contains [门户SQL].
			// If it does not, panel_sql stays "" for the search queries below. Portal type 3 puts
			// user_id there and type 4 puts the checked query_id; all other types use the panel
			// SQL.
			String panel_sql = "";
			AdminPanelPlugin panelPlugin = portalService.getAdminPanelPluginById(pannel_plugin_id);
			if(plugin_sql.indexOf("[门户SQL]")!=-1){
				if(panelPlugin != null && StringUtils.isNotBlank(panelPlugin.getPanel_sql())){
					panel_sql = panelPlugin.getPanel_sql();
				}
				if(3 == adminPortal.getPortal_type()){
					plugin_sql = plugin_sql.replace("[门户SQL]",String.valueOf(user_id));
				}else if(4 == adminPortal.getPortal_type()){
					plugin_sql = plugin_sql.replace("[门户SQL]",query_id);
				}else{
					plugin_sql = plugin_sql.replace("[门户SQL]",panel_sql);
				}
			}

			
			List<AdminPluginSearch> searchList = null;
			// Each search definition's SQL is run, and the returned rows are JSON-encoded back
			// into its search_sql field, which then carries the option list to the client. Any
			// failure turns the whole list into null, so the search placeholder is simply cleared.
			try{
				String search_sql = "";
				searchList = dirPluginService.listAdminPluginSearchByPluginId(plugin_id);
				if(searchList!=null && searchList.size()>0){
					for (int i = 0; i < searchList.size(); i++) {
						search_sql = searchList.get(i).getSearch_sql().replace("[门户SQL]",panel_sql);
						List<Map<String, Object>> rstList = dirPluginService.getCustomSearchList(search_sql,plugin_dataSource);
						searchList.get(i).setSearch_sql(JsonCodingUtil.encode(rstList));
					}
				}
			}catch(Exception e){
				logger.error("查询搜索列表出现异常："+e.getMessage()+"");
				searchList=null;
			}
			model.setSearchList(searchList);
			String search_sql = "";
			if(searchList!=null){
				// With search_json given, each search field that appears in it adds a condition
				// such as " and area='north'" for {"area":"north"}. JSON keys that match no search
				// field are ignored.
				if(null!=search_json && !"".equals(search_json)){
					JSONObject jsonObject = new JSONObject(search_json);
					for (int i = 0; i < searchList.size(); i++) {
						if (jsonObject.has(searchList.get(i).getSearch_field())) {
							search_sql=search_sql+" and "+searchList.get(i).getSearch_field()+"='"+escapeSqlLiteral(jsonObject.getString(searchList.get(i).getSearch_field()))+"'";
						}
					}
				}else if(null==search_json){
					//search_json为null时第一次进入初始化处理，且加上默认值
					search_json="";
					// On first load, every search field with a default adds a condition and also a
					// "field":"value", entry to a JSON fragment. An empty (not null) search_json
					// adds neither filters nor defaults.
					for (int i = 0; i < searchList.size(); i++) {
						if(null!=searchList.get(i).getSearch_default() && !"".equals(searchList.get(i).getSearch_default())){
							search_json = search_json+"\""+searchList.get(i).getSearch_field()+"\":\""+searchList.get(i).getSearch_default()+"\",";
							
							search_sql=search_sql+" and "+searchList.get(i).getSearch_field()+"='"+searchList.get(i).getSearch_default()+"'";
						}
					}
					if(!"".equals(search_json)){
						// Strips the trailing comma and wraps the fragment in braces. For example,
						// "area":"north","type":"1", becomes {"area":"north","type":"1"}. If no
						// defaults exist, search_json stays "".
						search_json="{"+search_json.substring(0, search_json.length()-1)+"}";
					}
				}
				plugin_sql = plugin_sql.replace("[搜索模块]",search_sql);
			}else{
				plugin_sql = plugin_sql.replace("[搜索模块]","");
			}
			
			// Echoed back so the client can show the filters, including defaults applied on first
			// load.
			model.setSearch_json(search_json);
			//增加角色过滤SQL处理
			plugin_sql = sysReportConditionService.addRoleLimitSql(plugin_sql,user);
			// Role and operator placeholders are filled after the role-limit step, so any still
			// present in the SQL at that point get the session user's values.
			plugin_sql = plugin_sql.replace("[角色ID]",String.valueOf(user.getRole_id())); 
			plugin_sql = plugin_sql.replace("[操作员ID]",String.valueOf(user.getUser_id()));
			logger.info("【读取插件数据SQL】【插件ID="+plugin_id+"】："+plugin_sql);
			
			// Each statistic query gets the same substitutions as the main SQL except grouping.
			// Its search filter is the search_sql built above, so it matches the main query's
			// filters. The rewritten SQL is stored back into the entity, so wrapChartStatisData
			// runs the substituted text.
			List<AdminPluginStatis> pluginStatiss = dirPluginService.listAdminPluginStatisByPluginId(plugin_id);
			for (AdminPluginStatis pluginStatis : pluginStatiss) {
				String statis_sql = pluginStatis.getStatis_sql();
				
				if(statis_sql .indexOf("[时间模块]")!=-1){
					statis_sql = statis_sql.replace("[时间模块]",time_module_sql);
				}
				statis_sql = statis_sql.replace("[角色ID]",String.valueOf(user.getRole_id()));
				statis_sql = statis_sql.replace("[操作员ID]",String.valueOf(user.getUser_id()));
				if(statis_sql.indexOf("[门户SQL]")!=-1){
					if(panelPlugin != null && StringUtils.isNotBlank(panelPlugin.getPanel_sql())){
						panel_sql = panelPlugin.getPanel_sql();
					}
					if(3 == adminPortal.getPortal_type()){
						statis_sql = statis_sql.replace("[门户SQL]",String.valueOf(user_id));
					}else if(4 == adminPortal.getPortal_type()){
						statis_sql = statis_sql.replace("[门户SQL]",query_id);
					}else{
						statis_sql = statis_sql.replace("[门户SQL]",panel_sql);
					}
				}
				if(statis_sql.indexOf("[搜索模块]")!=-1){
					statis_sql = statis_sql.replace("[搜索模块]",search_sql);
				}
				//增加角色过滤SQL处理
				statis_sql = sysReportConditionService.addRoleLimitSql(statis_sql,user);
				pluginStatis.setStatis_sql(statis_sql);
				logger.info("【读取图表统计模块数据SQL】【图表统计模块ID="+pluginStatis.getStatis_id()+"】："+pluginStatis.getStatis_sql());
			}
			
			List<StatisPluginEntity> statisList = dirPluginService.wrapChartStatisData(plugin_dataSource, pluginStatiss, pluginRoles, user);
			model.setStatisList(statisList);
			
			List<AdminPluginTime> timeList = dirPluginService.listAdminPluginTimeByPluginId(plugin_id);
			model.setTimeList(timeList);
			
			List<AdminPluginGroup> groupList = dirPluginService.listAdminPluginGroupByPluginId(plugin_id);
			model.setGroupList(groupList);
			
			// chartPorperty stays null when the plugin has no chart property string, and in that
			// case flagGroup is false.
			boolean flagGroup = false;
			Map<String, String> chartPorperty = null;
			if(StringUtils.isNotBlank(plugin.getPlugin_chart_property())){
				chartPorperty = dirPluginService.parsingPluginChartPorperty(plugin.getPlugin_chart_property());
				flagGroup = DBUtil.getDBBoolean(chartPorperty.get("flagGroup"));
				model.setChartPorperty(JsonCodingUtil.encode(chartPorperty));
			}
			

			int pluginType = plugin.getPlugin_type();
			int pluginModel = plugin.getPlugin_model();
			
			// Plugin type 2 selects a chart by plugin_model 1 to 7. Any other model sets no
			// result, and retCode is left as set by the model's constructor.
			if(2 == pluginType){
				if(pluginModel==1){
					BarChartPluginListEntity barChartResult = new BarChartPluginListEntity();
					if(flagGroup){
						// The grouped bar and line variants also take the user id and panel plugin
						// id. The line variant additionally reads flagTotal from the chart
						// properties.
						barChartResult = dirPluginService.wrapBarChartsGroupForPlugin(plugin_sql,plugin_dataSource,plugin.getPlugin_link(),user.getUser_id(),pannel_plugin_id);
					}else{
						barChartResult = dirPluginService.wrapBarChartsForPlugin(plugin_sql, plugin_dataSource,plugin.getPlugin_link());
					}
					model.setBarChartResult(barChartResult);
					model.setRetCode(1);	
				}
				if(pluginModel==2){
					LineChartPluginListEntity lineChartResult = new LineChartPluginListEntity();
					if(flagGroup){
						boolean totalFlag = DBUtil.getDBBoolean(chartPorperty.get("flagTotal"));
						lineChartResult = dirPluginService.wrapLineChartsGroupForPlugin(plugin_sql,plugin_dataSource,plugin.getPlugin_link(),user.getUser_id(),pannel_plugin_id,totalFlag);
					}else{
						lineChartResult = dirPluginService.wrapLineChartsForPlugin(plugin_sql, plugin_dataSource,plugin.getPlugin_link());
					}
					model.setLineChartResult(lineChartResult);
					model.setRetCode(1);	
				}
				if(pluginModel==3){
					List<PieChartPluginEntity> pieChartResult = dirPluginService.wrapPieChartsForPlugin(plugin_sql, plugin_dataSource,plugin.getPlugin_link());
					model.setPieChartResult(pieChartResult);
					model.setRetCode(1);	
				}
				if(pluginModel==4){//堆叠柱形图
					ColumnStackedListEntity ColumnStackedResult = dirPluginService.wrapColumnStackedForPlugin(plugin_sql, plugin_dataSource);
					model.setColumnStackedResult(ColumnStackedResult);
					model.setRetCode(1);	
				}
				if(pluginModel==5){
					List<PyramidChartPluginEntity> pyramidChartResult = dirPluginService.wrapPyramidChartsForPlugin(plugin_sql, plugin_dataSource,plugin.getPlugin_link());
					model.setPyramidChartResult(pyramidChartResult);
					model.setRetCode(1);	
				}
				if(pluginModel==6){
					// The map chart combines three things: groupType from the chart properties,
					// colour bands (display value, min, max, colour) copied from the plugin's map
					// records, and the data rows from plugin_sql.
					int map_group_type = DBUtil.getDBInt(chartPorperty.get("groupType"));
					List<MapGroupTypeEntity> pluginGroupList = new ArrayList<MapGroupTypeEntity>();
					List<AdminPluginMap> adminPluginMaps = dirPluginService.listMapGroupTypeEntityByPluginId(plugin.getPlugin_id());
					for (AdminPluginMap adminPluginMap : adminPluginMaps) {
						MapGroupTypeEntity mapGroupTypeEntity = new MapGroupTypeEntity();
						mapGroupTypeEntity.setDisplayvalue(adminPluginMap.getDisplay_value());
						mapGroupTypeEntity.setMinvalue(adminPluginMap.getMap_minvalue());
						mapGroupTypeEntity.setMaxvalue(adminPluginMap.getMap_maxvalue());
						mapGroupTypeEntity.setColor(adminPluginMap.getColor());
						pluginGroupList.add(mapGroupTypeEntity);
					}
					MapChartPluginListEntity mapChartResult = new MapChartPluginListEntity();
					List<MapChartPluginEntity> mapChartList = dirPluginService.wrapMapChartsForPlugin(plugin_sql, plugin_dataSource);
					mapChartResult.setMapChartPluginList(mapChartList);
					mapChartResult.setPluginGroupList(pluginGroupList);
					mapChartResult.setMapChartGroupType(map_group_type);
					model.setMapChartResult(mapChartResult);
					model.setRetCode(1);	
				}
				if(pluginModel==7){
					RadarChartPluginListEntity radarChartResult = dirPluginService.wrapRadarChartForPlugin(plugin_sql, plugin_dataSource);
					model.setRadarChartResult(radarChartResult);
					model.setRetCode(1);	
				}
			}
			// Plugin type 2 cannot also reach this branch. sorting must match
			// CustomReportService.SORTING_PATTERN; otherwise the exception thrown here is caught
			// below and becomes a retCode 0 reply.
			if(3 == pluginType && pluginModel ==1){
				//设置列表
				List<AdminPluginTable> pluginTables = dirPluginService.listPluginTableByPluginId(plugin.getPlugin_id());
				
				boolean tableSortFlag = false;
				if(!sorting.matches(CustomReportService.SORTING_PATTERN)){
					throw new IllegalArgumentException("排序参数有误");
				}
				// If the SQL has a [排序标签] marker, sorting is put there and the table is flagged as
				// sorted by the template. Otherwise sorting is appended to the end of the SQL, and
				// only when column settings exist.
				if(plugin_sql.indexOf("[排序标签]")!=-1){
					tableSortFlag = true;
					plugin_sql = plugin_sql.replace("[排序标签]",sorting);
					logger.info("列表模板，排序后的SQL="+plugin_sql);
				}
				// With no column settings the query is never run and the reply reports empty
				// columns.
				if(!pluginTables.isEmpty()){
					if(!tableSortFlag) plugin_sql +=sorting;
					CommonTablePluginEntity commonTableResult =dirPluginService.wrapCommonTableForPlugin(plugin_sql, plugin_dataSource);
					commonTableResult.setPluginTables(pluginTables);
					commonTableResult.setTableSortFlag(tableSortFlag);
					model.setCommonTableResult(commonTableResult);
					model.setRetCode(1);
				}else{
					model.setRetMsg("设置列为空");
					model.setRetCode(0);
				}
			}
			// Small-chart models 1 to 4 share one wrapper, which receives the model number to tell
			// them apart.
			if(4 == pluginType){
				if(pluginModel==1 || pluginModel==2 || pluginModel==3 || pluginModel==4){
					SmallChartPluginEntity smallChartResult = dirPluginService.wrapSmallBarChartForPlugin(plugin_sql, plugin_dataSource, pluginModel);
					model.setSmallChartResult(smallChartResult);
					model.setRetCode(1);	
				}
			}
			// The plugin definition is attached only when no exception occurred.
			model.setAdminPlugin(plugin);
		} catch (Exception e) {
			// The exception message is HTML-escaped and its newlines become <br/> for display. A
			// null message is replaced by a generic text, and the SQL built so far is logged
			// either way.
			model.setRetCode(0);
			if(e.getMessage()!=null){
				logger.error("执行页面初始化查询异常："+e.getMessage()+"，SQL："+plugin_sql);
				model.setRetMsg("读取插件异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
			}else{
				logger.error("执行页面初始化查询异常：内部代码处理异常，请找管理员下载项目运行日志查看，SQL："+plugin_sql);
				model.setRetMsg("读取插件异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				e.printStackTrace();
			}
			
			e.printStackTrace();
		}
		return model;
	}
    
    /****************************************系统管理新闻动态插件-BEGIN*******************************************/
    /**
	 * 系统管理新闻动态插件
	 */
	@RequestMapping(value="ajaxSysManagerNews.do")
	public ModelAndView sysManagerNews(@RequestParam(value="plugin_id",defaultValue="0") int plugin_id, HttpServletRequest request) {
		// Loads the plugin through the session user's role, together with the news list, into the
		// view. No view name is set, so Spring derives it from the request path.
		ModelAndView model = new ModelAndView();
		
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		AdminPlugin plugin =pluginsService.getAdminPluginById(plugin_id,user.getRole_id());
		List<News> newList = pluginsService.getSystemManagerNewsForPlugin();
		
		model.addObject("plugin", plugin);
		model.addObject("newList", newList);

		return model;
	}
	/****************************************系统管理新闻动态插件-END*******************************************/
	/****************************************当前登录用户信息-BEGIN*******************************************/
	@RequestMapping(value="ajaxLoginUserInfo.do")
	public ModelAndView ajaxLoginUserInfo(@RequestParam(value="plugin_id", defaultValue="0") int plugin_id, HttpServletRequest request){
		// Returns a ModelAndView with no model entries and no view name, so the view is chosen
		// from the request path.
		ModelAndView model = new ModelAndView();
		
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		
		return model;
	}
}
