/*
 * Checks the game-log pages (card-game rounds, fishing, Kou-He bets and tiger spins) through
 * MockMvc against live log tables. Each test starts from a set of fixture rows marked by game_num
 * values beginning rnd-, by player IDs near 911601 or by game_id 9116; clean() deletes them by the
 * same markers before and after every test. List pages go through list(), which sends search_flag
 * 1, checks the view name and the total count. Some tests also read the JSP files from disk, and
 * one moves the JVM default time zone for its run and puts it back.
 */
package com.ellelio.admin.web.logs;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.allOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

import com.ellelio.admin.util.DateUtil;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.AdminTestBase;

/** Game records and logs: round records by game, fishing, Kou-He and tiger logs. */
public class GameRecordsTest extends AdminTestBase {

	/**
	 * URL prefix of the gambling-log controller; list() also reuses it, without the leading slash,
	 * as the view name.
	 */
	private static final String G = "/sys/sysGameGamblingLog/";
	private MockHttpSession s;
	/**
	 * JUnit 4 builds a new instance for every test, so these table names are computed from the
	 * clock at creation, before any test moves the time zone.
	 */
	private final String fishMonth = "qp_game_log_db.FishUserMoneyLog_" + DateUtil.getMonthString(0, "YYYYMM");
	private final String fishDay = "qp_game_log_db.FishUserMoneyLog_" + DateUtil.getMonthString(0, "YYYYMMdd");

