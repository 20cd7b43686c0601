/*
 * Drives the client-configuration admin screens through MockMvc with one logged-in session, and
 * checks the MySQL rows and Redis hashes that each handler writes. Every test starts from rows
 * seeded in in() under channel ids beginning T910 and numeric ids 9910, 9911 and 99101. clean()
 * deletes every row matching those patterns, so nothing leaks between tests. The helpers all go
 * through go(), which posts the given name/value pairs with the session. text, view, prompt and
 * rows each read one part of the result: the body, the view name, the session prompt or the page
 * list. Redis is read and seeded through a Jedis client on the local default port, which must hold
 * the hashes the handlers refresh.
 */
package com.ellelio.admin.web.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;

import redis.clients.jedis.Jedis;

/** Game and lobby versions, H5 channels, rooms, node IPs, phone limits, brush numbers, Redis refresh, push jobs. */
public class ClientConfigTest extends AdminTestBase {

	/**
	 * Set once per test by login() and attached to every request, so handlers see an authenticated
	 * operator and prompt() can read what they leave on it.
	 */
	MockHttpSession s;
	/**
	 * Created with each test instance and used both to seed or delete hash fields before a call
	 * and to read the refreshed values after it.
	 */
	Jedis redis = new Jedis("localhost", 6379);

	@Before
	public void in() throws Exception {
		s = login();
		// clean() also runs before the inserts so rows left by a run that stopped midway are
		// removed instead of colliding with the fixture below.
		clean();
		// The six-character id is the main channel and the seven-character one its sub-channel;
		// several handlers treat a six-character id as a main channel, which later assertions rely
		// on.
		db("insert into config_plat_db.config_channelinfo_id (channel_id, channel_name) values ('T91001', 'T main'), ('T91001A', 'T sub')");
		// all_promotion_config 9910 links the sub-channel to the promotion group seeded below,
		// whose remark 'T team' later shows up in the H5 Redis entry.
		db("insert into config_plat_db.config_lobby_version_list (channel_id, main_channel_id, big_version_id, all_promotion_config) values ('T91001A', 'T91001', '1.0.0', 9910)");
		db("insert into config_plat_db.config_game_version (game_id, channel_id, main_channel_id, current_version_id) values (9910, 'T91001A', 'T91001', '1.0.0')");
		db("insert into config_plat_admin.promotion_which_one (which_one, remark) values (9910, 'T team')");
	}

	@After
	public void clean() {
		// Each entry is "table where condition" so the loop only has to prefix "delete from"; the
		// patterns cover every row any test creates, including out_account values 7799101/7799102
		// that the bet log uses as user_id.
		String[] del = { "config_plat_db.config_channelinfo_id where channel_id like 'T910%'", "config_plat_db.config_lobby_version_list where channel_id like 'T910%'",
				"config_plat_db.config_game_version where game_id in (9910, 9911)", "config_plat_admin.promotion_which_one where which_one = 9910",
				"config_plat_db.config_h5_version where channel_id like 'T910%'", "config_game_db.config_room_setting where server_id = 99101",
				"config_plat_db.config_node_ip where id in (9910, 9911)", "config_plat_db.config_register_phone_limit where control_content like 'T910%'",
				"plat_user_db.user_register where user_id in (99101, 99102)", "plat_pay_db.pay_order_record where order_no = 'T910ORD'",
				"config_plat_db.config_hyyl_send_num where id = 9910", "qp_game_data_db.game_user_day_data where user_id in (99101, 99102)",
				"config_lianyun_admin.pr_daytax where playerId = 99101", "plat_user_db.hyyl_user_bet_send_log where user_id in (7799101, 7799102)" };
		for (String d : del)
			db("delete from " + d);
	}

	/**
	 * Runs any statement on the main read-write template; used for fixtures, cleanup and seeding
	 * inside tests.
	 */
	void db(String sql) {
		jdbcTemplateMainReadWrite.update(sql);
	}

