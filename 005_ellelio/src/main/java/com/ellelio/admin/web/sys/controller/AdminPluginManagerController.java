/*
 * Serves the admin screens that list, create, preview, edit, delete, export and import report
 * plugins. A plugin is a SQL template plus its table columns, map bands, statistics, groups,
 * searches, time ranges and roles. Page handlers fill a ModelAndView from AdminPluginService and
 * DynamicDataSourceService, and the action handlers redirect back to the list with a success or
 * error prompt. The preview handler fills the template's placeholders from request parameters,
 * applies role limits and runs the result to build chart or table data returned as JSON. Export
 * writes each plugin and its child rows as XML, and import reads that same element layout back
 * before passing everything to the service in one call.
 */
package com.ellelio.admin.web.sys.controller;

import com.pellavio.util.json.JsonCodingUtil;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginMap;
import com.ellelio.admin.entity.sys.AdminPluginRole;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginStatis;
import com.ellelio.admin.entity.sys.AdminPluginTable;
import com.ellelio.admin.entity.sys.AdminPluginTime;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.data.AdminDataSource;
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
import com.ellelio.admin.service.sys.data.DynamicDataSourceService;
import com.ellelio.admin.service.sys.util.SysReportConditionService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.ExportXmlUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.form.AdminPluginInfoForm;
import com.ellelio.admin.web.sys.form.DirPluginQueryForm;
import com.ellelio.admin.web.sys.model.AdminPluginPropertyModel;
import com.ellelio.admin.web.sys.model.PluginsInfoModel;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller  
@RequestMapping("/sys/plugin/")
public class AdminPluginManagerController implements ServletContextAware {
	
	/**
	 * Named after the runtime class. It logs the final preview SQL at debug level and failures at
	 * error level.
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * 重定向到默认显示界面
	 */
	public static String DIRPLUGIN_REDIRECT_VIEW = "redirect:/sys/plugin/adminPluginManager.do";
	/**
	 * Both names start with the redirect: prefix, so Spring answers with a browser redirect
	 * instead of rendering a view. Simple-valued model attributes added to such a ModelAndView
	 * travel along as query parameters.
	 */
	public static String DIRPLUGIN_ADDPLUGIN_VIEW = "redirect:/sys/plugin/addAdminPlugin.do";
	
	@Autowired
	private AdminPluginService pluginService;
	
	@Autowired
	private SysReportConditionService sysReportConditionService;
	@Autowired
	private DynamicDataSourceService dynamicDataSourceService;
	
	/**
	 * Set by Spring through setServletContext because the class implements ServletContextAware.
	 * Only importAdminPlugin reads it, passing it to ExportXmlUtil.parserXml.
	 */
	private ServletContext servletContext;
	
