/*
 * Exercises the payment-setup admin pages through MockMvc with a logged-in session, then checks
 * the stored rows directly in the pay databases. The pages cover merchants, pay views, method
 * instances, view bindings, crypto and offline accounts, payout config, coin merchants, robot
 * coins and pay-type settings. Test rows carry markers that clean() searches for: a t- prefix on
 * names or accounts, user id 980501, config id 98051, bind weight 77, and robot ids 9998 and 9999.
 * Many actions report a failure only by redirecting and leaving a prompt, so prompt() loads the
 * index page and reads promptsContent from its model. Tests change the session user's team tag or
 * joint-operator flag to steer what the controllers allow, and platformUser() sets the tag back to
 * -1 before each test.
 */
package com.ellelio.admin.web.pay;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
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
import org.springframework.mock.web.MockMultipartFile;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.web.AdminTestBase;

/** Payment configuration (payConfig/*), payout config, coin merchants and robot coins. Rows use team 0 and names starting with "t-". */
public class PayConfigTest extends AdminTestBase {

	/**
	 * Runs once for the class, before any test and before platformUser().
	 */
	@BeforeClass
	public static void hosts() throws Exception {
		standIns();
	}

	private MockHttpSession s;

	/**
	 * Tests that need a particular team set the tag again themselves after this.
	 */
	@Before
	public void platformUser() throws Exception {
		s = login();
		clean();
		((User) s.getAttribute("loginUser")).setTeam_tag(-1); // a platform user may add merchants
	}

	/**
	 * Method instances are deleted first because they are found through the ids of the t-
	 * merchants; once the merchants are deleted, that subquery would match nothing. Each filter
	 * below is one of the test markers, so any new test row must match one of them.
	 */
	@After
	public void clean() {
		jdbcTemplateMainReadWrite.update("delete from plat_pay_db.config_pay_method_new where pay_merchant_id in (select id from plat_pay_db.config_pay_merchant where merchant_desc like 't-%')");
		for (String w : new String[] { "config_pay_merchant where merchant_desc like 't-%'", "config_pay_view_new where name like 't-%'",
				"config_pay_digital where name like 't-%'", "config_pay_ali_account where pay_account like 't-%'", "config_coin_merchant where user_id = 980501",
				"config_pay_view_bind where weight = 77" })
			jdbcTemplateMainReadWrite.update("delete from plat_pay_db." + w);
		jdbcTemplateMainReadWrite.update("delete from plat_pay_center_db.exchange_type_config where id = 98051");
		jdbcTemplateMainReadWrite.update("delete from plat_pay_center_db.exchange_channel_config where id = 98051");
		jdbcTemplateMainReadWrite.update("delete from plat_user_db.user_register where user_id = 980501");
		jdbcTemplateMainReadWrite.update("delete from plat_pay_center_db.all_pay_amount_list where payName like 't-%'");
		// Robot coin rows are removed entirely because the robot test inserts them fresh.
		jdbcTemplateMainReadWrite.update("delete from qp_game_coin_db.coin_data where user_id in (9998, 9999)");
	}

	/**
	 * The query must return exactly one row and one column, read as text.
	 */
	private String q(String sql) {
		return jdbcTemplateMainReadWrite.queryForObject(sql, String.class);
	}

	/**
	 * Loading index.do in the same session returns the promptsContent left by the previous
	 * redirecting action; this is how refusals without a response body are observed.
	 */
	private String prompt() throws Exception {
		return (String) mvc.perform(post("/sys/index/index.do").session(s)).andReturn().getModelAndView().getModel().get("promptsContent");
	}

