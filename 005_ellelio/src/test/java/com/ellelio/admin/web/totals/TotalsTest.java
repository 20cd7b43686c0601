/*
 * Runs the report controllers over MockMvc against a fixed seed in the plat_report tables and
 * checks model attributes, session prompts and response text. Before each test, rows() logs in,
 * clears leftovers and inserts rows for today, yesterday and two days ago for channels T-1 and
 * T-2, and every expected sum below is worked from those rows. After each test, clean() deletes by
 * the T-% channels, by an old date or by user ids 880000 to 889999. Tests that need more data
 * insert it themselves, and the two that seed user_login and game_gambling_log delete those rows
 * in finally.
 */
package com.ellelio.admin.web.totals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.entity.total.OperationReportDto;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.AdminTestBase;

/** Operations report, system and platform daily totals, daily briefing, currency statistics. */
public class TotalsTest extends AdminTestBase {

	/**
	 * Schema prefix for the report tables; table names are concatenated to it, so the trailing dot
	 * must stay.
	 */
	private static final String R = "plat_report.";
	/**
	 * A new session for each test, so edits to its loginUser, such as team tag -1 or a channel
	 * list, never carry over.
	 */
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		// clean() also runs first, so rows left by an aborted run cannot swell the sums asserted
		// below.
		clean();
		// Dates are relative to CURDATE(); the history here is yesterday (T-1 only) and two days
		// ago (both channels).
		jdbcTemplateMainReadWrite.update("insert into " + R + "operation_report_daily(gather_time,channel_id,register_num,pay_all_amount)"
				+ " values (CURDATE(),'T-1',5,3000),(CURDATE(),'T-2',1,500),(CURDATE()-INTERVAL 1 DAY,'T-1',7,7000),(CURDATE()-INTERVAL 2 DAY,'T-1',4,1000),(CURDATE()-INTERVAL 2 DAY,'T-2',2,200)");
		// T-2 carries which_one 8, the value the platform calls pass, and lianyun_flag 1, while
		// T-1 has 0 for both; oneday_num holds the next-day returns the retention rates use.
		jdbcTemplateMainReadWrite.update("insert into " + R + "report_daily(gather_time,channel_id,which_one,lianyun_flag,register_num,pay_all_amount,oneday_num)"
				+ " values (CURDATE(),'T-1',0,0,5,3000,0),(CURDATE(),'T-2',8,1,1,500,0),(CURDATE()-INTERVAL 1 DAY,'T-1',0,0,7,7000,3),(CURDATE()-INTERVAL 1 DAY,'T-2',8,1,2,900,1)");
		jdbcTemplateMainReadWrite.update("insert into " + R + "report_game_daily(gather_time,channel_id,which_one,game_id,game_name,total_game_times,total_tax_num)"
				+ " values (CURDATE(),'T-1',0,1,'g1',10,300),(CURDATE(),'T-2',8,2,'g2',5,200),(CURDATE()-INTERVAL 1 DAY,'T-1',0,1,'g1',8,100),(CURDATE()-INTERVAL 1 DAY,'T-2',8,1,'g1',2,50)");
	}

	@After
	public void clean() {
		for (String t : new String[] { "operation_report_daily", "report_daily", "report_game_daily", "retention_daily", "recharge_daily", "user_leaderboard_daily" })
			jdbcTemplateMainReadWrite.update("delete from " + R + t + " where channel_id like 'T-%'");
		jdbcTemplateMainReadWrite.update("delete from " + R + "currency_statistics where statistics_date < '2001-01-01'");
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.user_behavior_log where user_id between 880000 and 889999");
		jdbcTemplateMainReadWrite.update("delete from qp_game_compete_db.compete_user_month_score where user_id between 880000 and 889999");
	}

	/**
	 * kv alternates parameter names and values, and an odd count makes kv[i + 1] throw. No
	 * expectations are set, so callers assert on the returned MvcResult.
	 */
	private MvcResult call(String url, String... kv) throws Exception {
		MockHttpServletRequestBuilder r = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			r.param(kv[i], kv[i + 1]);
		return mvc.perform(r).andReturn();
	}

	/**
	 * Returns null for a missing attribute; getModelAndView is null when the handler wrote the
	 * body itself, so this suits only calls that return a view.
	 */
	private Object model(MvcResult r, String name) {
		return r.getModelAndView().getModel().get(name);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void operationReport() throws Exception {
		MvcResult r = call("/operationReport/platReport.do");
		assertEquals("operationReport/platReport", r.getModelAndView().getViewName());
		List<OperationReportDto> rows = (List<OperationReportDto>) model(r, "platReportList");
		// today's live row first (5 + 1), then the history days, newest first
		assertEquals(3, rows.size());
		// Today's row merges both channels: 5 + 1 registrations give 6.
		assertEquals(6, rows.get(0).getRegister_num());
		// Two days ago sums T-1 and T-2: 1000 + 200 = 1200.
		assertEquals(1200, rows.get(2).getPay_all_amount());
		// allCounts is 2 because it counts the two history days, not today's live row.
		assertEquals(2, model(r, "allCounts"));
		OperationReportDto all = (OperationReportDto) model(r, "allReportDto");
		// The sum row carries the Chinese word for total in place of a date.
		assertEquals("合计", all.getGather_time());
		// Total registrations are 5 + 1 + 7 + 4 + 2 = 19; payments are 3000 + 500 + 7000 + 1000 +
		// 200 = 11700.
		assertEquals(19, all.getRegister_num());
		assertEquals(11700, all.getPay_all_amount());
		// one channel; a range starting today reads no history
		r = call("/operationReport/platReport.do", "channel_id", "T-1", "begin_time", "2000-01-01");
		// T-1 alone: 5 + 7 + 4 = 16.
		assertEquals(16, ((OperationReportDto) model(r, "allReportDto")).getRegister_num());
		// A range in the future matches no history, so allCounts is 0.
		r = call("/operationReport/platReport.do", "begin_time", "2999-01-01", "end_time", "2999-01-01");
		assertEquals(0, model(r, "allCounts"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void dailySystem() throws Exception {
		// only team tag -1 may see the system totals
		call("/totalSystem/dailySystem.do");
		// Without team tag -1 the controller leaves a no-permission prompt in the session instead
		// of a result.
		assertEquals("没有权限!", ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent());
		((User) s.getAttribute("loginUser")).setTeam_tag(-1);
		// The tag was set on the session's own User object, so this second call passes the check.
		MvcResult r = call("/totalSystem/dailySystem.do");
		assertEquals("totalSystem/dailySystem", r.getModelAndView().getViewName());
		GameRecordTax today = ((List<GameRecordTax>) model(r, "querylisttDayTotal")).get(0);
		// two games today: 10 + 5 games and tax 300 + 200
		assertEquals(Integer.valueOf(15), today.getTotalRecord());
		assertEquals(Long.valueOf(500), today.getTotalTax());
		assertEquals(2, today.getGameList().size());
		GameRecordTax yesterday = ((List<GameRecordTax>) model(r, "gameRecordTaxAll")).get(0);
		// Yesterday's payments across channels are 7000 + 900 = 7900, and its games are 8 + 2 =
		// 10.
		assertEquals(Long.valueOf(7900), yesterday.getPay_all_amount());
		assertEquals(Integer.valueOf(10), yesterday.getTotalRecord());
		// another end date leaves today's breakdown out
		assertNull(model(call("/totalSystem/dailySystem.do", "end_time", "2000-01-01"), "querylisttDayTotal"));
	}

	@Test
	public void dailyExportSubtractsAlsoWhenARechargeAmountIsMissing() throws Exception {
		// No recharge amount is set on the row, and the expected cells show it counted as 0.
		GameRecordTax row = new GameRecordTax();
		row.setGather_time(new java.sql.Timestamp(System.currentTimeMillis()));
		row.setChannel_name("T-1");
		row.setCoin_total(10000L);
		row.setOperator_amount(2000L);
		org.springframework.mock.web.MockHttpServletRequest rq = new org.springframework.mock.web.MockHttpServletRequest();
		rq.setSession(s);
		org.springframework.mock.web.MockHttpServletResponse rs = new org.springframework.mock.web.MockHttpServletResponse();
		assertEquals(1, wac.getBean(com.ellelio.admin.service.totals.DailySystemService.class).exportExcel(rs, rq, java.util.Collections.singletonList(row)));
		// exportExcel writes the workbook into the response body, which is parsed here as an HSSF
		// (.xls) file; row 1 is the first row after the sheet's top row.
		org.apache.poi.ss.usermodel.Row x = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.ByteArrayInputStream(rs.getContentAsByteArray())).getSheetAt(0).getRow(1);
		// real revenue (0 - 10000 - 2000) and real recharge (0 - 2000), in hundredths
		assertEquals(-120.0, x.getCell(2).getNumericCellValue(), 0.001);
		assertEquals(-20.0, x.getCell(3).getNumericCellValue(), 0.001);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void platformTotalsAndBriefing() throws Exception {
		MvcResult r = call("/totalSystem/platDailySystem.do", "which_one", "8");
		assertEquals("totalSystem/platDailySystem", r.getModelAndView().getViewName());
		// With which_one 8 only T-2 counts: 500 today and 900 yesterday.
		assertEquals(Long.valueOf(500), ((List<GameRecordTax>) model(r, "querylisttDayTotal")).get(0).getPay_all_amount());
		assertEquals(Long.valueOf(900), ((List<GameRecordTax>) model(r, "gameRecordTaxAll")).get(0).getPay_all_amount());
		r = call("/totalSystem/dailyBriefing.do", "which_one", "8");
		assertEquals("totalSystem/dailyBriefing", r.getModelAndView().getViewName());
		// today's rows count as one entry on top of the history count
		assertEquals(2, model(r, "allCounts"));
		// All three dates fall before 2001-01-01, the range clean() deletes.
		jdbcTemplateMainReadWrite.update("insert into " + R + "currency_statistics values ('2000-01-01'),('2000-01-02'),('2000-01-03')");
		r = call("/totalSystem/currencyStatistics.do", "begin_time", "2000-01-01", "end_time", "2000-12-31", "pageSize", "2");
		// pageSize 2 pages the list, while allCounts still reports all 3 dates.
		assertEquals(3, model(r, "allCounts"));
		assertEquals(2, ((List<?>) model(r, "lsitCurrencyStatistics")).size());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void channelStatistics() throws Exception {
		MvcResult r = call("/totalSystem/totalChannel.do", "channel_id", "T-2");
		assertEquals("totalSystem/totalChannel", r.getModelAndView().getViewName());
		// today's row of the channel gets only its own games; yesterday's row its day's games
		GameRecordTax today = ((List<GameRecordTax>) model(r, "querylisttDayTotal")).get(0);
		// Only g2 belongs to T-2 today, so the tax is its 200, not the 500 of both games.
		assertEquals(Long.valueOf(200), today.getTotalTax());
		GameRecordTax day = ((List<GameRecordTax>) model(r, "gameRecordTaxAll")).get(0);
		// Yesterday T-2 played 2 games of g1.
		assertEquals(Integer.valueOf(2), day.getTotalRecord());
		r = call("/totalSystem/totalChannelAll.do", "channel_id", "T-1", "begin_time", "2000-01-01");
		// T-1 from 2000-01-01: 3000 today plus 7000 yesterday give 10000 in the first row.
		assertEquals(Long.valueOf(10000), ((List<GameRecordTax>) model(r, "gameRecordTaxAll")).get(0).getPay_all_amount());
		r = call("/totalSystem/totalChannelByNewUser.do", "channel_id", "T-1");
		assertEquals(1, model(r, "allCounts"));
		// joint-operation channels: today, and day D read at D + 1
		r = call("/totalSystem/totalChannelLy.do", "channel_id", "T-2");
		assertEquals(Long.valueOf(500), ((List<GameRecordTax>) model(r, "querylisttDayTotal")).get(0).getPay_all_amount());
		r = call("/totalSystem/singleChannelLy.do", "channel_id", "T-2");
		assertEquals(Long.valueOf(200), ((List<GameRecordTax>) model(r, "querylisttDayTotal")).get(0).getTotalTax());
		// begin_time here is the current month in yyyy-MM form.
		r = call("/totalSystem/totalChannelLyMonth.do", "channel_id", "T-2", "begin_time", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
		assertEquals("totalSystem/totalChannelLyMonth", r.getModelAndView().getViewName());
		// This endpoint writes the comparison as text, and the body must contain the heading today
		// compared with yesterday.
		String text = call("/totalSystem/todayThanToday.do").getResponse().getContentAsString();
		org.junit.Assert.assertTrue(text, text.contains("今日与昨日对比"));
	}

	@Test
	public void comparisonShowsTheOnlinePartOfTheRecharge() throws Exception {
		jdbcTemplateMainReadWrite.update("update " + R + "report_daily set pay_daili_amount = 1000 where channel_id = 'T-1' and gather_time = CURDATE()");
		jdbcTemplateMainReadWrite.update("update " + R + "report_daily set pay_daili_amount = 200 where channel_id = 'T-1' and gather_time = CURDATE() - INTERVAL 1 DAY");
		// online = total - agent: today 3500 - 1000, yesterday 7900 - 200
		String text = call("/totalSystem/todayThanToday.do").getResponse().getContentAsString();
		// Yesterday's online part is 7900 - 200 = 7700, and -5200 is today's 2500 minus that; two
		// spaces separate the figures.
		org.junit.Assert.assertTrue(text, text.contains("在线充值：2500  -5200"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void retentionAndBehaviour() throws Exception {
		MvcResult r = call("/totalSystem/queryRetentionRate.do", "begin_time", "2000-01-01");
		// yesterday: 3 + 1 of 7 + 2 registered came back the next day
		assertEquals("44.44%", ((List<GameRecordTax>) model(r, "retentionRateList")).get(1).getOneday_rate());
		// The type 1 row (4 of 10) yields the recharge-user rate of 40.00% below, and the type 2
		// row for g1 (2 of 8) yields the game rate of 25.00%.
		jdbcTemplateMainReadWrite.update("insert into " + R + "retention_daily(gather_time,retention_type,channel_id,game_id,game_name,register_num,oneday_num)"
				+ " values (CURDATE()-INTERVAL 1 DAY,1,'T-1',0,null,10,4),(CURDATE()-INTERVAL 1 DAY,2,'T-1',1,'g1',8,2)");
		r = call("/totalSystem/queryChannelRetentionRate.do", "channel_id", "T-1", "begin_time", "2000-01-01");
		// the sum row: 3 next-day returns of 5 + 7 registered = 25.00%
		assertEquals("25.00%", ((GameRecordTax) model(r, "allChannelRetentionParams")).getOneday_rate());
		r = call("/totalSystem/queryRechargeUserRetentionRate.do", "init_flag", "1", "channel_id", "T-1", "begin_time", "2000-01-01");
		assertEquals("40.00%", ((GameRecordTax) model(r, "allChannelRetentionParams")).getOneday_rate());
		r = call("/totalSystem/queryGameRetentionRate.do", "init_flag", "1", "channel_id", "T-1", "begin_time", "2000-01-01");
		assertEquals("25.00%", ((GameRecordTax) model(r, "allChannelRetentionParams")).getOneday_rate());
		org.junit.Assert.assertTrue(call("/totalSystem/queryChannelType.do", "plat_id", "8").getResponse().getContentAsString().contains("\"channel_id\":\"T-2\""));
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.user_behavior_log(user_id,behavior_name) values (880001,'T-login'),(880002,'T-login'),(880001,'T-pay')");
		r = call("/totalSystem/userBehaviorAnalysis.do", "begin_time", "2000-01-01", "user_id", "880001");
		// The two behaviour rows of 880001 yield an allCounts of 1.
		assertEquals(1, ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		// 880001 pays 500 today and 300 yesterday; 880002 pays 900 today.
		jdbcTemplateMainReadWrite.update("insert into " + R + "user_leaderboard_daily(gather_time,user_id,channel_id,new_user,pay_amount)"
				+ " values (CURDATE(),880001,'T-1',1,500),(CURDATE()-INTERVAL 1 DAY,880001,'T-1',0,300),(CURDATE(),880002,'T-1',0,900)");
		r = call("/totalSystem/queryLeaderboardsForNewAndOldUsers.do", "init_flag", "1", "begin_time", "2000-01-01");
		List<GameRecordTax> top = (List<GameRecordTax>) ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(r, "pageInfo")).getResultList();
		// Ranked by summed payment: 880002 with 900 leads 880001 with 500 + 300 = 800.
		assertEquals(Integer.valueOf(880002), top.get(0).getUser_id());
		assertEquals(Long.valueOf(800), top.get(1).getPay_amount());
		r = call("/totalSystem/queryCurrentDayUserData.do", "init_flag", "1");
		assertEquals("totalSystem/queryCurrentDayUserData", r.getModelAndView().getViewName());
		// the total counts today's players of T-1 (2), not its game retention rows (1)
		assertEquals(2, ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(call("/totalSystem/queryCurrentDayUserData.do", "init_flag", "1",
				"channel_id", "T-1"), "pageInfo")).getAllCounts());
		// The score row uses channel T-n, so clean() removes it by user id, not by channel.
		jdbcTemplateMainReadWrite.update("insert into qp_game_compete_db.compete_user_month_score values (880001,DATE_FORMAT(CURDATE(),'%Y-%m'),0,'T-n',50)");
		assertEquals("success", call("/totalSystem/refreshLandlordLeaderboard.do").getResponse().getContentAsString());
	}

	@Test
	public void dailyAnalysis() throws Exception {
		// Both channels sit on plat 8: 700 for T-1 and 300 for T-2.
		jdbcTemplateMainReadWrite.update("insert into " + R + "recharge_daily(gather_time,channel_id,plat_id,pay_all_amount) values (CURDATE(),'T-1',8,700),(CURDATE(),'T-2',8,300)");
		for (String v : new String[] { "ForChannel", "ForSystem", "ForChannelSummary" })
			assertEquals("totalSystem/queryStatisticalDailyAnalysis" + v, call("/totalSystem/queryStatisticalDailyAnalysis" + v + ".do", "channel_id", "T-1").getModelAndView().getViewName());
		MvcResult r = call("/totalSystem/queryStatisticalDailyAnalysisForChannel.do", "channel_id", "T-1");
		assertEquals(1, ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
		// the platform view sums its channels: 700 + 300
		((User) s.getAttribute("loginUser")).setTeam_tag(-1);
		r = call("/totalSystem/queryStatisticalDailyAnalysisForPlat.do", "init_flag", "1", "plat_id", "8");
		com.ellelio.admin.entity.total.RechargeDaily d = (com.ellelio.admin.entity.total.RechargeDaily) ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(r, "pageInfo")).getResultList().get(0);
		assertEquals(Long.valueOf(1000), d.getPay_all_amount());
	}

	@Test
	public void betExportKeepsToTheOperatorsChannels() throws Exception {
		// The player logs in on T-9, while the operator below sees only T-1.
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id,longin_channel) values (880802,'T-9')");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,game_begin,win_money,lose_money,tax_num,bet_money)"
				+ " values (880802,1,NOW(),100,0,5,50)");
		((User) s.getAttribute("loginUser")).setChannel_idlist("T-1");
		// finally removes these rows because clean() does not touch user_login or
		// game_gambling_log.
		try {
			MvcResult r = call("/totalSystem/PlayerBettingExcel.do", "user_id", "880802", "begin_time", "2000-01-01");
			// No Content-Disposition header means no file was sent; a user outside the operator's
			// channels is reported as not existing.
			assertNull(r.getResponse().getHeader("Content-Disposition"));
			assertEquals("该用户不存在！", ((PagePrompts) s.getAttribute("pagePrompts")).getPromptsContent());
		} finally {
			jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_login where user_id=880802");
			jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.game_gambling_log where user_id=880802");
		}
	}

	@Test
	public void playerBetting() throws Exception {
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id) values (880801)");
		// Today there is one win on game 1 (bet 50, won 100) and one loss on game 2 (bet 30);
		// yesterday there is a loss of 20 on game 1.
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,game_begin,win_money,lose_money,tax_num,bet_money)"
				+ " values (880801,1,NOW(),100,0,5,50),(880801,2,NOW(),0,30,0,30),(880801,1,NOW()-INTERVAL 1 DAY,0,20,0,20)");
		try {
			MvcResult r = call("/totalSystem/queryInformationBetting.do", "user_id", "880801", "search_flag", "1", "begin_time", "2000-01-01");
			assertEquals("totalSystem/queryInformationBetting", r.getModelAndView().getViewName());
			// three bets 50 + 30 + 20; won 100, lost 30 and 20
			com.ellelio.admin.entity.sys.GameGamblingLog sum = (com.ellelio.admin.entity.sys.GameGamblingLog) model(r, "gameGamblingLog");
			assertEquals(Long.valueOf(100), sum.getGame_bet());
			// 100 - 30 - 20 = 50.
			assertEquals(Long.valueOf(50), sum.getGame_winlose());
			// The seed has two games and two days, so these counts of 2 hold whether rows are
			// grouped by game or by day.
			assertEquals(2, ((List<?>) model(r, "gameGamblingLogReport")).size());
			assertEquals(2, ((com.ellelio.admin.entity.base.BasePageEntity<?>) model(r, "pageInfo")).getAllCounts());
			// For an unknown user, the not-exists prompt lands in the model as promptsContent, not
			// in the session.
			assertEquals("该用户不存在！", model(call("/totalSystem/queryInformationBetting.do", "user_id", "1"), "promptsContent"));
		} finally {
			jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_login where user_id=880801");
			jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.game_gambling_log where user_id=880801");
		}
	}
}
