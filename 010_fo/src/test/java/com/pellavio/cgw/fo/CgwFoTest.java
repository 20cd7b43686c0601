/*
 * Runs the payout gateway's services in one Spring context against a real database and local web
 * service endpoints that start once per class. Before each test the tables are emptied and two
 * channels on counter 1 are inserted. Routes and channel clients are then rebuilt, and the
 * endpoints' recorded calls and reply codes are reset, so every test starts from the same state.
 * Each test drives a service and checks the rows it wrote and the calls the endpoints recorded.
 * The areas covered are routing, splitting flitting into orders, FO and CM notices, refunds,
 * balances, locking, cost statistics, config parsing, batch filters and file download.
 */
package com.pellavio.cgw.fo;

import static org.junit.Assert.*;

import com.pellavio.cgw.entity.ext.RouteStrategyGroup.RouteStrategyKey;
import com.pellavio.cgw.fo.bank.dao.IBalanceDao;
import com.pellavio.cgw.fo.bank.dao.ITransferCommonDao;
import com.pellavio.cgw.fo.bank.dao.ITransferDao;
import com.pellavio.cgw.fo.bank.service.*;
import com.pellavio.cgw.fo.bank.util.BankCommonUtil;
import com.pellavio.cgw.fo.config.TransferConfig;
import com.pellavio.cgw.fo.entity.BatchFilter;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cm.dto.CmRequest;
import com.pellavio.exception.ServiceException;
import com.pellavio.fo.config.FoConstant;
import com.pellavio.fo.dto.request.FoOrderQueryDto;
import com.pellavio.fo.dto.request.FoRefundRecordDto;
import com.pellavio.fo.dto.request.FoUpdateOrderDto;
import com.pellavio.fo.entity.FoOrder;
import com.pellavio.fo.entity.FoTransferOrder;

import java.math.BigDecimal;
import java.util.*;

import javax.sql.DataSource;

import org.junit.*;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import stubs.fo.FoStandIns;