	@Test
	public void merchantsViewsInstances() throws Exception {
		// Adds a merchant in team 0 (which_one) on channel 32; success redirects to the merchant
		// list.
		mvc.perform(post("/payConfig/payMerchant/addPayMerchant.do").session(s).param("which_one", "0").param("pay_channel_id", "32")
				.param("merchant_desc", "t-m").param("merchant_code", "TM").param("sign_key", "k").param("notify_url", "http://localhost:8099/pay/notify")
				.param("status", "1")).andExpect(redirectedUrl("/payConfig/payMerchant/index.do"));
		// Ids are read back as text and inserted into later parameters and SQL.
		String m = q("select id from plat_pay_db.config_pay_merchant where merchant_desc='t-m'");
		mvc.perform(post("/payConfig/payMerchant/index.do").session(s)).andExpect(view().name("payConfig/payMerchant/index"))
				.andExpect(model().attributeExists("payMerchants", "payChannels", "whichOnes"));
		// ed_which_one names the team the row is in now and which_one the team it moves to. Both
		// are 0 here, so only the description changes.
		mvc.perform(post("/payConfig/payMerchant/updatePayMerchant.do").session(s).param("ed_id", m).param("ed_which_one", "0").param("which_one", "0")
				.param("pay_channel_id", "32").param("merchant_desc", "t-m2").param("merchant_code", "TM").param("sign_key", "k")
				.param("notify_url", "http://localhost:8099/pay/notify").param("status", "1"));
		assertEquals("t-m2", q("select merchant_desc from plat_pay_db.config_pay_merchant where id=" + m));
		// a view must be added closed; amounts in yuan are stored in fen
		mvc.perform(post("/payConfig/payView/addPayView.do").session(s).param("which_one", "0").param("pay_type_id", "17").param("name", "t-v")
				.param("amounts", "50").param("status", "1").param("min_amount", "10").param("max_amount", "500"));
		// The refused attempt stores no row, so the id query below finds only the closed view.
		assertEquals("无可用充值实例，请关闭！", prompt());
		mvc.perform(post("/payConfig/payView/addPayView.do").session(s).param("which_one", "0").param("pay_type_id", "17").param("name", "t-v")
				.param("amounts", "50").param("status", "0").param("min_amount", "10").param("max_amount", "500"));
		String v = q("select id from plat_pay_db.config_pay_view_new where name='t-v'");
		// 50, 10 and 500 yuan are stored as 5000, 1000 and 50000 fen.
		assertEquals("5000 1000 50000", q("select concat_ws(' ',amounts,min_amount,max_amount) from plat_pay_db.config_pay_view_new where id=" + v));
		mvc.perform(post("/payConfig/payView/index.do").session(s)).andExpect(view().name("payConfig/payView/index")).andExpect(model().attributeExists("payViews"));
		// These JSON lookups by team are checked only for the presence of their keys.
		mvc.perform(post("/payConfig/payView/getTypeMethodByWhichOne.do").session(s).param("which_one", "0")).andExpect(content().string(CoreMatchers.containsString("payMethods")));
		mvc.perform(post("/payConfig/payView/getAmountByWhichOneMethod.do").session(s).param("which_one", "0").param("pay_method_id", "17"))
				.andExpect(content().string(CoreMatchers.containsString("amountMap")));
		mvc.perform(post("/payConfig/payMethodInstance/addPayMethodInstance.do").session(s).param("which_one", "0").param("pay_merchant_id", m)
				.param("pay_view_id", v).param("pay_type", "17").param("min_amount", "5").param("max_amount", "500").param("status", "1"));
		// min_amount 5 is below the floor of 10, so the prompt is set and no instance is stored.
		assertEquals("最小金额小于10", prompt());
		mvc.perform(post("/payConfig/payMethodInstance/addPayMethodInstance.do").session(s).param("which_one", "0").param("pay_merchant_id", m)
				.param("pay_view_id", v).param("pay_type", "17").param("min_amount", "10").param("max_amount", "500").param("status", "1"));
		// After the refused attempt the merchant has exactly one instance, so this single-row
		// query holds.
		String i = q("select id from plat_pay_db.config_pay_method_new where pay_merchant_id=" + m);
		mvc.perform(post("/payConfig/payMethodInstance/updatePayMethodInstance.do").session(s).param("ed_id", i).param("which_one", "0")
				.param("pay_merchant_id", m).param("pay_view_id", v).param("pay_type", "17").param("weight", "3").param("min_amount", "20")
				.param("max_amount", "800").param("status", "1"));
		// 20 and 800 yuan become 2000 and 80000 fen, and the weight is stored as given.
		assertEquals("2000 80000 3", q("select concat_ws(' ',min_amount,max_amount,weight) from plat_pay_db.config_pay_method_new where id=" + i));
		mvc.perform(post("/payConfig/payMethodInstance/index.do").session(s)).andExpect(view().name("payConfig/payMethodInstance/index"));
		mvc.perform(post("/payConfig/payMethodInstance/getPayMerchantByWhichOne.do").session(s).param("which_one", "0"))
				.andExpect(content().string(CoreMatchers.containsString("payViewList")));
		// opening the view needs an active instance, which it now has
		mvc.perform(post("/payConfig/payView/updatePayView.do").session(s).param("ed_id", v).param("ed_which_one", "0").param("which_one", "0")
				.param("pay_type_id", "17").param("name", "t-v").param("amounts", "50").param("min_amount", "10").param("max_amount", "500").param("status", "1"));
		assertEquals("1", q("select status from plat_pay_db.config_pay_view_new where id=" + v));
		mvc.perform(post("/payConfig/paySuccess/index.do").session(s)).andExpect(view().name("payConfig/paySuccess/index"));
		// payTypeId is required here
		mvc.perform(post("/payConfig/paySuccess/testPayChannel.do").session(s).param("payChannelId", "32").param("payMethodId", "17"))
				.andExpect(content().string(CoreMatchers.containsString("\"retCode\":0")));
		// moving the merchant to another team carries its instances along
		mvc.perform(post("/payConfig/payMerchant/updatePayMerchant.do").session(s).param("ed_id", m).param("ed_which_one", "0").param("which_one", "1")
				.param("pay_channel_id", "32").param("merchant_desc", "t-m2").param("merchant_code", "TM").param("sign_key", "k")
				.param("notify_url", "http://localhost:8099/pay/notify").param("status", "1"));
		// The instance's which_one went from 0 to 1 together with the merchant's.
		assertEquals("1", q("select which_one from plat_pay_db.config_pay_method_new where id=" + i));
		// Deletes by instance_id and redirects back to the instance list.
		mvc.perform(post("/payConfig/payMethodInstance/delPayMethodInstance.do").session(s).param("instance_id", i)).andExpect(redirectedUrl("/payConfig/payMethodInstance/index.do"));
		assertEquals("0", q("select count(*) from plat_pay_db.config_pay_method_new where id=" + i));
	}