	@Before
	public void rows() throws Exception {
		s = login();
		clean();
		// Insert template with %s for the table; game_gambling_log and game_common_log take the
		// same columns.
		String cols = "insert into qp_game_log_db.%s (user_id,game_id,game_num,seat_no,if_landlord,win_money,hand_card,hand_cards,cards_name,game_detail)";
		// One row for 911601 per game, with game_num rnd- plus the game ID, so each game's list
		// finds exactly one and clean() can delete them by prefix.
		for (int g : new int[] { 188, 108, 148, 138, 178, 198, 169, 111 })
			jdbcTemplateMainReadWrite.update(String.format(cols, "game_gambling_log") + " values (911601,?,?,0,1,10,'1,2,3','[1,2,3]','1','a b')", g, "rnd-" + g);
		// A second player in round rnd-138, so lookups by that round number find two rows.
		jdbcTemplateMainReadWrite.update(String.format(cols, "game_gambling_log") + " values (911602,138,'rnd-138',1,0,-10,'4,5,6','[4,5,6]','1','c d')");
		for (int g : new int[] { 168, 185 })
			jdbcTemplateMainReadWrite.update(String.format(cols, "game_common_log") + " values (911601,?,?,0,1,30,'[3][4]','[3,4]','5','x')", g, "rnd-" + g);
		jdbcTemplateMainReadWrite.update("insert into config_plat_admin.first_activity_log(user_id) values (911601)");
		// The monthly and daily fish tables are created from the fish_user_money_log layout when
		// missing, and each gets the same rnd-f row.
		jdbcTemplateMainReadWrite.update("create table if not exists " + fishMonth + " like qp_game_log_db.fish_user_money_log");
		jdbcTemplateMainReadWrite.update("create table if not exists " + fishDay + " like qp_game_log_db.fish_user_money_log");
		for (String t : new String[] { fishMonth, fishDay })
			jdbcTemplateMainReadWrite.update("insert into " + t + " (user_id,game_id,game_num,fish_type,shot_num,shot_win_money,shot_lose_money,win_money,lose_money)"
					+ " values (911601,12,'rnd-f',1,4,70,30,70,30)");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.fish_prize_pool_log(game_id,game_coin) values (9116,5)");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.fish_daily_log(game_id,shot_num,game_begin) values (9116,4,curdate())");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_kh_log(billNum,userId,gameType,bet) values ('rnd-b',911601,1,100)");
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_kh_log_detail(betId,billNum,bet) values ('rnd-d','rnd-b',100)");
		// Tiger round for 911603: bet 100, win 2500, lose -100; the tiger checks rely on these
		// three numbers.
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,game_num,game_num_unique,bet_money,win_money,lose_money,card_id,link)"
				+ " values (911603,199,'rnd-t','rnd-t',100,2500,-100,1,'L')");
	}

	@After
	public void clean() {
		// Rows are deleted but the fish tables created above stay, which is why creation uses if
		// not exists.
		for (String t : new String[] { "game_gambling_log", "game_common_log" })
			jdbcTemplateMainReadWrite.update("delete from qp_game_log_db." + t + " where game_num like 'rnd-%'");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.first_activity_log where user_id=911601");
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.fish_prize_pool_log where game_id=9116");
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.fish_daily_log where game_id=9116");
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.game_kh_log where billNum='rnd-b'");
		jdbcTemplateMainReadWrite.update("delete from qp_game_log_db.game_kh_log_detail where billNum='rnd-b'");
		for (String t : new String[] { fishMonth, fishDay })
			jdbcTemplateMainReadWrite.update("delete from " + t + " where game_num='rnd-f'");
	}

	/**
	 * params are name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException;
	 * search_flag 1 is always sent because class lists without it run no query.
	 */
	private BasePageEntity<?> list(String url, int rows, String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder r = get(url + ".do").session(s).param("search_flag", "1");
		for (int i = 0; i < params.length; i += 2)
			r.param(params[i], params[i + 1]);
		// url.substring(1) drops the leading slash to get the expected view name.
		BasePageEntity<?> p = (BasePageEntity<?>) mvc.perform(r).andExpect(view().name(url.substring(1))).andReturn().getModelAndView().getModel().get("pageInfo");
		// The URL is the assertion message, so a failing count names the page that gave it.
		assertEquals(url, rows, p.getAllCounts());
		return p;
	}

	private Map<String, Object> model(ResultActions r) {
		return r.andReturn().getModelAndView().getModel();
	}

	@Test
	public void recordListsByGame() throws Exception {
		// Eight, one per fixture game; the tiger row belongs to 911603 and the game-170 row is
		// inserted only in its own test.
		list(G + "queryGameRecordAllLog", 8, "user_id", "911601");
		list(G + "queryHundredPeoplePaiNineLog", 1, "user_id", "911601");
		list(G + "queryHundredCattleCattleLog", 1, "user_id", "911601");
		list(G + "queryMyriadFriedGoldenFlowerLog", 1, "user_id", "911601");
		// Searching by round rnd-138 returns both players, 911601 and 911602.
		list(G + "queryFriedGoldenFlowerLog", 2, "game_num", "rnd-138");
		list(G + "queryThreeCommonLog", 1, "user_id", "911601");
		list(G + "querySnatchCattleCattleLog", 1, "user_id", "911601");
		list(G + "queryFightLandlord", 1, "user_id", "911601");
		list(G + "queryRunsFast", 1, "user_id", "911601");
		list(G + "queryQsZjh", 1, "user_id", "911601");
		list(G + "queryTwoMahjongLog", 1, "user_id", "911601");
		list(G + "queryPartner", 2, "game_id", "138", "game_num", "rnd-138");
		// Class A reads game_common_log, where only 911601 has a game-168 row.
		list(G + "queryClassALog", 1, "game_id", "168", "user_id", "911601");
		list(G + "queryClassBLog", 2, "game_id", "138", "game_num", "rnd-138");
		list(G + "queryFirstActivityLog", 1, "user_id", "911601");
	}

	@Test
	public void firstTurnoverListCarriesTurnoverAndTime() throws Exception {
		jdbcTemplateMainReadWrite.update("update config_plat_admin.first_activity_log set turnover = 700, create_time = '2026-01-02 03:04:05' where user_id = 911601");
		com.ellelio.admin.entity.sys.FirstActivity row = (com.ellelio.admin.entity.sys.FirstActivity) list(G + "queryFirstActivityLog", 1, "user_id", "911601").getResultList().get(0);
		// substring(0,19) keeps the date-time and cuts off any fraction the string carries after
		// the seconds.
		assertEquals("700 2026-01-02 03:04:05", row.getTurnover() + " " + row.getCreate_time().substring(0, 19));
		// The JSP is read relative to the working directory, so the test must be run from the
		// module root.
		assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/webapp/WEB-INF/views" + G + "queryFirstActivityLog.jsp")), "UTF-8")
				.contains("${r.turnover}"));
	}

	@Test
	public void classListsAndPagesFollowTheirRules() throws Exception {
		// no search_flag: the class lists run no query, and the form comes back with flag 1
		Map<String, Object> m = model(mvc.perform(get(G + "queryClassBLog.do").session(s)));
		assertNull(m.get("pageInfo"));
		assertEquals(Integer.valueOf(1), ((com.ellelio.admin.entity.sys.GameGamblingLog) m.get("gameGamblingLog")).getSearch_flag());
		// pageEnd is the end row here: page 2 of size 1 holds the second row
		assertEquals(1, list(G + "queryFriedGoldenFlowerLog", 2, "game_num", "rnd-138", "pageNo", "2", "pageSize", "1").getResultList().size());
		// a game-log number carries a "key_user_" prefix
		m = model(mvc.perform(get(G + "queryGameLogDetail.do").session(s).param("gameNum", "7_1001_ab_cd").param("gameId", "138"))
				.andExpect(view().name("sys/sysGameGamblingLog/queryGameLogDetail")));
		assertEquals("1001", ((Map<?, ?>) m.get("model")).get("userId"));
		assertEquals("ab_cd", ((Map<?, ?>) m.get("model")).get("gameNum"));
	}

	@Test
	public void roundDetails() throws Exception {
		// Asking for round rnd-138 as 911601 also returns the other seat, 911602.
		mvc.perform(get(G + "queryClassBGameDetailLog.do").session(s).param("game_num", "rnd-138").param("game_id", "138").param("user_id", "911601"))
				.andExpect(content().string(containsString("\"user_id\":911602")));
		// No rows for round "none": only that a status field is present is checked.
		mvc.perform(get(G + "getPaiDetail.do").session(s).param("game_num", "none").param("game_id", "168"))
				.andExpect(content().string(containsString("status")));
		// game 169 with no rows gets the same no-data reply
		mvc.perform(get(G + "getPaiDetail.do").session(s).param("game_num", "none").param("game_id", "169"))
				.andExpect(content().string("{\"status\":\"1\"}"));
	}

	@Test
	public void classListsPrintTheCardsTheServiceBuilds() throws Exception {
		String a = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/webapp/WEB-INF/views" + G + "queryClassALog.jsp")), "UTF-8");
		String b = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/webapp/WEB-INF/views" + G + "queryClassBLog.jsp")), "UTF-8");
		assertTrue(a.contains("r.hand_cards") && b.contains("items=\"${r.handCardList}\""));
	}

	@Test
	public void threeCardDetailTakesTheBetFromBetMoney() throws Exception {
		// hand_card is kept only to fill the row; bet_money 500 comes back as bet 5, so the detail
		// divides it by 100.
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log (user_id,game_id,game_num,hand_card,bet_money,win_money) values (911601,170,'rnd-170','01,12,39',500,900)");
		mvc.perform(get(G + "queryClassBGameDetailLog.do").session(s).param("game_num", "rnd-170").param("game_id", "170").param("user_id", "911601"))
				.andExpect(content().string(containsString("\"bet\":5,")));
	}

	@Test
	public void landlordDetailLabelsBothPlayersAndReadsOtherGamesDoubling() throws Exception {
		// other games than 168 return "call,不加倍|加倍|超级加倍,double" per player
		for (String[] r : new String[][] { { "0", "1", "[3,4][2][0]" }, { "1", "0", "[3,4][2][0]" }, { "2", "0", "[3,4][2][1]" } })
			jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_common_log (user_id,game_id,game_num,seat_no,if_landlord,game_multiple,cards_name,game_detail)"
					+ " values (911601,185,'rnd-m185',?,?,4,?,'[3][4]')", r[0], r[1], r[2]);
		mvc.perform(get(G + "getPaiDetail.do").session(s).param("game_num", "rnd-m185").param("game_id", "185"))
				.andExpect(content().string(containsString("公共倍数：x4倍<br/>玩家1：不加倍<br/>玩家2：x2倍")));
	}

	@Test
	public void fishing() throws Exception {
		// The same rnd-f row sits in both month and day tables, yet the count is 1, so only one of
		// them is read; shot_num 4 comes from the page's parameter map.
		assertEquals("4", String.valueOf(list("/sys/sysFishLog/queryFishLog", 1, "user_id", "911601").getParamList().get("shot_num")));
		BasePageEntity<?> p = (BasePageEntity<?>) model(mvc.perform(get("/sys/sysFishLog/queryFishPrizePoolLog.do").session(s))
				.andExpect(view().name("sys/sysFishLog/queryFishPrizePoolLog"))).get("pageInfo");
		// The first row of the pool log is expected to be the 9116 fixture.
		assertEquals(Integer.valueOf(9116), ((com.ellelio.admin.entity.sys.GameGamblingLog) p.getResultList().get(0)).getGame_id());
		list("/sys/sysFishLog/queryFishDaily", 1, "game_id", "9116");
		// betMap holds shot_lose_money and win_loseMap shot_win_money
		mvc.perform(get("/sys/sysFishLog/getFishDetail.do").session(s).param("game_num", "rnd-f").param("game_id", "12").param("user_id", "911601"))
				.andExpect(content().string(containsString("\"betMap\":{\"0\":\"30\"}"))).andExpect(content().string(containsString("\"win_loseMap\":{\"0\":\"70\"}")));
		// no rows: {"status":"1"}
		mvc.perform(get("/sys/sysFishLog/getFishDetail.do").session(s).param("game_num", "none")).andExpect(content().string("{\"status\":\"1\"}"));
	}

	@Test
	public void fishTablesAreNamedByTheCalendarYearInLateDecember() throws Exception {
		java.util.TimeZone zone = java.util.TimeZone.getDefault();
		java.util.Calendar now = java.util.Calendar.getInstance();
		// Milliseconds from now to noon on 28 December of the current calendar year; negative when
		// that day has already passed.
		long shift = new java.util.GregorianCalendar(now.get(java.util.Calendar.YEAR), java.util.Calendar.DECEMBER, 28, 12, 0).getTimeInMillis() - now.getTimeInMillis();
		// a time zone can move the clock by less than 25 days only
		org.junit.Assume.assumeTrue(Math.abs(shift) < Integer.MAX_VALUE);
		// Daily table named with the calendar year and 1228, the name a query on the shifted day
		// must use.
		jdbcTemplateMainReadWrite.update("create table if not exists qp_game_log_db.FishUserMoneyLog_" + now.get(java.util.Calendar.YEAR) + "1228 like qp_game_log_db.fish_user_money_log");
		// Adding the shift to the raw offset makes local dates read as 28 December noon for the
		// rest of the JVM; the finally block restores the zone because the default is shared by
		// all code.
		java.util.TimeZone.setDefault(new java.util.SimpleTimeZone(zone.getRawOffset() + (int) shift, "late December"));
		try {
			// 28 December is in the first week of the next year, but the tables keep this year
			list("/sys/sysFishLog/queryFishLog", 1, "user_id", "911601");
		} finally {
			java.util.TimeZone.setDefault(zone);
		}
	}

	@Test
	public void kouHeAndTiger() throws Exception {
		// no dates: today to tomorrow
		Map<String, Object> m = model(mvc.perform(get("/sys/gameKhLog/queryGameKhLog.do").session(s).param("userId", "911601"))
				.andExpect(view().name("sys/gameKhLog/queryGameKhLog")));
		// Without dates the form's begin_time is filled with today as yyyy-MM-dd.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), ((com.ellelio.admin.entity.sys.GameKhLogDto) m.get("gameKhLogDto")).getBegin_time());
		assertEquals(1, ((BasePageEntity<?>) m.get("pageInfo")).getAllCounts());
		mvc.perform(get("/sys/gameKhLog/queryGameKhLogDetail.do").session(s).param("gameType", "1").param("billNum", "rnd-b"))
				.andExpect(content().string(containsString("\"betId\":\"rnd-d\"")));
		// the win filter is entered in yuan: 25.00 keeps the 2500 row, 25.01 drops it
		list("/sys/tiger/queryGameTigerLog", 1, "user_id", "911603", "winStr", "25.00");
		list("/sys/tiger/queryGameTigerLog", 0, "user_id", "911603", "winStr", "25.01");
		// the column shows win plus lose
		mvc.perform(get("/sys/tiger/queryGameTigerLogDetail.do").session(s).param("game_id", "199").param("game_num", "rnd-t").param("user_id", "911603"))
				.andExpect(content().string(containsString("\"3\":\"2400\"")));
		// the spin pattern is built from the symbols (game 194: partner_name, 12 or more)
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,game_num,game_num_unique,partner_name,card_id,bet_money)"
				+ " values (911603,194,'rnd-t194','rnd-t194','6,7,8,9,10,11,12,13,14,15,16,17',-1,100)");
		// Twelve symbols starting at 6: position 0 shows icon 6 and position 1 shows icon 9, the
		// fourth symbol, so positions do not follow the list order.
		mvc.perform(get("/sys/tiger/queryGameTigerLogDetail.do").session(s).param("game_id", "194").param("game_num", "rnd-t194").param("user_id", "911603"))
				.andExpect(content().string(containsString("\"0\":\"wjbz/WJBZ_icon6.png\",\"1\":\"wjbz/WJBZ_icon9.png\"")));
		// game 192 reads its stage and tiger colour from turning_name ("1,3": free stage, blue tiger)
		jdbcTemplateMainReadWrite.update("insert into qp_game_log_db.game_gambling_log(user_id,game_id,game_num,game_num_unique,partner_name,turning_name,card_id,bet_money)"
				+ " values (911603,192,'rnd-t192','rnd-t192','1,2,3,4,5,6,7,8,9,10,11,12,13,14,2','1,3',-1,100)");
		mvc.perform(get("/sys/tiger/queryGameTigerLogDetail.do").session(s).param("game_id", "192").param("game_num", "rnd-t192").param("user_id", "911603"))
				.andExpect(content().string(allOf(containsString("tiger_blue.png"), containsString("免费环节"))));
	}
}
