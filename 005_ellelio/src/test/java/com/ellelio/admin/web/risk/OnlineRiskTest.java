/*
 * Drives the risk-control pages over MockMvc with a logged-in session, then queries the databases
 * through jdbcTemplateMainReadWrite to check what they wrote. playerControl sets, reads back and
 * cancels a control on user 980201 in game 981, counting the risk-log rows each send leaves.
 * poolsAndSlots seeds pool and slot-table rows for games 981 and 982, changes them and checks the
 * views, the log and the failure replies. Both tests use only these fixed ids, and clean() deletes
 * them after every test, so runs can repeat in any order.
 */
package com.ellelio.admin.web.risk;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.web.AdminTestBase;

/** Risk control (/sys/sysOnlineRisk); the game server stand-in takes the socket messages. */
public class OnlineRiskTest extends AdminTestBase {

	@BeforeClass
	public static void hosts() throws Exception {
		// Static and under @BeforeClass, so standIns() from AdminTestBase runs once before the
		// first test of the class, not before each one.
		standIns();
	}

	@After
	public void clean() {
		// Deletes by the fixed test ids from every table the assertions read, including the risk
		// log the controller fills, so rows from a failed test cannot change the counts of the
		// next run.
		jdbcTemplateMainReadWrite.update("delete from qp_game_user_db.online_risk_record where user_id = 980201");
		jdbcTemplateMainReadWrite.update("delete from config_game_db.config_game_risk_log where game_id in (981, 982)");
		jdbcTemplateMainReadWrite.update("delete from config_game_db.config_game_pool where game_id = 981");
		jdbcTemplateMainReadWrite.update("delete from config_game_db.config_tiger_game_pool where game_id = 982");
		jdbcTemplateMainReadWrite.update("delete from config_game_db.config_slot_table_data where game_id = 982");
	}

