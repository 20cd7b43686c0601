/*
 * Exercises the index controller's pages through MockMvc as an operator logged in by
 * OperatorTestBase: the main page, the information portal, the data-wall calls, theme saving,
 * message counters, the test pages, and the menu and error pages. Each test calls loginOwn for a
 * fresh MockHttpSession and sends it on every request. Attributes the controller puts into that
 * session, such as adminPanels and query_id, can then be read back after the request. Some checks
 * look past the response into the database through jdbcTemplateMainReadWrite, or into a local
 * Redis on the default port.
 */
package com.ellelio.admin.web.sys;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPortal;

import redis.clients.jedis.Jedis;

/** IndexController, the menu page and the error pages. */
public class IndexTest extends OperatorTestBase {

	@Test
	public void mainPageShowsThePortalAndItsPanels() throws Exception {
		// The first request carries no session, so the login view comes back with vercode_flag set
		// to "0". Only after loginOwn does the same URL render the index view.
		mvc.perform(get("/sys/index/index.do")).andExpect(view().name("/sys/login/login")).andExpect(request().attribute("vercode_flag", "0"));
		MockHttpSession session = loginOwn();
		// The model's admin_portal must be the portal named Home. The same request also stores the
		// panel list in the session, and the next assertion reads it with an unchecked cast to a
		// List of AdminPanel.
		assertEquals("Home", ((AdminPortal) mvc.perform(get("/sys/index/index.do").session(session)).andExpect(view().name("sys/index/index"))
				.andReturn().getModelAndView().getModel().get("admin_portal")).getPortal_name());
		assertEquals("Welcome", ((List<AdminPanel>) session.getAttribute("adminPanels")).get(0).getPanel_name());
	}

	@Test
	public void informationPortal() throws Exception {
		MockHttpSession session = loginOwn();
		assertEquals("Home", ((AdminPortal) mvc.perform(get("/sys/index/informationPortal.do").session(session).param("portal_id", "1").param("query_id", "q1"))
				.andExpect(view().name("sys/index/informationPortal")).andReturn().getModelAndView().getModel().get("admin_portal")).getPortal_name());
		// The controller copies query_id from the request into the session, so later requests in
		// the same session see "q1".
		assertEquals("q1", session.getAttribute("query_id"));
	}

	@Test
	public void dataWallAnswersOnlyItsAllowedAddresses() throws Exception {
		MockHttpSession session = loginOwn();
		// For this operator, revealIndex redirects to the root and the reveal data for id 1
		// answers with the fixed refusal text. The map data is JSON whose obj field is null.
		mvc.perform(get("/sys/index/revealIndex.do").session(session)).andExpect(redirectedUrl("/"));
		mvc.perform(get("/sys/index/ajaxGetRevealData.do").session(session).param("reveal_id", "1"))
				.andExpect(content().string(containsString("对不起，您暂时没有权限访问")));
		mvc.perform(get("/sys/index/ajaxGetMapData.do").session(session)).andExpect(content().string(containsString("\"obj\":null")));
	}

	@Test
	public void themeSetting() throws Exception {
		MockHttpSession session = loginOwn();
		mvc.perform(post("/sys/index/ajaxSettingThemes.do").session(session).param("themes", "blue"));
		// The theme is read from admin_login_user for ID rather than from the session, so the POST
		// must persist it. The POST's own response is never asserted.
		assertEquals("blue", jdbcTemplateMainReadWrite.queryForObject("select themes from config_plat_admin.admin_login_user where user_id = ?", String.class, ID));
	}

	@Test
	public void messageCountersSumTheOperatorsChannels() throws Exception {
		set("team_tag = 1, channel_idlist = 'hs1,hs2'");
		// After the operator's row gets the channel list hs1,hs2, only those fields of the two
		// Redis hashes are summed. hs9's 100 is left out, so the expected JSON is play 3 and
		// exchange 5.
		try (Jedis jedis = new Jedis("localhost", 6379)) {
			jedis.hset("ellelio:channel:message:play:num", "hs1", "3");
			jedis.hset("ellelio:channel:message:play:num", "hs9", "100");
			jedis.hset("ellelio:channel:message:exchange:num", "hs2", "5");
			mvc.perform(get("/sys/index/ajaxGetMessageData.do").session(loginOwn())).andExpect(content().string("{\"playMessageNum\":3,\"exchangeNum\":5}"));
		} finally {
			// A new connection in finally deletes both hashes even when the request or assertion
			// fails, so a later run starts with no stray counts.
			try (Jedis jedis = new Jedis("localhost", 6379)) {
				jedis.del("ellelio:channel:message:play:num", "ellelio:channel:message:exchange:num");
			}
		}
	}

	@Test
	public void testPages() throws Exception {
		MockHttpSession session = loginOwn();
		// googleindex for this user with host admin must put a PNG data URL into secreturl.
		mvc.perform(get("/sys/index/googleindex.do").session(session).param("user", NAME).param("host", "admin"))
				.andExpect(model().attribute("secreturl", containsString("data:image/png")));
		mvc.perform(get("/sys/index/testZhaoShang.do").session(session)).andExpect(model().attribute("secreturl", "11"));
		mvc.perform(get("/sys/index/testpay.do").session(session)).andExpect(model().attribute("secreturl", "test"));
		// testDynamicDataSource runs the posted sql against sourceId 1 with key k. The model's
		// list is expected to hold exactly four entries.
		assertEquals(4, ((List<?>) mvc.perform(post("/sys/index/testDynamicDataSource.do").session(session).param("key", "k").param("sourceId", "1")
				.param("sql", "select 1")).andReturn().getModelAndView().getModel().get("list")).size());
	}

	@Test
	public void menuAndErrorPages() throws Exception {
		mvc.perform(get("/sysMenu/sysMenuManager.do").session(loginOwn())).andExpect(view().name("sysMenu/sysMenuManager"));
		// The error pages are requested without a session, so they must be reachable without
		// login. Each code maps to the view of the same code.
		for (String code : new String[] { "403", "404", "503" }) {
			mvc.perform(get("/sys/error/error" + code + ".do")).andExpect(view().name("sys/error/error" + code));
		}
	}
}
