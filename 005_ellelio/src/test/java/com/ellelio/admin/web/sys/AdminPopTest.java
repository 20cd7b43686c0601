/*
 * Tests the admin pop-up configuration screens and the lookup endpoints they serve, against
 * config_plat_admin tables. setUp seeds pop 9801, whose SQL holds a conditional channel-list block
 * and a role-permission marker, plus a role-2 fragment limiting news ids to 9801-9899 and two news
 * rows. cleanUp removes these by name prefix and id range before and after every test. form builds
 * a complete edit form for the manager actions, and pop calls a lookup endpoint and reduces its
 * popResult array to digits and commas so results compare as short strings.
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

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.web.AdminTestBase;
import com.ellelio.admin.web.sys.model.AdminPopModel;

/**
 * AdminPopManagerController (/sys/adminpop/): pop-up 9801 picks rows 9801-9899 of config_plat_admin.news on data
 * source 1; its SQL carries a channel-list marker that every lookup resolves for the operator.
 */
public class AdminPopTest extends AdminTestBase {

	/**
	 * Schema prefix for every table, so count takes a bare table name and a joined table has to
	 * add the prefix itself.
	 */
	private static final String T = "config_plat_admin.";
	private MockHttpSession s;

	@Before
	public void setUp() throws Exception {
		cleanUp();
		// pop_column is a '!'-separated list of key=value settings; the bracketed blocks in
		// pop_sql are filled for the operator on every lookup.
		db("insert into " + T + "admin_pop (pop_id, pop_name, pop_type, pop_column, pop_sql, pop_param_id, pop_param_name, pop_param_pinyin, data_source_id)"
				+ " values (9801, 'test pop', 2, 'column_name=id,title!column_param=news_id,title!column_width=80,200!column_hide=',"
				+ " 'SELECT news_id, title, top_flag FROM news n LEFT JOIN (SELECT 0 AS channel_lianyun_flag) w ON 1=1"
				+ " WHERE 1=1 [$$ AND n.column_id [渠道列表] $$] [角色权限]', 'news_id', 'title', 'title', 1)");
		// Role 2's fragment is appended in place of the role marker, limiting every lookup to the
		// seeded news ids.
		db("insert into " + T + "admin_pop_role (pop_id, role_id, role_sql) values (9801, 2, ' AND news_id BETWEEN 9801 AND 9899')");
		// The two rows differ in title and top_flag but share order_num 5, so each parent filter
		// below selects one row.
		db("insert into " + T + "news (news_id, title, top_flag, order_num) values (9801, 'one', 1, 5), (9802, 'two', 0, 5)");
		s = login();
	}

	@After
	public void cleanUp() {
		// Role rows are found through the pop name, so they go before the pops themselves.
		db("delete from " + T + "admin_pop_role where pop_id in (select pop_id from " + T + "admin_pop where pop_name like 'test pop%')");
		db("delete from " + T + "admin_pop where pop_name like 'test pop%'");
		db("delete from " + T + "news where news_id between 9801 and 9899");
	}

	private void db(String sql, Object... args) {
		jdbcTemplateMainReadWrite.update(sql, args);
	}

