/*
 * Tests the plugin management endpoints under /sys/plugin/ with the admin session from login(),
 * using plugin ids 9801 to 9899. setUp() first clears that range, then seeds plugin 9801, whose
 * SQL carries a sort tag, along with a table row and a placement on panel 1. cleanUp() runs before
 * setup and after every test, deleting rows in the range from every plugin table and news row
 * 9801. Tests check view names, model attributes, JSON bodies and row counts taken through
 * count().
 */
package com.ellelio.admin.web.sys;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.AdminTestBase;
import com.pellavio.news.entity.News;

/** AdminPluginManagerController and PluginsController (/sys/plugin/) on plugins 9801-9899. */
public class PluginManagerTest extends AdminTestBase {

	private static final String T = "config_plat_admin.";
	private MockHttpSession s;

	@Before
	public void setUp() throws Exception {
		cleanUp();
		// The plugin SQL ends with a tag token; chartModelRunsThePluginOfAPortalWithItsSorting
		// expects the sorting to be put in its place.
		db("insert into " + T + "admin_plugin (plugin_id, plugin_name, plugin_dataSource, plugin_state, plugin_type, plugin_model, plugin_sql)"
				+ " values (9801, 'test plugin', 1, 1, 3, 1, 'SELECT role_id, role_name FROM admin_role WHERE role_id = 2 [排序标签]')");
		db("insert into " + T + "admin_plugin_table (plugin_id, table_name, table_param) values (9801, 'id', 'role_id')");
		// The placement on panel 1 is what the edit test moves and what the chart test finds
		// through portal 1.
		db("insert into " + T + "admin_panel_plugins (panel_id, plugin_id) values (1, 9801)");
		s = login();
	}

	@After
	public void cleanUp() {
		// Every table listed has a plugin_id column, so one range delete covers rows added by the
		// add, edit and import tests.
		for (String t : "admin_plugin admin_plugin_table admin_plugin_map admin_plugin_time admin_plugin_role admin_plugin_record admin_panel_plugins".split(" "))
			db("delete from " + T + t + " where plugin_id between 9801 and 9899");
		db("delete from " + T + "news where news_id = 9801");
	}

	private void db(String sql, Object... args) {
		jdbcTemplateMainReadWrite.update(sql, args);
	}

