/*
 * Drives the blockchain admin pages through MockMvc with one logged-in session, then checks views,
 * JSON bodies, session prompts and the rows each action leaves behind. Before each test, rows()
 * clears the fixed ids and inserts fresh data: two users where 880002's superior is 880001, two
 * box configs with stock 10 each, and one MOD to USDT exchange order. clean() runs again after
 * each test. The helper page() posts name/value pairs without expectations, so callers assert
 * afterwards through prompt(), which reads the PagePrompts the controller stored in the session.
 */
package com.ellelio.admin.web.blockchain;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.hamcrest.CoreMatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;

/** Blockchain users, whitelist, blind boxes, coin exchange and team relation. */
public class BlockchainTest extends AdminTestBase {

	/**
	 * Renewed by login() before every test and shared by page() and prompt(), so a prompt read
	 * after a request belongs to that same session.
	 */
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// Deletes any rows with these ids left by a run that stopped before @After, so the inserts
		// below start from a known state.
		clean();
		// 880001 has superior 0 and sits at the top, with 880002 under it; the team page test
		// expects 880001 in its tree. The whitelist and box tests look users up by the addresses
		// T-a1 and T-a2.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.ob_user(user_id,superior_user_id,dapp_address) values (880001,0,'T-a1'),(880002,880001,'T-a2')");
		// No column list is given, so the three values follow the table's column order; the stock
		// of 10 is what blindBoxes counts down from.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.ob_mh_config values (8801,'T-box1',10),(8802,'T-box2',10)");
		// create_time is a Unix timestamp in seconds. Id 88001 is the order that
		// coinExchangeAndTeam passes as record_id.
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.ob_coin_exchange(id,user_id,coin_type,to_coin_type,to_amount,create_time)"
				+ " values (88001,880002,'MOD','USDT',12.5,UNIX_TIMESTAMP())");
	}

	@After
	public void clean() {
		// Every one of these tables is keyed by user_id. ob_mh_config has no user_id, so it is
		// cleared separately by mh_id.
		for (String t : new String[] { "ob_user", "ob_white_list", "ob_mh", "ob_coin_exchange", "ob_exchange_operate_log" })
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin." + t + " where user_id in (880001,880002)");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.ob_mh_config where mh_id in (8801,8802)");
	}

	/**
	 * queryForObject expects exactly one row, so this helper serves both count(*) queries and
	 * single-value lookups such as an id; a lookup that finds no row throws instead of returning
	 * 0.
	 */
	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	/**
	 * Returns the prompt from the most recent request that set one, so it must be read right after
	 * the request under test.
	 */
	private String prompt() {
		return ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent();
	}

	/**
	 * kv holds alternating names and values; an odd length fails on kv[i + 1].
	 */
	private MvcResult page(String url, String... kv) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder r = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r).andReturn();
	}

	@Test
	public void userData() throws Exception {
		// pageSize 50 is sent on purpose: the assertion below shows the controller overrides it.
		MvcResult r = page("/blockchain/userdata/index.do", "user_id", "880002", "pageSize", "50");
		assertEquals("blockchain/userdata/index", r.getModelAndView().getViewName());
		BasePageEntity<?> p = (BasePageEntity<?>) r.getModelAndView().getModel().get("pageInfo");
		// page size is forced to 20; the end date defaults to today
		assertEquals(20, p.getPageSize());
		// Only one row, because the user_id filter leaves just 880002.
		assertEquals(1, p.getAllCounts());
		// operate_type 1 is stored as is_status 1, which the next assertion reads back.
		mvc.perform(post("/blockchain/userdata/userStatusOperate.do").session(s).param("user_id", "880002").param("operate_type", "1"))
				.andExpect(content().string(CoreMatchers.containsString("\"retCode\":1")));
		assertEquals(1, count("select is_status from config_plat_admin.ob_user where user_id=880002"));
		// No user has id 0, so the reply body carries the not-found message instead of a retCode.
		mvc.perform(post("/blockchain/userdata/userStatusOperate.do").session(s).param("user_id", "0"))
				.andExpect(content().string(CoreMatchers.containsString("用户不存在")));
	}

	@Test
	public void whiteList() throws Exception {
		// The user is resolved from the dapp address; T-a2 gives user 880002.
		mvc.perform(post("/blockchain/whitelist/addAction.do").session(s).param("dapp_address", "T-a2").param("guild_status", "1"))
				.andExpect(redirectedUrl("/blockchain/whitelist/index.do"));
		assertEquals("新增白名单成功", prompt());
		// This lookup needs exactly one row for the user, and whiteListRules shows that a second
		// add is refused.
		int id = count("select id from config_plat_admin.ob_white_list where user_id=880002");
		mvc.perform(post("/blockchain/whitelist/index.do").session(s).param("user_id", "880002"))
				.andExpect(view().name("blockchain/whitelist/index")).andExpect(model().attributeExists("pageInfo"));
		// Guild status 0 is accepted on update, so this changes the stored value from 1 to 0.
		mvc.perform(post("/blockchain/whitelist/updateAction.do").session(s).param("id", "" + id).param("guild_status", "0"));
		assertEquals(0, count("select guild_status from config_plat_admin.ob_white_list where id=" + id));
		// white_ids takes a list of ids; a single id deletes that one row.
		mvc.perform(post("/blockchain/whitelist/deleteAction.do").session(s).param("white_ids", "" + id));
		assertEquals(0, count("select count(*) from config_plat_admin.ob_white_list where user_id=880002"));
	}

	@Test
	public void whiteListRules() throws Exception {
		// only guild status 0 and 1; an unknown address; one row per user
		page("/blockchain/whitelist/addAction.do", "dapp_address", "T-a1", "guild_status", "2");
		// Status 2 falls outside 0 and 1, so the add is refused before any user lookup.
		assertEquals("公会状态错误", prompt());
		page("/blockchain/whitelist/addAction.do", "dapp_address", "T-none", "guild_status", "0");
		assertEquals("未查询到相关用户", prompt());
		page("/blockchain/whitelist/addAction.do", "dapp_address", "T-a1", "guild_status", "0");
		// Same user, different status: still refused, because the check is one row per user
		// regardless of status.
		page("/blockchain/whitelist/addAction.do", "dapp_address", "T-a1", "guild_status", "1");
		assertEquals("该用户已在白名单", prompt());
		assertEquals(1, count("select count(*) from config_plat_admin.ob_white_list where user_id=880001"));
	}

	@Test
	public void blindBoxes() throws Exception {
		// Three boxes become three ob_mh rows with source 2, and the chosen config's stock drops
		// from 10 to 7.
		page("/blockchain/mh/addAction.do", "add_address", "T-a2", "add_count", "3", "mh_id", "8801");
		assertEquals("赠送盲盒成功", prompt());
		assertEquals(3, count("select count(*) from config_plat_admin.ob_mh where user_id=880002 and mh_id=8801 and source=2"));
		// only the chosen box loses stock
		assertEquals(7, count("select stock from config_plat_admin.ob_mh_config where mh_id=8801"));
		assertEquals(10, count("select stock from config_plat_admin.ob_mh_config where mh_id=8802"));
		mvc.perform(post("/blockchain/mh/index.do").session(s).param("user_id", "880002"))
				.andExpect(view().name("blockchain/mh/index")).andExpect(model().attributeExists("mhConfigList", "pageInfo"));
		// The count limit is checked first: 101 is over the cap of 100.
		page("/blockchain/mh/addAction.do", "add_address", "T-a2", "add_count", "101", "mh_id", "8801");
		assertEquals("赠送数量不能超过100!", prompt());
		// Stock is 7 at this point, and a request for 7 is still answered with the
		// insufficient-stock prompt.
		page("/blockchain/mh/addAction.do", "add_address", "T-a2", "add_count", "7", "mh_id", "8801");
		assertEquals("盲盒数量不足", prompt());
	}

	@Test
	public void coinExchangeAndTeam() throws Exception {
		mvc.perform(post("/blockchain/coinexchange/index.do").session(s).param("user_id", "880002"))
				.andExpect(view().name("blockchain/coinexchange/index")).andExpect(model().attributeExists("pageInfo"));
		// the transfer goes to the HTTP stand-in; code 0 stores the hash and marks the order
		page("/blockchain/coinexchange/auditPassed.do", "record_id", "88001");
		assertEquals("订单审核成功!", prompt());
		// Status 1 marks the order as audited.
		assertEquals(1, count("select status from config_plat_admin.ob_coin_exchange where id=88001"));
		// operate_name holds the logged-in user's name, admin.
		assertEquals(1, count("select count(*) from config_plat_admin.ob_exchange_operate_log where user_id=880002 and hash is not null and operate_name='admin'"));
		MvcResult r = page("/blockchain/teamrelation/index.do");
		assertEquals("blockchain/teamrelation/index", r.getModelAndView().getViewName());
		// The model's data attribute renders as JSON, and the root user 880001 appears in it as an
		// id.
		org.junit.Assert.assertTrue(r.getModelAndView().getModel().get("data").toString().contains("\"id\":880001"));
	}
}
