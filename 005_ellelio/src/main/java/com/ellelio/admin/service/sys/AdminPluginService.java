/*
 * Backs chart plugin administration and rendering. It covers create, edit, delete and import of a
 * plugin row and its child rows (tables, maps, statistics, groups, searches, times, role rules)
 * through the read and write DAOs, and it turns ad-hoc SQL results into chart-ready structures.
 * Multi-table writes run under @Transactional and follow a delete-then-insert pattern keyed by
 * plugin id. Rendering methods get a JdbcTemplate for a source id from DynamicDataSourceManager,
 * run the given SQL and read each row's columns by position, so the SELECT column order decides
 * what each value means. Link placeholders parsed by getLinkParams feed each entity's
 * wrapPluginLink, a non-blank drilling_target_id column switches entities to wrapDrillingUrl, and
 * grouped charts read per-user legend records stored by recordUserPluginInfo.
 */
package com.ellelio.admin.service.sys;

import com.pellavio.util.json.JsonCodingUtil;
import com.ellelio.admin.dao.main.readwrite.IAdminPluginReadDao;
import com.ellelio.admin.dao.main.readwrite.IAdminPluginWriteDao;
import com.ellelio.admin.dao.main.readwrite.IPortalWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPluginGroup;
import com.ellelio.admin.entity.sys.AdminPluginMap;
import com.ellelio.admin.entity.sys.AdminPluginRecord;
import com.ellelio.admin.entity.sys.AdminPluginRole;
import com.ellelio.admin.entity.sys.AdminPluginSearch;
import com.ellelio.admin.entity.sys.AdminPluginStatis;
import com.ellelio.admin.entity.sys.AdminPluginTable;
import com.ellelio.admin.entity.sys.AdminPluginTime;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.ColumnStackedListEntity;
import com.ellelio.admin.entity.sys.plugin.ColumnStackedPluginEntity;
import com.ellelio.admin.entity.sys.plugin.CommonTablePluginEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.MapChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.PieChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.PyramidChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.RadarChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.RadarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.StatisPluginEntity;
import com.ellelio.admin.service.sys.data.DynamicDataSourceManager;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.web.sys.model.AdminPluginPropertyModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring-managed singleton that holds only injected collaborators, so all per-call state lives in
 * local variables and calls do not share data.
 */
@Service
public class AdminPluginService {

	/**
	 * Write DAO for plugin rows, every child table and the per-user record rows.
	 */
	@Autowired
	private IAdminPluginWriteDao pluginWriteDao;
	/**
	 * Read DAO for the same tables; it also supplies the legend records read by the grouped chart
	 * methods.
	 */
	@Autowired
	private IAdminPluginReadDao pluginReadDao;
	/**
	 * Used here only to drop panel-plugin links when plugins are deleted.
	 */
	@Autowired
	private IPortalWriteDao portalWriteDao;
	/**
	 * Resolves a JdbcTemplate per data source id; every chart and custom-query method runs its SQL
	 * through it, not through the DAOs.
	 */
	@Autowired
	private DynamicDataSourceManager dynamicDataSourceManager;
	
	/**
	 * 分页集合图表信息
	 * 
	 * @param plugin_id
	 * @param plugin_name
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public BasePageEntity<AdminPlugin> pageAdminPlugin(int plugin_id, String plugin_name,
			int pageNo, int pageSize) {
		// Converts the one-based page number into a row offset, e.g. pageNo 3 with pageSize 10
		// gives offset 20, and pageNo 1 gives 0.
		int pageBegin = (pageNo - 1) * pageSize;
		// The second paging argument passed to the DAO is a row count, not an end index, so it is
		// simply the page size.
		int pageEnd = pageSize;
		// The total is counted with the same id and name filters as the page query, so the page
		// entity's page count matches the rows listed.
		int allCounts = pluginReadDao.getAdminPluginCount(plugin_id, plugin_name);
		List<AdminPlugin> resultList = pluginReadDao.pageAdminPlugin(plugin_id,
				plugin_name, pageBegin, pageEnd);
		BasePageEntity<AdminPlugin> pageInfo = new BasePageEntity<AdminPlugin>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
	
	/**
	 * 列表图表信息
	 * 
	 * @return
	 */
	public List<AdminPlugin> listAdminPlugin() {
		return pluginReadDao.listAdminPlugin();
	}
	
	/**
	 * 选择框列表图表信息
	 * 
	 * @return
	 */
	public List<AdminPlugin> listAdminPluginPop() {
		return pluginReadDao.listAdminPluginPop();
	}
	