	@Override
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}
	
	/**
	 * Shows one page of plugins filtered by id and name from the query form. The form goes back
	 * into the model so the page can show the current filters.
	 */
	@RequestMapping("adminPluginManager.do") 
	public ModelAndView adminPluginManager(DirPluginQueryForm form, HttpServletRequest request) {
		ModelAndView model = new ModelAndView();
		PagePrompts.outPagePrompts(model, request);
		
		//查询参数
		int plugin_id = StringUtils.isBlank(form.getQuery_plugin_id()) ? 0 : Integer.parseInt(form.getQuery_plugin_id());
		String plugin_name = StringUtils.isBlank(form.getQuery_plugin_name()) ? "" : form.getQuery_plugin_name();
		
		//分页参数
		int pageNo = Math.max(form.getPageNo(), 1);
		int pageSize = 20;
		BasePageEntity<AdminPlugin> pageInfo = pluginService.pageAdminPlugin(plugin_id,plugin_name,pageNo,pageSize);
		model.addObject("pageInfo", pageInfo);
		model.addObject("form", form);
		return model;
	}
	
	/**
	 * Prepares the empty add form: the data sources to choose from and, for each kind of child
	 * row, the copy candidates the service returns. It passes 0 to the ForCopy lookups where
	 * editAdminPlugin passes the id of the plugin being edited.
	 */
	@RequestMapping("addAdminPlugin.do")
	public ModelAndView addAdminPlugin() {
		ModelAndView model = new ModelAndView();
		
		//加载数据源
		List<AdminDataSource> adminDataSources = dynamicDataSourceService.listAdminDataSource();
		model.addObject("adminDataSources", adminDataSources);
		
		//加载复制传递参数
		List<AdminPluginStatis> copyPluginStatiss = pluginService.listAdminPluginStatisForCopy(0);
		model.addObject("copyPluginStatiss", copyPluginStatiss);
		List<AdminPluginGroup> copyPluginGroups = pluginService.listAdminPluginGroupForCopy(0);
		model.addObject("copyPluginGroups", copyPluginGroups);
		List<AdminPluginSearch> copyPluginSearchs = pluginService.listAdminPluginSearchForCopy(0);
		model.addObject("copyPluginSearchs", copyPluginSearchs);
		List<AdminPluginTime> copyPluginTimes = pluginService.listAdminPluginTimeForCopy(0);
		model.addObject("copyPluginTimes", copyPluginTimes);
		List<AdminPluginRole> copyPluginRoles = pluginService.listAdminPluginRoleForCopy(0);
		model.addObject("copyPluginRoles", copyPluginRoles);
		return model;
	}
	
	/**
	 * Runs an unsaved plugin definition taken straight from the form fields and returns the
	 * resulting data as JSON; nothing is stored. The SQL is built by filling placeholders in a
	 * fixed order, then the matching chart, table or small-chart service method runs it on the
	 * chosen data source.
	 */
	@ResponseBody
	@RequestMapping("previewAddPlugin.do")
	public PluginsInfoModel previewAddPlugin(HttpServletRequest request) {
		PluginsInfoModel model = new PluginsInfoModel();
		// A loginUser in the session is required because its role id and user id are written into
		// the SQL and passed to the role-limit step. Without one the call returns retCode 0 with a
		// login message before reading any parameter.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		if(user == null) {
			model.setRetMsg("请您先登录系统");
			model.setRetCode(0);
			return model;
		}
		try {
			//获得参数
			String plugin_sql = DBUtil.getDBString(request.getParameter("plugin_sql"));
			int plugin_dataSource = DBUtil.getParamInt(request.getParameter("plugin_dataSource"));
			int pluginType = DBUtil.getParamInt(request.getParameter("pluginType"));
			int modelType = DBUtil.getParamInt(request.getParameter("modelType"));
			boolean flagGroup = DBUtil.getDBBoolean(request.getParameter("flagGroup"));	//是否包含分组
			String chartPorperty = DBUtil.getDBString(request.getParameter("chart_property")); //插件显示属性
			
			// Chart properties are parsed only when non-blank, and the parsed map is sent back
			// re-encoded as JSON. Otherwise the model's chart property is left unset.
			Map<String, String> chartPorpertyMap = null;
			if(StringUtils.isNotBlank(chartPorperty)) {
				chartPorpertyMap = pluginService.parsingPluginChartPorperty(chartPorperty);
				model.setChartPorperty(JsonCodingUtil.encode(chartPorpertyMap));
			}
			
			//分组信息
			List<AdminPluginGroup> groupList = new ArrayList<AdminPluginGroup>();
			String plugin_group_field = request.getParameter("plugin_group_field");
			if(!StringUtils.isBlank(plugin_group_field)){
				// Groups arrive as parallel lists: fields, SQL and formats are split on "b@b",
				// names and default flags on ConstUtil.SPLIT_DH. Entry i of every list forms group
				// i, so each list needs at least as many entries as plugin_group_fields. A shorter
				// list throws ArrayIndexOutOfBoundsException, which the catch at the end reports
				// as a preview error.
				String[] plugin_group_fields = plugin_group_field.split("b@b") ; //分组字段
				String[] plugin_group_sqls = DBUtil.getDBString(request.getParameter("plugin_group_sql")).split("b@b"); //分组SQL
				String[] plugin_group_names = DBUtil.getDBString(request.getParameter("plugin_group_name")).split(ConstUtil.SPLIT_DH); //分组名称
				String[] plugin_group_formats = DBUtil.getDBString(request.getParameter("plugin_group_format")).split("b@b"); //出现格式
				String[] group_default_flags = DBUtil.getDBString(request.getParameter("group_default_flag")).split(ConstUtil.SPLIT_DH); //默认标记
				
				//拼装分组列表
				for(int i=0; i < plugin_group_fields.length ; i++){
					AdminPluginGroup pluginGroup = new AdminPluginGroup();
					pluginGroup.setGroup_name(plugin_group_names[i]);
					pluginGroup.setGroup_field(plugin_group_fields[i]);
					// A group SQL of "*" means no SQL and is stored as an empty string. For
					// example, sqls "* b@b x" give the first group "" and the second "x".
					pluginGroup.setGroup_sql(plugin_group_sqls[i].equals("*") ? "" : plugin_group_sqls[i]);
					pluginGroup.setGroup_format(plugin_group_formats[i]);
					pluginGroup.setDefault_flag(DBUtil.getDBInt(group_default_flags[i]));
					groupList.add(pluginGroup);
				}
			}
			// The list is set even when empty, so the page always receives a group list.
			model.setGroupList(groupList);
			
			//时间信息
			List<AdminPluginTime> timeList = new ArrayList<AdminPluginTime>();
			String plugin_time_name = request.getParameter("plugin_time_name");	//时间列表名称
			String custom_time_field = request.getParameter("custom_time_field");//自定义字段
			if(!StringUtils.isBlank(plugin_time_name)){
				// Same parallel-list rule as the groups: names and flags are split on
				// ConstUtil.SPLIT_DH and SQL on "b@b". The SQL and flag lists must cover every
				// name.
				String[] plugin_time_names = plugin_time_name.split(ConstUtil.SPLIT_DH);
				String[] plugin_time_sqls = DBUtil.getDBString(request.getParameter("plugin_time_sql")).split("b@b"); //时间列表SQL
				String[] time_default_flags = DBUtil.getDBString(request.getParameter("time_default_flag")).split(ConstUtil.SPLIT_DH);
				
				//拼装时间列表
				for(int i=0; i < plugin_time_names.length ; i++){
					AdminPluginTime pluginTime = new AdminPluginTime();
					pluginTime.setTime_name(plugin_time_names[i]);
					pluginTime.setTime_sql(plugin_time_sqls[i]);
					pluginTime.setDefault_flag(DBUtil.getDBInt(time_default_flags[i]));
					timeList.add(pluginTime);
				}
			}
			model.setTimeList(timeList);
			
			//组装SQL主体模块
			plugin_sql = plugin_sql.replace("[角色权限]", ""); //去除角色权限标签
			
			//选中的时间模块
			AdminPluginTime pluginTime = null;
			// Picks the first time entry with default_flag 1, otherwise the first entry. Flags
			// 0,1,0 select the second entry, and flags 0,0 select the first. With no time entries
			// pluginTime stays null and the time tag is left for the later fallback.
			if(!timeList.isEmpty()) {
				for (AdminPluginTime pluginTime2 : timeList) {
					if(pluginTime2.getDefault_flag() == 1) {
						pluginTime = pluginTime2;
						break;
					}
				}
				if(pluginTime == null) {
					pluginTime = timeList.get(0);
				}
			}
			
			String time_module_sql = ""; //时间模块
			if (pluginTime != null) {
				// With a custom time field, the chosen time SQL is run on the selected data source
				// and its first two values become the begin and end of that field. Values B and E
				// turn "t >= [开始时间] and t < [结束时间]" into "t >= 'B' and t < 'E'". The returned list
				// must hold at least two values.
				if(!StringUtils.isBlank(custom_time_field)) {
					//如果自定义字段参数不为空
					//需要从数据库里查询出数据的时间段，然后使用自定义字段来替换原生SQL的时间段
					List<String> customTimeList = pluginService.getCustomTimeList(pluginTime.getTime_sql(), plugin_dataSource);	//自定义时间年月日
					String new_begin_time = customTimeList.get(0);										//新开始时间
					String new_end_time =  customTimeList.get(1);										//新结束时间
					time_module_sql = custom_time_field.replace("[开始时间]", "'"+new_begin_time+"'").replace("[结束时间]", "'"+new_end_time+"'");
				} else {
					time_module_sql = pluginTime.getTime_sql();
				}
				// Every time tag in the main SQL is filled here, so the time-tag replace after the
				// group step only acts when no time entry was chosen.
				plugin_sql = plugin_sql.replace("[时间模块]", time_module_sql);
			}
			
			//选中的分组模块
			AdminPluginGroup pluginGroup = null;
			if(!groupList.isEmpty()) {
				for (AdminPluginGroup pluginGroup2 : groupList) {
					if(pluginGroup2.getDefault_flag() == 1) {
						pluginGroup = pluginGroup2;
						break;
					}
				}
				if(pluginGroup == null) {
					pluginGroup = groupList.get(0);
				}
			}
			
			String group_sql = "";	//分组模块
			if (pluginGroup != null) {
				group_sql = pluginGroup.getGroup_field();
				// Once a group is chosen, time_module_sql holds the group's SQL, or "" for a "*"
				// group. The statistic queries below therefore get the group SQL in their time tag
				// rather than the time entry's SQL. The main SQL already had its time tag filled
				// and is unaffected.
				time_module_sql = pluginGroup.getGroup_sql(); //使用时间模块
				plugin_sql = plugin_sql.replace("[分组格式]", pluginGroup.getGroup_format());
				// When a custom time field exists and isStrInString finds "select" in the group
				// SQL, that SQL is run like the time SQL. Its first two values fill the custom
				// field in the same way.
				if(!StringUtils.isBlank(custom_time_field) && pluginService.isStrInString(time_module_sql, "select")) {
					//如果包含select，需要查询解析
					List<String> groupTimeList = pluginService.getCustomTimeList(time_module_sql, plugin_dataSource);	//自定义时间年月日
					String new_begin_time = groupTimeList.get(0);	//开始时间
					String new_end_time =  groupTimeList.get(1);	//结束时间
					time_module_sql = custom_time_field.replace("[开始时间]", "'"+new_begin_time+"'").replace("[结束时间]", "'"+new_end_time+"'");
				}
			}
			// Without a chosen group the group tag becomes empty and the group-format tag is left
			// untouched.
			plugin_sql = plugin_sql.replace("[分组模块]", group_sql);
			plugin_sql = plugin_sql.replace("[时间模块]", time_module_sql);
			
			//追加用户标记参数
			plugin_sql = plugin_sql.replace("[角色ID]",  String.valueOf(user.getRole_id())).replace("[操作员ID]", String.valueOf(user.getUser_id()));
			
			//门户SQL
			String panel_sql = ""; //如果有门户参数
			if(plugin_sql.indexOf("[门户SQL]") != -1) { //如果有门户参数
				plugin_sql = plugin_sql.replace("[门户SQL]", panel_sql);
			}
			
			//添加搜索模块
			plugin_sql = plugin_sql.replace("[搜索模块]", "");
			
			// Role limits come last, after every placeholder is filled, so addRoleLimitSql works
			// on the same statement that is logged and run.
			plugin_sql = sysReportConditionService.addRoleLimitSql(plugin_sql, user);
			logger.debug("【读取插件数据SQL】【插件预览】："+plugin_sql);
			
			//查找统计数据列表
			List<StatisPluginEntity> statisList = new ArrayList<StatisPluginEntity>();
			String plugin_statis_name = request.getParameter("plugin_statis_name");	//统计名称
			if(!StringUtils.isBlank(plugin_statis_name)){
				// Statistic names are split on ConstUtil.SPLIT_DH and their SQL on "b@b", entry by
				// entry, so the SQL list must cover every name. Each statistic gets the same user,
				// portal, search and role-limit handling as the main SQL, but no group handling.
				String[] plugin_statis_names = plugin_statis_name.split(ConstUtil.SPLIT_DH);
				String[] plugin_statis_sqls = DBUtil.getDBString(request.getParameter("plugin_statis_sql")).split("b@b"); //统计SQL
				List<AdminPluginStatis> adminPluginStatisList = new ArrayList<AdminPluginStatis>();
				// 拼装数据对象
				for(int i=0; i < plugin_statis_names.length ; i++){
					AdminPluginStatis adminPluginStatis = new AdminPluginStatis();
					adminPluginStatis.setStatis_name(plugin_statis_names[i]);
					String statis_sql = plugin_statis_sqls[i];
					if(statis_sql.indexOf("[时间模块]") != -1) { //如果有时间模块, 追加时间模块 否则不加，查询全部
						statis_sql = statis_sql.replace("[时间模块]", time_module_sql);
					}
					//追加用户标记参数
					statis_sql = statis_sql.replace("[角色ID]",  String.valueOf(user.getRole_id())).replace("[操作员ID]", String.valueOf(user.getUser_id()));
					statis_sql = statis_sql.replace("[门户SQL]", panel_sql); //如果有门户参数
					statis_sql = statis_sql.replace("[搜索模块]", panel_sql);//如果有搜索模块
					statis_sql = sysReportConditionService.addRoleLimitSql(statis_sql, user);
					adminPluginStatis.setStatis_sql(statis_sql);
					adminPluginStatisList.add(adminPluginStatis);
				}
				// All statistics run in one call on the chosen data source, with null for the last
				// two arguments.
				statisList = pluginService.wrapChartStatisData(plugin_dataSource, adminPluginStatisList, null, null);
			}
			// Set even when no statistics were sent, so the page always gets a list.
			model.setStatisList(statisList);
			
			// 根据插件类型对数据进行处理  图表插件类型 和公用表格通用
			if(2 == pluginType) {
				// 条形图表模式
				if(modelType == 1) {
					BarChartPluginListEntity barChartResult = new BarChartPluginListEntity();
					if(flagGroup) {
						// With flagGroup set, bar and line charts call the group variants with "",
						// 0L and 0 for their extra arguments. Otherwise they call the plain
						// variants with "".
						barChartResult = pluginService.wrapBarChartsGroupForPlugin(plugin_sql, plugin_dataSource, "", 0L, 0);
					} else {
						barChartResult = pluginService.wrapBarChartsForPlugin(plugin_sql, plugin_dataSource, "");	
					}
					model.setBarChartResult(barChartResult);
					model.setRetCode(1);
				}
				// 曲线图表模式
				if(modelType == 2){
					LineChartPluginListEntity lineChartResult = new LineChartPluginListEntity();
					if(flagGroup) {
						// plugin_total_flag is read only for grouped line charts and is passed on
						// as the last argument.
						boolean totalFlag = DBUtil.getDBBoolean(request.getParameter("plugin_total_flag")); //曲线图表是否显示合计数据
						lineChartResult = pluginService.wrapLineChartsGroupForPlugin(plugin_sql, plugin_dataSource, "", 0L, 0, totalFlag);
					} else {
						lineChartResult = pluginService.wrapLineChartsForPlugin(plugin_sql, plugin_dataSource, "");	
					}
					model.setLineChartResult(lineChartResult);
					model.setRetCode(1);
				}
				//  饼形图表模式
				if(modelType == 3) {
					// Pie and pyramid charts come back as plain lists, while the other chart
					// models use wrapper entities.
					List<PieChartPluginEntity> pieChartResult = pluginService.wrapPieChartsForPlugin(plugin_sql, plugin_dataSource, "");
					model.setPieChartResult(pieChartResult);
					model.setRetCode(1);
				} 
				//  柱状图模式
				if(modelType == 4) {
					ColumnStackedListEntity columnStackedResult = pluginService.wrapColumnStackedForPlugin(plugin_sql, plugin_dataSource);
					model.setColumnStackedResult(columnStackedResult);
					model.setRetCode(1);
				}
				//  金字塔模式
				if(modelType == 5) {
					List<PyramidChartPluginEntity> pyramidChartResult = pluginService.wrapPyramidChartsForPlugin(plugin_sql, plugin_dataSource, "");
					model.setPyramidChartResult(pyramidChartResult);
					model.setRetCode(1);
				}
				//  地图模式
				if(modelType == 6) {
					// Map band type 1 builds each band from display value, min, max and colour.
					// Type 2 uses display value, max and colour only. Any other type leaves the
					// band list empty. The loops are bounded by display_values, so each other list
					// must have at least as many entries.
					int map_group_type = DBUtil.getDBInt(request.getParameter("map_group_type"));	//地图分组模式
					List<MapGroupTypeEntity> pluginGroupList = new ArrayList<MapGroupTypeEntity>();
					
					List<String> display_values = DBUtil.getParamStringList(request.getParameter("map_display_value")); 	//字符串集合 显示标题信息
					List<String> max_values = DBUtil.getParamStringList(request.getParameter("map_max_value"));			//字符串集合 最大值
					List<String> group_colors = DBUtil.getParamStringList(request.getParameter("map_group_color")); 	//字符串集合 颜色
					if(map_group_type == 1) {
						List<String> min_values = DBUtil.getParamStringList(request.getParameter("map_min_value"));		//字符串集合	最小值	
						for (int i = 0; i < display_values.size(); i++) {
							MapGroupTypeEntity mgte = new MapGroupTypeEntity();
							mgte.setDisplayvalue(display_values.get(i));
							mgte.setMinvalue(min_values.get(i));
							mgte.setMaxvalue(max_values.get(i));
							mgte.setColor(group_colors.get(i));
							pluginGroupList.add(mgte);
						}
					} else if(map_group_type == 2) {
						for (int i = 0; i < display_values.size(); i++) {
							MapGroupTypeEntity mgte = new MapGroupTypeEntity();
							mgte.setDisplayvalue(display_values.get(i));
							mgte.setMaxvalue(max_values.get(i));
							mgte.setColor(group_colors.get(i));
							pluginGroupList.add(mgte);
						}
					}
					MapChartPluginListEntity mapChartResult = new MapChartPluginListEntity();
					// The map rows, the bands and the band type are packed into one result entity
					// for the page.
					List<MapChartPluginEntity> mapChartList = pluginService.wrapMapChartsForPlugin(plugin_sql, plugin_dataSource);
					mapChartResult.setMapChartPluginList(mapChartList);
					mapChartResult.setPluginGroupList(pluginGroupList);
					mapChartResult.setMapChartGroupType(map_group_type);
					model.setMapChartResult(mapChartResult);
					model.setRetCode(1);
				}
				//  雷达图表模式
				if(modelType == 7) {
					RadarChartPluginListEntity radarChartResult = pluginService.wrapRadarChartForPlugin(plugin_sql, plugin_dataSource);
					model.setRadarChartResult(radarChartResult);
					model.setRetCode(1);
				}
			}
			// 标准简洁表格数模式
			if(3 == pluginType) {
				if(modelType == 1) {
					// Table columns arrive as seven parallel lists split on ConstUtil.SPLIT_DH.
					// Each list must cover every title in table_names, or the index throws and the
					// preview fails.
					String[] table_names = DBUtil.getDBString(request.getParameter("plugin_table_name")).split(ConstUtil.SPLIT_DH);			//字段标题
					String[] table_params = DBUtil.getDBString(request.getParameter("plugin_table_param")).split(ConstUtil.SPLIT_DH);			//字段
					String[] table_widths = DBUtil.getDBString(request.getParameter("plugin_table_width")).split(ConstUtil.SPLIT_DH);			//列宽
					String[] table_totals = DBUtil.getDBString(request.getParameter("plugin_table_total")).split(ConstUtil.SPLIT_DH);			//合计
					String[] table_layouts = DBUtil.getDBString(request.getParameter("plugin_table_layout")).split(ConstUtil.SPLIT_DH);			//列对齐
					String[] table_formats = DBUtil.getDBString(request.getParameter("plugin_table_format")).split(ConstUtil.SPLIT_DH);			//格式化
					String[] table_hyperlinks = DBUtil.getDBString(request.getParameter("plugin_table_hyperlink")).split(ConstUtil.SPLIT_DH);	//超链接
					List<AdminPluginTable> pluginTables = new ArrayList<AdminPluginTable>();
					for (int i = 0; i < table_names.length; i++) {
						AdminPluginTable pluginTable = new AdminPluginTable();
						pluginTable.setTable_name(table_names[i]);
						pluginTable.setTable_param(table_params[i]);
						pluginTable.setTable_width(table_widths[i]);
						pluginTable.setTable_total(DBUtil.getDBInt(table_totals[i]));
						pluginTable.setTable_layout(DBUtil.getDBInt(table_layouts[i]));
						pluginTable.setTable_format(DBUtil.getDBInt(table_formats[i]));
						// A hyperlink of "@" means none and is stored as an empty string.
						pluginTable.setTable_hyperlink(table_hyperlinks[i].equals("@") ? "" : table_hyperlinks[i]);
						pluginTables.add(pluginTable);
					}
					
					// The sort tag is removed only for tables. Chart SQL is run with any such tag
					// still present.
					plugin_sql = plugin_sql.replace("[排序标签]", "");
					CommonTablePluginEntity commonTableResult = pluginService.wrapCommonTableForPlugin(plugin_sql, plugin_dataSource);
					// The column settings come from the form, not from the query, and are attached
					// to the result after it runs.
					commonTableResult.setPluginTables(pluginTables);
					model.setCommonTableResult(commonTableResult);
					model.setRetCode(1);
				}
			}
			// 小图表模式 
			if(4 == pluginType) {
				// 小型数据图表模式
				if(modelType == 1 || modelType == 2 || modelType == 3 || modelType == 4) {
					// The four small-chart models share one service method, which receives
					// modelType to tell them apart.
					SmallChartPluginEntity smallChartResult = pluginService.wrapSmallBarChartForPlugin(plugin_sql, plugin_dataSource, modelType);
					model.setSmallChartResult(smallChartResult);
					model.setRetCode(1);
				}
			}
		} catch (Exception e) {
			// Every failure ends here with retCode 0, including short parallel lists, bad numbers
			// and SQL errors. The message is HTML-escaped and its newlines become <br/> so the
			// page can show it as markup. A failure with no message gets a fixed text pointing to
			// the run log. Results set before the failure stay in the model.
			model.setRetCode(0);
			if(e.getMessage() != null) {
				logger.error("执行页面初始化查询异常："+e.getMessage());
				model.setRetMsg("插件预览异常："+StringEscapeUtils.escapeHtml(e.getMessage()).replace("\n", "<br/>"));
				e.printStackTrace();
			} else {
				logger.error("执行页面初始化查询异常："+"内部代码处理异常，请找管理员下载项目运行日志查看");
				model.setRetMsg("插件预览异常：内部代码处理异常，请找管理员下载项目运行日志查看");
				e.printStackTrace();
			}
		}
		return model;
	}
	
	/**
	 * Tells the form whether a plugin id is free: retCode 1 when no plugin has that id, 0 when it
	 * is taken. A missing parameter is checked as id 0.
	 */
	@ResponseBody
	@RequestMapping("ajaxCheckPluginId.do")
	public BaseModel ajaxCheckPluginId(@RequestParam(value="plugin_id",defaultValue="0") int plugin_id) {
		BaseModel model = new BaseModel();
		AdminPlugin adminPlugin = pluginService.getAdminPluginById(plugin_id);
		if(adminPlugin == null) {
			model.setRetCode(1);
		}else {
			model.setRetCode(0);
		}
		return model;
	}
	
	@RequestMapping("addAdminPluginAction.do")
	public ModelAndView addAdminPluginAction(AdminPluginInfoForm form, HttpServletRequest request){
		// Builds the plugin and its child rows from the form through AdminPluginPropertyModel,
		// stores them, and redirects to the list. On success query_plugin_id carries the new
		// plugin's id, so the list opens filtered to it. On failure the redirect has no filter and
		// carries an error prompt.
		ModelAndView model = new ModelAndView(DIRPLUGIN_REDIRECT_VIEW);
		try {
			AdminPluginPropertyModel pluginProperty = new AdminPluginPropertyModel();
			pluginProperty = pluginProperty.wrapAdminPluginProperty(form);
			pluginService.addAdminPlugin(pluginProperty);
			model.addObject("query_plugin_id", pluginProperty.getAdminPlugin().getPlugin_id());
		} catch (Exception e) {
			logger.error("新增插件Action异常：", e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "新增插件失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "新增插件成功");
		return model;
	}
	
	/**
	 * 获取插件数据
	 */
	@ResponseBody
	@RequestMapping("editAdminPlugin.do")
	public ModelAndView editAdminPlugin(@RequestParam(value="plugin_id",required=true,defaultValue="0") int plugin_id) {
		// Loads one plugin for the edit form; an unknown id returns null. Table columns are loaded
		// only for type 3, and map bands only for type 2 with model 6. For those map plugins the
		// groupType entry of the parsed chart properties is also passed as mapChartGroupType.
		ModelAndView model = new ModelAndView();
		AdminPlugin adminPlugin = pluginService.getAdminPluginById(plugin_id);
		if(adminPlugin == null) {
			return null;
		}
		model.addObject("adminPlugin", adminPlugin);
		if(3 == adminPlugin.getPlugin_type()) {
			List<AdminPluginTable> pluginTables = pluginService.listPluginTableByPluginId(adminPlugin.getPlugin_id());
			model.addObject("pluginTables", pluginTables);
		} else if(2 == adminPlugin.getPlugin_type() && adminPlugin.getPlugin_model() == 6) {
			List<AdminPluginMap> adminPluginMaps = pluginService.listMapGroupTypeEntityByPluginId(adminPlugin.getPlugin_id());
			model.addObject("pluginMaps", adminPluginMaps);
		}
		if(StringUtils.isNotBlank(adminPlugin.getPlugin_chart_property())) {
			Map<String, String> chartPorperty = pluginService.parsingPluginChartPorperty(adminPlugin.getPlugin_chart_property());
			model.addObject("chartPorperty", JsonCodingUtil.encode(chartPorperty));
			//获取地图分组模式
			if(2 == adminPlugin.getPlugin_type() && adminPlugin.getPlugin_model() == 6) {
				model.addObject("mapChartGroupType", chartPorperty.get("groupType"));
			}
		}
		
		//查询插件参数及可复制的传递参数
		List<AdminPluginStatis> pluginStatiss = pluginService.listAdminPluginStatisByPluginId(plugin_id);
		// 将实体类的 插件Json '  替换为 ^
		model.addObject("pluginStatiss", JsonCodingUtil.encode(pluginStatiss).replace("'", "^"));
		// Each kind of child row is passed twice. The plugin's own rows go as JSON with every '
		// changed to ^, so a='x' becomes a=^x^. The copy candidates go as a list, looked up with
		// this plugin's id.
		List<AdminPluginStatis> copyPluginStatiss = pluginService.listAdminPluginStatisForCopy(plugin_id);
		model.addObject("copyPluginStatiss", copyPluginStatiss);
		
		List<AdminPluginGroup> pluginGroups = pluginService.listAdminPluginGroupByPluginId(plugin_id);
		// 将实体类的 插件Json单引号替换为^
		model.addObject("pluginGroups", JsonCodingUtil.encode(pluginGroups).replace("'", "^"));
		List<AdminPluginGroup> copyPluginGroups = pluginService.listAdminPluginGroupForCopy(plugin_id);
		model.addObject("copyPluginGroups", copyPluginGroups);
		
		List<AdminPluginSearch> pluginSearchs = pluginService.listAdminPluginSearchByPluginId(plugin_id);
		// 将实体类的 插件Json单引号替换为^
		model.addObject("pluginSearchs", JsonCodingUtil.encode(pluginSearchs).replace("'", "^"));
		List<AdminPluginSearch> copyPluginSearchs = pluginService.listAdminPluginSearchForCopy(plugin_id);
		model.addObject("copyPluginSearchs", copyPluginSearchs);
		
		List<AdminPluginTime> pluginTimes = pluginService.listAdminPluginTimeByPluginId(plugin_id);
		// 将实体类的 插件Json单引号替换为^
		model.addObject("pluginTimes", JsonCodingUtil.encode(pluginTimes).replace("'", "^"));
		List<AdminPluginTime> copyPluginTimes = pluginService.listAdminPluginTimeForCopy(plugin_id);
		model.addObject("copyPluginTimes", copyPluginTimes);
		
		// Role rows are the exception: both the plugin's own roles and the copy candidates go to
		// the page as plain lists, without JSON encoding or quote replacement.
		List<AdminPluginRole> pluginRoles = pluginService.listAdminPluginRoleByPluginId(plugin_id);
		model.addObject("pluginRoles", pluginRoles);
		List<AdminPluginRole> copyPluginRoles = pluginService.listAdminPluginRoleForCopy(plugin_id);
		model.addObject("copyPluginRoles", copyPluginRoles);
		
		//加载数据源
		List<AdminDataSource> adminDataSources = dynamicDataSourceService.listAdminDataSource();
		model.addObject("adminDataSources", adminDataSources);
		
		return model;
	}
	
	@RequestMapping("editAdminPluginAction.do")
	public ModelAndView editAdminPluginAction(AdminPluginInfoForm form, HttpServletRequest request){
		// Saves an edited plugin built the same way as in the add action, then redirects to the
		// list. The redirect is filtered by the form's plugin id, not by an id read back from the
		// service.
		ModelAndView model = new ModelAndView(DIRPLUGIN_REDIRECT_VIEW);
		AdminPlugin adminPlugin = new AdminPlugin();
		try {
			AdminPluginPropertyModel pluginProperty = new AdminPluginPropertyModel();
			pluginProperty = pluginProperty.wrapAdminPluginProperty(form);
			pluginService.editAdminPlugin(pluginProperty);
			model.addObject("query_plugin_id", form.getPlugin_id());
		} catch (Exception e) {
			logger.error("修改插件Action异常：", e.getMessage());
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改插件失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "修改插件成功");
		model.addObject("form", form);
		return model;
	}
	
	@RequestMapping("delAdminPluginAction.do")
	public ModelAndView delAdminPluginAction(@RequestParam(value="plugin_ids",required=true,defaultValue="") String plugin_ids, HttpServletRequest request) {
		// Deletes every plugin whose id appears in plugin_ids as one batch. A blank value is
		// rejected before parsing. A parse or service failure only leaves an error prompt, and the
		// list is shown again in every case.
		ModelAndView model = new ModelAndView(DIRPLUGIN_REDIRECT_VIEW);
		if(StringUtils.isBlank(plugin_ids)) {
			PagePrompts.inPagePromptsError(request, "请选择您要删除的插件");
			return model;
		}
		
		try {
			//批量删除插件
			List<Integer> plugin_id_list = DBUtil.getParamIntList(plugin_ids);
			pluginService.delAdminPlugin(plugin_id_list);
		} catch (Exception e) {
			logger.error("删除插件Action异常：",e.getMessage());
			PagePrompts.inPagePromptsError(request, "删除插件失败");
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除插件成功");
		return model;
	}
	
	/**
	 * 导出选中的插件
	 * */
	@RequestMapping("exportAdminPlugin.do")
	public void exportAdminPlugin(@RequestParam(value="plugin_ids",defaultValue="") String plugin_ids,
            HttpServletResponse response, HttpServletRequest request) {
		// If plugin_ids cannot be parsed, the error is printed and pluginIds stays null. That null
		// is still passed to listAdminPluginByIds.
		List<Integer> pluginIds  = null;
		try {
			//解析插件ID列表
			pluginIds = DBUtil.getParamIntList(plugin_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AdminPlugin> selectAdminPlugins = pluginService.listAdminPluginByIds(pluginIds);
		
		// Builds a document with root "plugins" and one "plugin" element per selected plugin.
		// These element names are exactly the ones importAdminPlugin reads, so renaming one here
		// needs the same change there.
		Element rootNode = new Element("plugins");   
	    Document doc = new Document(rootNode); 
		for (AdminPlugin adminPlugin : selectAdminPlugins) { //对插件逐个读取
			Element pluginNode = new Element("plugin");  
			// Numbers are written as text through DBUtil.getDBString, and importAdminPlugin reads
			// them back with DBUtil.getDBInt.
			pluginNode.addContent(new Element("plugin_id").setText(DBUtil.getDBString(adminPlugin.getPlugin_id())));
			pluginNode.addContent(new Element("plugin_name").setText(adminPlugin.getPlugin_name()));
			pluginNode.addContent(new Element("plugin_dataSource").setText(DBUtil.getDBString(adminPlugin.getPlugin_dataSource())));
			pluginNode.addContent(new Element("plugin_state").setText(DBUtil.getDBString(adminPlugin.getPlugin_state())));
			pluginNode.addContent(new Element("plugin_url").setText(adminPlugin.getPlugin_url()));
			pluginNode.addContent(new Element("plugin_type").setText(DBUtil.getDBString(adminPlugin.getPlugin_type())));
			pluginNode.addContent(new Element("plugin_model").setText(DBUtil.getDBString(adminPlugin.getPlugin_model())));
			pluginNode.addContent(new Element("plugin_height").setText(DBUtil.getDBString(adminPlugin.getPlugin_height())));
			pluginNode.addContent(new Element("plugin_sql").setText(adminPlugin.getPlugin_sql()));
			pluginNode.addContent(new Element("plugin_chart_property").setText(adminPlugin.getPlugin_chart_property()));
			pluginNode.addContent(new Element("plugin_remark").setText(adminPlugin.getPlugin_remark()));
			pluginNode.addContent(new Element("custom_time_field").setText(adminPlugin.getCustom_time_field()));
			pluginNode.addContent(new Element("plugin_link").setText(adminPlugin.getPlugin_link()));
							
			// A wrapper element is added only when the service returns a non-null list; an empty
			// list still gives an empty wrapper. importAdminPlugin calls getChild on every wrapper
			// and then getChildren on the result, so a wrapper skipped here makes that call throw
			// on import.
			List<AdminPluginTable> pluginTables = pluginService.listPluginTableByPluginId(adminPlugin.getPlugin_id());
			if(pluginTables != null) { //不为空、解析插件表数据
				Element plubinTableRoot = new Element("plugin_tables");
				for(AdminPluginTable pluginTable : pluginTables) {
					Element pluginTableNode = new Element("plugin_table");  
					pluginTableNode.addContent(new Element("table_name").setText(pluginTable.getTable_name()));
					pluginTableNode.addContent(new Element("table_param").setText(pluginTable.getTable_param()));
					pluginTableNode.addContent(new Element("table_width").setText(pluginTable.getTable_width()));
					pluginTableNode.addContent(new Element("table_total").setText(DBUtil.getDBString(pluginTable.getTable_total())));
					pluginTableNode.addContent(new Element("table_layout").setText(DBUtil.getDBString(pluginTable.getTable_layout())));
					pluginTableNode.addContent(new Element("table_format").setText(DBUtil.getDBString(pluginTable.getTable_format())));
					pluginTableNode.addContent(new Element("table_hyperlink").setText(pluginTable.getTable_hyperlink()));
					plubinTableRoot.addContent(pluginTableNode);
				}
				pluginNode.addContent(plubinTableRoot);
			}
			
			// Map bands and table columns are exported for every plugin, whatever its type or
			// model.
			List<AdminPluginMap> pluginMaps = pluginService.listMapGroupTypeEntityByPluginId(adminPlugin.getPlugin_id());
			if(pluginMaps != null) { //不为空、解析插件地图分组数据
				Element plubinGroupRoot = new Element("plugin_maps");
				for(AdminPluginMap pluginMap : pluginMaps) {
					Element pluginGroupNode = new Element("plugin_map");  
					pluginGroupNode.addContent(new Element("display_value").setText(pluginMap.getDisplay_value()));
					pluginGroupNode.addContent(new Element("map_minvalue").setText(pluginMap.getMap_minvalue()));
					pluginGroupNode.addContent(new Element("map_maxvalue").setText(pluginMap.getMap_maxvalue()));
					pluginGroupNode.addContent(new Element("color").setText(pluginMap.getColor()));
					plubinGroupRoot.addContent(pluginGroupNode);
				}
				pluginNode.addContent(plubinGroupRoot);
			}

			// Statistics, groups, searches, times and roles follow the same pattern: a plural
			// wrapper holding one singular element per row, with the plugin id omitted because the
			// enclosing plugin element supplies it.
			List<AdminPluginStatis> pluginStatiss = pluginService.listAdminPluginStatisByPluginId(adminPlugin.getPlugin_id());
			if(pluginStatiss != null) { //不为空、解析插件统计数据
				Element plubinStatisRoot = new Element("plugin_statiss");
				for(AdminPluginStatis pluginStatis : pluginStatiss) {
					Element pluginStatisNode = new Element("plugin_statis");  
					pluginStatisNode.addContent(new Element("statis_name").setText(pluginStatis.getStatis_name()));
					pluginStatisNode.addContent(new Element("statis_sql").setText(pluginStatis.getStatis_sql()));
					plubinStatisRoot.addContent(pluginStatisNode);
				}
				pluginNode.addContent(plubinStatisRoot);
			}
						
			List<AdminPluginGroup> pluginGroups = pluginService.listAdminPluginGroupByPluginId(adminPlugin.getPlugin_id());
			if(pluginGroups != null) { //不为空、解析插件分组数据
				Element plubinGroupRoot = new Element("plugin_groups");
				for(AdminPluginGroup pluginGroup : pluginGroups) {
					Element pluginGroupNode = new Element("plugin_group");  
					pluginGroupNode.addContent(new Element("group_field").setText(pluginGroup.getGroup_field()));
					pluginGroupNode.addContent(new Element("group_sql").setText(pluginGroup.getGroup_sql()));
					pluginGroupNode.addContent(new Element("group_name").setText(pluginGroup.getGroup_name()));
					pluginGroupNode.addContent(new Element("default_flag").setText(DBUtil.getDBString(pluginGroup.getDefault_flag())));
					pluginGroupNode.addContent(new Element("group_format").setText(pluginGroup.getGroup_format()));
					plubinGroupRoot.addContent(pluginGroupNode);
				}
				pluginNode.addContent(plubinGroupRoot);
			}
			
			List<AdminPluginSearch> pluginSearchs = pluginService.listAdminPluginSearchByPluginId(adminPlugin.getPlugin_id());
			if(pluginSearchs != null) { //不为空、解析插件搜索项数据
				Element plubinSearchRoot = new Element("plugin_searchs");
				for(AdminPluginSearch pluginSearch : pluginSearchs) {
					Element pluginSearchNode = new Element("plugin_search");  
					pluginSearchNode.addContent(new Element("search_field").setText(pluginSearch.getSearch_field()));
					pluginSearchNode.addContent(new Element("search_sql").setText(pluginSearch.getSearch_sql()));
					pluginSearchNode.addContent(new Element("search_name").setText(pluginSearch.getSearch_name()));
					pluginSearchNode.addContent(new Element("search_type").setText(DBUtil.getDBString(pluginSearch.getSearch_type())));
					pluginSearchNode.addContent(new Element("search_default").setText(DBUtil.getDBString(pluginSearch.getSearch_default())));
					plubinSearchRoot.addContent(pluginSearchNode);
				}
				pluginNode.addContent(plubinSearchRoot);
			}
		
			List<AdminPluginTime> pluginTimes = pluginService.listAdminPluginTimeByPluginId(adminPlugin.getPlugin_id());
			if(pluginTimes != null) { //不为空、解析插件时间列表数据
				Element plubinTimeRoot = new Element("plugin_times");
				for(AdminPluginTime pluginTime : pluginTimes) {
					Element pluginTimeNode = new Element("plugin_time");  
					pluginTimeNode.addContent(new Element("time_name").setText(pluginTime.getTime_name()));
					pluginTimeNode.addContent(new Element("time_sql").setText(pluginTime.getTime_sql()));
					pluginTimeNode.addContent(new Element("default_flag").setText(DBUtil.getDBString(pluginTime.getDefault_flag())));
					plubinTimeRoot.addContent(pluginTimeNode);
				}
				pluginNode.addContent(plubinTimeRoot);
			}
			
			List<AdminPluginRole> pluginRoles = pluginService.listAdminPluginRoleByPluginId(adminPlugin.getPlugin_id());
			if(pluginRoles != null) { //不为空、解析插件角色数据
				Element plubinRoleRoot = new Element("plugin_roles");
				for(AdminPluginRole pluginRole : pluginRoles) {
					Element pluginRoleNode = new Element("plugin_role");  
					pluginRoleNode.addContent(new Element("role_id").setText(DBUtil.getDBString(pluginRole.getRole_id())));
					pluginRoleNode.addContent(new Element("role_sql").setText(pluginRole.getRole_sql()));
					plubinRoleRoot.addContent(pluginRoleNode);
				}
				pluginNode.addContent(plubinRoleRoot);
			}
			rootNode.addContent(pluginNode);
		}
		
		// ExportXmlUtil writes the document to the response under this file name. Errors while
		// sending are logged and not rethrown, so the method returns normally.
		String fileName = "系统插件.xml";
		try {
			ExportXmlUtil.exportXml(doc, request, response, fileName);
		} catch (Exception e) {
			logger.error("导出插件XML文件发送异常，异常信息："+e.getMessage());
		}
	}

	@RequestMapping("importAdminPlugin.do")
	public ModelAndView importAdminPlugin(@RequestParam("fileUpload") CommonsMultipartFile mFile,
			HttpServletRequest request, Writer writer) {
		// Reads an uploaded XML file in the export layout and imports all of its plugins in one
		// service call. Parsing only fills the nine lists below and writes nothing. A missing
		// element or bad structure therefore stops the import before the database is touched, with
		// the exception message shown in the error prompt.
		ModelAndView model = new ModelAndView(DIRPLUGIN_REDIRECT_VIEW);
		List<Integer> pluginIds = new ArrayList<Integer>();
		List<AdminPlugin> adminPluins = new ArrayList<AdminPlugin>();
		List<AdminPluginTable> adminPluginTabls = new ArrayList<AdminPluginTable>();
		List<AdminPluginMap> adminPluginMaps = new ArrayList<AdminPluginMap>();
		List<AdminPluginStatis> adminPluginStatiss = new ArrayList<AdminPluginStatis>();
		List<AdminPluginGroup> adminPluginGroups = new ArrayList<AdminPluginGroup>();
		List<AdminPluginSearch> adminPluginSearchs = new ArrayList<AdminPluginSearch>();
		List<AdminPluginTime> adminPluginTimes = new ArrayList<AdminPluginTime>();
		List<AdminPluginRole> adminPluginRoles = new ArrayList<AdminPluginRole>();
		
		try {
			org.jdom.Document document = ExportXmlUtil.parserXml(servletContext, mFile, request);
			org.jdom.Element root = document.getRootElement();
			List<?> pluginList = root.getChildren("plugin"); //遍历插件
			for (int i = 0; i < pluginList.size(); i++) { //遍历每个插件数据
				org.jdom.Element plugin = (org.jdom.Element) pluginList.get(i); 
				AdminPlugin adminPlugin = new AdminPlugin();
				// The plugin id is taken from the file as is. pluginIds collects these ids for the
				// service, and every child row is tagged with the id of its enclosing plugin.
				adminPlugin.setPlugin_id(DBUtil.getDBInt(plugin.getChildText("plugin_id"))); 
				adminPlugin.setPlugin_name(plugin.getChildText("plugin_name")); 
				adminPlugin.setPlugin_dataSource(DBUtil.getDBInt(plugin.getChildText("plugin_dataSource"))); 
				adminPlugin.setPlugin_url(plugin.getChildText("plugin_url")); 
				adminPlugin.setPlugin_state(DBUtil.getDBInt(plugin.getChildText("plugin_state"))); 
				adminPlugin.setPlugin_type(DBUtil.getDBInt(plugin.getChildText("plugin_type"))); 
				adminPlugin.setPlugin_model(DBUtil.getDBInt(plugin.getChildText("plugin_model"))); 
				adminPlugin.setPlugin_height(DBUtil.getDBInt(plugin.getChildText("plugin_height"))); 
				adminPlugin.setPlugin_sql(plugin.getChildText("plugin_sql")); 
				adminPlugin.setPlugin_chart_property(plugin.getChildText("plugin_chart_property")); 
				adminPlugin.setPlugin_remark(plugin.getChildText("plugin_remark")); 
				adminPlugin.setCustom_time_field(plugin.getChildText("custom_time_field"));
				adminPlugin.setPlugin_link(plugin.getChildText("plugin_link"));
				
				pluginIds.add(adminPlugin.getPlugin_id());
				adminPluins.add(adminPlugin);
				
				// JDOM's getChild returns null when a wrapper is absent, so the following
				// getChildren call throws and the whole import ends in the catch. An empty wrapper
				// just adds no rows.
				org.jdom.Element plugin_tables = plugin.getChild("plugin_tables");
				List<?> pluginTableList = plugin_tables.getChildren("plugin_table"); //遍历插件表列表
				for (int j = 0; j < pluginTableList.size(); j++) { //遍历每个插件表数据
					org.jdom.Element pluginTable = (org.jdom.Element) pluginTableList.get(j); 
					AdminPluginTable adminPluginTable = new AdminPluginTable();
					adminPluginTable.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginTable.setTable_name(pluginTable.getChildText("table_name"));
					adminPluginTable.setTable_param(pluginTable.getChildText("table_param"));
					adminPluginTable.setTable_width(pluginTable.getChildText("table_width"));
					adminPluginTable.setTable_total(DBUtil.getDBInt(pluginTable.getChildText("table_total")));
					adminPluginTable.setTable_layout(DBUtil.getDBInt(pluginTable.getChildText("table_layout")));
					adminPluginTable.setTable_format(DBUtil.getDBInt(pluginTable.getChildText("table_format")));
					adminPluginTable.setTable_hyperlink(pluginTable.getChildText("table_hyperlink"));
					adminPluginTabls.add(adminPluginTable);
				}
				
				org.jdom.Element plugin_maps = plugin.getChild("plugin_maps");
				List<?> pluginMapList = plugin_maps.getChildren("plugin_map"); //遍历插件地图分组表列表
				for (int j = 0; j < pluginMapList.size(); j++) { //遍历每个插件地图分组数据 
					org.jdom.Element pluginMap = (org.jdom.Element) pluginMapList.get(j); 
					AdminPluginMap adminPluginMap = new AdminPluginMap();
					adminPluginMap.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginMap.setDisplay_value(pluginMap.getChildText("display_value"));
					adminPluginMap.setMap_minvalue(pluginMap.getChildText("map_minvalue"));
					adminPluginMap.setMap_maxvalue(pluginMap.getChildText("map_maxvalue"));
					adminPluginMap.setColor(pluginMap.getChildText("color"));
					adminPluginMaps.add(adminPluginMap);
				}
				
				// Statistics, groups, searches, times and roles are read the same way as tables
				// and maps, one wrapper each, all rows going into shared lists across plugins.
				org.jdom.Element plugin_statiss = plugin.getChild("plugin_statiss");
				List<?> pluginStatisList = plugin_statiss.getChildren("plugin_statis"); //遍历插件统计列表
				for (int j = 0; j < pluginStatisList.size(); j++) { //遍历每个插件统计数据 
					org.jdom.Element pluginStatis = (org.jdom.Element) pluginStatisList.get(j); 
					AdminPluginStatis adminPluginStatis = new AdminPluginStatis();
					adminPluginStatis.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginStatis.setStatis_name(pluginStatis.getChildText("statis_name"));
					adminPluginStatis.setStatis_sql(pluginStatis.getChildText("statis_sql"));
					adminPluginStatiss.add(adminPluginStatis);
				}
				
				org.jdom.Element plugin_groups = plugin.getChild("plugin_groups");
				List<?> pluginGroupList = plugin_groups.getChildren("plugin_group"); //遍历插件分组数据
				for (int j = 0; j < pluginGroupList.size(); j++) { //遍历每个插件分组数据
					org.jdom.Element pluginGroup = (org.jdom.Element) pluginGroupList.get(j); 
					AdminPluginGroup adminPluginGroup = new AdminPluginGroup();
					adminPluginGroup.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginGroup.setGroup_field(pluginGroup.getChildText("group_field"));
					adminPluginGroup.setGroup_sql(pluginGroup.getChildText("group_sql"));
					adminPluginGroup.setDefault_flag(DBUtil.getDBInt(pluginGroup.getChildText("default_flag")));
					adminPluginGroup.setGroup_name(pluginGroup.getChildText("group_name"));
					adminPluginGroup.setGroup_format(pluginGroup.getChildText("group_format"));
					adminPluginGroups.add(adminPluginGroup);
				}
				
				org.jdom.Element plugin_searchs = plugin.getChild("plugin_searchs");
				List<?> pluginSearchList = plugin_searchs.getChildren("plugin_search"); //遍历插件搜索项数据
				for (int j = 0; j < pluginSearchList.size(); j++) { //遍历每个插件搜索项数据
					org.jdom.Element pluginSearch = (org.jdom.Element) pluginSearchList.get(j); 
					AdminPluginSearch adminPluginSearch = new AdminPluginSearch();
					adminPluginSearch.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginSearch.setSearch_field(pluginSearch.getChildText("search_field"));
					adminPluginSearch.setSearch_sql(pluginSearch.getChildText("search_sql"));
					adminPluginSearch.setSearch_name(pluginSearch.getChildText("search_name"));
					adminPluginSearch.setSearch_type(DBUtil.getDBInt(pluginSearch.getChildText("search_type")));
					// search_default is exported as text made by getDBString and is read back as a
					// string.
					adminPluginSearch.setSearch_default(DBUtil.getDBString(pluginSearch.getChildText("search_default")));
					adminPluginSearchs.add(adminPluginSearch);
				}

				org.jdom.Element plugin_times = plugin.getChild("plugin_times");
				List<?> pluginTimeList = plugin_times.getChildren("plugin_time"); //遍历插件时间列表数据
				for (int j = 0; j < pluginTimeList.size(); j++) { //遍历每个插件时间列表数据
					org.jdom.Element pluginTime = (org.jdom.Element) pluginTimeList.get(j); 
					AdminPluginTime adminPluginTime = new AdminPluginTime();
					adminPluginTime.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginTime.setTime_sql(pluginTime.getChildText("time_sql"));
					adminPluginTime.setDefault_flag(DBUtil.getDBInt(pluginTime.getChildText("default_flag")));
					adminPluginTime.setTime_name(pluginTime.getChildText("time_name"));
					adminPluginTimes.add(adminPluginTime);
				}
				
				org.jdom.Element plugin_roles = plugin.getChild("plugin_roles");
				List<?> pluginRoleList = plugin_roles.getChildren("plugin_role"); //遍历插件角色数据
				for (int j = 0; j < pluginRoleList.size(); j++) { //遍历每个插件角色数据
					org.jdom.Element pluginRole = (org.jdom.Element) pluginRoleList.get(j); 
					AdminPluginRole adminPluginRole = new AdminPluginRole();
					adminPluginRole.setPlugin_id(adminPlugin.getPlugin_id());
					adminPluginRole.setRole_sql(pluginRole.getChildText("role_sql"));
					adminPluginRole.setRole_id(DBUtil.getDBInt(pluginRole.getChildText("role_id")));
					adminPluginRoles.add(adminPluginRole);
				}
			}
		} catch (Exception e) {
			// Parse failures are logged at debug level only, while a failure in the service call
			// below is logged at error level.
			logger.debug(" 上传文件过程中发生错误:" + e);
			PagePrompts.inPagePromptsError(request, ("导入失败，发生异常：" + e.getMessage()));
			return model;
		}
		// A file with no plugin elements under its root parses without error but is rejected here,
		// so the service is never called with empty lists.
		if(pluginIds.isEmpty()){ //插件列表为空
			PagePrompts.inPagePromptsError(request, ("导入失败，解析内容为空"));
			return model;
		}
		try {
			// All plugins and child rows go to the service together, grouped by kind and linked
			// only through plugin_id. Any handling of ids that already exist is left to
			// importAdminPlugin.
			pluginService.importAdminPlugin(pluginIds,adminPluins, 
					adminPluginTabls, adminPluginMaps, 
					adminPluginStatiss, adminPluginGroups, 
					adminPluginSearchs, adminPluginTimes, adminPluginRoles);
		} catch (Exception e) {
			logger.error("将插件数据新增到数据库异常："+e.getMessage());
			PagePrompts.inPagePromptsError(request, ("将插件数据新增到数据库异常"));
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "导入成功");
		return model;
	}
	
	@ResponseBody
	@RequestMapping("ajaxRecordUserPlugin.do")
	public BaseModel ajaxRecordUserPlugin(@RequestParam(value="plugin_id",defaultValue="0") int plugin_id, 
										  @RequestParam(value="record_type",defaultValue="0") int record_type, 
										  @RequestParam(value="recored_content",defaultValue="") String recored_content,
										  HttpServletRequest request) {
		// Records a user action on a plugin through recordUserPluginInfo. The returned model is
		// never filled, so the caller gets the same empty response whether there is no login, the
		// record is saved, or the service throws.
		BaseModel model = new BaseModel();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		if(user == null) {
			return model;
		}
		try {
			pluginService.recordUserPluginInfo(user.getUser_id(), plugin_id, record_type, recored_content);
		} catch (Exception e) { //忽略异常
		}
		return model;
	}
}
