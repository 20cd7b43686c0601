/*
 * Drives the online-player, room, stopped-player, member-list and ban pages with a session from
 * login(). standIns() runs once for the class. rows() then clears and inserts two registered
 * players, 980001 and 980002, both online in game 9801 on servers 1 and 2, coin data for 980001, a
 * machine ban T-M1 and an account ban for 980001. Two overloads named count serve different needs:
 * count(int) is a Hamcrest matcher on a page's total row count for model assertions, and
 * count(String) reads one value from the database. clean() deletes by player ids and by the fixed
 * machine strings after each test.
 */
package com.ellelio.admin.web.customer;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.hamcrest.CoreMatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.web.AdminTestBase;

/** Online players, rooms, stopped players, members, machine and account bans. */
public class PlayersTest extends AdminTestBase {

	@BeforeClass
	public static void hosts() throws Exception {
		// Static and run once, before any test logs in.
		standIns();
	}

	/**
	 * Session shared by every request in a test and replaced by rows() before each one.
	 */
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// Clears leftovers from an interrupted run before the same fixed ids are inserted again.
		clean();
		// 980001 is the only player on channel tc1, and its 11-digit mobile number is the one the
		// masking test expects to see cut.
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_register(user_id,account_nickname,account_mobile,register_channel,device_type)"
				+ " values (980001,'t1','13800001234','tc1',2),(980002,'t2','139','tc2',1)");
		// The two players share game 9801 but sit on different servers, so a server filter leaves
		// one of them.
		jdbcTemplateMainReadWrite.update("insert into qp_game_user_db.game_online_status(user_id,game_id,server_id,device_type) values (980001,9801,1,2),(980002,9801,2,1)");
		jdbcTemplateMainReadWrite.update("insert into qp_game_coin_db.coin_data values (980001,100,5)");
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_disable_machine(disable_machine,disable_login) values ('T-M1',1)");
		// user_id is inserted as a string here, and the later check on this table compares it with
		// a string too.
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_disable_nogood(user_id,disable_status) values ('980001',1)");
	}

	@After
	public void clean() {
		// Kickout records and daily report rows are created during the tests, so they are cleared
		// here as well. The machine tables have no user_id and are cleared by serial below.
		for (String t : new String[] { "plat_user_db.user_register", "qp_game_user_db.game_online_status", "qp_game_coin_db.coin_data",
				"plat_user_db.user_disable_nogood", "qp_game_user_db.user_kickout_record", "plat_report.user_leaderboard_daily" })
			jdbcTemplateMainReadWrite.update("delete from " + t + " where user_id in (980001,980002)");
		jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_disable_machine where disable_machine='T-M1'");
		jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_stop_players where machine_serial='T-S1'");
	}

	/** a page of the given size */
	private static org.hamcrest.Matcher<Object> count(final int n) {
		// The cast fails with a ClassCastException if the model attribute is not a BasePageEntity,
		// so this matcher is used only on pageInfo.
		return new org.hamcrest.CustomMatcher<Object>("allCounts " + n) {
			public boolean matches(Object o) {
				return ((com.ellelio.admin.entity.base.BasePageEntity<?>) o).getAllCounts() == n;
			}
		};
	}

	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	@Test
	public void onlinePlayers() throws Exception {
		// game 9801 with server 1 leaves 980001 alone, which gives a page count of 1 and an
		// iosCount of 1.
		mvc.perform(post("/sys/sysOnlinePlayer/queryOnlinePlayer.do").session(s).param("game_id", "9801").param("server_id", "1"))
				.andExpect(view().name("sys/sysOnlinePlayer/queryOnlinePlayer")).andExpect(model().attribute("iosCount", 1))
				.andExpect(model().attribute("pageInfo", count(1)))
				.andExpect(model().attribute("onlinePlayer", CoreMatchers.notNullValue()));
		// Cleaning a player writes a kickout record naming the operator, which the next assertion
		// finds.
		mvc.perform(post("/sys/sysOnlinePlayer/cleanOnlinePlayer.do").session(s).param("user_id", "980002").param("game_id", "9801"))
				.andExpect(content().string("1"));
		assertEquals(1, count("select count(*) from qp_game_user_db.user_kickout_record where user_id=980002 and operator='admin'"));
		// Removes 980002's online row, so from here on only 980001 is online.
		mvc.perform(post("/sys/sysOnlinePlayer/deleteOnlinePlayer.do").session(s).param("user_id", "980002")).andExpect(content().string("1"));
		assertEquals(0, count("select count(*) from qp_game_user_db.game_online_status where user_id=980002"));
		// the game server stand-in takes the socket messages
		mvc.perform(post("/sys/sysOnlinePlayer/kickOutOnlinePlayer.do").session(s).param("user_id", "980001")).andExpect(content().string("1"));
		// control_type -1 with both point limits given is accepted and answered with 1.
		mvc.perform(post("/sys/sysOnlinePlayer/controlOnlinePlayer.do").session(s).param("user_id", "980001").param("control_type", "-1")
				.param("need_control_money", "50").param("min_point_limit", "1").param("max_point_limit", "9")).andExpect(content().string("1"));
		// A null limit throws and the method returns 0.
		mvc.perform(post("/sys/sysOnlinePlayer/controlOnlinePlayer.do").session(s).param("user_id", "980001").param("control_type", "1")
				.param("need_control_money", "50")).andExpect(content().string("0"));
		// One room row, because 980002 was removed above and only 980001 is still online in game
		// 9801.
		mvc.perform(post("/sys/sysRoomOnline/queryRoomOnline.do").session(s).param("game_id", "9801"))
				.andExpect(view().name("sys/sysRoomOnline/queryRoomOnline"))
				.andExpect(model().attribute("pageInfo", count(1)));
	}

	@Test
	public void stopPlayers() throws Exception {
		mvc.perform(post("/sys/stopPlayers/addStopPlayers.do").session(s)).andExpect(view().name("sys/stopPlayers/addStopPlayers"));
		mvc.perform(post("/sys/stopPlayers/addStopPlayersAction.do").session(s).param("machine_serial", "T-S1").param("disable_remark", "r"))
				.andExpect(redirectedUrl("/sys/stopPlayers/queryStopPlayers.do"));
		// Finding the key with status 1 and operator admin proves that the add filled in both
		// values.
		int key = count("select key_id from plat_user_db.user_stop_players where machine_serial='T-S1' and disable_status=1 and operator='admin'");
		mvc.perform(post("/sys/stopPlayers/queryStopPlayers.do").session(s).param("machine_serial", "T-S1"))
				.andExpect(model().attribute("pageInfo", count(1)));
		// The body is matched exactly, so field order and types count: retCode is a string, while
		// status and key_id are numbers.
		mvc.perform(post("/sys/stopPlayers/ajaxCheckStopPlayers.do").session(s).param("machine_serial", "T-S1"))
				.andExpect(content().string("{\"retCode\":\"1\",\"status\":1,\"key_id\":" + key + "}"));
		// Release with status 0 stamps release_time, which the next assertion checks.
		mvc.perform(post("/sys/stopPlayers/updateStopPlayers.do").session(s).param("key_id", "" + key).param("disable_status", "0")
				.param("enable_remark", "ok")).andExpect(content().string("1"));
		assertEquals(1, count("select count(*) from plat_user_db.user_stop_players where key_id=" + key + " and release_time is not null"));
		// The ajax variant answers with a redirect, not with a body.
		mvc.perform(post("/sys/stopPlayers/ajaxUpdateStopPlayers.do").session(s).param("key_id", "" + key).param("disable_status", "1"))
				.andExpect(redirectedUrl("/sys/stopPlayers/queryStopPlayers.do"));
		// A result of 0 counts as failure even when nothing was thrown.
		mvc.perform(post("/sys/stopPlayers/updateStopPlayers.do").session(s).param("key_id", "-5").param("disable_status", "1"))
				.andExpect(content().string("0"));
	}

	@Test
	public void memberTotalsAndSort() throws Exception {
		// 980001 has pay 500, exchange 30 and win/lose -20 today, and win/lose 70 yesterday;
		// 980002 has pay 100 today.
		jdbcTemplateMainReadWrite.update("insert into plat_report.user_leaderboard_daily(gather_time,user_id,pay_amount,exchange_amount,today_win_lose)"
				+ " values (curdate(),980001,500,30,-20),(curdate() - interval 1 day,980001,0,0,70),(curdate(),980002,100,0,0)");
		// sort_value 1: the larger recharge first; the totals come from the daily player report
		String rows = "";
		for (Object o : ((com.ellelio.admin.entity.base.BasePageEntity<?>) mvc.perform(post("/sys/member/queryMemberList.do").session(s).param("sort_value", "1")
				.param("begin_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))).andReturn().getModelAndView().getModel().get("pageInfo")).getResultList()) {
			com.ellelio.admin.entity.sys.customer.MemberList m = (com.ellelio.admin.entity.sys.customer.MemberList) o;
			// user_id / 10 == 98000 holds only for 980000 through 980009, which keeps the two test
			// players and drops any other rows in the report.
			if (m.getUser_id() / 10 == 98000)
				rows += m.getUser_id() + ":" + m.getPay_amount() + "/" + m.getExchange_amount() + "/" + m.getHostory_netscore() + "/" + m.getDay_netscore() + " ";
		}
		// For 980001 the history net is 70 + (-20) = 50 and the day net is today's -20. The pay of
		// 500 sorts it before 980002's 100.
		assertEquals("980001:500/30/50/-20 980002:100/0/0/0 ", rows);
	}

	@Test
	public void memberListMasksPhonesForARoleWithoutAShowEntry() throws Exception {
		// Uses Jedis on localhost. Role 2's entry is removed for the request, and the saved value
		// is written back in finally; if there was none, nothing is restored.
		try (redis.clients.jedis.Jedis j = new redis.clients.jedis.Jedis("localhost")) {
			String saved = j.hget("ellelio:role:show:phone", "2");
			j.hdel("ellelio:role:show:phone", "2");
			try {
				Object page = mvc.perform(post("/sys/member/queryMemberList.do").session(s).param("register_channel", "tc1"))
						.andExpect(view().name("sys/member/queryMemberList")).andReturn().getModelAndView().getModel().get("pageInfo");
				// 13800001234 is shown as its first seven digits followed by three asterisks.
				assertEquals("1380000***", ((com.ellelio.admin.entity.sys.customer.MemberList) ((com.ellelio.admin.entity.base.BasePageEntity<?>) page)
						.getResultList().get(0)).getAccount_mobile());
			} finally {
				if (saved != null)
					j.hset("ellelio:role:show:phone", "2", saved);
			}
		}
	}

	@Test
	public void membersAndBans() throws Exception {
		mvc.perform(post("/sys/member/queryMemberList.do").session(s).param("register_channel", "tc1"))
				.andExpect(view().name("sys/member/queryMemberList"))
				.andExpect(model().attribute("pageInfo", count(1)));
		// the file is written to the response first, so the redirect returned after it cannot be sent
		try {
			mvc.perform(post("/sys/member/queryMemberListExcel.do").session(s).param("register_channel", "tc1"));
			org.junit.Assert.fail();
		} catch (org.springframework.web.util.NestedServletException e) {
			// The cause comes from the mock response, which refuses the redirect once the written
			// file has committed it.
			assertEquals("Cannot send redirect - response is already committed", e.getCause().getMessage());
		}
		mvc.perform(post("/sys/sysDisableMachine/queryDisableMachine.do").session(s).param("disable_machine", "T-M1"))
				.andExpect(view().name("sys/sysDisableMachine/queryDisableMachine"))
				.andExpect(model().attribute("pageInfo", count(1)));
		// Setting disable_login to 0 lifts the login ban on machine T-M1; the redirect goes back
		// to the list.
		mvc.perform(post("/sys/sysDisableMachine/updateDisableMachineAction.do").session(s).param("disable_machine", "T-M1")
				.param("disable_login", "0").param("disable_remark", "x")).andExpect(redirectedUrl("/sys/sysDisableMachine/queryDisableMachine.do"));
		assertEquals(1, count("select count(*) from plat_user_db.user_disable_machine where disable_machine='T-M1' and disable_login=0"));
		// id 3 comes back as table_flag 3 and, in the update below, selects the account-ban table
		// user_disable_nogood.
		mvc.perform(post("/sys/sysDisableUser/queryDisableUser.do").session(s).param("id", "3").param("user_id", "980001"))
				.andExpect(view().name("sys/sysDisableUser/queryDisableUser")).andExpect(model().attribute("table_flag", 3))
				.andExpect(model().attribute("pageInfo", count(1)));
		// The redirect keeps id=3, so the list reopens on the same ban table.
		mvc.perform(post("/sys/sysDisableUser/updateDisableUserAction.do").session(s).param("id", "3").param("user_id", "980001")
				.param("disable_status", "0")).andExpect(redirectedUrl("/sys/sysDisableUser/queryDisableUser.do?id=3"));
		// The update sets the status to 0 and records the operator.
		assertEquals(1, count("select count(*) from plat_user_db.user_disable_nogood where user_id='980001' and disable_status=0 and operator='admin'"));
	}
}
