/*
 * Drives the player-detail pages under /gameuser/ and the phone-binding pages through MockMvc with
 * a logged-in session, then checks what they changed by reading the databases directly. Before
 * each test, rows() logs in, wipes every table in TABLES for players 980301–980303 and inserts two
 * players who share one login machine code; clean() runs again after each test. Assertions compare
 * single text values fetched by q(), and total() reads the row count out of a page's pageInfo
 * model, so listing endpoints can be checked by count alone. The ids -7 and 980399 are never
 * inserted, so they serve as unknown players.
 */
package com.ellelio.admin.web.gameuser;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.service.gameuser.UserLoginService;
import com.ellelio.admin.web.AdminTestBase;

/** Player details (/gameuser/): look-up, related accounts, edits, coin changes, black numbers. */
public class GameUserTest extends AdminTestBase {

	/**
	 * Every table a test here writes to or checks. clean() deletes from each one by user_id, so
	 * each listed table needs a user_id column, and any new table a test inserts into must be
	 * listed here or its rows stay behind for later runs.
	 */
	private static final String[] TABLES = { "plat_user_db.user_register", "plat_user_db.user_master", "plat_user_db.user_desc",
			"plat_user_db.user_login", "qp_game_coin_db.coin_data", "qp_game_user_db.game_user", "plat_user_db.user_disable_login",
			"config_background_db.config_disable_black_id", "qp_coin_interface_db.currency_gamecoin_log", "qp_coin_interface_db.currency_bankcoin_log",
			"config_plat_admin.admin_coin_operate_log", "qp_game_data_db.exchange_user_turnover_log", "qp_game_data_db.exchange_user_turnover", "config_plat_admin.promotion_game", "qp_game_log_db.game_gambling_log",
			"config_plat_admin.phone_maintenance", "plat_pay_db.pay_order_record", "plat_user_db.user_payment" };

	/**
	 * Session from login(), made anew before each test and sent with every request so the
	 * controllers see a logged-in admin.
	 */
	private MockHttpSession s;

	/**
	 * Called directly, without the web layer, to check the lookup of a single login by id.
	 */
	@Autowired
	private UserLoginService userLoginService;

