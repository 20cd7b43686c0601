/*
 * Drives the log and mail admin screens through MockMvc against the shared databases, with player
 * 911601 as the seeded player and 911699 as an id the seeding gives no login record. Before each
 * test a fresh login session is taken, and the same cleanup that the @After hook runs is applied
 * before the seed rows go in. The model helper sends a GET with that session, asserts the view
 * name and returns the model, and page reads the paging object from it. The SMS test also writes a
 * Redis hash on the local server between two queries to switch how the phone number is shown.
 */
package com.ellelio.admin.web.logs;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.AdminTestBase;

import redis.clients.jedis.Jedis;

/** Coin operations, fortune cards, operator log-ins, SMS log and in-game mail. */
public class LogScreensTest extends AdminTestBase {

	/**
	 * Login session used by every request in one test; rows() replaces it before each test, so no
	 * session state carries between tests.
	 */
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// Runs the cleanup first, so rows left by an aborted earlier run cannot push the counts of
		// one asserted below to two or more.
		clean();
		// Seeds one coin-operation row for player 911601 with operator 'rnd', the filter the
		// coin-operation query uses below.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_coin_operate_log(user_id,operat_gamecoin,operator) values (911601,5,'rnd')");
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.fortune_change_log(user_id,account_name) values (911601,'rnd')");
		jdbcTemplateMainReadWrite.update("insert into qp_web_operating_db.sys_mobile_send_log(send_title,send_mobile) values ('rnd','13900001111')");
		// The channel 'rndc' in this login row is what the mail checks expect to find copied onto
		// mail sent to 911601.
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id,longin_channel) values (911601,'rndc')");
	}

	@After
	public void clean() {
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_coin_operate_log where user_id=911601");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.fortune_change_log where user_id=911601");
		jdbcTemplateMainReadWrite.update("delete from qp_web_operating_db.sys_mobile_send_log where send_title='rnd'");
		jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_login where user_id=911601");
		// Mail rows are not seeded but are created by mailToPlayers; both test ids are removed, so
		// a stray row for 911699 cannot survive either.
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.sys_email_log where user_id in (911601,911699)");
		jdbcTemplateMainReadWrite.update("delete from config_background_db.config_custom_service_user_record where user_id in (911601,911699)");
	}

	/**
	 * Runs a scalar count query; count(*) always yields a number, so unboxing the Integer to int
	 * cannot meet null.
	 */
	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	/**
	 * Builds a GET on url with the session, taking params as name, value pairs, so an odd-length
	 * list throws ArrayIndexOutOfBoundsException. The test fails unless the controller renders the
	 * given view, and that view's model map is returned.
	 */
	private Map<String, Object> model(String url, String view, String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder r = get(url).session(s);
		for (int i = 0; i < params.length; i += 2)
			r.param(params[i], params[i + 1]);
		return mvc.perform(r).andExpect(view().name(view)).andReturn().getModelAndView().getModel();
	}

	/**
	 * Each paged screen here stores its BasePageEntity under the model key pageInfo; a different
	 * type there makes the cast throw ClassCastException.
	 */
	private static BasePageEntity<?> page(Map<String, Object> m) {
		return (BasePageEntity<?>) m.get("pageInfo");
	}

	@Test
	public void coinOperationsFortuneCardsAndLogins() throws Exception {
		// a page number below 1 is raised to 1
		Map<String, Object> m = model("/sys/sysAdminCoinOperateLog/queryAdminCoinOperateLog.do", "sys/sysAdminCoinOperateLog/queryAdminCoinOperateLog",
				"operator", "rnd", "pageNo", "-3");
		// pageNo -3 must come back as current page 1 rather than an error or an empty page.
		assertEquals(1, page(m).getCurrentPage());
		assertEquals(1, page(m).getAllCounts());
		m = model("/sys/sysFortuneChangeLog/queryFortuneChangeLog.do", "sys/sysFortuneChangeLog/queryFortuneChangeLog", "user_id", "911601");
		assertEquals(1, page(m).getAllCounts());
		// the date default comes after the query and only fills the form
		assertEquals(1, ((com.ellelio.admin.entity.sys.FortuneChangeLog) m.get("fortuneChangeLog")).getSearch_flag());
		// Only the first result row is checked, and it must carry the login name used as the
		// filter.
		m = model("/log/logAdminLogin/queryAdminLogin.do", "log/logAdminLogin/queryAdminLogin", "login_name", "admin");
		assertEquals("admin", ((com.ellelio.admin.entity.log.LogAdminLogin) page(m).getResultList().get(0)).getLogin_name());
	}

	@Test
	public void smsLogMasksNumbersForRolesWithoutTheRight() throws Exception {
		// Connects to Redis on localhost at the client's default port; try-with-resources closes
		// the connection even when an assertion fails.
		try (Jedis j = new Jedis("localhost")) {
			for (String show : new String[] { "0", "1" }) {
				// Field 2 of the hash is set to 0, then 1, before each query; with 0 the number
				// comes back as 1390000***, with 1 it comes back whole as 13900001111. The hash is
				// left at 1 after the test.
				j.hset("ellelio:role:show:phone", "2", show);
				Map<String, Object> m = model("/sys/sysMobileSendLog/queryMobileSendLog.do", "sys/sysMobileSendLog/queryMobileSendLog", "send_mobile", "13900001111");
				assertEquals("0".equals(show) ? "1390000***" : "13900001111",
						((com.ellelio.admin.entity.sys.MobileSendLog) page(m).getResultList().get(0)).getSend_mobile());
			}
		}
	}

	@Test
	public void mailToPlayers() throws Exception {
		// The endpoint answers with a bare body of 1 for a sent mail and 0 for a refused one.
		mvc.perform(post("/sys/sysEmail/sendEmail.do").session(s).param("user_id", "911601").param("email_title", "rnd")).andExpect(content().string("1"));
		// the mail carries the player's channel, which the mail log filters on
		assertEquals(1, count("select count(*) from config_plat_admin.sys_email_log where user_id=911601 and channel_id='rndc'"));
		// 911699 has no login row, so this send is refused with 0.
		mvc.perform(post("/sys/sysEmail/sendEmail.do").session(s).param("user_id", "911699").param("email_title", "rnd")).andExpect(content().string("0"));
		assertEquals(1, page(model("/sys/sysEmail/queryEmailLog.do", "sys/sysEmail/queryEmailLog", "user_id", "911601")).getAllCounts());
		// the channel comes from the player's login record; an unknown player gets no mail
		mvc.perform(post("/sys/emailLog/sendEmail.do").session(s).param("user_id", "911601").param("answer_conetent", "rnd").param("channel_id", "x"))
				.andExpect(content().string("1"));
		// The request's channel_id 'x' is not what gets stored: the row carries 'rndc' from the
		// seeded login record.
		assertEquals(1, count("select count(*) from config_background_db.config_custom_service_user_record where user_id=911601 and channel_id='rndc'"));
		mvc.perform(post("/sys/emailLog/sendEmail.do").session(s).param("user_id", "911699").param("answer_conetent", "rnd")).andExpect(content().string("0"));
		// no dates: today to seven days ahead
		Map<String, Object> m = model("/sys/emailLog/queryEmailLog.do", "sys/emailLog/queryEmailLog", "user_id", "911601");
		assertEquals(1, page(m).getAllCounts());
		// With no dates given, the form's begin_time is filled with today's date in yyyy-MM-dd.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
				((com.ellelio.admin.entity.sys.EmailLogDto) m.get("emailLogDto")).getBegin_time());
	}
}
