/*
 * End-to-end checks of the activity screens through MockMvc against the real schemas. Before each
 * test it logs in, wipes, and seeds player 880501 with 100 coins plus activity config 8851, which
 * needs review, allows one gift per player, and accepts run-water multiples from 1 to 5. The tests
 * then drive the handlers and read results back with SQL. Handlers answer either with a view
 * carrying pageInfo or with JSON whose status code is matched as text. Every row uses activity ids
 * 8850 to 8859 or user 880501, so clean() can remove it.
 */
package com.ellelio.admin.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.activity.ActivityInfoLog;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.AdminTestBase;

/** Activity configurations, gifts with review, statistics and images. */
public class ActivityInfoTest extends AdminTestBase {

	private static final String A = "config_plat_admin.";
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// clean() also runs first, so rows left by an aborted earlier run cannot break the
		// inserts.
		clean();
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id) values (880501)");
		// Positional insert: user id, balance 100 and a third column 0. Approval later raises the
		// balance to 5100.
		jdbcTemplateMainReadWrite.update("insert into qp_game_coin_db.coin_data values (880501,100,0)");
		jdbcTemplateMainReadWrite.update("insert into " + A + "activity_info_config(activity_id,team_tag,source_id,max_amount,min_run_water,max_run_water,max_gift_num,is_review,active_open_switch)"
				+ " values (8851,0,8851,10000,1,5,1,1,1)");
	}

	@After
	public void clean() {
		jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_login where user_id=880501");
		jdbcTemplateMainReadWrite.update("delete from qp_game_coin_db.coin_data where user_id=880501");
		jdbcTemplateMainReadWrite.update("delete from qp_coin_interface_db.currency_gamecoin_log where user_id=880501");
		for (String t : new String[] { "activity_info_config", "activity_info_log", "activity_info_statis" })
			jdbcTemplateMainReadWrite.update("delete from " + A + t + " where activity_id between 8850 and 8859");
	}

	private int count(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
	}

	/**
	 * Pairs become request parameters, and the login session is attached last, for both plain
	 * posts and file uploads.
	 */
	private MvcResult call(MockHttpServletRequestBuilder r, String... kv) throws Exception {
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r.session(s)).andReturn();
	}

	private String body(String url, String... kv) throws Exception {
		return call(post(url), kv).getResponse().getContentAsString();
	}

	@Test
	public void configurations() throws Exception {
		MockMultipartFile img = new MockMultipartFile("file", "Banner.PNG", "image/png", new byte[] { 1 });
		call(fileUpload("/activity/addActivityConfig.do").file(img), "activity_id", "8852", "max_amount", "50", "max_run_water", "3");
		// max_amount is stored x100; the file keeps its base name with a timestamp and a lower-cased suffix
		assertEquals(5000, count("select max_amount from " + A + "activity_info_config where activity_id=8852 and source_id=8852"));
		String name = jdbcTemplateMainReadWrite.queryForObject("select active_img from " + A + "activity_info_config where activity_id=8852", String.class);
		assertTrue(name, name.matches("Banner_\\d{17}\\.png"));
		// unique per (activity_id, team_tag)
		call(fileUpload("/activity/addActivityConfig.do").file(img), "activity_id", "8852", "max_amount", "50");
		assertEquals(1, count("select count(*) from " + A + "activity_info_config where activity_id=8852"));
		MvcResult r = call(post("/activity/queryActivityConfig.do"), "search_flag", "1", "team_tag", "0");
		assertEquals("activity/queryActivityConfig", r.getModelAndView().getViewName());
		// The total is at least 2: the seeded 8851 and the new 8852, plus any other team-0 rows
		// already in the table.
		assertTrue(((BasePageEntity<?>) r.getModelAndView().getModel().get("pageInfo")).getAllCounts() >= 2);
		// The JSON status is compared as a quoted string.
		assertTrue(body("/activity/updateActivityConfig.do", "activity_id", "8852", "team_tag", "0", "max_gift_num", "4").contains("\"status\":\"1\""));
		assertEquals(4, count("select max_gift_num from " + A + "activity_info_config where activity_id=8852"));
		call(fileUpload("/activity/updateImg.do").file(new MockMultipartFile("file", "b.jpg", "image/jpeg", new byte[] { 1 })),
				"activity_id", "8852", "team_tag", "0");
		// Only the image changes: the new name starts with b_ and ends with .jpg, and the
		// backslash makes LIKE match the underscore literally.
		assertEquals(1, count("select count(*) from " + A + "activity_info_config where activity_id=8852 and active_img like 'b\\_%.jpg'"));
		assertTrue(body("/activity/getActivityListByTeamTag.do", "teamTag", "0").contains("\"activity_id\":8852"));
	}

	@Test
	public void giftsAndReview() throws Exception {
		// is_review 1: the gift waits as status 0
		assertTrue(body("/activity/reviewActivityInfo.do", "type", "1", "team_tag", "0", "activity_id", "8851", "user_id", "880501",
				"operat_amount", "5000", "run_water", "3").contains("\"status\":\"7\""));
		// The pending gift is found by status 0 and by the logged-in operator's name.
		int id = count("select id from " + A + "activity_info_log where activity_id=8851 and status=0 and operator='admin'");
		MvcResult r = call(post("/activity/queryActivityInfo.do"), "search_flag", "1", "team_tag", "0", "activity_id", "8851");
		assertEquals("activity/queryActivityInfo", r.getModelAndView().getViewName());
		BasePageEntity<?> p = (BasePageEntity<?>) r.getModelAndView().getModel().get("pageInfo");
		assertEquals(1, p.getAllCounts());
		// The page parameters carry total_amount, here equal to the single pending gift's 5000.
		assertEquals(5000L, ((Number) p.getParamList().get("total_amount")).longValue());
		// the time column shows the gift's creation time
		assertTrue(((ActivityInfoLog) p.getResultList().get(0)).getBegin_time().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		// The statistics screen is only checked for rendering its view.
		r = call(post("/activity/queryActivityStatis.do"), "team_tag", "0", "activity_id", "8851");
		assertEquals("activity/queryActivityStatis", r.getModelAndView().getViewName());
		// approval credits the player, counts the gift and leaves a customer message (rate put into the session at login)
		assertTrue(body("/activity/reviewActivityInfo.do", "type", "2", "id", "" + id, "status", "1").contains("\"status\":\"7\""));
		// The seeded 100 coins plus the approved 5000 give 5100.
		assertEquals(5100, count("select game_coin from qp_game_coin_db.coin_data where user_id=880501"));
		// join_num holds the approved gifts per player and activity, so it reads 1 after this
		// approval.
		assertEquals(1, count("select join_num from " + A + "activity_info_statis where activity_id=8851 and user_id=880501"));
		// the limit is inclusive: max_gift_num 1 and join_num 1 is refused
		assertTrue(body("/activity/reviewActivityInfo.do", "type", "1", "team_tag", "0", "activity_id", "8851", "user_id", "880501",
				"operat_amount", "100", "run_water", "3").contains("\"status\":\"5\""));
	}

	@Test
	public void giftRules() throws Exception {
		// gift[7] is user_id, gift[9] operat_amount and gift[11] run_water. The steps below change
		// them one at a time.
		String[] gift = { "type", "1", "team_tag", "0", "activity_id", "8851", "user_id", "880501", "operat_amount", "20000", "run_water", "3" };
		// An amount of 20000 against the seeded max_amount of 10000 is refused with status "3".
		assertTrue(body("/activity/reviewActivityInfo.do", gift).contains("\"status\":\"3\""));
		gift[9] = "100";
		gift[11] = "9";
		// With the amount back at 100, run water 9 lies outside the seeded 1 to 5, and the message
		// names that range.
		assertTrue(body("/activity/reviewActivityInfo.do", gift).contains("当前流水倍数范围：1~5"));
		gift[7] = "1";
		// User id 1 is not a seeded player, and this handler answers it with status "1".
		assertTrue(body("/activity/reviewActivityInfo.do", gift).contains("\"status\":\"1\""));
		// Reviewing id 0, which matches no log row, answers status "10".
		assertTrue(body("/activity/reviewActivityInfo.do", "type", "2", "id", "0", "status", "1").contains("\"status\":\"10\""));
	}
}
