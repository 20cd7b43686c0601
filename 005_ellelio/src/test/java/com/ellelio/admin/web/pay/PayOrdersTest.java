/*
 * Drives the admin pay controllers through MockMvc against a shared database and checks their
 * views, model attributes, response text and the rows they write. Each test starts from rows
 * seeded for player 980401 and channel tch401, then posts with a session logged in before that
 * test. rows() calls clean() before inserting, so rows left by an aborted run can't cause
 * duplicate keys or raise counts. clean() runs again after each test and deletes by the fixed user
 * id, channel id and 't-401' names. The helper total reads the page count from the model, and q
 * reads a single SQL value as text.
 */
package com.ellelio.admin.web.pay;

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

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ExchangeUserOrder;
import com.ellelio.admin.entity.sys.customer.PayOrderRecordStatistics;
import com.ellelio.admin.web.AdminTestBase;

/** Recharge records and top-up, pay orders, exchange orders, the player's order pages. */
public class PayOrdersTest extends AdminTestBase {

	@BeforeClass
	public static void hosts() throws Exception {
		standIns();
	}

	/**
	 * Replaced before every test, so each request carries a fresh authenticated admin session.
	 */
	private MockHttpSession s;

	@Before
	public void rows() throws Exception {
		s = login();
		clean();
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_register(user_id,register_channel) values (980401,'tch401')");
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_login(user_id,longin_channel) values (980401,'tch401')");
		// Flag 0 is the state in which the operator may act on this channel; bankAliDigitalOrders
		// sets it to 1 to get the permission refusal and then sets it back.
		jdbcTemplateMainReadWrite.update("insert into config_plat_db.config_channelinfo_id(channel_id,channel_lianyun_flag) values ('tch401',0)");
		// The coin balance starts at 0, so after the top-up it equals exactly the coins added
		// (51000).
		jdbcTemplateMainReadWrite.update("insert into qp_game_coin_db.coin_data values (980401,0,0)");
		// A pending order (status 0, plan_pay 50000) that the top-up test turns into a paid one.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.pay_order_record(order_no,user_id,channel_id,plan_pay,pay_type_id,status,which_one) values ('T-OR-1',980401,'tch401',50000,1,0,0)");
		// Two orders of 100 and 50, so the list counts 2 and their sum is 150.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.pay_user_order(order_no,user_id,order_nick_name,order_actual_amount,order_channel,order_state) values ('T-PU-1',980401,'t',100,'tch401',1),('T-PU-2',980401,'t',50,'tch401',1)");
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.exchange_user_order(order_no,user_id,type,account_mobile,exchange_amount) values ('T-EX-1',980401,7,'13800004444',300)");
	}

	@After
	public void clean() {
		// Tables keyed by the player, including ones that only the endpoints fill (user_payment,
		// the operation and coin logs, the daily leaderboard), are cleared by user_id.
		for (String t : new String[] { "plat_user_db.user_register", "plat_user_db.user_login", "qp_game_coin_db.coin_data", "plat_pay_db.pay_order_record",
				"plat_pay_db.pay_user_order", "plat_pay_db.exchange_user_order", "plat_user_db.user_payment", "qp_web_operating_db.service_payexchange_record",
				"qp_web_operating_db.customer_question", "qp_coin_interface_db.currency_gamecoin_log", "qp_game_data_db.exchange_user_turnover_log",
				"qp_game_data_db.exchange_user_turnover", "plat_report.user_leaderboard_daily" })
			jdbcTemplateMainReadWrite.update("delete from " + t + " where user_id = 980401");
		jdbcTemplateMainReadWrite.update("delete from config_plat_db.config_channelinfo_id where channel_id = 'tch401'");
		// The merchant and pay-view rows created in bankAliDigitalOrders carry no user id, so they
		// are found by their 't-401' label.
		jdbcTemplateMainReadWrite.update("delete from plat_pay_db.config_pay_merchant where merchant_desc = 't-401'");
		jdbcTemplateMainReadWrite.update("delete from plat_pay_db.config_pay_view_new where name = 't-401'");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_coin_operate_log where user_id = 980401");
	}