/** Runs the hosted context (cgw-fo/context.xml) against MariaDB's cgw_fo and the stand-ins. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:cgw-fo/context.xml")
public class CgwFoTest {
	/**
	 * Shared by all tests and created and stopped once, so clean must reset every field a test may
	 * change.
	 */
	static FoStandIns ws;
	@Autowired DataSource ds;
	@Autowired ITransferRouteService route;
	@Autowired IFlittingService flitting;
	@Autowired IUpdateService update;
	@Autowired IBalanceService balance;
	@Autowired ILockerService locker;
	@Autowired ITransferCostService cost;
	@Autowired TransferConfig config;
	@Autowired ITransferCommonDao commonDao;
	@Autowired ITransferDao transferDao;
	@Autowired IBalanceDao balanceDao;
	/**
	 * Rebuilt in clean from the injected DataSource before every test.
	 */
	JdbcTemplate db;

	@BeforeClass
	public static void startStandIns() throws Exception {
		ws = new FoStandIns().start();
	}

	@AfterClass
	public static void stopStandIns() throws Exception {
		ws.stop();
	}

	@Before
	public void clean() {
		db = new JdbcTemplate(ds);
		// Emptied before each test, so counts such as the six fo_transfer rows in
		// flittingBecomesOrdersOfAtMostTheLimit start from zero.
		for (String t : new String[] { "fo_channel", "fo_transfer", "fo_flitting", "fo_transfer_stat", "fo_balance" })
			db.update("DELETE FROM " + t);
		// Channel 11 has pay type 111 and channel 12 pay type 1; both sit on counter 1 at the same
		// bank URL, so one counter client serves both.
		db.update("INSERT INTO fo_channel (channel_id, counter_id, pay_type, ws_url) VALUES (11, 1, 111, ?), (12, 1, 1, ?)",
				FoStandIns.BASE + "/bank1", FoStandIns.BASE + "/bank1");
		// Re-reads the channels just inserted; without it the services would still hold the
		// previous test's channels.
		route.reload();
		route.initChannelWs();
		// Cleared after loading, so a test's call lists hold only the calls it made itself.
		ws.calls.clear();
		// Every reply code goes back to 1, meaning success, after tests that set it to 0.
		ws.cmCode = ws.foCode = ws.foRefundCode = 1;
		ws.cmBalanceOk = true;
		ws.channelBalance = new BigDecimal("1000.00");
	}

	/**
	 * Records order 500 on channel 11 for 100.00 with fee 2.00 and no flags set. A null member
	 * makes it a flitting order. recordTransfer fills transferId, which foreignStatus then uses.
	 */
	FoTransfer order(Integer member, int orderType, int status) {
		FoTransfer t = new FoTransfer();
		t.setOrderId(500);
		t.setMemberId(member);
		t.setOrderType(orderType);
		t.setStatus(status);
		t.setChannelId(11);
		t.setAmount(new BigDecimal("100.00"));
		t.setTransferFee(new BigDecimal("2.00"));
		t.setFunctionId(3);
		t.setProductId(4);
		t.setForeignStatus(0);
		commonDao.recordTransfer(t);
		return t;
	}

	/**
	 * Reads the flags from the table, not from the object, because the services store them there.
	 */
	int foreignStatus(FoTransfer t) {
		return db.queryForObject("SELECT foreign_status FROM fo_transfer WHERE transfer_id = ?", Integer.class, t.getTransferId());
	}

	@Test
	public void loadAndRouteChannels() {
		// The key built from 1 and 111 maps to channel 11; any other key finds no route, so the
		// endpoint answers null and selectChannel returns null.
		ws.routes.put(new RouteStrategyKey(1, 111), 11);
		assertEquals(FoStandIns.BASE + "/bank1", route.selectChannel(1, 111, null).getWsUrl());
		assertNull(route.selectChannel(2, 111, null));
		// The balance comes from the bank endpoint through channel 12's client, which answers
		// channelBalance.
		assertEquals(new BigDecimal("1000.00"), route.getTransferChannelService(12).getBalance());
		// one client per counter: both channels share counter 1
		assertEquals("柜台[ID=1]的状态设置结果为：running=false\n", route.setAllChannelFlag(false));
		// setAllChannelFlag reached the channel's setRunable, which stored false.
		assertFalse(ws.channelRunning);
		// initChannelWs reads the channels loaded by reload, so reload must run first
		db.update("INSERT INTO fo_channel (channel_id, counter_id, ws_url) VALUES (13, 2, ?)", FoStandIns.BASE + "/bank1");
		route.initChannelWs();
		// Channel 13 is in the table but not yet loaded, so no client exists for it.
		assertNull(route.getTransferChannelService(13));
		route.reload();
		route.initChannelWs();
		assertNotNull(route.getTransferChannelService(13));
	}

	/**
	 * Inserts one flitting request to the same receiving account with the given amount, optional
	 * single limit, paying counter and book type. It then runs doFlitting over all pending
	 * requests and returns the new row's id.
	 */
	long flitting(String amount, String limit, int counter, int bookType) {
		db.update("INSERT INTO fo_flitting (recv_bank_id, recv_acc_no, recv_acc_name, recv_bank_dept, amount, single_limit, "
				+ "pay_bank_id, pay_counter_id, book_type) VALUES (3, '6222', '公司', '上海分行', ?, ?, 1, ?, ?)",
				new BigDecimal(amount), limit == null ? null : new BigDecimal(limit), counter, bookType);
		// Read before doFlitting, so the largest id is the row just inserted.
		long id = db.queryForObject("SELECT MAX(flitting_id) FROM fo_flitting", Long.class);
		flitting.doFlitting();
		return id;
	}

	/**
	 * Only orders with order_type 99, recv_type 111, status 20 and channel 11 are listed; an order
	 * with any other values is left out.
	 */
	List<BigDecimal> amounts(long flittingId) {
		return db.queryForList("SELECT amount FROM fo_transfer WHERE order_id = ? AND order_type = 99 AND recv_type = 111 "
				+ "AND status = 20 AND channel_id = 11 ORDER BY transfer_id", BigDecimal.class, flittingId);
	}

	@Test
	public void flittingBecomesOrdersOfAtMostTheLimit() {
		// With limit 1000, 2500.50 splits into 1000.00 + 1000.00 + 500.50.
		long id = flitting("2500.50", "1000", 1, 0);
		assertEquals(Arrays.asList(new BigDecimal("1000.00"), new BigDecimal("1000.00"), new BigDecimal("500.50")), amounts(id));
		// Status 1 marks a flitting row that was done; the failure cases below store 2.
		assertEquals(Integer.valueOf(1), db.queryForObject("SELECT status FROM fo_flitting WHERE flitting_id = ?", Integer.class, id));
		// no limit: one order carries the whole amount
		assertEquals(Arrays.asList(new BigDecimal("70.00")), amounts(flitting("70", null, 1, 0)));
		// reserve mode keeps 200.00 of the channel's 1000.00; a zero remainder adds no order
		assertEquals(Arrays.asList(new BigDecimal("400.00"), new BigDecimal("400.00")), amounts(flitting("200", "400", 1, 1)));
		// failures are stored as the remark: counter 2 has no channel to a company account
		id = flitting("10", null, 2, 0);
		assertEquals("找不到出款柜台", db.queryForObject("SELECT remark FROM fo_flitting WHERE flitting_id = ? AND status = 2", String.class, id));
		// A second run adds no orders, since the earlier rows are no longer pending: 3 + 1 + 2 = 6
		// in all.
		flitting.doFlitting();
		assertEquals(Integer.valueOf(6), db.queryForObject("SELECT COUNT(*) FROM fo_transfer", Integer.class));
	}

	@Test
	public void reserveAboveTheBalanceMakesNoOrderAndFails() {
		// the channel holds 1000.00: keeping 1200.00 leaves nothing to move, with or without a limit
		long id = flitting("1200", null, 1, 1);
		assertTrue(amounts(id).isEmpty());
		assertEquals("帐户余额不足预留金额", db.queryForObject("SELECT remark FROM fo_flitting WHERE flitting_id = ? AND status = 2", String.class, id));
		// Adding a limit still fails, because the reserve check comes before any splitting.
		id = flitting("1200", "400", 1, 1);
		assertEquals(Integer.valueOf(2), db.queryForObject("SELECT status FROM fo_flitting WHERE flitting_id = ?", Integer.class, id));
		// Neither run created any order.
		assertEquals(Integer.valueOf(0), db.queryForObject("SELECT COUNT(*) FROM fo_transfer", Integer.class));
	}

	@Test
	public void foreignStatusReachesFoAndCm() {
		// Member 7, type 0, status 82: FO gets the success state, and CM gets deal 102 with the
		// member as payer.
		FoTransfer t = order(7, 0, 82);
		update.updateForeignStatus(82, t);
		// 0x03 is both flags; the failure cases below show FO sets 0x02 and CM sets 0x01.
		assertEquals(0x03, foreignStatus(t));
		// get(0)[0] is the first argument of the first recorded call of that method.
		FoUpdateOrderDto fo = (FoUpdateOrderDto) ws.calls("IFoTransferService.updateOrder").get(0)[0];
		assertEquals(500, fo.getOrder_id());
		assertEquals(FoConstant.STATE_TRANSFER_SUCCESS, fo.getState());
		CmRequest cm = (CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(0)[0];
		assertEquals(Integer.valueOf(102), cm.getDeal_code());
		assertEquals("7", cm.getPayer_acct_code());
		assertEquals(new BigDecimal("2.00"), cm.getPayer_fee());
		assertEquals(11, cm.getChannel_id());
		assertEquals(1, cm.getHas_caculated_price());

		// 83: state 22, the member is payee, type 1 becomes 107
		ws.calls.clear();
		update.updateForeignStatus(83, order(7, 1, 83));
		assertEquals(FoConstant.STATE_TRANSFER_FAIL, ((FoUpdateOrderDto) ws.calls("IFoTransferService.updateOrder").get(0)[0]).getState());
		cm = (CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(0)[0];
		assertEquals(Integer.valueOf(107), cm.getDeal_code());
		assertEquals("7", cm.getPayee_acct_code());
		assertNull(cm.getPayer_acct_code());

		// nothing is sent for a flitting order, another order type on success, or another status
		ws.calls.clear();
		// A null member makes a flitting order, which is never notified.
		update.updateForeignStatus(82, order(null, 0, 82));
		update.updateForeignStatus(81, order(7, 5, 81));
		// Status 80 is neither 82 nor 83, so nothing is sent.
		update.updateForeignStatus(80, order(7, 0, 80));
		assertTrue(ws.calls.isEmpty());

		// FO goes first: if FO fails CM is never called
		ws.foCode = 0;
		t = order(7, 0, 82);
		try {
			update.updateForeignStatus(82, t);
			// Reached only when no exception was thrown.
			fail();
		} catch (ServiceException e) {
			// Still 0, because the FO failure throws before any flag is stored.
			assertEquals(0, foreignStatus(t));
			assertTrue(ws.calls("ICmWsService.cmServiceRequest").isEmpty());
		}
		// a later CM failure still leaves 0x02 stored
		ws.foCode = 1;
		ws.cmCode = 0;
		t = order(7, 0, 82);
		try {
			update.updateForeignStatus(82, t);
			fail();
		} catch (ServiceException e) {
			assertEquals(0x02, foreignStatus(t));
		}
	}

	@Test
	public void refundStatusOrsIntoStoredFlags() {
		FoTransfer t = order(7, 0, 91);
		t.setForeignStatus(0x03);
		t.setRemark("退汇");
		// The flags held on the object (0x03), not the table's 0, are the base: 0x03 | 0x04 | 0x08
		// = 0x0F.
		update.updateRefundStatus(t);
		assertEquals(0x0F, foreignStatus(t));
		FoRefundRecordDto fo = (FoRefundRecordDto) ws.calls("IFoTransferService.refundRecord").get(0)[0];
		assertEquals("退汇", fo.getReason());
		assertEquals(new BigDecimal("100.00"), fo.getRefund_money());
		// Refunding a type 0 order reaches CM as deal 110; the type 1 order below gives 111.
		assertEquals(Integer.valueOf(110), ((CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(0)[0]).getDeal_code());
		// an FO refusal leaves its flag unset and CM is still called
		ws.calls.clear();
		ws.foRefundCode = 0;
		t = order(7, 1, 91);
		t.setForeignStatus(0x03);
		update.updateRefundStatus(t);
		// 0x03 | 0x04 = 0x07: only CM's refund flag is added.
		assertEquals(0x07, foreignStatus(t));
		assertEquals(Integer.valueOf(111), ((CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(0)[0]).getDeal_code());
	}

	@Test
	public void balanceRecordAndQuery() {
		// CM receives the BigDecimal as the double 1234.5.
		balance.recordBalance(new BigDecimal("1234.50"), "6222");
		assertArrayEquals(new Object[] { "6222", 1234.5 }, ws.calls("ICmWsService.changeAccountBalance").get(0));
		// failures are logged, never thrown
		ws.cmBalanceOk = false;
		balance.recordBalance(BigDecimal.ONE, "6222");
		// Written through the DAO, so CM is not called; 12.349 reads back as 12.34, with the third
		// digit dropped rather than rounded up.
		balanceDao.recordBalance(new BigDecimal("12.349"), "6222");
		assertEquals(new BigDecimal("12.34"), balance.queryBalance("6222"));
		// An unknown account gives zero, compared by value because the scale may differ.
		assertEquals(0, BigDecimal.ZERO.compareTo(balance.queryBalance("none")));
	}

	@Test
	public void lockerStartsLockedAndReportsChanges() {
		// A fresh context starts locked; lockService and unLockService return true only when they
		// change the state.
		assertTrue(locker.isLock());
		assertTrue(locker.unLockService());
		assertFalse(locker.unLockService());
		assertFalse(locker.isLock());
		assertTrue(locker.lockService());
		assertFalse(locker.lockService());
	}

	/**
	 * Records an order, then writes its branch, paying and receiving bank, recv_type 1, bank cost
	 * 1 and transfer time straight into the table.
	 */
	void transferred(String dept, int bankId, int recvBankId, int status, String time) {
		FoTransfer t = order(7, 0, status);
		db.update("UPDATE fo_transfer SET acc_dept = ?, bank_id = ?, receve_bank_id = ?, recv_type = 1, bank_fee = 1, trans_time = ? "
				+ "WHERE transfer_id = ?", dept, bankId, recvBankId, time, t.getTransferId());
	}

	@Test
	public void costStatisticsOfADay() {
		transferred("上海浦东支行", 200, 200, 82, "2024-03-05 10:00:00");
		transferred("北京分行", 200, 300, 81, "2024-03-05 23:59:59");
		transferred("北京分行", 200, 300, 83, "2024-03-05 12:00:00");
		transferred("北京分行", 200, 300, 82, "2024-03-06 00:00:00");
		cost.statTransferCostByDay("20240305");
		// Running the same day twice still leaves two rows for it. The order timed on the next day
		// is left out, and only one of the two same-day orders to bank 300 is counted.
		cost.statTransferCostByDay("20240305");
		// bank_id is the receiving bank (300 on the second row even though 200 paid), company_id
		// is member 7, and transfer_cost is the bank cost of 1.
		assertEquals("[{city_flag=1, bank_flag=1, bank_id=200, company_id=7, transfer_money=100.00, transfer_fee=2.00, transfer_cost=1.00}, "
				+ "{city_flag=2, bank_flag=2, bank_id=300, company_id=7, transfer_money=100.00, transfer_fee=2.00, transfer_cost=1.00}]",
				db.queryForList("SELECT city_flag, bank_flag, bank_id, company_id, transfer_money, transfer_fee, transfer_cost "
						+ "FROM fo_transfer_stat WHERE transfer_date = '20240305' ORDER BY transfer_id").toString());
		cost.statTransferCostByMonth("202403");
		// After the month run the table holds three rows in all.
		assertEquals(Integer.valueOf(3), db.queryForObject("SELECT COUNT(*) FROM fo_transfer_stat", Integer.class));
	}

	@Test
	public void transferConfigDays() {
		// The context's configuration gives days 2 to 6 and an idle interval of 10000.
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 3, 4, 5, 6)), config.getTransferDays());
		assertEquals(10000, config.getNoDataInterval());
		TransferConfig c = new TransferConfig();
		c.setTransferDaysString("1,2,7");
		c.init();
		// Day n becomes n + 1 and 7 becomes 1, so 1, 2, 7 gives 2, 3, 1, and the default 2 to 6
		// stands for 1 to 5.
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 3, 1)), c.getTransferDays());
		for (String days : new String[] { "1, 2", "", "8" }) {
			c.setTransferDaysString(days);
			try {
				c.init();
				fail(days);
			} catch (RuntimeException e) {
				// "1, 2" and the empty string must throw NumberFormatException, while "8" must
				// throw some other RuntimeException.
				assertTrue(days, e instanceof NumberFormatException == !days.equals("8"));
			}
		}
	}

	@Test
	public void batchFilterSelectsTransfers() {
		FoTransfer t = order(7, 0, 20);
		// The SQL literal 'a''b' stores a'b.
		db.update("UPDATE fo_transfer SET acc_name = 'a''b' WHERE transfer_id = ?", t.getTransferId());
		order(7, 0, 20);
		BatchFilter f = new BatchFilter();
		f.addEqualsFilter("acc_name", "a'b");
		f.addEqualsFilter("channel_id", 11);
		// getSql doubles a quote inside a string, leaves numbers bare, and puts AND before each
		// condition.
		assertEquals(" AND acc_name = 'a''b' AND channel_id = 11", f.getSql());
		List<FoTransfer> list = transferDao.getTransferMasterByFilter(f);
		// Only the first order carries that name, so exactly one row comes back.
		assertEquals(1, list.size());
		assertEquals(t.getTransferId(), list.get(0).getTransferId());
	}

	@Test
	public void foConstants() {
		// query codes differ from FoConstant's order states; STATE_ALL is 6 because 0 awaits audit
		assertEquals(4, FoOrderQueryDto.STATE_TRANSFER_SUCCESS);
		assertEquals(21, FoConstant.STATE_TRANSFER_SUCCESS);
		assertEquals(FoConstant.STATE_WAIT_AUDIT, FoOrderQueryDto.STATE_DEF);
		assertEquals(6, FoOrderQueryDto.STATE_ALL);
		// order_type and transfer_type reuse 0 and 1
		assertEquals(FoOrder.TYPE_CASH, FoTransferOrder.TYPE_SINGLE);
		assertEquals(FoOrder.TYPE_TRANSFER, FoTransferOrder.TYPE_BATCH);
	}

	@Test
	public void bankFileDownload() throws Exception {
		// The bytes are stored GBK-encoded and are decoded with the charset passed to
		// downLoadFile.
		ws.files.put("detail.txt", "交易明细".getBytes("GBK"));
		assertEquals("交易明细", BankCommonUtil.downLoadFile(FoStandIns.BASE + "/files/detail.txt", "GBK"));
		try {
			BankCommonUtil.downLoadFile("http://localhost:1/none", "GBK");
			fail();
		} catch (ServiceException e) {
			// Nothing listens on port 1, and the failure surfaces as a ServiceException with no
			// cause attached.
			assertNull(e.getCause());
		}
		// null counts as a match, and a name matches only when it is the exact full name, not a
		// shorter prefix.
		assertTrue(BankCommonUtil.isSelfCompany(null));
		assertTrue(BankCommonUtil.isSelfCompany("上海漫道科技有限公司"));
		assertFalse(BankCommonUtil.isSelfCompany("上海漫道科技"));
	}
}