	@Test
	public void bindsAccountsPayoutMerchantsRobots() throws Exception {
		// Weight 77 marks this bind row for clean(); the view and the instance are named by the
		// fixed id 1.
		mvc.perform(post("/payConfig/payViewBind/addPayViewBind.do").session(s).param("ed_which_one", "0").param("pay_view_id", "1")
				.param("pay_instance_id", "1").param("weight", "77"));
		mvc.perform(post("/payConfig/payViewBind/index.do").session(s)).andExpect(view().name("payConfig/payViewBind/index"));
		mvc.perform(post("/payConfig/payViewBind/getInstanceByWhichOneView.do").session(s).param("pay_view_id", "1").param("which_one", "0")).andExpect(content().string(CoreMatchers.containsString("instanceList")));
		// A two-byte PNG part named file, reused for each upload below.
		MockMultipartFile img = new MockMultipartFile("file", "qr.png", "image/png", new byte[] { 1, 2 });
		// An empty account_id makes the request an add.
		mvc.perform(fileUpload("/payConfig/payDigital/addPayDigitalAccount.do").file(img).session(s).param("account_id", "").param("pay_name", "t-d")
				.param("which_one", "0").param("pay_address", "t-addr").param("pay_address_type", "TRC20").param("status", "1").param("pay_rate", "0.29"));
		// 0.29 is stored times 100, as 29.
		assertEquals("29", q("select pay_rate from plat_pay_db.config_pay_digital where name='t-d'"));
		mvc.perform(fileUpload("/payConfig/payDigital/addPayDigitalAccount.do").file(img).session(s).param("account_id", "").param("pay_name", "t-d2")
				.param("which_one", "0").param("pay_address", "t-addr").param("pay_address_type", "TRC20").param("status", "1").param("pay_rate", "0.5"));
		// The second account reused t-addr, so the add is refused with the duplicate-address
		// prompt.
		assertEquals("改收款地址已存在", prompt());
		mvc.perform(post("/payConfig/payDigital/index.do").session(s)).andExpect(view().name("payConfig/payDigital/index"));
		mvc.perform(fileUpload("/payConfig/payOffline/addPayOfflineAccount.do").file(img).session(s).param("account_id", "").param("which_one", "0")
				.param("pay_account", "t-ali").param("pay_account_info", "x").param("status", "1"));
		assertEquals("1", q("select count(*) from plat_pay_db.config_pay_ali_account where pay_account='t-ali'"));
		mvc.perform(post("/payConfig/payOffline/index.do").session(s)).andExpect(view().name("payConfig/payOffline/index"));
		// payout config: the update matches on the user's own team tag
		((User) s.getAttribute("loginUser")).setTeam_tag(0);
		// The channel and type rows are linked by dai_channel_id 98051, share exchange_type 9805,
		// and belong to team 0, which matches the tag just set on the session.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_center_db.exchange_channel_config(id,channel_desc,exchange_type,teamTag) values (98051,'t-c',9805,0)");
		jdbcTemplateMainReadWrite.update("insert into plat_pay_center_db.exchange_type_config(id,exchange_type,teamTag,dai_channel_id) values (98051,9805,0,98051)");
		mvc.perform(post("/daiConfig/index.do").session(s)).andExpect(view().name("daiConfig/index")).andExpect(model().attributeExists("daiConfigList"));
		mvc.perform(post("/daiConfig/getDaiChannelConfig.do").session(s).param("id", "98051")).andExpect(content().string(CoreMatchers.containsString("t-c")));
		// Sets isOpen and the exchange limits on the type row; the limits are stored as given,
		// without scaling.
		mvc.perform(post("/daiConfig/updateDaiConfig.do").session(s).param("ed_id", "98051").param("isOpen", "1").param("exchangeMin", "100").param("exchangeMax", "900"))
				.andExpect(redirectedUrl("/daiConfig/index.do"));
		assertEquals("1 100 900", q("select concat_ws(' ',isOpen,exchange_min,exchange_max) from plat_pay_center_db.exchange_type_config where id=98051"));
		// A missing id defaults to 0 and is rejected.
		mvc.perform(post("/daiConfig/updateDaiConfig.do").session(s).param("isOpen", "1"));
		assertEquals("参数错误", prompt());
		// coin merchants: the user must be registered
		jdbcTemplateMainReadWrite.update("insert into plat_user_db.user_register(user_id) values (980501)");
		// An empty merchant_id makes the request an insert, allowed here because 980501 now has a
		// register row.
		mvc.perform(post("/diceConfig/coinMerchant/addCoinMerchantAccount.do").session(s).param("merchant_id", "").param("user_id", "980501")
				.param("merchant_account", "t-acc")).andExpect(redirectedUrl("/diceConfig/coinMerchant/index.do"));
		assertEquals("t-acc", q("select merchant_account from plat_pay_db.config_coin_merchant where user_id=980501"));
		// an update stores the given name
		String mid = q("select id from plat_pay_db.config_coin_merchant where user_id=980501");
		mvc.perform(post("/diceConfig/coinMerchant/addCoinMerchantAccount.do").session(s).param("merchant_id", mid).param("merchant_name", "t-name")
				.param("user_id", "980501").param("merchant_account", "t-acc")).andExpect(redirectedUrl("/diceConfig/coinMerchant/index.do"));
		assertEquals("t-name", q("select merchant_name from plat_pay_db.config_coin_merchant where user_id=980501"));
		mvc.perform(post("/diceConfig/coinMerchant/index.do").session(s).param("s_user_id", "980501")).andExpect(view().name("diceConfig/coinMerchant/index"));
		// robots: random coins within [min, max] yuan, stored in fen
		jdbcTemplateMainReadWrite.update("insert into qp_game_coin_db.coin_data values (9998,0,0),(9999,0,0)");
		mvc.perform(post("/game/coin/robotManager.do").session(s).param("user_id_min", "9998")).andExpect(view().name("game/coin/robotManager"));
		// 10 to 20 yuan becomes 1000 to 2000 fen, and each id from 9998 to 9999 inclusive gets one
		// amount.
		mvc.perform(post("/game/coin/addBatchRobotCoin.do").session(s).param("user_id_min", "9998").param("user_id_max", "9999")
				.param("operation_gamecoin_min", "10").param("operation_gamecoin_max", "20"))
				.andExpect(redirectedUrl("/game/coin/robotManager.do?user_id_min=9998&user_id_max=9999"));
		// The exact value is random, so each balance is checked with between.
		assertEquals("2", q("select count(*) from qp_game_coin_db.coin_data where user_id in (9998,9999) and game_coin between 1000 and 2000"));
		// a minimum above the maximum is refused with a prompt
		mvc.perform(post("/game/coin/addBatchRobotCoin.do").session(s).param("user_id_min", "9998").param("user_id_max", "9999")
				.param("operation_gamecoin_min", "20").param("operation_gamecoin_max", "10"))
				.andExpect(redirectedUrl("/game/coin/robotManager.do?user_id_min=9998&user_id_max=9999"));
		// Reversed bounds redirect to the same URL as a success, so only the prompt shows the
		// refusal.
		assertEquals("新增失败！", prompt());
	}