	/**
	 * queryForObject with Object.class returns the column as the driver's own type, so assertions
	 * compare an Integer such as 5000 or a String such as "2.0.0"; it throws if the query yields
	 * no row or more than one.
	 */
	Object one(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Object.class);
	}

	/**
	 * kv is read in pairs as name, value; an odd count throws at the last unpaired key. Example:
	 * go(url, "a", "1", "b", "2") sends a=1 and b=2 as a POST.
	 */
	MvcResult go(String url, String... kv) throws Exception {
		MockHttpServletRequestBuilder r = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r).andReturn();
	}

	/**
	 * Used for the ajax handlers, whose JSON replies are compared as raw strings, so a retCode of
	 * "1" in quotes differs from a bare 1.
	 */
	String text(String url, String... kv) throws Exception {
		return go(url, kv).getResponse().getContentAsString();
	}

	/**
	 * Handlers store their result message in a PagePrompts session attribute; if the last handler
	 * set none, this throws a NullPointerException.
	 */
	String prompt() {
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}

	/**
	 * For redirects the view name keeps its "redirect:" prefix, which the push-job tests compare
	 * against.
	 */
	String view(String url, String... kv) throws Exception {
		return go(url, kv).getModelAndView().getViewName();
	}

	/**
	 * pageInfo is the paged result the list screens put in the model; only the rows of the current
	 * page are returned.
	 */
	List<?> rows(MvcResult r) {
		return ((BasePageEntity<?>) r.getModelAndView().getModel().get("pageInfo")).getResultList();
	}

	@Test
	public void gameVersions() throws Exception {
		assertEquals("sys/sysVersion/addVersion", view("/sys/sysVersion/addVersion.do"));
		// Adds game 9911 beside the seeded 9910, so the main-channel query below finds two rows.
		go("/sys/sysVersion/addVersionAction.do", "game_id", "9911", "channel_id", "T91001A", "main_channel_id", "T91001", "current_version_id", "1.0.0");
		assertTrue("adding refreshes the lobby's game versions", redis.hget("allgame:conf:version", "T91001A").contains("9911"));
		MvcResult r = go("/sys/sysVersion/queryVersion.do", "channel_id", "T91001");
		assertEquals("a six-character channel id is the main channel", "T91001", ((Version) r.getModelAndView().getModel().get("version")).getMain_channel_id());
		// Querying by the main channel T91001 returns both game rows of its sub-channel: the
		// seeded 9910 and the added 9911.
		assertEquals(2, rows(r).size());
		assertEquals(2, rows(go("/sys/sysVersion/queryVersionGameSwitch.do", "channel_id", "T91001A")).size());
		assertEquals("{\"retCode\":\"1\"}", text("/sys/sysVersion/ajaxCheckVersion.do", "game_id", "9911", "channel_id", "T91001A"));
		// Index 7 holds the value of prom_water_flag, which the test later overwrites; concat
		// leaves this array unchanged, so every call starts from the same fields.
		String[] upd = { "game_id", "9910", "channel_id", "T91001A", "current_version_id", "1.0.0", "prom_water_flag", "50", "update_prom_water_flag", "50" };
		go("/sys/sysVersion/updateVersionAction.do", concat(upd, "update_version_id", "1.0.2"));
		assertEquals("修改成功！", prompt());
		// 0.9.0 is below the version just set, so the update is refused with the lower-version
		// prompt.
		go("/sys/sysVersion/updateVersionAction.do", concat(upd, "update_version_id", "0.9.0"));
		assertEquals("输入的小版本号小于当前版本号", prompt());
		// Raising prom_water_flag to 101 while 1.0.3 is a valid version isolates the over-100%
		// check as the cause of the failure.
		upd[7] = "101";
		go("/sys/sysVersion/updateVersionAction.do", concat(upd, "update_version_id", "1.0.3"));
		assertEquals("游戏流水比例不能超过100%,修改失败！", prompt());
		assertEquals("{\"retCode\":\"1\"}", text("/sys/sysVersion/updateVersionExchangeLowerLimit.do", "game_id", "9910", "channel_id", "T91001A", "open_limit_pay_amount", "50"));
		// The 50 posted above is kept as 5000 in the table.
		assertEquals("stored times 100", 5000, one("select open_limit_pay_amount from config_plat_db.config_game_version where game_id = 9910"));
		go("/sys/sysVersion/updateBatchVersionAction.do", "update_version_id", "2.0.0");
		assertEquals("a batch needs a game or a channel", "修改失败！", prompt());
		// With the main channel given, every game row under T91001 is moved to 2.0.0; the check
		// reads the added game 9911.
		go("/sys/sysVersion/updateBatchVersionAction.do", "channel_id", "T91001", "update_version_id", "2.0.0");
		assertEquals("2.0.0", one("select current_version_id from config_plat_db.config_game_version where game_id = 9911"));
		// A single space counts as a blank version and is rejected.
		assertTrue(text("/sys/sysVersion/updateAllGameVersion.do", "game_version", " ").contains("版本号不能为空"));
		// Removing the field first means finding it again proves the refresh rewrote it from the
		// table.
		redis.hdel("lobby:conf:game:version", "9911");
		go("/sys/sysVersion/updateRedisGameVersionAction.do");
		assertEquals("2.0.0", redis.hget("lobby:conf:game:version", "9911"));
		go("/sys/sysVersion/delVersion.do", "game_id", "9911");
		// After deleting 9911, only the seeded game 9910 remains under the main channel.
		assertEquals(1, rows(go("/sys/sysVersion/queryVersion.do", "channel_id", "T91001")).size());
	}

	/**
	 * Copies a and appends b into a new array, so the caller's array is never modified. Example:
	 * concat({"a","1"}, "b","2") gives {"a","1","b","2"}.
	 */
	static String[] concat(String[] a, String... b) {
		String[] c = java.util.Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, c, a.length, b.length);
		return c;
	}

	@Test
	public void lobbyVersions() throws Exception {
		assertEquals("sys/sysVersion/addVersionLobby", view("/sys/sysVersion/addVersionLobby.do"));
		// Adds a second sub-channel T91001B under the same main channel as the seeded T91001A.
		go("/sys/sysVersion/addVersionLobbyAction.do", "channel_id", "T91001B", "main_channel_id", "T91001", "big_version_id", "1.0.0");
		assertEquals("新增成功！", prompt());
		// Both lobby rows under main channel T91001 are listed: the seeded T91001A and the new
		// T91001B.
		assertEquals(2, rows(go("/sys/sysVersion/queryVersionLobby.do", "channel_id", "T91001")).size());
		assertEquals("{\"retCode\":\"1\"}", text("/sys/sysVersion/ajaxCheckVersionLobby.do", "channel_id", "T91001B"));
		assertEquals("sys/sysVersion/updateVersionLobby", view("/sys/sysVersion/updateVersionLobby.do", "channel_id", "T91001B"));
		go("/sys/sysVersion/updateVersionLobbyAction.do", "channel_id", "T91001B", "big_version_id", "1.1.0");
		assertTrue("the channel's lobby config is refreshed", redis.hget("newlobby:conf:channel:version", "T91001B").contains("1.1.0"));
		// T91001B has seven characters, so the batch update is refused.
		go("/sys/sysVersion/updateBatchVersionLobbyAction.do", "channel_id", "T91001B", "small_version_id", "9");
		assertEquals("only six-character main channels", "修改失败！", prompt());
		go("/sys/sysVersion/updateBatchVersionLobbyAction.do", "channel_id", "T91001", "small_version_id", "9");
		// The batch on main channel T91001 changed every sub-channel row, checked here on the
		// seeded T91001A.
		assertEquals("9", one("select small_version_id from config_plat_db.config_lobby_version_list where channel_id = 'T91001A'"));
		go("/sys/sysVersion/delVersionLobby.do", "channel_id", "T91001B");
		// Deleting the lobby row also removes its field from the Redis hash.
		assertFalse(redis.hexists("newlobby:conf:channel:version", "T91001B"));
	}

	@Test
	public void globalLobbySettings() throws Exception {
		assertEquals("sys/sysVersion/updateAllLobbyData", view("/sys/sysVersion/updateAllLobbyData.do"));
		// game_hotupdate_url is left out on purpose, so the first request fails on that field
		// alone.
		String[] f = { "big_version_id", "3.0.0", "stop_switch", "0", "lobby_hotupdate_url", "h", "zero_pay_limit", "2", "pay_url", "p" };
		go("/sys/sysVersion/updateAllLobby.do", f);
		assertEquals("the last failed check wins", "游戏热更地址不能为空", prompt());
		go("/sys/sysVersion/updateAllLobby.do", concat(f, "game_hotupdate_url", "g"));
		assertEquals("修改版本成功！", prompt());
		// The global update is written both to every lobby row and to the alllobby Redis hash.
		assertEquals("3.0.0", one("select big_version_id from config_plat_db.config_lobby_version_list where channel_id = 'T91001A'"));
		assertEquals("3.0.0", redis.hget("alllobby:conf:version", "big_version_id"));
	}

	@Test
	public void h5Channels() throws Exception {
		// Index 3 holds the channel_domain value and is changed later for the update; aes_key is
		// appended per call so its length can vary.
		String[] f = { "channel_id", "T91001A", "channel_domain", "d", "md5_key", "m", "channel_short", "c", "white_ip", "" };
		// A 15-character key is refused.
		go("/sys/sysVersion/addH5VersionInfo.do", concat(f, "aes_key", "123456789012345"));
		assertEquals("aes_key must be 16 characters", "aes_key参数错误", prompt());
		// The stored entry carries the remark of promotion group 9910 reached through the seeded
		// lobby row.
		go("/sys/sysVersion/addH5VersionInfo.do", concat(f, "aes_key", "1234567890123456"));
		assertTrue(redis.hget("newlobby:h5:conf:channel:version", "T91001A").contains("T team"));
		// The identical add is refused because the channel already has an H5 row.
		go("/sys/sysVersion/addH5VersionInfo.do", concat(f, "aes_key", "1234567890123456"));
		assertEquals("该渠道已配置，不可重复添加", prompt());
		assertEquals(1, rows(go("/sys/sysVersion/queryH5Version.do", "s_which_one", "9910")).size());
		f[3] = "d2";
		// former_channel_id names the row being edited, here the same channel with a new domain.
		go("/sys/sysVersion/updateH5VersionInfo.do", concat(f, "aes_key", "1234567890123456", "former_channel_id", "T91001A"));
		assertEquals("更新成功", prompt());
		assertTrue(text("/sys/sysVersion/getH5VersionChannelId.do", "which_one", "9910").contains("T91001A"));
		// Type 1 yields a 16-character key and type 2 a 32-character one, matched as word
		// characters inside the "obj" field.
		assertTrue(text("/sys/sysVersion/keygenAuto.do", "type", "1").matches(".*\"obj\":\"\\w{16}\".*"));
		assertTrue(text("/sys/sysVersion/keygenAuto.do", "type", "2").matches(".*\"obj\":\"\\w{32}\".*"));
		// This handler returns retCode as a number, not a quoted string.
		assertTrue(text("/sys/sysVersion/deleteH5VersionInfo.do", "channel_id", "T91001A").contains("\"retCode\":1"));
		assertFalse(redis.hexists("newlobby:h5:conf:channel:version", "T91001A"));
	}

	@Test
	public void h5RedisHashFollowsTheTable() throws Exception {
		String[] f = { "channel_domain", "d", "aes_key", "1234567890123456", "md5_key", "m", "channel_short", "c", "white_ip", "" };
		go("/sys/sysVersion/addH5VersionInfo.do", concat(f, "channel_id", "T91001A"));
		go("/sys/sysVersion/addH5VersionInfo.do", concat(f, "channel_id", "T91001B"));
		// Renames T91001A to T91001C; the old field must leave the hash just as a deleted
		// channel's field does.
		go("/sys/sysVersion/updateH5VersionInfo.do", concat(f, "former_channel_id", "T91001A", "channel_id", "T91001C"));
		go("/sys/sysVersion/deleteH5VersionInfo.do", "channel_id", "T91001B");
		assertFalse("renamed and deleted channels leave the hash", redis.hexists("newlobby:h5:conf:channel:version", "T91001A")
				|| redis.hexists("newlobby:h5:conf:channel:version", "T91001B"));
		// Removes T91001C through the handler so its Redis field is gone too; clean() only clears
		// the table.
		go("/sys/sysVersion/deleteH5VersionInfo.do", "channel_id", "T91001C");
	}

	@Test
	public void h5AddFormStartsEmpty() throws Exception {
		// Relative path, so the test must run from the module root.
		String page = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/webapp/WEB-INF/views/sys/sysVersion/queryH5Version.jsp")), "UTF-8");
		// From the add-form heading onward, none of the four inputs may carry a value attribute
		// right after its name; (?s) lets .* cross line breaks.
		assertFalse(page.substring(page.indexOf("新增H5渠道")).matches("(?s).*name=\"(channel_domain|channel_short|md5_key|white_ip)\" value=.*"));
	}

	@Test
	public void rooms() throws Exception {
		assertEquals("sys/sysRoomSetting/addRoomSetting", view("/sys/sysRoomSetting/addRoomSetting.do"));
		go("/sys/sysRoomSetting/addRoomSettingAction.do", "server_id", "99101", "game_id", "9910", "server_name", "T room");
		assertEquals(1, rows(go("/sys/sysRoomSetting/queryRoomSetting.do", "server_id", "99101")).size());
		// retCode "1" means the server id is taken; after the delete the same check returns "0".
		assertEquals("{\"retCode\":\"1\"}", text("/sys/sysRoomSetting/ajaxCheckRoomSetting.do", "server_id", "99101"));
		assertEquals("sys/sysRoomSetting/updateRoomSetting", view("/sys/sysRoomSetting/updateRoomSetting.do", "server_id", "99101"));
		go("/sys/sysRoomSetting/updateRoomSettingAction.do", "server_id", "99101", "game_id", "9910", "max_table_num", "30");
		assertEquals(30, one("select max_table_num from config_game_db.config_room_setting where server_id = 99101"));
		go("/sys/sysRoomSetting/delRoomSetting.do", "server_id", "99101");
		assertEquals("{\"retCode\":\"0\"}", text("/sys/sysRoomSetting/ajaxCheckRoomSetting.do", "server_id", "99101"));
	}

	@Test
	public void nodeIps() throws Exception {
		// Node 9910 starts open (status 1) and 9911 closed (status 0).
		db("insert into config_plat_db.config_node_ip (id, node_ip, status) values (9910, 'ws://a', 1), (9911, 'ws://b', 0)");
		assertEquals("sys/config/nodeIpConfig", view("/sys/config/nodeIpConfig.do"));
		assertEquals("{\"retCode\":\"1\"}", text("/sys/config/nodeUrlSwitchAction.do", "id", "9911"));
		// Switching to 9911 set the previously open node 9910 to status 0.
		assertEquals("switching opens only that node", 0, one("select status from config_plat_db.config_node_ip where id = 9910"));
		assertEquals("{\"retCode\":\"1\"}", text("/sys/config/ajaxUpdateNodeIpConfig.do", "id", "9911", "node_ip", "ws://c"));
		// An unknown id such as -1 yields retCode "0".
		assertEquals("{\"retCode\":\"0\"}", text("/sys/config/ajaxUpdateNodeIpOPenClosed.do", "id", "-1", "status", "1"));
		assertEquals("{\"retCode\":\"1\"}", text("/sys/config/ajaxUpdateNodeIpOPenClosed.do", "id", "9910", "status", "1"));
		assertEquals("{\"retCode\":\"1\"}", text("/sys/config/refreshRedis.do"));
		assertTrue(redis.get("ellelio:node:ip:list:code:WZ").contains("ws://c"));
		// Edits record the logged-in operator's name in the operater column.
		assertEquals("admin", one("select operater from config_plat_db.config_node_ip where id = 9911"));
	}

	@Test
	public void phoneLimits() throws Exception {
		// Type 2 limits by channel; the channel is posted as control_content_channel but stored as
		// control_content.
		go("/sys/register/addRegisterPhoneLimitConfig.do", "config_type", "2", "control_content_channel", "T91001A", "config_start_num", "3");
		assertEquals("添加成功！", prompt());
		// config_id is generated by the insert, so it is read back for the update request.
		Object id = one("select config_id from config_plat_db.config_register_phone_limit where control_content = 'T91001A'");
		assertTrue(rows(go("/sys/register/registerPhoneLimitConfig.do", "config_type", "2")).size() > 0);
		assertTrue(text("/sys/register/updateRegisterPhoneLimitConfig.do", "config_id", id + "", "control_content", "T91001A", "config_start_num", "5").contains("更新成功"));
		// The content is a comma list, and each entry that is not a known channel is reported;
		// here T910X.
		assertTrue(text("/sys/register/checkControlContent.do", "plat_id", "0", "config_type", "2", "control_content", "T91001A,T910X").contains("T910X  不存在"));
		assertTrue(text("/sys/register/checkControlContent.do", "plat_id", "-1", "config_type", "1", "control_content", "-1,9910").contains("\"globalId\":\"-1\""));
		MvcResult r = go("/sys/register/registerPhoneLimitConfig.do", "config_type", "9");
		// With no rows for type 9, the no-data message goes into the model rather than into the
		// session prompt.
		assertEquals("the no-data prompt shows on this page", "没有数据！", r.getModelAndView().getModel().get("promptsContent"));
	}

	@Test
	public void brushNumbers() throws Exception {
		// Two registrations from the same IP on the same day are grouped into a single result row.
		db("insert into plat_user_db.user_register (user_id, register_ip, register_time) values (99101, '10.91.0.1', '2026-01-02 10:00:00'), (99102, '10.91.0.1', '2026-01-02 11:00:00')");
		assertEquals(1, rows(go("/sys/brushNumber/queryBrushNumber.do", "date", "2026-01-02")).size());
		// A date of only a space is replaced by today's date in yyyy-MM-dd.
		MvcResult r = go("/sys/brushNumber/queryBrushNumber.do", "date", " ");
		assertEquals("a blank date is today", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
				((com.ellelio.admin.entity.sys.BrushNumberDto) r.getModelAndView().getModel().get("brushNumberDto")).getDate());
	}

	@Test
	public void channelRedisRefresh() throws Exception {
		assertEquals("sys/redis/updateChannelRedis", view("/sys/redis/updateChannelRedis.do"));
		// Removing the field first means the refresh must rebuild the sub-channel entry, which
		// then lists game 9910.
		redis.hdel("newlobby:conf:game:version", "T91001A");
		go("/sys/redis/updateChannelRedisAction.do", "channel_id", "T91001A");
		assertEquals("渠道ID：T91001A刷新成功！", prompt());
		assertTrue(redis.hget("newlobby:conf:game:version", "T91001A").contains("9910"));
		go("/sys/redis/updateChannelRedisAction.do", "channel_id", "all");
		assertEquals("全渠道刷新成功！", prompt());
		// With no channel_id at all, the refresh reports failure.
		go("/sys/redis/updateChannelRedisAction.do");
		assertEquals("渠道刷新失败！", prompt());
	}

	@Test
	public void corePushJobs() throws Exception {
		standIns();
		db("insert into plat_user_db.user_register (user_id, out_account, team_tag) values (99101, '7799101', 0)");
		db("insert into plat_pay_db.pay_order_record (order_no, user_id, actual_pay, which_one, status, transaction_time) values ('T910ORD', 99101, 300, 0, 1, now())");
		db("insert into config_plat_db.config_hyyl_send_num values (9910, 100)");
		db("insert into qp_game_data_db.game_user_day_data (user_id, game_id, game_date, game_day_betcoin) values (99101, 9910, date_format(now(), '%Y-%m-%d'), 500)");
		db("insert into config_lianyun_admin.pr_daytax (playerId, dayIncome, createTime) values (99101, 12, date_sub(curdate(), interval 1 day))");
		// Every known job name redirects to the test result page, and an unknown name goes to the
		// error page.
		for (String job : new String[] { "charge", "code", "gameNum", "userTask" })
			assertEquals("redirect:/job/start/result/test.do", view("/job/start/" + job + ".do"));
		assertEquals("redirect:/job/start/result/error.do", view("/job/start/nothing.do"));
		assertEquals("job/start/result/test", view("/job/start/result/test.do"));
		assertEquals("job/start/result/error", view("/job/start/result/error.do"));
		// Reads what the receiving HTTP endpoint recorded, which must include the order and both
		// the gamenum and task pushes.
		String got = new String(org.springframework.util.StreamUtils.copyToByteArray(new java.net.URL("http://localhost:8099/record").openStream()), "UTF-8");
		assertTrue(got.contains("order_no=T910ORD") && got.contains("/core/gamenum") && got.contains("/core/task"));
		// Once pushed, the order's send_status becomes 1.
		assertEquals("a pushed order is marked sent", 1, one("select send_status from plat_pay_db.pay_order_record where order_no = 'T910ORD'"));
		// The bet push writes a log row keyed by the player's out_account, with send_status 9910.
		assertEquals(9910, one("select send_status from plat_user_db.hyyl_user_bet_send_log where user_id = 7799101"));
	}

	@Test
	public void betPushLogsEveryPlayerOnce() throws Exception {
		standIns();
		db("insert into plat_user_db.user_register (user_id, out_account, team_tag) values (99101, '7799101', 0), (99102, '7799102', 0)");
		db("insert into config_plat_db.config_hyyl_send_num values (9910, 100)");
		// two games on one day for the first player, one for the second
		db("insert into qp_game_data_db.game_user_day_data (user_id, game_id, game_date, game_day_betcoin) values (99101, 9910, date_format(now(), '%Y-%m-%d'), 500),"
				+ " (99101, 9911, date_format(now(), '%Y-%m-%d'), 150), (99102, 9910, date_format(now(), '%Y-%m-%d'), 200)");
		assertEquals("redirect:/job/start/result/test.do", view("/job/start/code.do"));
		// The first player has two game rows and the second one, yet exactly two log rows are
		// written: one per player.
		assertEquals(2L, ((Number) one("select count(*) from plat_user_db.hyyl_user_bet_send_log where user_id in (7799101, 7799102) and send_status = 9910")).longValue());
	}
}