	/**
	 * 获得图表信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public AdminPlugin getAdminPluginById(int plugin_id) {
		return pluginReadDao.getAdminPluginById(plugin_id);
	}
	
	/**
	 * 获得图表对应表格信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginTable> listPluginTableByPluginId(int plugin_id) {
		return pluginReadDao.listPluginTableByPluginId(plugin_id);
	}
	
	/**
	 * 获得图表对应统计信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginStatis> listAdminPluginStatisByPluginId(int plugin_id) {
		return pluginReadDao.listAdminPluginStatisByPluginId(plugin_id);
	}
	/**
	 * 获得图表对应统计信息-复制
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginStatis> listAdminPluginStatisForCopy(int plugin_id) {
		return pluginReadDao.listAdminPluginStatisForCopy(plugin_id);
	}
	
	/**
	 * 获得图表对应分组信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginGroup> listAdminPluginGroupByPluginId(int plugin_id) {
		return pluginReadDao.listAdminPluginGroupByPluginId(plugin_id);
	}
	/**
	 * 获得图表对应搜索信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginSearch> listAdminPluginSearchByPluginId(int plugin_id) {
		return pluginReadDao.listAdminPluginSearchByPluginId(plugin_id);
	}
	
	/**
	 * 获得图表对应分组信息-复制
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginGroup> listAdminPluginGroupForCopy(int plugin_id) {
		return pluginReadDao.listAdminPluginGroupForCopy(plugin_id);
	}
	
	/**
	 * 获得图表对应搜索信息-复制
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginSearch> listAdminPluginSearchForCopy(int plugin_id) {
		return pluginReadDao.listAdminPluginSearchForCopy(plugin_id);
	}
	
	/**
	 * 获得图表对应时间信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginTime> listAdminPluginTimeByPluginId(int plugin_id) {
		return pluginReadDao.listAdminPluginTimeByPluginId(plugin_id);
	}
	
	/**
	 * 获得图表对应时间信息-复制
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginTime> listAdminPluginTimeForCopy(int plugin_id) {
		return pluginReadDao.listAdminPluginTimeForCopy(plugin_id);
	}
	
	/**
	 * 获得图表对应角色权限信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginRole> listAdminPluginRoleByPluginId(int plugin_id) {
		return pluginReadDao.listAdminPluginRoleByPluginId(plugin_id);
	}
	/**
	 * 获得图表对应角色权限信息-复制
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginRole> listAdminPluginRoleForCopy(int plugin_id) {
		return pluginReadDao.listAdminPluginRoleForCopy(plugin_id);
	}
	
	/**
	 * 新增图表信息
	 * 
	 * @param pluginProperty
	 * @throws Exception
	 */
	@Transactional
	public void addAdminPlugin(AdminPluginPropertyModel pluginProperty) throws Exception {
		
		//新增图表信息
		pluginWriteDao.addAdminPlugin(pluginProperty.getAdminPlugin());
		
		// The id is read back from the AdminPlugin after its insert, and every child list is
		// stamped with this value before its batch insert, so children point to whatever id the
		// entity holds once addAdminPlugin returns.
		int plugin_id = pluginProperty.getAdminPlugin().getPlugin_id();
		
		//如果存在需要新增的表信息
		if (!pluginProperty.getPluginTables().isEmpty()) {
			for (AdminPluginTable pluginTable : pluginProperty.getPluginTables()) {
				pluginTable.setPlugin_id(plugin_id);
			}
			// One batch insert per child type, issued only after every element carries the plugin
			// id.
			pluginWriteDao.addAdminPluginTable(pluginProperty.getPluginTables());
		}
		//如果存在需要新增的地图信息
		if (!pluginProperty.getPluginMaps().isEmpty()) {
			for (AdminPluginMap pluginMap : pluginProperty.getPluginMaps()) {
				pluginMap.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginMap(pluginProperty.getPluginMaps());
		}
		//如果存在需要新增的统计信息
		if (!pluginProperty.getPluginStatiss().isEmpty()) {
			for (AdminPluginStatis adminPluginStatis : pluginProperty.getPluginStatiss()) {
				adminPluginStatis.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginStatis(pluginProperty.getPluginStatiss());
		}
		//如果存在需要新增的分组信息
		if (!pluginProperty.getPluginGroups().isEmpty()) {
			for (AdminPluginGroup adminPluginGroup : pluginProperty.getPluginGroups()) {
				adminPluginGroup.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginGroup(pluginProperty.getPluginGroups());
		}
		//如果存在需要新增的搜索信息
		if (!pluginProperty.getPluginSearchs().isEmpty()) {
			for (AdminPluginSearch adminPluginSearch : pluginProperty.getPluginSearchs()) {
				adminPluginSearch.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginSearch(pluginProperty.getPluginSearchs());
		}
		//如果存在需要新增的时间信息
		if (!pluginProperty.getPluginTimes().isEmpty()) {
			for (AdminPluginTime adminPluginTime : pluginProperty.getPluginTimes()) {
				adminPluginTime.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginTime(pluginProperty.getPluginTimes());
		}
		//如果存在需要新增的角色权限信息
		if (!pluginProperty.getPluginRoles().isEmpty()) {
			for (AdminPluginRole adminPluginRole : pluginProperty.getPluginRoles()) {
				adminPluginRole.setPlugin_id(plugin_id);
			}
			pluginWriteDao.addAdminPluginRole(pluginProperty.getPluginRoles());
		}
	}
	
	/**
	 * 新增图表的表格信息
	 * 
	 * @param pluginTables
	 */
	public void addAdminPluginTable(List<AdminPluginTable> pluginTables) {
		// Inserts the rows exactly as given; the caller must already have set plugin_id on each
		// one.
		pluginWriteDao.addAdminPluginTable(pluginTables);
	}
	
	/**
	 * 修改图表信息
	 * 
	 * @param pluginProperty
	 * @throws Exception
	 */
	@Transactional
	public void editAdminPlugin(AdminPluginPropertyModel pluginProperty) throws Exception {
		AdminPlugin adminPlugin = pluginProperty.getAdminPlugin();
		// The main row is written before any child table; the later steps delete by old_plugin_id
		// and insert with plugin_id, so both values must be set on the submitted plugin.
		pluginWriteDao.editAdminPlugin(adminPlugin);
		
		//如果图表id进行了修改，对数据进行同步更新
		if(adminPlugin.getPlugin_id() != adminPlugin.getOld_plugin_id()){
			//面板-插件同步更新
			pluginWriteDao.editAdminPanelPluginID(adminPlugin.getPlugin_id(), adminPlugin.getOld_plugin_id());
		}
		
		//清理原有数据后新增
		//如果存在需要新增的表信息
		pluginWriteDao.deletePluginTable(adminPlugin.getOld_plugin_id());
		// Each child table is cleared under the old id and refilled with the submitted rows
		// re-stamped with the new id, e.g. editing id 7 to 9 deletes the tables of 7 and inserts
		// the submitted ones as 9. The delete always runs, so an empty list leaves the plugin with
		// no rows of that kind.
		if (!pluginProperty.getPluginTables().isEmpty()) {
			for (AdminPluginTable pluginTable : pluginProperty.getPluginTables()) {
				pluginTable.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginTable(pluginProperty.getPluginTables());
		}
		//如果存在需要新增的地图信息
		pluginWriteDao.deletePluginMap(adminPlugin.getOld_plugin_id());
		// Map rows follow the same clear-then-refill rule under old and new id.
		if (!pluginProperty.getPluginMaps().isEmpty()) {
			for (AdminPluginMap pluginMap : pluginProperty.getPluginMaps()) {
				pluginMap.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginMap(pluginProperty.getPluginMaps());
		}
		//如果存在需要新增的统计信息
		pluginWriteDao.deletePluginStatis(adminPlugin.getOld_plugin_id());
		if (!pluginProperty.getPluginStatiss().isEmpty()) {
			for (AdminPluginStatis pluginStatis : pluginProperty.getPluginStatiss()) {
				pluginStatis.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginStatis(pluginProperty.getPluginStatiss());
		}
		//如果存在需要新增的分组信息
		pluginWriteDao.deletePluginGroup(adminPlugin.getOld_plugin_id());
		if (!pluginProperty.getPluginGroups().isEmpty()) {
			for (AdminPluginGroup pluginGroup: pluginProperty.getPluginGroups()) {
				pluginGroup.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginGroup(pluginProperty.getPluginGroups());
		}
		//如果存在需要新增的搜索信息
		pluginWriteDao.deletePluginSearch(adminPlugin.getOld_plugin_id());
		if (!pluginProperty.getPluginSearchs().isEmpty()) {
			for (AdminPluginSearch pluginSearch: pluginProperty.getPluginSearchs()) {
				pluginSearch.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginSearch(pluginProperty.getPluginSearchs());
		}
		
		//如果存在需要新增的时间信息
		pluginWriteDao.deletePluginTime(adminPlugin.getOld_plugin_id());
		if (!pluginProperty.getPluginTimes().isEmpty()) {
			for (AdminPluginTime pluginTime: pluginProperty.getPluginTimes()) {
				pluginTime.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginTime(pluginProperty.getPluginTimes());
		}
		
		//如果存在需要新增的角色权限信息
		pluginWriteDao.deletePluginRole(adminPlugin.getOld_plugin_id());
		// Role rules are refilled last; like the other child tables they are replaced as a whole
		// rather than merged.
		if (!pluginProperty.getPluginRoles().isEmpty()) {
			for (AdminPluginRole pluginRole: pluginProperty.getPluginRoles()) {
				pluginRole.setPlugin_id(adminPlugin.getPlugin_id());
			}
			pluginWriteDao.addAdminPluginRole(pluginProperty.getPluginRoles());
		}
	}
	
	/**
	 * 删除图表信息
	 * 
	 * @param list
	 * @throws Exception
	 */
	@Transactional
	public void delAdminPlugin(List<Integer> list) throws Exception {
		//删除图表信息
		pluginWriteDao.delAdminPlugin(list);
		
		//同时删除和该图表相关的面板-图表数据
		portalWriteDao.delAdminPanelPlugins(list);
		
		//同时删除该图表相关的表格统计分组搜索信息
		pluginWriteDao.deletePluginTableList(list);
		// Child rows for every id in the list are removed in the same transaction as the plugin
		// and its panel links, so a runtime failure in any step rolls back the earlier deletes.
		pluginWriteDao.deletePluginGroupList(list);
		pluginWriteDao.deletePluginSearchList(list);
		pluginWriteDao.deletePluginStatisList(list);
		pluginWriteDao.deletePluginTimeList(list);
		pluginWriteDao.deletePluginRoleList(list);
	}

	/**
	 * 封装柱状图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public BarChartPluginListEntity wrapBarChartsForPlugin(String sql, int sourceId, String plugin_link) throws Exception {
		// The pool is resolved per call from sourceId, and the SQL string is executed exactly as
		// passed in.
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<String> linkParams = new ArrayList<String>();
		// Placeholder names are parsed once per call and reused for every row; with a blank link
		// the list stays empty.
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
		
		BarChartPluginListEntity result = new BarChartPluginListEntity();
		List<BarChartPluginEntity> barChartList = new ArrayList<BarChartPluginEntity>();
		
		// The flag is never reset inside the call; once any row has a non-blank
		// drilling_target_id, every later row takes the drilling path.
		boolean flagDrilling = false;
		
		// Spring's queryForList returns each row as a map that keeps the SELECT column order,
		// which is what lets the counter below pick columns by position.
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			BarChartPluginEntity entity = new BarChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				// Column 1 becomes the X label and column 2 the Y value, parsed from its toString,
				// so a null or non-numeric value throws. Column 3 is kept as color only when it
				// contains "#". Further columns give no chart values but still reach the link
				// helpers through entityMap.
				if (++num == 1) {
					entity.setBarChartX(DBUtil.getDBString(entityMap.get(key)));
				}else if (num == 2) {
					entity.setBarChartY(new BigDecimal(entityMap.get(key).toString()));
				}else if (num == 3) {
					String color = DBUtil.getDBString(entityMap.get(key));
					if(color.indexOf("#") != -1){
						entity.setColor(color);
					}
				}
				
				// Checked on every column of every row. Rows before the first one carrying
				// drilling_target_id keep the plugin-link path, and rows after it use the drilling
				// URL even when their own id is blank.
				if(!flagDrilling
						&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
					flagDrilling = true;
				}
				
				if(flagDrilling){
					// Called once per column of the row, each time with the whole row map.
					entity.wrapDrillingUrl(flagDrilling, entityMap);
				}else{
					if(!StringUtils.isBlank(plugin_link)){
						entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					}
				}
			}
			barChartList.add(entity);
		}
		// Flattens each entity into a map with barChartX, barChartY and color, e.g. a row ("Jan",
		// 5, "#f00") gives {barChartX: Jan, barChartY: 5, color: #f00}.
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		for (BarChartPluginEntity barChart : barChartList) {
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			nodeMap.put("barChartX", barChart.getBarChartX());
			nodeMap.put("barChartY", barChart.getBarChartY());
			nodeMap.put("color", barChart.getColor());
			// The url key is added only in drilling mode, so a link built by wrapPluginLink is not
			// emitted by this method.
			if(flagDrilling){
				nodeMap.put("url", barChart.getPlugin_link());
			}
			returnList.add(nodeMap);
		}
		result.setResultList(returnList);
		result.setFlagDrilling(flagDrilling);
		return result;
	}
	
	/**
	 * 带分组的柱状图数据处理
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public BarChartPluginListEntity wrapBarChartsGroupForPlugin(String sql, int sourceId, String plugin_link
			, long user_id, int pannel_plugin_id) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<String> linkParams = new ArrayList<String>();
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
		
		BarChartPluginListEntity result = new BarChartPluginListEntity();
		List<BarChartPluginEntity> barChartList = new ArrayList<BarChartPluginEntity>();
		// Group names, group colors and X values each keep first-seen order without duplicates;
		// List.contains makes each check linear in the list size.
		List<String> groupCountList = new ArrayList<String>();
		List<String> groupColorList = new ArrayList<String>();
		List<String> barChartXValue = new ArrayList<String>();
		
		boolean flagDrilling = false;
				
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			BarChartPluginEntity entity = new BarChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				// Columns by position: 1 group name, 2 X label, 3 numeric Y (null or non-numeric
				// throws), 4 color.
				if (++num == 1) {
					String groupName = DBUtil.getDBString(entityMap.get(key));
					if(!groupCountList.contains(groupName)){
						groupCountList.add(groupName);
					}
					entity.setBarGroupName(groupName);
				}else if (num == 2){
					String barChartX = DBUtil.getDBString(entityMap.get(key));
					if(!barChartXValue.contains(barChartX)){
						barChartXValue.add(barChartX);
					}
					entity.setBarChartX(barChartX);
				}else if (num == 3){
					entity.setBarChartY(new BigDecimal(entityMap.get(key).toString()));
				}else if (num == 4) {
					String color = DBUtil.getDBString(entityMap.get(key));
					// Colors containing "#" are collected only into groupColorList, deduplicated
					// in first-seen order; they are not stored on the entity.
					if(color.indexOf("#") != -1 && !groupColorList.contains(color)){
						groupColorList.add(color);
					}
				}
				if(!flagDrilling
						&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
					flagDrilling = true;
				}
				
				if(flagDrilling){
					entity.wrapDrillingUrl(flagDrilling, entityMap);
				}else{
					if(!StringUtils.isBlank(plugin_link)){
						entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					}
				}
			}
			barChartList.add(entity);
		}
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		// Pivots rows into one map per distinct X, e.g. (A, Jan, 5), (B, Jan, 3), (A, Feb, 4)
		// gives [{barChartX: Jan, A: 5, B: 3}, {barChartX: Feb, A: 4}]. With drilling, keys such
		// as "A-url" carry each bar's link. A repeated (group, X) pair keeps the later row's
		// value.
		for (String valueX : barChartXValue) {
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			nodeMap.put("barChartX", valueX);
			for (BarChartPluginEntity barChart : barChartList) {
				if(valueX.equals(barChart.getBarChartX())){
					nodeMap.put(barChart.getBarGroupName(), barChart.getBarChartY());
					if(flagDrilling){
						nodeMap.put(barChart.getBarGroupName() + "-url", barChart.getPlugin_link());
					}
				}
			}
			if(!nodeMap.isEmpty()){
				returnList.add(nodeMap);
			}
		}
		
		String defaultHideLegend = "";

		//读取用户的图例隐藏记录
		AdminPluginRecord pluginRecord = pluginReadDao.getAdminPluginRecordById(DBUtil.getDBInt(user_id), pannel_plugin_id, 1);
		// Legend hide content is the record of type 1 for this user, with pannel_plugin_id used as
		// the plugin id, i.e. what recordUserPluginInfo saved with those keys; without a record
		// the default stays an empty string.
		if(pluginRecord != null){
			defaultHideLegend = pluginRecord.getRecord_content();
		}
		
		result.setResultList(returnList);
		result.setGroupNames(groupCountList);
		result.setGroupColors(groupColorList);
		result.setFlagDrilling(flagDrilling);
		result.setDefaultHideLegend(defaultHideLegend);
		return result;
	}
	
	/**
	 * 封装折线图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public LineChartPluginListEntity wrapLineChartsForPlugin(String sql, int sourceId, String plugin_link) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<String> linkParams = new ArrayList<String>();
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
				
		LineChartPluginListEntity result = new LineChartPluginListEntity();
		List<LineChartPluginEntity> lineChartList = new ArrayList<LineChartPluginEntity>();
		
		boolean flagDrilling = false;
		
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		for (Map<String, Object> entityMap : retList) {
			LineChartPluginEntity entity = new LineChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				if (++num == 1) {
					// Same positional layout as the plain bar chart: column 1 X label, 2 numeric
					// Y, 3 optional color kept only when it contains "#".
					entity.setLineChartX(DBUtil.getDBString(entityMap.get(key)));
				} else if (num == 2) {
					entity.setLineChartY(new BigDecimal(entityMap.get(key).toString()));
				} else if (num == 3) {
					String color = DBUtil.getDBString(entityMap.get(key).toString());
					if(color.indexOf("#")!= -1){
						entity.setColor(color);
					}
				}
				// Sticky drilling flag as in the bar chart: it is set by the first row with a
				// non-blank drilling_target_id and applies to every later row.
				if(!flagDrilling
						&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
					flagDrilling = true;
				}
				
				if(flagDrilling){
					entity.wrapDrillingUrl(flagDrilling, entityMap);
				}else{
					if(!StringUtils.isBlank(plugin_link)){
						entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					}
				}
			}
			lineChartList.add(entity);
		}
		// Unlike the bar chart, url is always included and holds whatever getPlugin_link returns
		// after the link helpers ran; flagDrilling is not reported on the result.
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		for (LineChartPluginEntity lineChart : lineChartList) {
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			String lineChartX = lineChart.getLineChartX();
			nodeMap.put("lineChartX", lineChartX);
			nodeMap.put("lineChartY", lineChart.getLineChartY());
			nodeMap.put("color", lineChart.getColor());
			nodeMap.put("url", lineChart.getPlugin_link());
			returnList.add(nodeMap);
		}
		
		result.setResultList(returnList);
		return result;
	}
	
	/**
	 * 封装分组折线图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @param plugin_link
	 * @return
	 * @throws Exception
	 */
	public LineChartPluginListEntity wrapLineChartsGroupForPlugin(String sql
			, int sourceId, String plugin_link, long user_id, int pannel_plugin_id, boolean totalFlag) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
				
		List<String> linkParams = new ArrayList<String>();
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
		
		LineChartPluginListEntity result = new LineChartPluginListEntity();
		List<LineChartPluginEntity> lineChartList = new ArrayList<LineChartPluginEntity>();
		List<String> groupCountList = new ArrayList<String>();
		List<String> lineChartXValue = new ArrayList<String>();
		List<String> groupColorList= new ArrayList<String>();
		
		boolean flagDrilling = false;
		
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		
		//判断是否有线条显示总计
		if(totalFlag && retList != null && !retList.isEmpty()){
			groupCountList.add("总计");
			groupColorList.add("#ff6666");
		}
		
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			LineChartPluginEntity entity = new LineChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				// Columns by position: 1 group name, 2 X label, 3 numeric Y, 4 color. Unlike the
				// grouped bar, colors are not filtered for "#" and are also stored on the entity.
				if (++num == 1) {
					String groupName = DBUtil.getDBString(entityMap.get(key));
					entity.setLineGroupName(groupName);
					if(!groupCountList.contains(groupName)){
						groupCountList.add(groupName);
					}
				}else if (num == 2){
					String lineChartX = DBUtil.getDBString(entityMap.get(key));
					if(!lineChartXValue.contains(lineChartX)){
						lineChartXValue.add(lineChartX);
					}
					entity.setLineChartX(lineChartX);
				}else if (num == 3){
					entity.setLineChartY(new BigDecimal(entityMap.get(key).toString()));
				}else if (num == 4) {
					String color = DBUtil.getDBString(entityMap.get(key));
					if(!groupColorList.contains(color)){
						groupColorList.add(color);
					}
					entity.setColor(color);
				}
				
				if(!flagDrilling
						&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
					flagDrilling = true;
				}
				
				if(flagDrilling){
					entity.wrapDrillingUrl(flagDrilling, entityMap);
				}else{
					if(!StringUtils.isBlank(plugin_link)){
						entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					}
				}
			}
			lineChartList.add(entity);
		}
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		for (String valueX : lineChartXValue) {
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			
			nodeMap.put("lineChartX", valueX);
			
			// The per-X total is the sum of every group's Y at that X via getDBDouble; it is
			// computed even when totalFlag is false but stored only when it is true.
			double totalValue = 0;
			
			for (LineChartPluginEntity lineChart : lineChartList) {
				if(valueX.equals(lineChart.getLineChartX())){
					totalValue += DBUtil.getDBDouble(lineChart.getLineChartY());
					nodeMap.put(lineChart.getLineGroupName(), lineChart.getLineChartY());
					// Each group's link goes under "<group>-url" whether or not drilling is on.
					nodeMap.put(lineChart.getLineGroupName() + "-url", lineChart.getPlugin_link());
				}
			}
			
			if(totalFlag){
				// new BigDecimal(double) keeps the exact binary value and setScale rounds it
				// half-up to two places, e.g. 0.1 + 0.2 sums to 0.30000000000000004 and is stored
				// as 0.30.
				nodeMap.put("总计", new BigDecimal(totalValue).setScale(2, BigDecimal.ROUND_HALF_UP));
			}
			
			returnList.add(nodeMap);
		}
		
		String defaultHideLegend = "";
		
		//读取用户的图例隐藏记录
		AdminPluginRecord pluginRecord = pluginReadDao.getAdminPluginRecordById(DBUtil.getDBInt(user_id), pannel_plugin_id, 1);

		// Same legend lookup as the grouped bar chart: record type 1 for the user and panel
		// plugin, with an empty string when none exists.
		if(pluginRecord != null){
			defaultHideLegend = pluginRecord.getRecord_content();
		}
		
		// flagDrilling is not set on this result, unlike the grouped bar chart.
		result.setResultList(returnList);
		result.setGroupNames(groupCountList);
		result.setGroupColors(groupColorList);
		result.setDefaultHideLegend(defaultHideLegend);
		return result;
	}
	
	/**
	 * 封装饼图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public List<PieChartPluginEntity> wrapPieChartsForPlugin(String sql, int sourceId, String plugin_link) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<String> linkParams = new ArrayList<String>();
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
		
		List<PieChartPluginEntity> pieChartList = new ArrayList<PieChartPluginEntity>();
		
		boolean flagDrilling = false;
		
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			PieChartPluginEntity entity = new PieChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				// Only the first two columns are read, as label and numeric value (null or
				// non-numeric throws); later columns feed only the link helpers.
				if (++num == 1) {
					entity.setLabel(DBUtil.getDBString(entityMap.get(key)));
				}else if (num == 2) {
					entity.setValue(new BigDecimal(entityMap.get(key).toString()));
				}
			}
			// The label is rewritten to include the value after a full-width colon, e.g. "North"
			// with value 12 becomes "North：12".
			entity.setLabel(entity.getLabel() + "：" + entity.getValue());
			
			// The drilling check runs once per row here, and as in the other charts it stays on
			// for every following row.
			if(!flagDrilling
					&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
				flagDrilling = true;
			}
			
			if(flagDrilling){
				entity.wrapDrillingUrl(flagDrilling, entityMap);
				// The link becomes a JavaScript: URI calling legendItemClicked with the computed
				// plugin link wrapped in single quotes.
				entity.setLink("JavaScript:legendItemClicked('" + entity.getPlugin_link() + "');");
			}else{
				if(!StringUtils.isBlank(plugin_link)){
					entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					entity.setLink("JavaScript:legendItemClicked('" + entity.getPlugin_link() + "');");
				}else{
					// Without drilling or a configured link, the call still exists but receives an
					// empty string.
					entity.setLink("JavaScript:legendItemClicked('');");
				}
			}
			pieChartList.add(entity);
		}
		
		return pieChartList;
	}
	
	/**
	 * 柱状堆积图数据处理
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public ColumnStackedListEntity wrapColumnStackedForPlugin(String sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		ColumnStackedListEntity result = new ColumnStackedListEntity();
		List<ColumnStackedPluginEntity> chartEntityList = new ArrayList<ColumnStackedPluginEntity>();
		List<String> chartXList = new ArrayList<String>();
		List<String> groupNames = new ArrayList<String>();
		List<String> groupColors = new ArrayList<String>();
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		
		// An empty result returns the fresh entity with no lists set.
		if(!retList.isEmpty() && retList != null){
			Map<String, Object> entityMap = null;
			for (int i = 0; i < retList.size(); i++) {
				entityMap = retList.get(i);
				Set keys = entityMap.keySet();
				ColumnStackedPluginEntity chartEntity = new ColumnStackedPluginEntity();
				int num = 0;
				for (Object key : keys) {
					// Columns by position: 1 X category, 2 stack series name, 3 value kept as a
					// string, 4 color collected into groupColors in first-seen order.
					if(++num == 1){
						String chartXValue = DBUtil.getDBString(entityMap.get(key));
						if( !chartXList.contains(chartXValue)){
							chartXList.add(chartXValue);
						}
						chartEntity.setChartXValue(chartXValue);
					}else if(num == 2){
						String chartYValue = DBUtil.getDBString(entityMap.get(key));
						chartEntity.setChartYValue(chartYValue);
						if(!groupNames.contains(chartYValue)){
							groupNames.add(chartYValue);
						}
					}else if(num == 3){
						String chartValue = DBUtil.getDBString(entityMap.get(key));
						chartEntity.setChartValue(chartValue);
					}else if(num == 4){
						String colorValue = DBUtil.getDBString(entityMap.get(key));
						if( !groupColors.contains(colorValue)){
							groupColors.add(colorValue);
						}
					}
				}
				chartEntityList.add(chartEntity);
			}
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			// Pivots to one map per X, e.g. (Q1, A, 5), (Q1, B, 2) gives {chartX: Q1, A: "5", B:
			// "2"}; values stay strings and a repeated (X, series) pair keeps the later row.
			for(String chartXValue : chartXList){
				Map<String, Object> nodeMap = new HashMap<String, Object>();
				nodeMap.put("chartX", chartXValue);
				for(ColumnStackedPluginEntity chartEntity : chartEntityList){
					if(chartXValue.equals(chartEntity.getChartXValue())){
						nodeMap.put(chartEntity.getChartYValue(), chartEntity.getChartValue());
					}
				}
				resultList.add(nodeMap);
			}
			result.setResultList(resultList);
			result.setGroupNames(groupNames);
			result.setGroupColors(groupColors);
			
			return result;
		}
		return result;
	}
	
	/**
	 * 封装金字塔图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public List<PyramidChartPluginEntity> wrapPyramidChartsForPlugin(String sql, int sourceId, String plugin_link) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<String> linkParams = new ArrayList<String>();
		if(!StringUtils.isBlank(plugin_link)){
			linkParams = getLinkParams(plugin_link);
		}
		
		List<PyramidChartPluginEntity> pyramidChartList = new ArrayList<PyramidChartPluginEntity>();
		
		boolean flagDrilling = false;
		
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			PyramidChartPluginEntity entity = new PyramidChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				// Same two-column read as the pie chart, but the label is left unchanged.
				if (++num == 1) {
					entity.setLabel(DBUtil.getDBString(entityMap.get(key)));
				}else if (num == 2) {
					entity.setValue(new BigDecimal(entityMap.get(key).toString()));
				}
			}
			
			// Drilling detection and link building work as in the pie chart, per row with a sticky
			// flag.
			if(!flagDrilling
					&& !StringUtils.isBlank(DBUtil.getDBString(entityMap.get("drilling_target_id")))){
				flagDrilling = true;
			}
			
			if(flagDrilling){
				entity.wrapDrillingUrl(flagDrilling, entityMap);
				entity.setLink("JavaScript:legendItemClicked('" + entity.getPlugin_link() + "');");
			}else{
				if(!StringUtils.isBlank(plugin_link)){
					entity.wrapPluginLink(plugin_link, linkParams, entityMap);
					entity.setLink("JavaScript:legendItemClicked('" + entity.getPlugin_link() + "');");
				}else{
					entity.setLink("JavaScript:legendItemClicked('');");
				}
			}
			pyramidChartList.add(entity);
		}
		
		return pyramidChartList;
	}
	
	/**
	 * 封装地图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public List<MapChartPluginEntity> wrapMapChartsForPlugin(String sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
				
		List<MapChartPluginEntity> mapChartList = new ArrayList<MapChartPluginEntity>();
				
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);

			MapChartPluginEntity entity = new MapChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			// Column 1 becomes the region id and column 2 the value, both as strings; no link or
			// drilling handling applies to map charts.
			for (Object key : keys) {
				if (++num == 1) {
					entity.setId(DBUtil.getDBString(entityMap.get(key)));
				}else if (num == 2) {
					entity.setValue(DBUtil.getDBString(entityMap.get(key)));
				}
			}
			mapChartList.add(entity);
		}
		return mapChartList;
	}
	
	/**
	 * 封装雷达图数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public RadarChartPluginListEntity wrapRadarChartForPlugin(String sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		RadarChartPluginListEntity result = new RadarChartPluginListEntity();
		List<RadarChartPluginEntity> chartEntityList = new ArrayList<RadarChartPluginEntity>();
		List<String> serialNames = new ArrayList<String>();
		List<String> directionList = new ArrayList<String>();
		
		List<String> keyValueList = new ArrayList<String>(); 
		List<Map<String, Object>> keyValueMapList = new ArrayList<Map<String, Object>>();
		
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		
		// An empty result returns the fresh entity with no lists set.
		if(!retList.isEmpty() && retList != null){
			
			for (int i = 0; i < retList.size(); i++) {
				Map<String, Object> entityMap = retList.get(i);
				Set keys = entityMap.keySet();
				RadarChartPluginEntity chartEntity = new RadarChartPluginEntity();
				int num = 0;
				Map<String, Object> keyValue = new HashMap<String, Object>();
				for (Object key : keys) {
					// Columns by position: 1 direction (axis), 2 series name, 3 value as a string;
					// any further columns are copied into keyValue under their column names.
					if(++num == 1){
						String directionValue = DBUtil.getDBString(entityMap.get(key));
						if( !directionList.contains(directionValue)){
							directionList.add(directionValue);
							// keyValue is registered only when a direction is first seen, by
							// reference, so it still receives the extra columns filled later in
							// that same row. Extras from later rows with the same direction are
							// dropped, and keyValueMapList stays parallel to directionList.
							keyValueMapList.add(keyValue);
						}
						chartEntity.setDirectionValue(directionValue);
					}else if(num == 2){
						String serialName = DBUtil.getDBString(entityMap.get(key));
						if( !serialNames.contains(serialName)){
							serialNames.add(serialName);
						}
						chartEntity.setSerialName(serialName);
					}else if(num == 3){
						String chartValue = DBUtil.getDBString(entityMap.get(key));
						chartEntity.setChartValue(chartValue);
					}else{
						if (num <= keys.size()) {
							String value = DBUtil.getDBString(entityMap.get(key));
							if( !keyValueList.contains(value)){
								keyValueList.add(value);
							}
							keyValue.put(DBUtil.getDBString(key), value);
						}
					}
				}
				chartEntityList.add(chartEntity);
			}
			// index walks directionList and keyValueMapList in step, relying on both having been
			// appended together.
			int index = 0;
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			for(String directionValue : directionList){
				Map<String, Object> nodeMap = new HashMap<String, Object>();
				nodeMap.put("direction", directionValue);
				if(null != keyValueMapList && keyValueMapList.size()>0){
					// Extra columns are put first and series values after, so a series named like
					// an extra column overwrites it.
					nodeMap.putAll(keyValueMapList.get(index));
				}
				for(String serialName: serialNames){
					for(RadarChartPluginEntity chartEntity : chartEntityList){
						// Builds one map per direction, e.g. (Speed, A, "8"), (Speed, B, "6")
						// gives {direction: Speed, A: "8", B: "6"}.
						if(directionValue.equals(chartEntity.getDirectionValue()) && serialName.equals(chartEntity.getSerialName())){
							nodeMap.put(serialName, chartEntity.getChartValue());
						}
					}
				}
				index++;
				resultList.add(nodeMap);
			}
			result.setResultList(resultList);
			result.setSerialNames(serialNames);
			
			return result;
		}
		
		return result;
	}
	
	/**
	 * 封装普通表格数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public CommonTablePluginEntity wrapCommonTableForPlugin(String sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		CommonTablePluginEntity commonTableResult = new CommonTablePluginEntity();
		List<String> returnList = new ArrayList<String>();
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);// 执行SQL
		// Spring's queryForList returns a list rather than null, so in practice this check does
		// not stop the method.
		if (retList == null)
			return commonTableResult;

		for (Map<String, Object> entityMap : retList) {
			Map<String, String> newEntityMap = new HashMap<String, String>();
			Set keys = entityMap.keySet();
			for (Object key : keys) {
				// String.valueOf turns a SQL NULL into the text "null", and every value becomes a
				// string; a HashMap does not keep the SELECT column order.
				newEntityMap.put(String.valueOf(key),
						String.valueOf(entityMap.get(key)));
			}
			// Each row becomes one string from JsonCodingUtil.encode, with column names as keys.
			returnList.add(JsonCodingUtil.encode(newEntityMap));
		}
		commonTableResult.setTableResult(returnList);
		return commonTableResult;
	}
	
	/**
	 * 封装小图表数据
	 * 
	 * @param sql
	 * @param sourceId
	 * @param modelType
	 * @return
	 * @throws Exception
	 */
	public SmallChartPluginEntity wrapSmallBarChartForPlugin(String sql, int sourceId, int modelType) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		SmallChartPluginEntity entity = new SmallChartPluginEntity();
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
		// This returns null, whereas the common table method returns an empty entity in the same
		// check.
		if (retList == null)
			return null;
		// Only modelType 4 reads the bigColor and smallColor columns, by name from the first row;
		// the raw rows are passed through unchanged for every type.
		if(modelType == 4 && !retList.isEmpty()){
			Map<String, Object> entityMap = retList.get(0);
			entity.setBigColor(DBUtil.getDBString(entityMap.get("bigColor")));
			entity.setSmallColor(DBUtil.getDBString(entityMap.get("smallColor")));
		}
		
		entity.setSmallResultList(retList);
		return entity;
	}
	
	/**
	 * 解析插件图像属性
	 * 
	 * @param chartPorperty
	 * @return
	 */
	public Map<String, String> parsingPluginChartPorperty(String chartPorperty) {
		Map<String, String> map = new HashMap<String, String>();
		// Pieces are split on the ConstUtil.SPLIT_DH separator; a null input throws
		// NullPointerException.
		String[] str_arr = chartPorperty.split(ConstUtil.SPLIT_DH);
		String[] str_temp = new String[] {};
		for (int i = 0; i < str_arr.length; i++) {
			// The limit of 2 keeps any later SPLIT_EQUAL separators inside the value. A piece
			// without the separator gives a one-element array, so index 1 throws
			// ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
			str_temp = str_arr[i].split(ConstUtil.SPLIT_EQUAL, 2);
			map.put(str_temp[0], str_temp[1]);
		}
		return map;
	}
	
	/**
	 * 根据id列表获取图表信息列表
	 * 
	 * @param list
	 * @return
	 */
	public List<AdminPlugin> listAdminPluginByIds(List<Integer> list) {
		return pluginReadDao.listAdminPluginByIds(list);
	}
	
	/**
	 * 用导入的数据进行覆盖
	 * @param pluginIds
	 * @param adminPluins
	 * @param adminPluginTabls
	 * @param adminPluginMaps
	 * @param adminPluginStatiss 
	 * @param adminPluginGroups
	 * @param adminPluginSearchs
	 * @param adminPluginTimes
	 * @param adminPluginRoles
	 */
	@Transactional
	public void importAdminPlugin(List<Integer> pluginIds,
			List<AdminPlugin> adminPluins,
			List<AdminPluginTable> adminPluginTabls,
			List<AdminPluginMap> adminPluginMaps,
			List<AdminPluginStatis> adminPluginStatiss,
			List<AdminPluginGroup> adminPluginGroups,
			List<AdminPluginSearch> adminPluginSearchs,
			List<AdminPluginTime> adminPluginTimes,
			List<AdminPluginRole> adminPluginRoles) {
		// Every existing row for the imported ids is removed before the inserts, all in one
		// transaction, so an import replaces those plugins wholesale instead of merging.
		pluginWriteDao.delAdminPlugin(pluginIds);
		//清理原有的表，组，搜索信息
		pluginWriteDao.deletePluginTableList(pluginIds);
		pluginWriteDao.deletePluginGroupList(pluginIds);
		pluginWriteDao.deletePluginStatisList(pluginIds);
		// Map rows are removed one id at a time because only the single-id delete is used for
		// maps.
		for (Integer pluginId : pluginIds) {
			pluginWriteDao.deletePluginMap(pluginId);
		}
		pluginWriteDao.deletePluginSearchList(pluginIds);
		pluginWriteDao.deletePluginTimeList(pluginIds);
		pluginWriteDao.deletePluginRoleList(pluginIds);
		// The imported rows are inserted exactly as given, keeping the plugin_id each carries with
		// no re-stamping. Empty lists skip their insert, and null lists would throw
		// NullPointerException.
		if (!adminPluins.isEmpty()) {
			//新增导入的的图表
			pluginWriteDao.addAdminPlugins(adminPluins);
		}
		if (!adminPluginTabls.isEmpty()) {
			//新增导入的表格
			pluginWriteDao.addAdminPluginTable(adminPluginTabls);
		}
		if (!adminPluginMaps.isEmpty()) {
			//新增导入的地图信息
			pluginWriteDao.addAdminPluginMap(adminPluginMaps);
		}
		
		if (!adminPluginStatiss.isEmpty()) {
			//新增导入的统计
			pluginWriteDao.addAdminPluginStatis(adminPluginStatiss);
		}
		if (!adminPluginGroups.isEmpty()) {
			//新增导入的分组
			pluginWriteDao.addAdminPluginGroup(adminPluginGroups);
		}
		
		if (!adminPluginSearchs.isEmpty()) {
			//新增导入的搜索信息
			pluginWriteDao.addAdminPluginSearch(adminPluginSearchs);
		}
		
		if (!adminPluginTimes.isEmpty()) {
			//新增导入的时间信息
			pluginWriteDao.addAdminPluginTime(adminPluginTimes);
		}
		
		if (!adminPluginRoles.isEmpty()) {
			//新增导入的角色权限信息
			pluginWriteDao.addAdminPluginRole(adminPluginRoles);
		}
	}
	
	/**
	 * 根据图表id获取地图分组信息
	 * 
	 * @param plugin_id
	 * @return
	 */
	public List<AdminPluginMap> listMapGroupTypeEntityByPluginId(int plugin_id) {
		return pluginReadDao.listMapGroupTypeEntityByPluginId(plugin_id);
	}
	
	/**
	 * 处理图表对应统计方面的信息
	 * 
	 * @param sourceId
	 * @param adminPluginStatisList
	 * @param pluginRoles
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public List<StatisPluginEntity> wrapChartStatisData(int sourceId, List<AdminPluginStatis> adminPluginStatisList, List<AdminPluginRole> pluginRoles, User user) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		
		List<StatisPluginEntity> statisList = new ArrayList<StatisPluginEntity>();
		for (AdminPluginStatis adminPluginStatis : adminPluginStatisList) {
			String sql = adminPluginStatis.getStatis_sql();
			// Role SQL is rebuilt from scratch for each statistic.
			String role_sql = "";
			if(pluginRoles != null){
				for (AdminPluginRole pluginRole : pluginRoles) {
					// Every role rule whose role matches the user's is appended in list order,
					// with the role and operator placeholders replaced by the user's role id and
					// user id.
					if(user.getRole_id() == pluginRole.getRole_id()){
						role_sql += pluginRole.getRole_sql().replace("[角色ID]", String.valueOf(user.getRole_id())).replace("[操作员ID]", String.valueOf(user.getUser_id()));
					}
				}
			}
			// The role placeholder in the statistic SQL is replaced by the joined fragments or
			// removed when there are none; String.replace swaps every occurrence.
			if(!StringUtils.isBlank(role_sql)){
				sql = sql.replace("[角色权限]", role_sql);
			}else{
				sql = sql.replace("[角色权限]", "");
			}
			StatisPluginEntity statisPluginEntity = new StatisPluginEntity();
			statisPluginEntity.setStatis_name(adminPluginStatis.getStatis_name());
			List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(sql);
			// No rows gives an empty value; otherwise only the first column of the first row is
			// used and extra rows are ignored.
			if(retList.isEmpty()){
				statisPluginEntity.setStatis_value("");
			}else{
				Map<String, Object> entityMap = retList.get(0);

				Set keys = entityMap.keySet();
				int num = 0;
				for (Object key : keys) {
					if (++num == 1) {
						statisPluginEntity.setStatis_value(DBUtil.getDBString(entityMap.get(key)));
					}
				}
			}
			statisList.add(statisPluginEntity);
		}
		return statisList;
	}
	
	/**
	 * 根据ID获取分组
	 * @param group_id
	 * @return
	 */
	public AdminPluginGroup getAdminPluginGroupById(int group_id) {
		return pluginReadDao.getAdminPluginGroupById(group_id);
	}
	/**
	 * 根据ID获取搜索
	 * @param search_id
	 * @return
	 */
	public AdminPluginSearch getAdminPluginSearchById(int search_id) {
		return pluginReadDao.getAdminPluginSearchById(search_id);
	}
	
	/**
	 * 判断并获取分组信息
	 * 
	 * @param group_id
	 * @param plugin_id
	 * @return
	 */
	public AdminPluginGroup getAdminPluginGroup(int group_id, int plugin_id){
		AdminPluginGroup pluginGroup = new AdminPluginGroup();
		// The freshly created object is discarded at once; a null from the lookup triggers the
		// fallback.
		pluginGroup = pluginReadDao.getAdminPluginGroupById(group_id);
		// The fallback scans the plugin's groups for default_flag 1. If several match the last one
		// wins, and if none match the method returns null.
		if(pluginGroup == null){
			List<AdminPluginGroup> pluginGroups = pluginReadDao.listAdminPluginGroupByPluginId(plugin_id);
			for(AdminPluginGroup pluginGroup2 : pluginGroups){
				if(pluginGroup2.getDefault_flag() == 1){
					pluginGroup = pluginGroup2;
				}
			}
		}
		return pluginGroup;
	}
	
	/**
	 * 根据ID获取时间
	 * @param time_id
	 * @return
	 */
	public AdminPluginTime getAdminPluginTimeById(int time_id) {
		return pluginReadDao.getAdminPluginTimeById(time_id);
	}
	
	/**
	 * 判断并获取时间信息
	 * 
	 * @param time_id
	 * @param plugin_id
	 * @return
	 */
	public AdminPluginTime getAdminPluginTime(int time_id, int plugin_id){
		AdminPluginTime pluginTime = new AdminPluginTime();
		pluginTime = pluginReadDao.getAdminPluginTimeById(time_id);
		// The same fallback applies to time settings: the last time with default_flag 1, or null
		// when none is flagged.
		if(pluginTime == null){
			List<AdminPluginTime> pluginTimes = pluginReadDao.listAdminPluginTimeByPluginId(plugin_id);
			for(AdminPluginTime pluginTime2 : pluginTimes){
				if(pluginTime2.getDefault_flag() == 1){
					pluginTime = pluginTime2;
				}
			}
		}
		return pluginTime;
	}
	
	/**
	 * 获取自定义时间区间
	 * 
	 * @param time_sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public List<String> getCustomTimeList(String time_sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		List<String> timeList = new ArrayList<String>();
		List<Map<String, Object>> retList = jdbcTemplateDynamic.queryForList(time_sql);
        // Reads every column of the first row in SELECT order; an empty result makes get(0) throw
        // IndexOutOfBoundsException, and rows after the first are ignored.
        Map<String, Object> entityMap = retList.get(0);
        Set keys = entityMap.keySet();
		for (Object key : keys) {
			timeList.add(DBUtil.getDBString(entityMap.get(key)));
		}
		return timeList;
	}
	
	/**
	 * 获取自定义搜索列表
	 * 
	 * @param search_sql
	 * @param sourceId
	 * @return
	 * @throws Exception
	 */
	public List<Map<String, Object>> getCustomSearchList(String search_sql, int sourceId) throws Exception {
		JdbcTemplate jdbcTemplateDynamic = dynamicDataSourceManager.getDataSourcePoolBySourceID(sourceId);
		// Returns the raw row maps with no positional mapping.
		return jdbcTemplateDynamic.queryForList(search_sql);
	}
	
	/**
     * 插入或更新记录数据
     * 
     * @param user_id
     * @param plugin_id
     * @param record_type
     * @param record_content
     * @throws Exception
     */
    @Transactional
    public void recordUserPluginInfo(long user_id, int plugin_id, int record_type, String record_content) throws Exception{
    	// A record is keyed by user, plugin and record type, with the long user id converted
    	// through DBUtil.getDBInt; the grouped charts read type 1 as the legend hide state.
    	AdminPluginRecord pluginRecord = pluginReadDao.getAdminPluginRecordById(DBUtil.getDBInt(user_id), plugin_id, record_type);
    	// Inserts a new record on first save; otherwise only the content is overwritten through
    	// editAdminPluginRecord.
    	if(pluginRecord == null){
    		pluginRecord = new AdminPluginRecord();
    		pluginRecord.setPlugin_id(plugin_id);
    		pluginRecord.setRecord_type(record_type);
    		pluginRecord.setUser_id(DBUtil.getDBInt(user_id));
    		pluginRecord.setRecord_content(record_content);
    		pluginWriteDao.addAdminPluginRecord(pluginRecord);
    	}else{
    		pluginRecord.setRecord_content(record_content);
    		pluginWriteDao.editAdminPluginRecord(pluginRecord);
    	}
    }
    
    /**
     * 获取图表下钻传递参数
     * 
     * @param plugin_link
     * @return
     */
    public List<String> getLinkParams(String plugin_link){
    	List<String> linkParams = new ArrayList<String>();
		// Worked example: "detail?id=[org_id]&d=[day]" yields "org_id" on the first pass and "day"
		// on the second, giving [org_id, day]. String.replace strips every copy of a placeholder,
		// so duplicates are listed once. The first "]" must follow the first "[", or substring
		// throws StringIndexOutOfBoundsException.
		while(plugin_link.indexOf("[") != -1){
			String param = plugin_link.substring(plugin_link.indexOf("[")+1, plugin_link.indexOf("]"));
			plugin_link = plugin_link.replace("[" + param + "]", "");
			// Strips brackets left inside a nested placeholder, e.g. "[[x]" first gives the
			// parameter "[x" and then "x".
			param = param.replace("[", "").replace("]", "");
			linkParams.add(param);
		}
		return linkParams;
    }
    
    /**
	 * 判断大字符串中是否存在小字符串(不区分大小写)
	 * 
	 * @param bigStr
	 * @param smallStr
	 * @return
	 */
	public boolean isStrInString(String bigStr, String smallStr) {
		// Compares case-insensitively by upper-casing both strings; an empty smallStr always
		// matches, and a null argument throws NullPointerException.
		if (bigStr.toUpperCase().indexOf(smallStr.toUpperCase()) > -1) {
			return true;
		}
		return false;
	}
    
}