	@Test
	public void editingWithoutANewImageKeepsTheStoredOne() throws Exception {
		// old.png is the stored image name that must survive edits sent with an empty file part.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_digital (name,pay_address,pay_address_url,which_one,status) values ('t-old','t-old-addr','old.png',0,1)");
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_ali_account (pay_account,pay_account_info,pay_account_url,which_one,status) values ('t-old','x','old.png',0,1)");
		String d = q("select id from plat_pay_db.config_pay_digital where name='t-old'"), a = q("select id from plat_pay_db.config_pay_ali_account where pay_account='t-old'");
		// twenty newer rows push the edited one off the first list page
		for (int i = 0; i < 20; i++) {
			// Each added row gets its own address, t-new0 to t-new19.
			jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_digital (name,pay_address,which_one,status) values ('t-new','t-new" + i + "',0,1)");
			jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_ali_account (pay_account,pay_account_info,which_one,status) values ('t-new" + i + "','x',0,1)");
		}
		// An empty file name and zero bytes, sent where a new image would go.
		MockMultipartFile none = new MockMultipartFile("file", "", "application/octet-stream", new byte[0]);
		// the second edit also moves the row to team 1
		for (String team : new String[] { "0", "1" }) {
			// A set account_id makes this an edit of the existing row.
			mvc.perform(fileUpload("/payConfig/payDigital/addPayDigitalAccount.do").file(none).session(s).param("account_id", d).param("pay_name", "t-old")
					.param("which_one", team).param("pay_address", "t-old-addr").param("pay_address_type", "TRC20").param("status", "1").param("pay_rate", "0.5"));
			// Checked after each pass, so it must hold both for a same-team edit and for a move to
			// team 1.
			assertEquals("old.png", q("select pay_address_url from plat_pay_db.config_pay_digital where id=" + d));
			mvc.perform(fileUpload("/payConfig/payOffline/addPayOfflineAccount.do").file(none).session(s).param("account_id", a).param("which_one", team)
					.param("pay_account", "t-old").param("pay_account_info", "x").param("status", "1"));
			assertEquals("old.png", q("select pay_account_url from plat_pay_db.config_pay_ali_account where id=" + a));
		}
	}