	/**
	 * The result is read as an Integer, so the argument must form a complete count query after the
	 * prefix.
	 */
	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject("select count(*) from " + T + sql, Integer.class);
	}

	/**
	 * pop_id and pop_id_old are both 9801, so edit actions target the seeded pop; role 2 gets the
	 * fragment ' AND 1=1'.
	 */
	private MockHttpServletRequestBuilder form(String url, String name) {
		return post(url).session(s).param("pop_id", "9801").param("pop_id_old", "9801").param("pop_name", name).param("pop_type", "1")
				.param("pop_sql", "SELECT news_id FROM news").param("data_source_id", "1").param("role_id", "2").param("role_sql", " AND 1=1");
	}

	@Test
	public void managerListsAndFilters() throws Exception {
		AdminPopModel m = (AdminPopModel) mvc.perform(get("/sys/adminpop/adminPopManager.do").session(s).param("pop_name", "test pop"))
				.andExpect(view().name("sys/adminpop/adminPopManager")).andExpect(model().attributeExists("listDS", "listRole"))
				.andReturn().getModelAndView().getModel().get("myQueryModel");
		assertEquals(1, m.getPageInfo().getAllCounts());
	}

	@Test
	public void addStoresThePopAndItsRoleSql() throws Exception {
		// A successful add redirects to the manager list, and its role row must join to the new
		// pop by name.
		mvc.perform(form("/sys/adminpop/addAdminPopAction.do", "test pop added").param("pop_id", "0")).andExpect(redirectedUrl("/sys/adminpop/adminPopManager.do"));
		assertEquals(1, count("admin_pop_role r join " + T + "admin_pop p using (pop_id) where p.pop_name = 'test pop added'"));
	}

	@Test
	public void editReplacesThePopAndItsRoleSql() throws Exception {
		mvc.perform(form("/sys/adminpop/editAdminPopAction.do", "test pop renamed")).andExpect(redirectedUrl("/sys/adminpop/adminPopManager.do"));
		// The edit must replace role 2's fragment with the posted ' AND 1=1'.
		assertEquals(1, count("admin_pop_role r join " + T + "admin_pop p using (pop_id) where p.pop_name = 'test pop renamed' and r.role_sql = ' AND 1=1'"));
	}

	@Test
	public void roleSqlWithACommaIsStoredWhole() throws Exception {
		mvc.perform(post("/sys/adminpop/editAdminPopAction.do").session(s).param("pop_id", "9801").param("pop_id_old", "9801").param("pop_name", "test pop renamed")
				.param("pop_type", "1").param("pop_sql", "SELECT news_id FROM news").param("data_source_id", "1").param("role_id", "2")
				.param("role_sql", " AND news_id IN (9801, 9802)"));
		// The comma inside the fragment must not split it; the whole string is stored.
		assertEquals(1, count("admin_pop_role where pop_id = 9801 and role_sql = ' AND news_id IN (9801, 9802)'"));
	}

	@Test
	public void deleteRemovesThePop() throws Exception {
		mvc.perform(post("/sys/adminpop/delAdminPopAction.do").session(s).param("popids", "9801")).andExpect(redirectedUrl("/sys/adminpop/adminPopManager.do"));
		assertEquals(0, count("admin_pop where pop_id = 9801"));
	}

	@Test
	public void deletePageSendsTheTickedRowsAsOneJoinedValue() throws Exception {
		// the handler splits one popids value on ",": the ticked boxes must not each send their own popids
		String page = new String(Files.readAllBytes(Paths.get("src/main/webapp/WEB-INF/views/sys/adminpop/adminPopManager.jsp")), "UTF-8");
		// Reads the JSP relative to the working directory, so the test must run from the module
		// root; the hidden field must exist and no checkbox may use that name.
		assertEquals("true false", page.contains("<input type=\"hidden\" name=\"popids\">") + " " + page.contains("type=\"checkbox\" name=\"popids\""));
	}

	@Test
	public void roleSqlIsListed() throws Exception {
		mvc.perform(get("/sys/adminpop/ajaxlistRoleSql.do").session(s).param("pop_id", "9801")).andExpect(content().string(containsString("BETWEEN 9801 AND 9899")));
	}

	private void pop(String url, String expected, String... params) throws Exception {
		// id 9801 selects the pop whose SQL each lookup endpoint runs.
		MockHttpServletRequestBuilder rq = get("/sys/adminpop/" + url).session(s).param("id", "9801");
		for (int i = 0; i < params.length; i += 2)
			rq.param(params[i], params[i + 1]);
		// retCode 1 must appear before the result is parsed, so a failed lookup stops here with a
		// clear message.
		String body = mvc.perform(rq).andExpect(content().string(containsString("\"retCode\":1"))).andReturn().getResponse().getContentAsString();
		// Keeps the text from popResult to the first closing bracket, then drops all but digits
		// and commas; row 9802 with title two and top_flag 0 becomes 9802,,0.
		assertEquals(expected, body.substring(body.indexOf("\"popResult\""), body.indexOf("]", body.indexOf("\"popResult\"")) + 1).replaceAll("[^0-9,]", ""));
	}

	@Test
	public void popCustomFiltersByTheParameterWithTheRoleSql() throws Exception {
		// The search text tw matches the title two only, giving row 9802.
		pop("popCustom.do", "9802,,0", "param", "tw");
	}

	@Test
	public void popCustomPAddsOneParentFilter() throws Exception {
		// parent_id names the column and parent_value its value: top_flag 1 selects row 9801.
		pop("popCustomP.do", "9801,,1", "parent_id", "top_flag", "parent_value", "1");
	}

	@Test
	public void popCustomP2AddsTwoParentFilters() throws Exception {
		// Both filters must hold: top_flag 0 and order_num 5 leave row 9802.
		pop("popCustomP2.do", "9802,,0", "parent_id", "top_flag", "parent_value", "0", "parent_id2", "order_num", "parent_value2", "5");
	}

	@Test
	public void popCustomByIdResolvesTheId() throws Exception {
		// Looking up id 9801 returns only that row, with top_flag 1.
		pop("popCustomById.do", "9801,,1", "searchId", "9801");
	}

	@Test
	public void popCustomByNameResolvesTheName() throws Exception {
		// The name two resolves to row 9802, with top_flag 0.
		pop("popCustomByName.do", "9802,,0", "searchName", "two");
	}
}