	/**
	 * The argument is the rest of the query after the schema prefix. For example,
	 * count("admin_plugin where plugin_id = 9801") counts that plugin's rows.
	 */
	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject("select count(*) from " + T + sql, Integer.class);
	}

	@Test
	public void listFiltersByName() throws Exception {
		// "test plug" is only part of the seeded name, yet the page finds exactly one match, so
		// the name filter matches partial text.
		BasePageEntity<?> page = (BasePageEntity<?>) mvc.perform(get("/sys/plugin/adminPluginManager.do").session(s).param("query_plugin_name", "test plug"))
				.andExpect(view().name("sys/plugin/adminPluginManager")).andReturn().getModelAndView().getModel().get("pageInfo");
		assertEquals(1, page.getAllCounts());
	}

	@Test
	public void addPageListsDataSources() throws Exception {
		mvc.perform(get("/sys/plugin/addAdminPlugin.do").session(s)).andExpect(view().name("sys/plugin/addAdminPlugin"))
				.andExpect(model().attributeExists("adminDataSources", "copyPluginTimes"));
	}

	@Test
	public void addStoresThePluginAndItsTimeList() throws Exception {
		// One time entry is sent with the plugin, and it must be stored as one admin_plugin_time
		// row.
		mvc.perform(post("/sys/plugin/addAdminPluginAction.do").session(s).param("plugin_id", "9802").param("plugin_name", "added")
				.param("plugin_dataSource", "1").param("plugin_sql", "SELECT 1").param("plugin_time_name", "today")
				.param("plugin_time_sql", "1=1").param("time_default_flag", "1"))
				.andExpect(redirectedUrl("/sys/plugin/adminPluginManager.do?query_plugin_id=9802"));
		assertEquals(1, count("admin_plugin_time where plugin_id = 9802"));
	}

	@Test
	public void checkIdTellsAUsedId() throws Exception {
		// An id that is already taken yields retCode 0.
		mvc.perform(get("/sys/plugin/ajaxCheckPluginId.do").session(s).param("plugin_id", "9801")).andExpect(content().string(containsString("\"retCode\":0")));
	}

	@Test
	public void previewRunsTheSqlAndCarriesTheTimeList() throws Exception {
		// The preview runs the SQL and echoes the time list in its JSON, including time_name.
		mvc.perform(post("/sys/plugin/previewAddPlugin.do").session(s).param("plugin_dataSource", "1").param("pluginType", "2").param("modelType", "3")
				.param("plugin_sql", "SELECT role_name AS name, role_id AS value FROM admin_role WHERE role_id = 2")
				.param("plugin_time_name", "today").param("plugin_time_sql", "1=1").param("time_default_flag", "1"))
				.andExpect(content().string(containsString("\"retCode\":1"))).andExpect(content().string(containsString("\"time_name\":\"today\"")));
	}

	@Test
	public void editPageShowsThePluginAndItsTable() throws Exception {
		mvc.perform(get("/sys/plugin/editAdminPlugin.do").session(s).param("plugin_id", "9801")).andExpect(view().name("sys/plugin/editAdminPlugin"))
				.andExpect(model().attributeExists("adminPlugin", "pluginTables"));
	}

	@Test
	public void editWithANewIdMovesThePanelPlacement() throws Exception {
		// Moving from old_plugin_id 9801 to 9803 carries the panel placement over to the new id.
		mvc.perform(post("/sys/plugin/editAdminPluginAction.do").session(s).param("old_plugin_id", "9801").param("plugin_id", "9803")
				.param("plugin_name", "renamed").param("plugin_dataSource", "1").param("plugin_sql", "SELECT 1"))
				.andExpect(redirectedUrl("/sys/plugin/adminPluginManager.do?query_plugin_id=9803"));
		assertEquals(1, count("admin_panel_plugins where plugin_id = 9803"));
	}

	@Test
	public void deleteRemovesThePluginItsPanelPlacementAndTable() throws Exception {
		mvc.perform(post("/sys/plugin/delAdminPluginAction.do").session(s).param("plugin_ids", "9801")).andExpect(redirectedUrl("/sys/plugin/adminPluginManager.do"));
		// All three counts must be zero: the plugin, its placement and its table row.
		assertEquals(0, count("admin_plugin where plugin_id = 9801") + count("admin_panel_plugins where plugin_id = 9801")
				+ count("admin_plugin_table where plugin_id = 9801"));
	}

	private String export() throws Exception {
		return mvc.perform(get("/sys/plugin/exportAdminPlugin.do").session(s).param("plugin_ids", "9801")).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void exportWritesTheSelectedPlugins() throws Exception {
		assertEquals(true, export().contains("<plugin_id>9801</plugin_id>"));
	}

	@Test
	public void importAddsThePluginsOfTheFile() throws Exception {
		// Replacing every 9801 in the export with 9804 makes the file describe a new plugin, and
		// importing it must create that plugin's table row.
		byte[] xml = export().replace("9801", "9804").getBytes("UTF-8");
		mvc.perform(multipart("/sys/plugin/importAdminPlugin.do", "fileUpload", "p.xml", xml).session(s))
				.andExpect(redirectedUrl("/sys/plugin/adminPluginManager.do"));
		assertEquals(1, count("admin_plugin_table where plugin_id = 9804"));
	}

	@Test
	public void importOverAnExistingPluginReplacesItsMapRows() throws Exception {
		// A map row is added before the export, so the file carries it. After importing over the
		// same plugin the count stays at 1, not 2.
		db("insert into " + T + "admin_plugin_map (plugin_id, display_value, map_minvalue, map_maxvalue, color) values (9801, 'm', '0', '10', 'red')");
		byte[] xml = export().getBytes("UTF-8");
		mvc.perform(multipart("/sys/plugin/importAdminPlugin.do", "fileUpload", "p.xml", xml).session(s))
				.andExpect(redirectedUrl("/sys/plugin/adminPluginManager.do"));
		assertEquals(1, count("admin_plugin_map where plugin_id = 9801"));
	}

	@Test
	public void recordKeepsOneSettingPerUserAndPlugin() throws Exception {
		// Two records with the same plugin and type are posted. The parameter name recored_content
		// is used as it stands.
		for (String c : new String[] { "a", "b" })
			mvc.perform(post("/sys/plugin/ajaxRecordUserPlugin.do").session(s).param("plugin_id", "9801").param("record_type", "1").param("recored_content", c));
		assertEquals(1, count("admin_plugin_record where plugin_id = 9801"));
		// Only the later content, b, is kept.
		assertEquals(1, count("admin_plugin_record where plugin_id = 9801 and record_content = 'b'"));
	}

	@Test
	public void chartModelRunsThePluginOfAPortalWithItsSorting() throws Exception {
		// the sorting replaces the sort tag and is not appended a second time
		mvc.perform(get("/sys/plugin/ajaxChartModel.do").session(s).param("portal_id", "1").param("plugin_id", "9801").param("sorting", " ORDER BY role_id"))
				.andExpect(content().string(containsString("\"retCode\":1"))).andExpect(content().string(containsString("Super admin")));
	}

	@Test
	public void newsPluginListsTheNews() throws Exception {
		// The news row lives in the same schema and is removed by cleanUp().
		db("insert into " + T + "news (news_id, title) values (9801, 'test news')");
		List<?> news = (List<?>) mvc.perform(get("/sys/plugin/ajaxSysManagerNews.do").session(s).param("plugin_id", "9801"))
				.andExpect(view().name("sys/plugin/ajaxSysManagerNews")).andReturn().getModelAndView().getModel().get("newList");
		// Each entry of newList is cast to News and matched on id 9801.
		assertEquals(true, news.stream().anyMatch(n -> ((News) n).getNews_id() == 9801));
	}

	@Test
	public void loginUserPluginRenders() throws Exception {
		// Only the view name is checked for the logged-in user's info plugin.
		mvc.perform(get("/sys/plugin/ajaxLoginUserInfo.do").session(s)).andExpect(view().name("sys/plugin/ajaxLoginUserInfo"));
	}
}