	/**
	 * Calls clean() first, so rows left by an aborted earlier run cannot make the inserts below
	 * fail on duplicate keys.
	 */
	@Before
	public void rows() throws Exception {
		s = login();
		clean();
		// Both players register with different machine serials, but the user_login insert below
		// gives both the serial LOGIN-SAME. That shared serial is what the type-8 related-account
		// search matches on.
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_register(user_id,register_channel,machine_serial,register_ip) values (980301,'tc','REG-1','10.9.0.1'),(980302,'tc','REG-2','10.9.0.2')");
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_master(user_id,account_nickname,account_mobile) values (980301,'t-a','13800009999'),(980302,'t-b','13800008888')");
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id,machine_serial) values (980301,'LOGIN-SAME'),(980302,'LOGIN-SAME')");
		// Values are positional: user id, game_coin 1000 and bank_coin 200, which is how
		// coinChanges reads them back.
		jdbcTemplateMainReadWrite.update("insert into qp_game_coin_db.coin_data values (980301,1000,200)");
		// Only 980301 gets a game_user row, so the bank-password reset (type 4) has a row to
		// update.
		jdbcTemplateMainReadWrite.update("insert into qp_game_user_db.game_user(user_id,bank_pwd) values (980301,'x')");
	}

	/**
	 * Also covers 980303, which saveBatchNumber and the promotion rows use even though it has no
	 * register row.
	 */
	@After
	public void clean() {
		for (String t : TABLES)
			jdbcTemplateMainReadWrite.update("delete from " + t + " where user_id in (980301,980302,980303)");
	}

	/**
	 * The query must return exactly one row and one column; counts and concat_ws results are
	 * compared as text.
	 */
	private String q(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, String.class);
	}

	@Test
	public void lookUpAndRelatedAccounts() throws Exception {
		// A known player renders the detail view with its query model and its flags.
		mvc.perform(post("/gameuser/gameuser.do").session(s).param("user_id", "980301")).andExpect(view().name("gameuser/gameuser"))
				.andExpect(model().attributeExists("myQueryModel", "operate_flag", "which_one"));
		// -7 has no rows, so the controller puts the not-found prompt into the model.
		mvc.perform(post("/gameuser/gameuser.do").session(s).param("user_id", "-7")).andExpect(model().attribute("promptsContent", "该用户不存在！"));
		// type 8 searches the login machine code
		BasePageEntity<?> p = (BasePageEntity<?>) mvc.perform(post("/gameuser/gameuserIds.do").session(s).param("user_id", "980301").param("type", "8"))
				.andExpect(view().name("gameuser/gameuserIds")).andReturn().getModelAndView().getModel().get("pageInfo");
		// Both seeded players share LOGIN-SAME, so the related-account page counts 980301 itself
		// and 980302.
		assertEquals(2, p.getAllCounts());
		// 13800008888 is already held by 980302, so checking it for 980301 answers retCode 1.
		mvc.perform(post("/gameuser/ajaxCheckMobile.do").session(s).param("user_id", "980301").param("mobile", "13800008888"))
				.andExpect(content().string("{\"retCode\":\"1\"}"));
		// the one-argument lookup finds the player by id
		assertEquals(980302, userLoginService.getUserLoginById(980302).getUser_id());
	}

	@Test
	public void shortLoginMachineCodeIsMaskedForARoleWithoutTheRight() throws Exception {
		// A four-character serial, so the expected mask keeps only its last three characters
		// behind four asterisks: AB12 becomes ****B12.
		jdbcTemplateMainReadWrite.update("update plat_user_db.user_login set machine_serial='AB12' where user_id=980301");
		// Uses the local Redis directly to change the sensitive-data right of role 2 for this test
		// only.
		try (redis.clients.jedis.Jedis j = new redis.clients.jedis.Jedis("localhost")) {
			// Keeps the old value so the finally block can restore the hash exactly, or delete the
			// field if it was absent.
			String saved = j.hget("ellelio:role:show:sensitive", "2");
			// Setting the field to 0 withdraws the right, so the controller must show the masked
			// serial.
			j.hset("ellelio:role:show:sensitive", "2", "0");
			try {
				mvc.perform(post("/gameuser/gameuser.do").session(s).param("user_id", "980301")).andExpect(view().name("gameuser/gameuser"))
						.andExpect(model().attribute("longin_machine_serial", "****B12"));
			} finally {
				if (saved != null)
					j.hset("ellelio:role:show:sensitive", "2", saved);
				else
					j.hdel("ellelio:role:show:sensitive", "2");
			}
		}
	}

	@Test
	public void editsAndBlackNumbers() throws Exception {
		// Type 1 renames the player. The full JSON is compared as a string, so field order and
		// value types must match exactly, and the new nickname comes back in rt_num.
		mvc.perform(post("/gameuser/updateUserInfo.do").session(s).param("user_id", "980301").param("type", "1").param("edit_user_val", "t-new"))
				.andExpect(content().string("{\"status\":\"0\",\"type\":1,\"edit_user_val\":\"1000\",\"rt_num\":\"t-new\"}"));
		// Type 3 sets the login password from edit_user_val, and the password is stored as the MD5
		// hex of the text.
		mvc.perform(post("/gameuser/updateUserInfo.do").session(s).param("user_id", "980301").param("type", "3").param("edit_user_val", "pw"));
		// Type 4 takes no value and resets the bank password to the MD5 of 888888, as checked
		// below.
		mvc.perform(post("/gameuser/updateUserInfo.do").session(s).param("user_id", "980301").param("type", "4"));
		// concat_ws joins nickname and password with a space, so one query checks both edits.
		assertEquals("t-new " + org.apache.commons.codec.digest.DigestUtils.md5Hex("pw"),
				q("select concat_ws(' ',account_nickname,account_passwd) from plat_user_db.user_master where user_id=980301"));
		assertEquals(org.apache.commons.codec.digest.DigestUtils.md5Hex("888888"), q("select bank_pwd from qp_game_user_db.game_user where user_id=980301"));
		// Type 8 with value 1 disables login. The stored row keeps status 1 and the session's
		// operator name, admin.
		mvc.perform(post("/gameuser/updateUserInfo.do").session(s).param("user_id", "980301").param("type", "8").param("edit_user_val", "1").param("reason", "r"));
		assertEquals("1 admin", q("select concat_ws(' ',disable_status,operator) from plat_user_db.user_disable_login where user_id='980301'"));
		// An id that was never inserted gives status 1 and an error message instead of an
		// exception.
		mvc.perform(post("/gameuser/updateUserInfo.do").session(s).param("user_id", "980399").param("type", "1").param("edit_user_val", "x"))
				.andExpect(content().string("{\"status\":\"1\",\"errmsg\":\"用户不存在!\"}"));
		// 980303 has no register row yet is still blacklisted: each id in the comma list gets a
		// config_disable_black_id row.
		mvc.perform(post("/gameuser/saveBatchNumber.do").session(s).param("idList", "980301,980303").param("reason", "t"))
				.andExpect(content().string("{\"retCode\":\"1\"}"));
		assertEquals("2", q("select count(*) from config_background_db.config_disable_black_id where user_id in (980301,980303)"));
	}

	@Test
	public void coinChanges() throws Exception {
		// Type 52 adds 100 with is_pay 1. rt_num is matched only as a substring, and 110 equals
		// the 11000 stored below divided by 100.
		mvc.perform(post("/gameuser/updateUserCoin.do").session(s).param("user_id", "980301").param("type", "52").param("edit_user_val", "100")
				.param("reason", "t").param("switch_lang", "0").param("is_pay", "1")).andExpect(content().string(org.hamcrest.CoreMatchers.containsString("\"rt_num\":110")));
		// is_pay 1 also books a pay order (type -1, status 2) and the player's paid total
		assertEquals("10000 2 10000", q("select concat_ws(' ',o.actual_pay,o.status,p.pay_amount) from plat_pay_db.pay_order_record o join plat_user_db.user_payment p on p.user_id=o.user_id where o.user_id=980301 and o.pay_type_id=-1"));
		// The 100 entered is stored as 10000 in both the balance (1000 + 10000 = 11000) and the
		// game-coin log.
		assertEquals("11000 10000", q("select concat_ws(' ',c.game_coin,l.op_number) from qp_game_coin_db.coin_data c join qp_coin_interface_db.currency_gamecoin_log l on l.user_id=c.user_id where c.user_id=980301"));
		// Exactly one operator log row, credited to the logged-in admin.
		assertEquals("1", q("select count(*) from config_plat_admin.admin_coin_operate_log where user_id=980301 and operator='admin'"));
		// adds over 10000 are refused while switch_lang < 1
		mvc.perform(post("/gameuser/updateUserCoin.do").session(s).param("user_id", "980301").param("type", "62").param("edit_user_val", "10001")
				.param("switch_lang", "0").param("is_pay", "0")).andExpect(content().string("{\"status\":\"1\",\"errmsg\":\"金币增加超过1万!\"}"));
		// deduction is guarded by bank_coin >= amount
		mvc.perform(post("/gameuser/updateUserCoin.do").session(s).param("user_id", "980301").param("type", "61").param("edit_user_val", "3")
				.param("switch_lang", "0").param("is_pay", "0")).andExpect(content().string("{}"));
		// The 3 entered scales to 300, which is above the 200 seeded, so the empty reply leaves
		// bank_coin unchanged.
		assertEquals("200", q("select bank_coin from qp_game_coin_db.coin_data where user_id=980301"));
	}

	@Test
	public void playerSubPages() throws Exception {
		// Promotion rows hold (user, zero id, first id): 980303 is the top with zeros, 980301
		// points at 980303 twice, and 980302 points at 980303 and 980301.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.promotion_game(user_id,promotion_zero_id,promotion_first_id) values (980303,0,0),(980301,980303,980303),(980302,980303,980301)");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,win_money,lose_money,bet_money) values (980301,5,300,0,100),(980301,6,0,50,50)");
		// 980302 has two superiors, 980303 and 980301.
		assertEquals(2, total("/gameuser/superiorAgent.do", "user_id", "980302"));
		// Only 980302 names 980301 as a first-level parent, so there is one sub-agent.
		assertEquals(1, total("/gameuser/subAgent.do", "user_id", "980301"));
		// Counts the two gambling rows just inserted for 980301.
		assertEquals(2, total("/gameuser/queryGameRecord.do", "user_id", "980301"));
		mvc.perform(post("/gameuser/queryGameRecord.do").session(s).param("user_id", "980301")).andExpect(model().attributeExists("gameUserData"));
		// the file is written first, so the redirect returned after it cannot be sent
		try {
			mvc.perform(post("/gameuser/exportGameRecord.do").session(s).param("user_id", "980301"));
			org.junit.Assert.fail();
		} catch (org.springframework.web.util.NestedServletException e) {
			// MockMvc wraps the failure in NestedServletException, so the test compares the class
			// of the cause.
			assertEquals(IllegalStateException.class, e.getCause().getClass());
		}
		// Each of the four log pages only needs to render its own view for a player.
		for (String v : new String[] { "fortuneChangeLog", "fortuneChangeLogSub", "currencyCirculationLog", "currencyCirculationLogSub" })
			mvc.perform(post("/gameuser/" + v + ".do").session(s).param("user_id", "980301")).andExpect(view().name("gameuser/" + v));
		// phone binding: players with a phone and no operator yet
		mvc.perform(post("/sys/telUserRelation/queryTelUserRelation.do").session(s).param("userId", "980302"))
				.andExpect(view().name("sys/telUserRelation/queryTelUserRelation")).andExpect(model().attributeExists("queryUserRoleNames"));
		// 980302 has a mobile number and no phone_maintenance row yet, so it is listed.
		assertEquals(1, total("/sys/telUserRelation/queryTelUserRelation.do", "userId", "980302"));
		// Binding it to telephone operator 1 inserts the maintenance row checked next.
		mvc.perform(post("/sys/telUserRelation/addTelUserRelation.do").session(s).param("filterUsers", "980302").param("telUserId", "1"));
		assertEquals("1", q("select count(*) from config_plat_admin.phone_maintenance where user_id=980302 and tel_user_id=1"));
		// Once bound, the same query no longer lists the player.
		assertEquals(0, total("/sys/telUserRelation/queryTelUserRelation.do", "userId", "980302"));
	}

	/**
	 * Posts one parameter and returns getAllCounts() from the BasePageEntity that the endpoint
	 * puts in the pageInfo model entry.
	 */
	private int total(String url, String k, String v) throws Exception {
		return ((BasePageEntity<?>) mvc.perform(post(url).session(s).param(k, v)).andReturn().getModelAndView().getModel().get("pageInfo")).getAllCounts();
	}
}
