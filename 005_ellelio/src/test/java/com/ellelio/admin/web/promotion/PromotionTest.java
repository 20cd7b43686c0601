/*
 * Drives the promotion and agent admin controllers through MockMvc and checks both the responses
 * and the rows they write in the config_plat_admin schema and related tables. rows() first runs
 * clean(), then seeds two promotion agents (880201, 880202), two players promoted under 880201,
 * and general agent 880301 with 50000 coins. clean() also runs after each test and removes ids in
 * 880000–889999 and every row labelled with a "T-" prefix, so tests must keep to those ids and
 * prefixes. The helpers send a POST with the test's session and alternating name/value pairs, and
 * read the body, the model, the view, the session prompt or a single integer from SQL.
 */
package com.ellelio.admin.web.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;
import com.ellelio.admin.web.promotion.entity.AgentTeamReport;

/** Download pages, recharge agents, promotion links, general agents, agent teams, bulletins, tokens. */
public class PromotionTest extends AdminTestBase {

	/**
	 * Schema prefix joined to table names in the SQL below.
	 */
	private static final String A = "config_plat_admin.";
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		clean();
		// 880202 has no mobile number, so a null column is covered.
		jdbcTemplateMainReadWrite.update("insert into " + A + "promotion_agent(user_id,user_mobile,proportions) values (880201,'13800000001',20),(880202,null,30)");
		// Both players have promotion_zero_id 880201, so the general-agent statistics list 2;
		// 880402 also has 880202 as its first-level agent.
		jdbcTemplateMainReadWrite.update("insert into " + A + "promotion_game(user_id,promotion_zero_id,promotion_first_id,pay_amount,exchange_amount,game_coin,bank_coin)"
				+ " values (880401,880201,0,1000,200,100,50),(880402,880201,880202,500,100,10,5)");
		// Positional insert: user id, name and a starting game_coin of 50000, from which the money
		// test adds and subtracts.
		jdbcTemplateMainReadWrite.update("insert into " + A + "permission_user values (880301,'T-pa',50000)");
	}

	@After
	public void clean() {
		for (String t : new String[] { "promotion_agent", "promotion_game", "permission_user", "agent_team_user", "agent_team_report_daily",
				"promotion_info", "promotion_link", "promotion_relation", "promotion_income_every_day", "promotion_update_parent_log" })
			jdbcTemplateMainReadWrite.update("delete from " + A + t + " where user_id between 880000 and 889999");
		jdbcTemplateMainReadWrite.update("delete from " + A + "permission_log where agent_id=880301");
		// Tables with no user id are cleaned by their "T-" labels, so any new test row in them
		// needs that prefix to be removed.
		jdbcTemplateMainReadWrite.update("delete from " + A + "agent_team where team_name like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from " + A + "recharge_agent where login_name like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from " + A + "agent_bulletin where content like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from " + A + "promotion_which_one where remark like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from config_plat_db.config_share_url where remark like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from config_plat_db.config_lobby_version_list where channel_id like 'T-lv%'");
		jdbcTemplateMainReadWrite.update("delete from qp_coin_interface_db.currency_bankcoin_log where user_id between 880000 and 889999");
	}

	/**
	 * Also used to read generated ids; it throws when the query returns no row.
	 */
	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	/**
	 * Reads the PagePrompts object that controllers leave in the session; it fails with a
	 * NullPointerException if none was set.
	 */
	private String prompt() {
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}

	/**
	 * kv holds alternating parameter names and values; an odd length throws on kv[i + 1].
	 */
	private MvcResult call(String url, String... kv) throws Exception {
		MockHttpServletRequestBuilder r = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r).andReturn();
	}

	private String body(String url, String... kv) throws Exception {
		return call(url, kv).getResponse().getContentAsString();
	}

	/**
	 * Only valid for endpoints that render a view; for body-only responses getModelAndView()
	 * returns null.
	 */
	private Object model(MvcResult r, String name) {
		return r.getModelAndView().getModel().get(name);
	}

	private String view(MvcResult r) {
		return r.getModelAndView().getViewName();
	}

	@Test
	public void downloadPage() throws Exception {
		// an http h5Url gets its short URL from the stand-in
		assertTrue(body("/sys/downloadPage/addDownloadPage.do", "downloadUrl", "http://d/1", "downloadRemark", "T-1", "h5Url", "http://h5/1",
				"download_android", "a", "download_ios", "i").contains("\"retCode\":1"));
		// queryForMap requires exactly one row labelled T-1.
		Map<String, Object> row = jdbcTemplateMainReadWrite.queryForMap("select * from config_plat_db.config_share_url where remark='T-1'");
		assertTrue(((String) row.get("url_shortpc_content")).startsWith("http"));
		MvcResult r = call("/sys/downloadPage/index.do");
		assertEquals("sys/downloadPage/index", view(r));
		// The list must contain at least the page just added.
		assertTrue(((List<?>) model(r, "downloadPageList")).size() > 0);
		// an unchanged h5Url keeps the short URL the client sent
		body("/sys/downloadPage/updateDownloadPage.do", "ed_id", "" + row.get("type"), "downloadUrl", "http://d/2", "downloadRemark", "T-2",
				"h5Url", "http://h5/1", "h5ShortUrl", "kept", "download_android", "a", "download_ios", "i");
		assertEquals(1, count("select count(*) from config_plat_db.config_share_url where remark='T-2' and url_shortpc_content='kept'"));
		// download_android is left out, so the add is refused with an error message instead of
		// returning retCode 1.
		assertTrue(body("/sys/downloadPage/addDownloadPage.do", "downloadUrl", "x", "download_ios", "i").contains("安卓链接地址为空"));
	}

	@Test
	public void rechargeAgents() throws Exception {
		call("/sys/agent/addAgentInfo.do", "login_name", "T-ra", "login_pwd", "pw");
		// The stored password is the md5 of the login name, a fixed infix and the password, in
		// that order, and an authenticator secret is generated on creation.
		assertEquals(1, count("select count(*) from " + A + "recharge_agent where login_name='T-ra' and login_pwd=md5('T-rawz2018pw') and googleAuther is not null"));
		call("/sys/agent/addAgentInfo.do", "login_name", "T-ra", "login_pwd", "pw");
		// A second add with the same login name only sets the duplicate-name prompt.
		assertEquals("用户名已存在，请重新输入！", prompt());
		MvcResult r = call("/sys/agent/rechargeAgentList.do", "login_name", "T-ra");
		assertEquals("sys/agent/rechargeAgentList", view(r));
		assertEquals(1, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		int id = count("select id from " + A + "recharge_agent where login_name='T-ra'");
		assertTrue(body("/sys/agent/updateRechargeAgent.do", "id", "" + id, "googleAuther", "T-SECRET").contains("\"status\":\"1\""));
		// Without googleAuther the update reports failure.
		assertTrue(body("/sys/agent/updateRechargeAgent.do", "id", "" + id).contains("更新失败"));
		// The generated authenticator code is 16 characters long.
		assertEquals(16, body("/sys/agent/getGoogleAutherCode.do").length());
	}

	@Test
	public void promotionParent() throws Exception {
		// Columns are user id, team tag and promotion_number; 880101 and 880102 share team 5, and
		// 880104 is in team 6.
		jdbcTemplateMainReadWrite.update("insert into " + A + "promotion_info values (880101,5,3),(880102,5,1),(880103,5,0),(880104,6,0)");
		jdbcTemplateMainReadWrite.update("insert into " + A + "promotion_link(link_id,user_id,team_tag) values (88101,880101,5),(88102,880102,5),(88104,880104,6)");
		// 880103 was promoted through link 88101, owned by 880101.
		jdbcTemplateMainReadWrite.update("insert into " + A + "promotion_relation values (880103,88101,880101,CURDATE()-INTERVAL 3 DAY,CURDATE()-INTERVAL 1 DAY)");
		MvcResult r = call("/promotion/queryPromotionInfoList.do", "user_id", "880101");
		assertEquals("promotion/queryPromotionInfoList", view(r));
		assertEquals(1, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		assertTrue(body("/promotion/getPromotionLinkByUserId.do", "user_id", "880101").contains("\"link_id\":88101"));
		// Link 88102 belongs to 880102 in the same team 5, so the move is accepted.
		call("/promotion/updatePromotionParent.do", "user_id", "880103", "link_id", "88102");
		assertEquals("修改成功", prompt());
		// the old parent loses one promoted user and the new one gains one; the move is logged
		assertEquals(2, count("select promotion_number from " + A + "promotion_info where user_id=880101"));
		// 880101 goes from 3 to 2 and 880102 from 1 to 2.
		assertEquals(2, count("select promotion_number from " + A + "promotion_info where user_id=880102"));
		assertEquals(1, count("select count(*) from " + A + "promotion_update_parent_log where user_id=880103 and after_promotion_link_id=88102"));
		call("/promotion/updatePromotionParent.do", "user_id", "880103", "link_id", "88104");
		// Link 88104 is in team 6, so the move across teams is refused with this prompt.
		assertEquals("被修改人与link_id持有人不是同一个平台下", prompt());
		// the egg page binds the promotion form, so the operator's channel condition reaches the view
		assertEquals("tokens/openEggPage", view(call("/tokens/openEggPage.do")));
	}

	@Test
	public void generalAgentMoneyAndList() throws Exception {
		assertTrue(body("/sys/permission/addPermissionMoney.do", "agentId", "880301", "add_money", "5").contains("操作完成"));
		assertTrue(body("/sys/permission/subPermissionMoney.do", "agentId", "880301", "sub_money", "2").contains("操作完成"));
		// Amounts are in units of 100: 50000 + 5 × 100 − 2 × 100 = 50300.
		assertEquals(50300, count("select game_coin from " + A + "permission_user where user_id=880301"));
		// one unit (100) is not more than 100
		assertTrue(body("/sys/permission/addPermissionMoney.do", "agentId", "880301", "add_money", "1").contains("更新错误"));
		MvcResult r = call("/sys/permission/queryPermissionLog.do", "agentuser_id", "880301");
		assertEquals("sys/permission/queryPermissionLog", view(r));
		// Only the add and the subtract are logged; the refused add of 1 leaves no row.
		assertEquals(2, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		r = call("/sys/permission/queryPermissionTgList.do", "user_id", "880201");
		assertEquals("sys/permission/queryPermissionTgList", view(r));
		call("/sys/permission/addPermissionTgList.do", "user_id", "880203", "proportions", "50");
		assertEquals("新增总代成功！", prompt());
		call("/sys/permission/addPermissionTgList.do", "user_id", "880204", "proportions", "5");
		// A proportion of 5 is refused where 50 was accepted.
		assertEquals("新增总代失败！", prompt());
		call("/sys/permission/updatePermissionTgList.do", "user_id", "880203", "proportions", "60");
		call("/sys/permission/resetPassword.do", "user_id", "880203", "login_pwd", "T-pw");
		// One row shows that the update, the password reset and the generated promotion code all
		// landed.
		assertEquals(1, count("select count(*) from " + A + "promotion_agent where user_id=880203 and proportions=60 and login_pwd='T-pw' and promotion_code is not null"));
		call("/sys/permission/updatePermissionTgActive.do", "promotionid_active", "880203", "game_coin_active", "12");
		// 12 entered becomes 1200 after scaling by 100, and the same amount is written to the
		// bank-coin log.
		assertEquals(1200, count("select can_get_coin from " + A + "promotion_agent where user_id=880203"));
		assertEquals(1, count("select count(*) from qp_coin_interface_db.currency_bankcoin_log where user_id=880203 and op_number=1200"));
		call("/sys/permission/updatePermissionTgActive.do", "promotionid_active", "880203", "game_coin_active", "0");
		// A zero amount is refused with a prompt.
		assertEquals("增加收益金额不正确！", prompt());
	}

	@Test
	public void generalAgentStatistics() throws Exception {
		MvcResult r = call("/sys/permission/queryPromotionGame.do", "promotion_zero_id", "880201");
		assertEquals("sys/permission/queryPromotionGame", view(r));
		// Both seeded players have zero-level agent 880201.
		assertEquals(2, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		r = call("/sys/permission/queryPermissionTgStatisData.do", "promotion_zero_id", "880201", "report_type", "1");
		// Report type 1 gives one row for this agent.
		assertEquals(1, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		r = call("/sys/permission/permissionTgStatisDataExcel.do", "promotion_zero_id", "880201", "report_type", "0");
		assertTrue(r.getResponse().getHeader("Content-Disposition").contains(".xls"));
		// no data: back to the statistics page with the prompt
		r = call("/sys/permission/permissionTgStatisDataExcel.do", "promotion_zero_id", "1", "report_type", "0");
		assertEquals("redirect:/sys/permission/queryPermissionTgStatisData.do", view(r));
		assertEquals("没有数据,导出失败！", prompt());
		r = call("/sys/permission/queryPrUserTeamList.do", "user_id", "880201", "search_flag", "1");
		assertEquals("sys/permission/queryPrUserTeamList", view(r));
		// The team list for 880201 has two rows.
		assertEquals(2, ((BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		assertEquals("sys/permission/updateAgentRelationship", view(call("/sys/permission/updateAgentRelationship.do")));
		assertEquals("1", body("/sys/permission/updateProxyRelationship.do", "userId", "880401", "agentUid", "880202"));
		// After the call, 880401's first-level agent is 880202.
		assertEquals(880202, count("select promotion_first_id from " + A + "promotion_game where user_id=880401"));
		// Without agentUid the call returns -1.
		assertEquals("-1", body("/sys/permission/updateProxyRelationship.do", "userId", "880401"));
	}

	@Test
	public void agentTeams() throws Exception {
		call("/sys/permission/addAgentTeam.do", "team_name", "T-team");
		// The new team records the logged-in operator, 'admin', as its creator.
		int id = count("select id from " + A + "agent_team where team_name='T-team' and create_opt='admin'");
		assertEquals("0", body("/sys/permission/checkAgentTeamUser.do", "user_id", "880201"));
		// 880201 is not in any team yet and answers 0; user 1, which was never seeded, answers -2.
		assertEquals("-2", body("/sys/permission/checkAgentTeamUser.do", "user_id", "1"));
		call("/sys/permission/updateAgentTeamUser.do", "id", "" + id, "add_user_id", "880201");
		call("/sys/permission/updateAgentTeamUser.do", "id", "" + id, "add_user_id", "880202");
		// Once added, a member answers with its team id.
		assertEquals("" + id, body("/sys/permission/checkAgentTeamUser.do", "user_id", "880201"));
		assertEquals("sys/permission/queryAgentTeam", view(call("/sys/permission/queryAgentTeam.do", "team_name", "T-team")));
		jdbcTemplateMainReadWrite.update("insert into " + A + "agent_team_report_daily(user_id,report_date,register_num,pay_amount)"
				+ " values (880201,CURDATE(),2,300),(880202,CURDATE(),3,700)");
		MvcResult r = call("/sys/permission/queryAgentTeamReport.do", "team_id", "" + id);
		@SuppressWarnings("unchecked")
		List<AgentTeamReport> rows = (List<AgentTeamReport>) model(r, "agentTeamReportList");
		// one row per member, then the summary row with user_id 0: 300 + 700 = 1000
		assertEquals(3, rows.size());
		assertEquals(0, rows.get(2).getUser_id());
		assertEquals(1000L, rows.get(2).getPay_amount());
		// Summary row: 2 + 3 = 5 registrations.
		assertEquals(5, rows.get(2).getRegister_num());
		assertEquals("true", body("/sys/permission/delAgentTeam.do", "id", "" + id));
		// Deleting the team also removes its member rows.
		assertEquals(0, count("select count(*) from " + A + "agent_team_user where team_id=" + id));
	}

	@Test
	public void bulletinsAndPlatforms() throws Exception {
		call("/sys/agent/addAgentBulletin.do", "content", "T-a\r\nb", "which_one", "0");
		// The CR LF in the content is removed before saving, giving 'T-ab'.
		int id = count("select id from " + A + "agent_bulletin where content='T-ab'");
		assertEquals("sys/agent/queryAgentBulletin", view(call("/sys/agent/queryAgentBulletin.do")));
		assertEquals("sys/agent/sevaAgentBulletin", view(call("/sys/agent/sevaAgentBulletin.do", "id", "" + id)));
		call("/sys/agent/updateAgentBulletin.do", "id", "" + id, "content", "T-c");
		assertEquals("修改成功！", prompt());
		call("/sys/agent/updateAgentBulletin.do", "id", "0", "content", "T-x");
		assertEquals("修改失败！", prompt());
		// A failed update marks the prompt with type "error".
		assertEquals("error", ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsType());
		assertEquals("1", body("/sys/agent/sevaProxyConfiguration.do", "prom_type", "0", "coin_type", "0", "remark", "T-plat", "coin_rate", "100"));
		int w = count("select which_one from " + A + "promotion_which_one where remark='T-plat'");
		assertEquals("sys/agent/queryProxyConfiguration", view(call("/sys/agent/queryProxyConfiguration.do")));
		assertEquals("1", body("/sys/agent/updateProxyConfiguration.do", "which_one", "" + w, "prom_type", "0", "remark", "T-plat2"));
		// a column the form does not send keeps its value
		assertEquals(100, count("select coin_rate from " + A + "promotion_which_one where which_one=" + w));
		// The response must be a status holding a positive integer without leading zeros.
		assertTrue(body("/sys/agent/refresh_redis.do", "prom_type", "0").matches("\\{\"status\":\"[1-9]\\d*\"\\}"));
		// only the team's lobby versions
		jdbcTemplateMainReadWrite.update("insert into config_plat_db.config_lobby_version_list(channel_id,all_promotion_config) values ('T-lv1',?),('T-lv2',?)", w, w + 1);
		String lobbies = body("/sys/agent/ajaxGetTeamTagList.do", "team_tag", "" + w);
		assertTrue(lobbies, lobbies.contains("T-lv1") && !lobbies.contains("T-lv2"));
		assertEquals("1", body("/sys/agent/delProxyConfiguration.do", "which_one", "" + w));
		// with prom_type > 0 the game configs are copied from the template rows (which_one 0): none give 0, so -1;
		// a positive coin_type adds exchange type 3 only
		assertEquals("-1", body("/sys/agent/sevaProxyConfiguration.do", "prom_type", "1", "coin_type", "1", "remark", "T-plat3"));
		w = count("select which_one from " + A + "promotion_which_one where remark='T-plat3'");
		assertEquals("3", jdbcTemplateMainReadWrite.queryForObject("select group_concat(exchange_type) from plat_pay_center_db.exchange_type_config where teamTag=" + w, String.class));
		// These exchange-type rows are deleted here by teamTag, since clean() does not touch this
		// table.
		jdbcTemplateMainReadWrite.update("delete from plat_pay_center_db.exchange_type_config where teamTag=" + w);
		body("/sys/agent/delProxyConfiguration.do", "which_one", "" + w);
		// without coin_type the exchange types are not added, and the save is not reported as done
		assertEquals("0", body("/sys/agent/sevaProxyConfiguration.do", "prom_type", "1", "remark", "T-plat4"));
		// The T-plat4 configuration is deleted by its looked-up which_one, so the test leaves no
		// row behind.
		body("/sys/agent/delProxyConfiguration.do", "which_one", "" + count("select which_one from " + A + "promotion_which_one where remark='T-plat4'"));
	}
}