	/**
	 * kv alternates parameter names and values, and an odd length throws on kv[i + 1]. The result
	 * is the getAllCounts of the model's "pageInfo", so a view without that attribute fails with a
	 * NullPointerException.
	 */
	private int total(String url, String... kv) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = post(url).session(s);
		for (int i = 0; i < kv.length; i += 2)
			b.param(kv[i], kv[i + 1]);
		return ((BasePageEntity<?>) mvc.perform(b).andReturn().getModelAndView().getModel().get("pageInfo")).getAllCounts();
	}

	/**
	 * queryForObject needs exactly one row and throws on none or several; numeric columns come
	 * back converted to text, so assertions compare strings like "51000".
	 */
	private String q(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, String.class);
	}

	@Test
	public void rechargeRecordsAndTopUp() throws Exception {
		mvc.perform(post("/sys/rechargeRecord/queryRechargeRecord.do").session(s).param("user_id", "980401"))
				.andExpect(view().name("sys/rechargeRecord/queryRechargeRecord"))
				.andExpect(model().attributeExists("payChannelList", "payTypeList", "whichOneList", "payOrderRecordStatisticsList"));
		// Only the single seeded record T-OR-1 belongs to this player.
		assertEquals(1, total("/sys/rechargeRecord/queryRechargeRecord.do", "user_id", "980401"));
		// The gift may be at most 2% of the entered amount: 500 allows 10, and 11 is rejected.
		mvc.perform(post("/sys/rechargeRecord/updateRechargeRecord.do").session(s).param("order_no", "T-OR-1").param("user_id", "980401")
				.param("pay_type_id", "1").param("actual_pay", "500").param("give_coin", "11"))
				.andExpect(content().string(CoreMatchers.containsString("赠送金额超过订单金额百分2")));
		// An empty order number is rejected with its own message before any amount is looked at.
		mvc.perform(post("/sys/rechargeRecord/updateRechargeRecord.do").session(s).param("order_no", "").param("actual_pay", "500"))
				.andExpect(content().string(CoreMatchers.containsString("订单ID 不合法")));
		mvc.perform(post("/sys/rechargeRecord/updateRechargeRecord.do").session(s).param("order_no", "T-OR-1").param("user_id", "980401")
				.param("pay_type_id", "1").param("actual_pay", "500").param("give_coin", "10"))
				.andExpect(content().string(CoreMatchers.containsString("补单成功")));
		// amounts are scaled by 100: 500 + 10 gives 51000 coins
		assertEquals("1 50000 1000 51000", q("select concat_ws(' ',status,actual_pay,give_coin,add_coin) from plat_pay_db.pay_order_record where order_no='T-OR-1'"));
		// Because the balance started at 0, it now holds exactly add_coin.
		assertEquals("51000", q("select game_coin from qp_game_coin_db.coin_data where user_id=980401"));
		// the summary rows count the listed order: paid, none failed, the success row carries the paid count
		String sums = "";
		// The string keeps the list's order, so the assertion checks both the order of the summary
		// rows and their counts, as pay_type_id:num pairs.
		for (Object o : (java.util.List<?>) mvc.perform(post("/sys/rechargeRecord/queryRechargeRecord.do").session(s).param("user_id", "980401")).andReturn()
				.getModelAndView().getModel().get("payOrderRecordStatisticsList"))
			sums += ((PayOrderRecordStatistics) o).getPay_type_id() + ":" + ((PayOrderRecordStatistics) o).getNum() + " ";
		assertEquals("1:1 -100:1 -200:0 -300:1 ", sums);
		// A top-up also creates a user_payment row for the player, with pay_times 1.
		assertEquals("1", q("select pay_times from plat_user_db.user_payment where user_id=980401"));
		// The player's own recharge page lists the same single order.
		mvc.perform(post("/gameuser/rechargeRecord.do").session(s).param("user_id", "980401")).andExpect(view().name("gameuser/rechargeRecord"));
		assertEquals(1, total("/gameuser/rechargeRecord.do", "user_id", "980401"));
	}

	@Test
	public void payAndExchangeOrders() throws Exception {
		// Both seeded pay_user_order rows are listed.
		assertEquals(2, total("/sys/sysPayUserOrder/queryPayUserOrder.do", "user_id", "980401"));
		mvc.perform(post("/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do").session(s).param("order_user_id", "980401"))
				.andExpect(view().name("sys/sysPayUserOrder/queryCurrentDayRechargeOrder"));
		// Checks the seed itself: 100 + 50 = 150.
		assertEquals("150", q("select sum(order_actual_amount) from plat_pay_db.pay_user_order where user_id=980401"));
		// The current-day page yields one row for the player, although two orders are seeded.
		assertEquals(1, total("/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do", "order_user_id", "980401"));
		mvc.perform(post("/sys/sysPayUserOrder/CurrentDayRechargeOrderExcel.do").session(s).param("order_user_id", "980401"))
				.andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.header().string("Content-Disposition",
						CoreMatchers.endsWith(".xls")));
		// With -1 the export redirects to the query page instead of sending a file.
		mvc.perform(post("/sys/sysPayUserOrder/CurrentDayRechargeOrderExcel.do").session(s).param("order_user_id", "-1"))
				.andExpect(redirectedUrl("/sys/sysPayUserOrder/queryCurrentDayRechargeOrder.do"));
		// The view always receives search_flag 1.
		mvc.perform(post("/sys/sysExchangeUserOrder/queryExchangeUserOrder.do").session(s).param("type", "7"))
				.andExpect(view().name("sys/sysExchangeUserOrder/queryExchangeUserOrder")).andExpect(model().attribute("search_flag", 1));
		// Type 7 matches the one seeded exchange order.
		assertEquals(1, total("/sys/sysExchangeUserOrder/queryExchangeUserOrder.do", "type", "7"));
		assertEquals(1, total("/gameuser/exchageRecord.do", "user_id", "980401"));
		// the rows carry the order number, amount, status and time
		ExchangeUserOrder o = (ExchangeUserOrder) ((BasePageEntity<?>) mvc.perform(post("/gameuser/exchageRecord.do").session(s).param("user_id", "980401"))
				.andReturn().getModelAndView().getModel().get("pageInfo")).getResultList().get(0);
		// The insert gives neither status nor time, so status 0 and a non-null create_time do not
		// come from the seeded values.
		assertEquals("T-EX-1 300 0 true", o.getOrder_no() + " " + o.getExchange_amount() + " " + o.getOrder_status() + " " + (o.getCreate_time() != null));
	}

	@Test
	public void todaysRechargeExportFillsEveryColumn() throws Exception {
		// A channel name is set so that column 3 of the export has a value to compare.
		jdbcTemplateMainReadWrite.update("update config_plat_db.config_channelinfo_id set channel_name = 't-ch' where channel_id = 'tch401'");
		// Rows for today and yesterday make the totals differ from today's values: win/lose -30 +
		// 100 and exchange 20 + 40.
		jdbcTemplateMainReadWrite.update("insert into plat_report.user_leaderboard_daily(gather_time,user_id,exchange_amount,today_win_lose) values (curdate(),980401,20,-30),(curdate() - interval 1 day,980401,40,100)");
		byte[] xls = mvc.perform(post("/sys/sysPayUserOrder/CurrentDayRechargeOrderExcel.do").session(s).param("order_user_id", "980401")).andReturn().getResponse().getContentAsByteArray();
		org.apache.poi.hssf.usermodel.HSSFRow row = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.ByteArrayInputStream(xls)).getSheetAt(0).getRow(1);
		// Traced from the seed: cell 6 is the summed win/lose 70, cell 7 today's -30, cell 8 the
		// summed exchange 60 and cell 9 today's 20.
		assertEquals("t-ch 70 -30 60 20", row.getCell(3) + " " + row.getCell(6) + " " + row.getCell(7) + " " + row.getCell(8) + " " + row.getCell(9));
	}

	@Test
	public void bankAliDigitalOrders() throws Exception {
		// merchants of the bank (15), offline-Alipay (32) and digital (48) selectors for team 1, notifying the stand-in
		for (int ch : new int[] { 15, 32, 48 })
			jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_merchant(merchant_desc,sign_key,notify_url,status,which_one,pay_channel_id)"
					+ " values ('t-401','k','http://localhost:8099/pay/notify?key=k',1,1,?)", ch);
		// A pay view of type 12 for team 1; its generated id is read back and sent as pay_view_id.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_view_new(name,pay_type_id,which_one) values ('t-401',12,1)");
		String v = q("select id from plat_pay_db.config_pay_view_new where name='t-401'");
		// Each of the three list pages must render with the pay views and the summary list.
		for (String page : new String[] { "rechargeBankRecord", "rechargeOfflineAliRecord", "rechargeDigitalRecord" })
			mvc.perform(post("/sys/rechargeRecord/" + page + ".do").session(s)).andExpect(view().name("sys/rechargeRecord/" + page))
					.andExpect(model().attributeExists("payViews", "payOrderRecordStatisticsList"));
		// type 4 creates the order, then the merchant is told; the operation log follows its code 200
		mvc.perform(post("/sys/rechargeRecord/bankPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_bank", "200").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("处理成功")));
		// 200 entered gives plan_pay 20000 after scaling by 100, in exactly one BANK order.
		assertEquals("20000 1", q("select concat_ws(' ',plan_pay,count(*)) from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'BANK%'"));
		// A successful creation writes one operation log row.
		assertEquals("1", q("select count(*) from config_plat_admin.admin_coin_operate_log where user_id=980401"));
		mvc.perform(post("/sys/rechargeRecord/bankPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_bank", "-5").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("输入金额不合法")));
		// an amount of 0, or a player of a channel the operator has no right on, creates no order
		mvc.perform(post("/sys/rechargeRecord/bankPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_bank", "0").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("输入金额不合法")));
		// With the flag at 1 all three operations are refused; the counts that follow show that no
		// order was written.
		jdbcTemplateMainReadWrite.update("update config_plat_db.config_channelinfo_id set channel_lianyun_flag = 1 where channel_id = 'tch401'");
		for (String op : new String[] { "bankPayOperation", "offlineAliPayOperation", "digitalPayOperation" })
			mvc.perform(post("/sys/rechargeRecord/" + op + ".do").session(s).param("user_id", "980401").param("operateType", "4").param("actual_pay_bank", "200")
					.param("actual_pay_amount", "200").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("当前没有操作权限")));
		assertEquals("1", q("select count(*) from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'BANK%'"));
		// Apart from the seeded T-OR-1 there are no other orders, so neither the offline-Alipay
		// nor the digital refusal created one.
		assertEquals("0", q("select count(*) from plat_pay_db.pay_order_record where user_id=980401 and order_no not like 'BANK%' and order_no <> 'T-OR-1'"));
		// The flag is set back so the later operations get past the permission check.
		jdbcTemplateMainReadWrite.update("update config_plat_db.config_channelinfo_id set channel_lianyun_flag = 0 where channel_id = 'tch401'");
		// 0 refuses locally
		String bank = q("select order_no from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'BANK%'");
		mvc.perform(post("/sys/rechargeRecord/bankPayOperation.do").session(s).param("user_id", "980401").param("operateType", "0").param("order_no", bank))
				.andExpect(content().string(CoreMatchers.containsString("拒绝成功")));
		// After the refusal the order holds status 3.
		assertEquals("3", q("select status from plat_pay_db.pay_order_record where order_no='" + bank + "'"));
		// Type 2 is allowed only within 3600 seconds of handle_time: 3601 s ago is rejected.
		jdbcTemplateMainReadWrite.update("update plat_pay_db.pay_order_record set handle_time = now() - interval 3601 second where order_no=?", bank);
		mvc.perform(post("/sys/rechargeRecord/bankPayOperation.do").session(s).param("user_id", "980401").param("operateType", "2").param("order_no", bank)
				.param("actual_pay_bank", "10")).andExpect(content().string(CoreMatchers.containsString("定单超时，不可操作")));
		// The offline-Alipay operation reads actual_pay_amount, not actual_pay_bank.
		mvc.perform(post("/sys/rechargeRecord/offlineAliPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_amount", "100").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("处理成功")));
		// the digital amount is scaled by 100 and truncated: 12.345 becomes 1234
		mvc.perform(post("/sys/rechargeRecord/digitalPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_amount", "12.345").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("处理成功")));
		assertEquals("1234", q("select plan_pay from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'DIGITAL%'"));
		// 19.99 times 100 is just below 1999 as a double; the order and the operation log still hold 1999
		jdbcTemplateMainReadWrite.update("delete from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'DIGITAL%'");
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_coin_operate_log where user_id=980401");
		mvc.perform(post("/sys/rechargeRecord/digitalPayOperation.do").session(s).param("user_id", "980401").param("operateType", "4")
				.param("actual_pay_amount", "19.99").param("pay_view_id", v)).andExpect(content().string(CoreMatchers.containsString("处理成功")));
		assertEquals("1999", q("select plan_pay from plat_pay_db.pay_order_record where user_id=980401 and order_no like 'DIGITAL%'"));
		// abs keeps the check independent of the sign stored for the logged amount.
		assertEquals("1999", q("select abs(operat_gamecoin) from config_plat_admin.admin_coin_operate_log where user_id=980401"));
	}
}
