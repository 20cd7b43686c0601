/*
 * Builds chart data for admin dashboard plugins and passes simple lookups through to the plugin
 * DAO. The chart methods run the SQL text stored on an AdminReveal and read each row's columns by
 * position. The bar and line builders pivot those rows into one map per X value, keyed by group
 * name, and also collect the distinct group names and colours. The map method runs a fixed
 * aggregate query and gives each counted location a size type from the configured count ranges.
 */
package com.ellelio.admin.service.sys;

import com.pellavio.news.entity.News;
import com.ellelio.admin.dao.main.readwrite.IPluginsReadDao;
import com.ellelio.admin.entity.sys.AdminMapsizeConfig;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.entity.sys.AdminReveal;
import com.ellelio.admin.entity.sys.MapPointPositionConfigEntity;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.support.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class PluginsService {

	@Autowired
	private IPluginsReadDao pluginsReadDao;

	/**
	 * Runs arbitrary SQL strings, such as the reveal SQL and the location count query, and returns
	 * each row as a column-name-to-value map.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	public AdminPlugin getAdminPluginById(int plugin_id, int role_id) {
		return pluginsReadDao.getAdminPluginById(plugin_id, role_id);
	}

	public AdminPlugin getAdminPluginById2(int plugin_id) {
		return pluginsReadDao.getAdminPluginById2(plugin_id);
	}

	public AdminPortal getAdminPortalById(int portal_id, int plugin_id) {
		return pluginsReadDao.getAdminPortalById(portal_id, plugin_id);
	}

	public List<News> getSystemManagerNewsForPlugin() {
		return pluginsReadDao.getSystemManagerNewsForPlugin();
	}

	public AdminReveal getAdminRevealById(int reveal_id) {
		return pluginsReadDao.getAdminRevealById(reveal_id);
	}

	/**
	 * Expects each reveal row to have its columns in this order: group, X value, numeric Y value,
	 * colour. Groups, X values and colours keep the order in which they first appear. Any column
	 * after the fourth is ignored.
	 */
	public BarChartPluginListEntity getAdminRevealToBarChart(AdminReveal adminReveal) {
		BarChartPluginListEntity result = new BarChartPluginListEntity();
		List<BarChartPluginEntity> barChartList = new ArrayList<BarChartPluginEntity>();
		List<String> groupCountList = new ArrayList<String>();
		List<String> groupColorList = new ArrayList<String>();
		List<String> barChartXValue = new ArrayList<String>();
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(adminReveal
				.getReveal_sql());
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);
			BarChartPluginEntity entity = new BarChartPluginEntity();
			// Spring's queryForList row maps keep the SELECT column order, so the counter num maps
			// the first column to 1, the second to 2, and so on. Reordering the SQL columns
			// changes which role each value takes.
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				num++;
				if (num == 1) {
					// Bar Group
					String groupName = DBUtil.getDBString(entityMap.get(key));
					if (!groupCountList.contains(groupName))
						groupCountList.add(groupName);
					entity.setBarGroupName(groupName);
				} else if (num == 2) {
					String barChartX = DBUtil.getDBString(entityMap.get(key));
					if (!barChartXValue.contains(barChartX))
						barChartXValue.add(barChartX);
					entity.setBarChartX(barChartX);
				} else if (num == 3) {
					// A null third column throws NullPointerException here, and non-numeric text
					// throws NumberFormatException, so the whole chart fails.
					entity.setBarChartY(new BigDecimal(entityMap.get(key).toString()));
				} else if (num == 4) {
					String color = DBUtil.getDBString(entityMap.get(key));
					if (!groupColorList.contains(color))
						groupColorList.add(color);
					entity.setColor(color);
				}
			}
			barChartList.add(entity);
		}
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		// Pivots the rows per X value. For example, rows (A, Jan, 5), (B, Jan, 7) and (A, Feb, 3)
		// give {barChartX=Jan, A=5, B=7} and {barChartX=Feb, A=3}. If two rows share a group and
		// an X, the later row's Y wins.
		for (String valueX : barChartXValue) {
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			nodeMap.put("barChartX", valueX);
			for (BarChartPluginEntity barChart : barChartList) {
				if (valueX.equals(barChart.getBarChartX())) {
					nodeMap.put(barChart.getBarGroupName(), barChart.getBarChartY());
				}
			}
			if (!nodeMap.isEmpty())
				returnList.add(nodeMap);
		}
		result.setResultList(returnList);
		result.setGroupNames(groupCountList);
		result.setGroupColors(groupColorList);
		return result;
	}

	/**
	 * Uses the same positional column rules and pivot as the bar chart. It also copies one value
	 * into an extra lineChartY2 key.
	 */
	public LineChartPluginListEntity getAdminRevealToLineChart(AdminReveal adminReveal)
			throws Exception {
		LineChartPluginListEntity result = new LineChartPluginListEntity();
		List<LineChartPluginEntity> lineChartList = new ArrayList<LineChartPluginEntity>();
		List<String> groupCountList = new ArrayList<String>();
		List<String> lineChartXValue = new ArrayList<String>();
		List<String> groupColorList = new ArrayList<String>();
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(adminReveal
				.getReveal_sql());
		Map<String, Object> entityMap = null;
		for (int i = 0; i < retList.size(); i++) {
			entityMap = retList.get(i);
			LineChartPluginEntity entity = new LineChartPluginEntity();
			Set keys = entityMap.keySet();
			int num = 0;
			for (Object key : keys) {
				num++;
				if (num == 1) {
					// line Group
					String groupName = DBUtil.getDBString(entityMap.get(key));
					entity.setLineGroupName(groupName);
					if (!groupCountList.contains(groupName))
						groupCountList.add(groupName);
				} else if (num == 2) {
					String lineChartX = DBUtil.getDBString(entityMap.get(key));
					if (!lineChartXValue.contains(lineChartX))
						lineChartXValue.add(lineChartX);
					entity.setLineChartX(lineChartX);
				} else if (num == 3) {
					entity.setLineChartY(new BigDecimal(entityMap.get(key).toString()));
				} else if (num == 4) {
					String color = DBUtil.getDBString(entityMap.get(key));
					if (!groupColorList.contains(color))
						groupColorList.add(color);
					entity.setColor(color);
				}
			}
			lineChartList.add(entity);
		}
		List<Map<String, Object>> returnList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < lineChartXValue.size(); i++) {
			String valueX = lineChartXValue.get(i);
			Map<String, Object> nodeMap = new HashMap<String, Object>();
			nodeMap.put("lineChartX", valueX);
			for (LineChartPluginEntity lineChart : lineChartList) {
				if (valueX.equals(lineChart.getLineChartX())) {
					nodeMap.put(lineChart.getLineGroupName(), lineChart.getLineChartY());
				}
			}
			returnList.add(nodeMap);
		}
		// The first group seen is treated as the marked series. If the query returns no rows, this
		// get throws IndexOutOfBoundsException.
		String todayGroupName = groupCountList.get(0);
		// Mark the last point that has a value for the first group
		done: for (int i = returnList.size() - 1; i > 0; i--) {
			Map<String, Object> entityMap2 = returnList.get(i);
			Set keys = entityMap2.keySet();
			for (Object key : keys) {
				if (key.equals(todayGroupName)) {
					returnList.get(i).put("lineChartY2", entityMap2.get(key));
					break done;
				}
			}
		}
		result.setResultList(returnList);
		result.setGroupNames(groupCountList);
		result.setGroupColors(groupColorList);
		return result;
	}

	public List<MapPointPositionConfigEntity> getMapPointPositionChart() throws Exception {
		List<MapPointPositionConfigEntity> result = new ArrayList<MapPointPositionConfigEntity>();
		List<AdminMapsizeConfig> list = pluginsReadDao.getAdminMapsizeConfig();
		// 统计数量 取图标 数值类型取X Y
		String sql = "select p.province,p.city,c.x_value,c.y_value,COUNT(1) aCount from plat_report.dbo.UserOnlineStatus_IpLog l INNER JOIN QPGameUserDB.dbo.UserOnlineStatus o on l.UserID=o.UserID INNER JOIN plat_report.dbo.all_iptable p on l.LastLogonIP_ID=p.ID LEFT JOIN plat_report.dbo.PointPositionConfig c on p.province=c.province_name and p.city=c.city_name where p.province<>'局域网' group by c.x_value,c.y_value,p.province,p.city ORDER BY c.x_value,c.y_value";
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(sql);
		for (int i = 0; i < retList.size(); i++) {
			MapPointPositionConfigEntity entity = new MapPointPositionConfigEntity();
			int maysize_type = 0;
			// Picks the first config whose inclusive [start_num, end_num] range contains the row's
			// count. For example, with ranges 1–10 giving type 1 and 11–50 giving type 2, a count
			// of 15 gives type 2. A count outside every range keeps type 0.
			for (int j = 0; j < list.size(); j++) {
				int start_num = list.get(j).getStart_num();
				int end_num = list.get(j).getEnd_num();
				int pointCount = DBUtil.getDBInt(retList.get(i).get("aCount"));
				if (pointCount >= start_num && pointCount <= end_num) {
					maysize_type = list.get(j).getMapsize_type();
					break;
				}
			}
			entity.setType(String.valueOf(maysize_type));
			entity.setX(DBUtil.getDBString(retList.get(i).get("x_value")));
			entity.setY(DBUtil.getDBString(retList.get(i).get("y_value")));
			entity.setProvince(DBUtil.getDBString(retList.get(i).get("province")));
			entity.setCity(DBUtil.getDBString(retList.get(i).get("city")));
			entity.setPointcount(DBUtil.getDBString(retList.get(i).get("aCount")));
			result.add(entity);
		}
		return result;
	}

	/**
	 * Hands back the raw row maps unchanged, for callers that read the columns themselves.
	 */
	public SmallChartPluginEntity getAdminRevealToSmallChart(AdminReveal adminReveal)
			throws Exception {
		SmallChartPluginEntity entity = new SmallChartPluginEntity();
		List<Map<String, Object>> retList = jdbcTemplateMainReadWrite.queryForList(adminReveal
				.getReveal_sql());
		if (retList == null)
			return null;
		entity.setSmallResultList(retList);
		return entity;
	}
}