	@Test
	public void oneEditMovesAndClosesAMerchantWithItsInstances() throws Exception {
		// An open merchant (status 1) in team 0 on channel 32, inserted directly.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_merchant(merchant_desc,merchant_code,sign_key,notify_url,extend,status,which_one,pay_channel_id)"
				+ " values ('t-mc','TMC','k','http://localhost:8099/pay/notify','',1,0,32)");
		String m = q("select id from plat_pay_db.config_pay_merchant where merchant_desc='t-mc'");
		// One open instance for it with pay_view_id 0; its amounts are already in fen.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_method_new(pay_merchant_id,pay_view_id,pay_type,min_amount,max_amount,status,which_one) values (" + m + ",0,'17',1000,50000,1,0)");
		// One update moves the merchant from team 0 to 1 and sets status 0.
		mvc.perform(post("/payConfig/payMerchant/updatePayMerchant.do").session(s).param("ed_id", m).param("ed_which_one", "0").param("which_one", "1")
				.param("pay_channel_id", "32").param("merchant_desc", "t-mc").param("merchant_code", "TMC").param("sign_key", "k")
				.param("notify_url", "http://localhost:8099/pay/notify").param("status", "0"));
		assertEquals("操作成功", prompt());
		// The instance follows both changes: which_one 1 and status 0.
		assertEquals("1 0", q("select concat_ws(' ',which_one,status) from plat_pay_db.config_pay_method_new where pay_merchant_id=" + m));
	}

	@Test
	public void aJointOperatorEditsOnlyItsOwnTeamsAccounts() throws Exception {
		// The session's User object is changed in place, so the next requests see the new flag and
		// team.
		User u = (User) s.getAttribute("loginUser");
		u.setLianyun_operate_flag(1);
		u.setTeam_tag(98);
		// Both accounts belong to team 97, while the operator is in team 98.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_digital (name,pay_address,which_one,status) values ('t-97','t-97-addr',97,1)");
		jdbcTemplateMainReadWrite.update("insert into plat_pay_db.config_pay_ali_account (pay_account,pay_account_info,which_one,status) values ('t-97','x',97,1)");
		String d = q("select id from plat_pay_db.config_pay_digital where name='t-97'"), a = q("select id from plat_pay_db.config_pay_ali_account where pay_account='t-97'");
		MockMultipartFile none = new MockMultipartFile("file", "", "application/octet-stream", new byte[0]);
		mvc.perform(fileUpload("/payConfig/payDigital/addPayDigitalAccount.do").file(none).session(s).param("account_id", d).param("pay_name", "t-98")
				.param("which_one", "98").param("pay_address", "t-97-addr").param("pay_address_type", "TRC20").param("status", "1").param("pay_rate", "0.5"));
		// Editing another team's row is refused with this prompt, and the row is checked below to
		// be unchanged.
		assertEquals("获取信息失败", prompt());
		mvc.perform(fileUpload("/payConfig/payOffline/addPayOfflineAccount.do").file(none).session(s).param("account_id", a).param("which_one", "98")
				.param("pay_account", "t-98").param("pay_account_info", "x").param("status", "1"));
		assertEquals("获取信息失败", prompt());
		// Joining the two tables by id returns one row with both records' name and team.
		assertEquals("t-97 97 t-97 97", q("select concat_ws(' ',d.name,d.which_one,a.pay_account,a.which_one) from plat_pay_db.config_pay_digital d,"
				+ " plat_pay_db.config_pay_ali_account a where d.id=" + d + " and a.id=" + a));
		// a new account is added to the operator's own team, whatever team the form names
		mvc.perform(fileUpload("/payConfig/payDigital/addPayDigitalAccount.do").file(none).session(s).param("account_id", "").param("pay_name", "t-new")
				.param("which_one", "97").param("pay_address", "t-new-addr").param("pay_address_type", "TRC20").param("status", "1").param("pay_rate", "0.5"));
		assertEquals("98", q("select which_one from plat_pay_db.config_pay_digital where name='t-new'"));
	}

	@Test
	public void successRatesPageShowsTheRates() throws Exception {
		// The path is relative, so this read only works when the working directory is the module
		// root.
		String page = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/webapp/WEB-INF/views/payConfig/paySuccess/index.jsp")), "UTF-8");
		// The first argument of assertEquals names the missing expression in the failure message.
		for (String f : new String[] { "success5", "success15", "success30", "successToday", "successYesterday" })
			assertEquals(f, true, page.contains("${s." + f + "}"));
	}

	@Test
	public void teamLookupsWithoutTheTeamAreRefused() throws Exception {
		// Each JSON lookup called without parameters answers retCode 0 with the parameter-error
		// message.
		for (String u : new String[] { "payView/getTypeMethodByWhichOne", "payView/getAmountByWhichOneMethod", "payMethodInstance/getPayMerchantByWhichOne",
				"payViewBind/getInstanceByWhichOneView" })
			mvc.perform(post("/payConfig/" + u + ".do").session(s)).andExpect(content().string(CoreMatchers.containsString("\"retCode\":0,\"retMsg\":\"参数错误\"")));
	}

	@Test
	public void instanceWithoutMaxAmountIsRefusedWithAPrompt() throws Exception {
		for (String u : new String[] { "addPayMethodInstance", "updatePayMethodInstance" }) {
			// Only which_one and min_amount are sent, so with no max_amount both add and update
			// redirect and leave the parameter-error prompt.
			mvc.perform(post("/payConfig/payMethodInstance/" + u + ".do").session(s).param("which_one", "0").param("min_amount", "10"))
					.andExpect(redirectedUrl("/payConfig/payMethodInstance/index.do"));
			assertEquals("参数错误", prompt());
		}
	}

	@Test
	public void payViewUpdateRefusesNineAmounts() throws Exception {
		// Nine comma-separated amounts go over the limit of eight and produce the prompt.
		mvc.perform(post("/payConfig/payView/updatePayView.do").session(s).param("name", "t-v").param("amounts", "1,2,3,4,5,6,7,8,9").param("min_amount", "10"));
		assertEquals("推荐金额数量超过8个", prompt());
	}

	@Test
	public void teamThirdPayAmountChangesTheTeamsRow() throws Exception {
		((User) s.getAttribute("loginUser")).setTeam_tag(98);
		// Two rows of payType 22, one for team 0 and one for team 98.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_center_db.all_pay_amount_list(payType,payName,amounts,which_one) values (22,'t-plat','1',0),(22,'t-team','1',98)");
		// Only thirdconfigWx is filled. Because the tag is 98, it must change only the team-98
		// row.
		mvc.perform(post("/sys/config/updateThirdPayAmount.do").session(s).param("thirdconfigAli", "").param("thirdconfigAliTwo", "").param("thirdconfigWx", "300"));
		// group_concat ordered by which_one puts the team-0 value first, so "1 300" means the
		// platform row kept its 1.
		assertEquals("1 300", q("select group_concat(amounts order by which_one separator ' ') from plat_pay_center_db.all_pay_amount_list where payName in ('t-plat','t-team')"));
	}

	@Test
	public void payNoticeAndPayCentreRefreshReachTheStandIn() throws Exception {
		// The format HH:mm:ss.SSS is 12 characters, the same width as the slice taken from each
		// recorded line below.
		String since = new java.text.SimpleDateFormat("HH:mm:ss.SSS").format(new java.util.Date());
		mvc.perform(post("/sys/login/changePayInfo.do").session(s)).andExpect(content().string("SUCCESS"));
		mvc.perform(post("/sys/config/updatePayAmountListIdxNew.do").session(s).param("obj", "{\"0\":\"1\"}"));
		// Fetches the request log served at localhost:8099/record over real HTTP.
		String got = new String(org.springframework.util.StreamUtils.copyToByteArray(new java.net.URL("http://localhost:8099/record").openStream()), "UTF-8");
		// Keeps the lines whose characters 1 to 12 sort at or after since, so requests recorded
		// before this test are ignored. The lines are joined with no separator, which is enough
		// for the contains checks.
		String recent = java.util.Arrays.stream(got.split("\n")).filter(l -> l.substring(1, 13).compareTo(since) >= 0).collect(java.util.stream.Collectors.joining());
		// Both outgoing calls must appear: the sendmessage path and the pay-centre type refresh.
		assertEquals(true, recent.contains(" /telegram/botBOT_TOKEN/sendmessage?") && recent.contains(" /paycenter/apple_api/alipay/getPayCenterType?"));
	}

	@Test
	public void payTypes() throws Exception {
		((User) s.getAttribute("loginUser")).setTeam_tag(0);
		// Two pay types at indexNum 5 and 6, both with status and admin_status 1.
		jdbcTemplateMainReadWrite.update("insert into plat_pay_center_db.all_pay_amount_list(payType,payName,amounts,status,admin_status,indexNum) values (98,'t-a','1,2',1,1,5),(99,'t-b','3',1,1,6)");
		String a = q("select id from plat_pay_center_db.all_pay_amount_list where payName='t-a'"), b = q("select id from plat_pay_center_db.all_pay_amount_list where payName='t-b'");
		mvc.perform(post("/sys/config/payTypeConfig.do").session(s)).andExpect(view().name("sys/config/payTypeConfig"))
				.andExpect(model().attributeExists("payTypeConfigList", "payTypeStatistics", "chatpay_open_status"));
		// obj maps row id to new index as JSON text; swapping gives t-a index 2 and t-b index 1.
		mvc.perform(post("/sys/config/updatePayAmountListIdxNew.do").session(s).param("obj", "{\"" + a + "\":\"2\",\"" + b + "\":\"1\"}"))
				.andExpect(content().string("{\"retCode\":\"1\"}"));
		assertEquals("2 1", q("select concat_ws(' ',(select indexNum from plat_pay_center_db.all_pay_amount_list where id=" + a + "),(select indexNum from plat_pay_center_db.all_pay_amount_list where id=" + b + "))"));
		// admin_status 2 means shown and recommended
		mvc.perform(post("/sys/config/ajaxUpdatePayTypeConfigList.do").session(s).param("id", a).param("admin_status", "2"));
		mvc.perform(post("/sys/config/ajaxUpdatePayTypeMsgFlag.do").session(s).param("id", a).param("open_msg_flag", "1"));
		// admin_status 2 was stored as admin_status 1 plus recommended_status 1, and the message
		// flag was set separately.
		assertEquals("1 1 1", q("select concat_ws(' ',admin_status,recommended_status,open_msg_flag) from plat_pay_center_db.all_pay_amount_list where id=" + a));
		mvc.perform(post("/sys/config/ajaxUpdateRecommendStatusConfigList.do").session(s).param("id", a).param("recommended_status", "0"));
		assertEquals("0", q("select recommended_status from plat_pay_center_db.all_pay_amount_list where id=" + a));
		mvc.perform(post("/sys/config/updateThirdPayAmount.do").session(s).param("thirdconfigAli", "").param("thirdconfigAliTwo", "").param("thirdconfigWx", "9"))
				.andExpect(content().string(CoreMatchers.containsString("retCode")));
		// Posts every switch setting; the result is not asserted.
		mvc.perform(post("/sys/config/updateAliLimitAmount.do").session(s).param("agentpay_recommended_status", "0").param("chatpay_open_status", "0")
				.param("order_pay_time", "0").param("jiuChatId", "").param("vippay_open_status", "0").param("exclusive_recommended_status", "0")
				.param("amount_recommended_status", "1000000"));
		mvc.perform(post("/sys/config/payOpenswitchInfo.do").session(s)).andExpect(view().name("sys/config/payOpenswitchInfo"));
		// The id=1 row is shared rather than created by this test, so its values are saved here
		// and written back at the end.
		String before = q("select concat_ws(' ',time_interval,chatpaylimt_amount) from plat_pay_center_db.pay_open_switch_info where id=1");
		mvc.perform(post("/sys/config/updatepayOpenSwitchInfo.do").session(s).param("time_interval", "30").param("chatpaylimt_amount", "5"))
				.andExpect(redirectedUrl("/sys/config/payOpenswitchInfo.do"));
		// the limit is stored times 100
		assertEquals("30 500", q("select concat_ws(' ',time_interval,chatpaylimt_amount) from plat_pay_center_db.pay_open_switch_info where id=1"));
		// time_interval is missing, so the update is refused with the prompt.
		mvc.perform(post("/sys/config/updatepayOpenSwitchInfo.do").session(s).param("chatpaylimt_amount", "5"));
		assertEquals("失败！下单间隔不能为空！", prompt());
		// before holds the two values joined by a space, and split gives them back in the same
		// order.
		String[] old = before.split(" ");
		jdbcTemplateMainReadWrite.update("update plat_pay_center_db.pay_open_switch_info set time_interval=?, chatpaylimt_amount=? where id=1", old[0], old[1]);
	}
}