	/**
	 * queryForObject throws unless the query yields exactly one row, so each concat_ws lookup also
	 * proves that a single matching record exists; the value comes back as a String for direct
	 * comparison.
	 */
	private String q(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, String.class);
	}

	@Test
	public void playerControl() throws Exception {
		MockHttpSession s = login();
		// control_type -1 with a count of 3 sets a control; the body must be exactly 1.
		mvc.perform(post("/sys/sysOnlineRisk/controlOnlinePlayer.do").session(s).param("user_id", "980201").param("game_id", "981")
				.param("server_id", "1").param("control_type", "-1").param("need_control_num", "3").param("need_control_money", "50")
				.param("min_point_limit", "1").param("max_point_limit", "9")).andExpect(content().string("1"));
		// Amounts are stored times 100, with control_type -1 negative: 50 becomes -5000.
		assertEquals("-5000 100 900", q("select concat_ws(' ',need_control_money,min_point_limit,max_point_limit) from qp_game_user_db.online_risk_record where user_id=980201"));
		// For insertcode 1 two messages go out, and each successful send logs its own row.
		assertEquals("2", q("select count(*) from config_game_db.config_game_risk_log where game_id=981 and opt_type=0"));
		// Form value 3 is queried as 0 and set back to 3 for the form; each row carries the control the mapper reads.
		com.ellelio.admin.entity.base.BasePageEntity<?> page = (com.ellelio.admin.entity.base.BasePageEntity<?>) mvc.perform(post("/sys/sysOnlineRisk/queryOnlineRisk.do")
				.session(s).param("user_id", "980201").param("is_control_over", "3"))
				.andExpect(view().name("sys/sysOnlineRisk/queryOnlineRisk"))
				.andExpect(model().attribute("onlineRisk", org.hamcrest.CoreMatchers.notNullValue())).andReturn().getModelAndView().getModel().get("pageInfo");
		com.ellelio.admin.entity.sys.customer.OnlineRisk row = (com.ellelio.admin.entity.sys.customer.OnlineRisk) page.getResultList().get(0);
		// max_point_limit comes back in stored hundredths (900), so dividing by 100 gives the form
		// value 9, while need_control_money is compared as stored.
		assertEquals("981 -5000 9", row.getGame_id() + " " + row.getNeed_control_money() + " " + row.getMax_point_limit() / 100);
		// A count of 0 sends only the cancel message, logged with opt_type 1.
		mvc.perform(post("/sys/sysOnlineRisk/controlOnlinePlayer.do").session(s).param("user_id", "980201").param("game_id", "981")
				.param("server_id", "1").param("control_type", "1").param("need_control_num", "0").param("need_control_money", "0")
				.param("min_point_limit", "0").param("max_point_limit", "0")).andExpect(content().string("1"));
		// Filtering on opt_type 1 keeps the two opt_type 0 rows from the first call out of this
		// count.
		assertEquals("1", q("select count(*) from config_game_db.config_game_risk_log where game_id=981 and opt_type=1"));
	}

	@Test
	public void poolsAndSlots() throws Exception {
		MockHttpSession s = login();
		jdbcTemplateMainReadWrite.update("insert into config_game_db.config_game_pool(game_id,server_id,pool_lower_limit,pool_upper_limit,pool_num) values (981,981001,100000,900000,500000)");
		jdbcTemplateMainReadWrite.update("insert into config_game_db.config_tiger_game_pool(game_id,server_id,buffer_1) values (982,982001,7)");
		// server_id is text in the slot table, hence the quotes; the tiger pool and slot rows give
		// the two query pages something to list.
		jdbcTemplateMainReadWrite.update("insert into config_game_db.config_slot_table_data(game_id,server_id,table_id,buffer_2) values (982,'982001',1,6)");
		mvc.perform(post("/sys/sysOnlineRisk/queryGamePool.do").session(s).param("game_id", "981")).andExpect(view().name("sys/sysOnlineRisk/queryGamePool"))
				.andExpect(model().attributeExists("pageInfo", "roleid", "which_one"));
		// limits in whole units are stored times 100; add_num is added to the pool
		mvc.perform(post("/sys/sysOnlineRisk/controlGamePool.do").session(s).param("game_id", "981").param("server_id", "981001")
				.param("pool_lower_limit", "20").param("pool_upper_limit", "80").param("add_num", "10")).andExpect(content().string("1"));
		// Worked case: lower 20 and upper 80 become 2000 and 8000, and add_num 10 becomes 1000
		// added to the seeded 500000, giving 501000.
		assertEquals("2000 8000 501000", q("select concat_ws(' ',pool_lower_limit,pool_upper_limit,pool_num) from config_game_db.config_game_pool where game_id=981"));
		mvc.perform(post("/sys/sysOnlineRisk/queryTigerGamePool.do").session(s).param("game_id", "982")).andExpect(view().name("sys/sysOnlineRisk/queryTigerGamePool"));
		mvc.perform(post("/sys/sysOnlineRisk/queryConfigSlotTableData.do").session(s).param("game_id", "982"))
				.andExpect(view().name("sys/sysOnlineRisk/queryConfigSlotTableData")).andExpect(model().attributeExists("pageInfo"));
		// Without game_id, nothing is queried and pageInfo is null.
		mvc.perform(post("/sys/sysOnlineRisk/queryConfigSlotTableData.do").session(s)).andExpect(model().attributeDoesNotExist("pageInfo"));
		// type 2 with value 99 changes buffer_2 on server 982001; the JSON reply carries retCode
		// as a string.
		mvc.perform(post("/sys/sysOnlineRisk/updateConfigSlotTableData.do").session(s).param("server_id", "982001").param("type", "2").param("value", "99"))
				.andExpect(content().string("{\"retCode\":\"1\"}"));
		// The remark reads, in Chinese, buffer_2 value change 99; q() also proves this is the only
		// log row for game 982 so far.
		assertEquals("buffer_2值增减量99", q("select remark from config_game_db.config_game_risk_log where game_id=982"));
		// with the game server unreachable nothing is applied: retCode 0 and no second log row
		redis.clients.jedis.Jedis redis = new redis.clients.jedis.Jedis("localhost", 6379);
		String port = redis.get("redis:websocket:port");
		// The original port is saved first and written back in finally, so a failed expectation
		// cannot leave the shared Redis key at port 1 for later tests.
		redis.set("redis:websocket:port", "1");
		try {
			mvc.perform(post("/sys/sysOnlineRisk/updateConfigSlotTableData.do").session(s).param("server_id", "982001").param("type", "2").param("value", "98"))
					.andExpect(content().string("{\"retCode\":\"0\"}"));
		} finally {
			redis.set("redis:websocket:port", port);
			redis.close();
		}
		// Still one row: the failed send with value 98 added no log entry.
		assertEquals("1", q("select count(*) from config_game_db.config_game_risk_log where game_id=982"));
		// server_id shorter than three characters throws, and retCode stays 0.
		mvc.perform(post("/sys/sysOnlineRisk/updateConfigSlotTableData.do").session(s).param("server_id", "98").param("type", "2"))
				.andExpect(content().string("{\"retCode\":\"0\"}"));
	}
}
