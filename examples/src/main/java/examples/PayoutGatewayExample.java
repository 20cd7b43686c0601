/*
 * Starts the FoStandIns web services, loads the cgw-fo Spring context and empties its four tables
 * before writing fresh demo rows. It then drives each service in turn (channel routing, flitting,
 * foreign-status and refund updates, balance, lock and cost statistics), printing table rows and
 * the arguments the FoStandIns services recorded. The same FoTransfer t carries its transfer id
 * from the status step through to the final log entry. Afterwards the 009 clients and LogClient
 * call FoStandIns directly, and the finally block closes the context before stopping the services.
 */
package examples;

import com.pellavio.cgw.entity.ext.RouteStrategyGroup.RouteStrategyKey;
import com.pellavio.cgw.fo.bank.dao.IBalanceDao;
import com.pellavio.cgw.fo.bank.dao.ITransferCommonDao;
import com.pellavio.cgw.fo.bank.dao.ITransferDao;
import com.pellavio.cgw.fo.bank.service.*;
import com.pellavio.cgw.fo.bank.util.BankCommonUtil;
import com.pellavio.cgw.fo.client.CgwFoClient;
import com.pellavio.cgw.fo.client.TransferChannelClient;
import com.pellavio.cgw.fo.client.TransferStateClient;
import com.pellavio.cgw.fo.dto.CgwFoRequest;
import com.pellavio.cgw.fo.dto.CgwFoResult;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.entity.FoTransferLog;
import com.pellavio.cgw.fo.model.TransferResult;
import com.pellavio.cm.dto.CmRequest;
import com.pellavio.fo.dto.request.FoUpdateOrderDto;
import com.pellavio.ps.log.client.LogClient;
import com.pellavio.ps.log.dto.LogDto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.fo.FoStandIns;

/**
 * 009/010/011/015, the payout gateway: starts 010's Spring context (cgw-fo/context.xml, database
 * cgw_fo in MariaDB) against the web-service stand-ins and runs each job of its services, then
 * 009's three clients and 015's LogClient against the stand-ins. Its demo rows replace the
 * previous run's.
 */
public class PayoutGatewayExample {

	public static void main(String[] args) throws Exception {
		FoStandIns ws = new FoStandIns();
		ClassPathXmlApplicationContext ctx = null;
		try {
			// The services start before the context, so that anything the context reaches while it
			// loads is already answering.
			ws.start();
			ctx = new ClassPathXmlApplicationContext("cgw-fo/context.xml");
			JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
			// Deleting from all four tables first makes each run start from the same state, so the
			// printed rows only come from this run.
			for (String t : new String[] { "fo_channel", "fo_transfer", "fo_flitting", "fo_transfer_stat" })
				db.update("DELETE FROM " + t);

			System.out.println("== load and route channels");
			db.update("INSERT INTO fo_channel (channel_id, counter_id, description, pay_type, ws_url) VALUES "
					+ "(11, 1, '对公出款', 111, ?), (12, 1, '对私出款', 1, ?)", FoStandIns.BASE + "/bank1", FoStandIns.BASE + "/bank1");
			// Maps bank 3 with pay type 111 to channel 11; this is the route the selectChannel(3,
			// 111, null) call below is expected to return.
			ws.routes.put(new RouteStrategyKey(3, 111), 11);
			ITransferRouteService route = ctx.getBean(ITransferRouteService.class);
			// reload reads the channel rows just inserted, and initChannelWs comes after it, so it
			// works on the reloaded channels.
			route.reload();
			route.initChannelWs();
			System.out.println("bank 3, type 111 routes to channel " + route.selectChannel(3, 111, null).getChannelId()
					+ "; channel 11 balance " + route.getTransferChannelService(11).getBalance());
			System.out.print(route.setAllChannelFlag(true));

			System.out.println("== flitting 2500.50 with a single limit of 1000");
			db.update("INSERT INTO fo_flitting (recv_bank_id, recv_acc_no, recv_acc_name, recv_bank_dept, amount, single_limit, "
					+ "pay_bank_id, pay_counter_id) VALUES (3, '6222020000000001', '备付金账户', '上海分行营业部', 2500.50, 1000, 3, 1)");
			ctx.getBean(IFlittingService.class).doFlitting();
			System.out.println(db.queryForList("SELECT transfer_id, order_id, amount, status FROM fo_transfer"));
			System.out.println(db.queryForList("SELECT flitting_id, status, pay_channel_id FROM fo_flitting"));

			System.out.println("== foreign status: member order 7 transferred (82), then refunded");
			FoTransfer t = new FoTransfer();
			t.setOrderId(7001);
			t.setOrderType(0);
			t.setMemberId(7);
			t.setFunctionId(1);
			t.setProductId(1);
			t.setBankId(3);
			t.setCounterId(1);
			t.setChannelId(12);
			t.setReceveBankId(5);
			t.setRecvType(1);
			t.setAccNo("6228480000000002");
			t.setAccName("张三");
			t.setAccDept("北京分行");
			t.setAmount(new BigDecimal("300.00"));
			t.setTransferFee(new BigDecimal("2.00"));
			t.setBankFee(new BigDecimal("1.50"));
			t.setStatus(82);
			t.setForeignStatus(0);
			// t's transfer id is read later for the lookup, the refund and the log entry, so this
			// insert is relied on to give t its id.
			ctx.getBean(ITransferCommonDao.class).recordTransfer(t);
			IUpdateService update = ctx.getBean(IUpdateService.class);
			update.updateForeignStatus(82, t);
			// calls gives the recorded argument arrays of one FoStandIns operation. get(0)[0] is
			// the first argument of the first call, and it throws if nothing was recorded.
			FoUpdateOrderDto fo = (FoUpdateOrderDto) ws.calls("IFoTransferService.updateOrder").get(0)[0];
			CmRequest cm = (CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(0)[0];
			System.out.println("FO got order " + fo.getOrder_id() + " state " + fo.getState() + "; CM got deal code "
					+ cm.getDeal_code() + ", payer " + cm.getPayer_acct_code() + ", fee " + cm.getPayer_fee()
					+ "; foreign status " + foreignStatus(db, t));
			ITransferDao transferDao = ctx.getBean(ITransferDao.class);
			// The transfer is read back from the database, so the refund works on the state that
			// updateForeignStatus stored and not on the in-memory copy.
			t = transferDao.getFoTransferById(t.getTransferId());
			t.setRemark("收款账户已销户");
			update.updateRefundStatus(t);
			// get(1) is the second CM call, the one made by the refund; the first was made by the
			// status update.
			System.out.println("refund: CM deal code " + ((CmRequest) ws.calls("ICmWsService.cmServiceRequest").get(1)[0]).getDeal_code()
					+ "; foreign status " + foreignStatus(db, t));

			System.out.println("== balance");
			IBalanceService balance = ctx.getBean(IBalanceService.class);
			balance.recordBalance(new BigDecimal("8800.55"), "6222020000000001");
			System.out.println("CM got " + Arrays.toString(ws.calls("ICmWsService.changeAccountBalance").get(0)));
			// Writing 8800.559 straight through the DAO, with three decimals, shows on read-back
			// what precision the stored column keeps.
			ctx.getBean(IBalanceDao.class).recordBalance(new BigDecimal("8800.559"), "6222020000000001");
			System.out.println("stored balance read back: " + balance.queryBalance("6222020000000001"));

			System.out.println("== lock");
			ILockerService locker = ctx.getBean(ILockerService.class);
			// The string is built left to right, so the calls run in the order printed: isLock,
			// unLockService, lockService, then lockService again.
			System.out.println("locked at start " + locker.isLock() + ", unlock " + locker.unLockService() + ", lock "
					+ locker.lockService() + ", lock again " + locker.lockService());

			System.out.println("== daily and monthly cost statistics of today's transfers (the flitting's and order 7001)");
			TransferResult ok = new TransferResult();
			ok.setTransferState(82);
			// Every transfer of this run is set to result state 82 before the statistics, so the
			// daily run counts both the flitting transfers and order 7001.
			for (Integer id : db.queryForList("SELECT transfer_id FROM fo_transfer", Integer.class))
				transferDao.updateTransferResult(id, ok, 60000);
			String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
			ITransferCostService cost = ctx.getBean(ITransferCostService.class);
			cost.statTransferCostByDay(day);
			System.out.println(db.queryForList("SELECT * FROM fo_transfer_stat WHERE transfer_date = ?", day));
			// The month is the first six characters, yyyyMM, of the yyyyMMdd day string.
			cost.statTransferCostByMonth(day.substring(0, 6));
			System.out.println("rows after the month's run: " + db.queryForObject("SELECT COUNT(*) FROM fo_transfer_stat", Integer.class));

			System.out.println("== bank file download");
			// The file is stored as GBK bytes and downloaded with GBK as well; if the charsets
			// differed, the Chinese text would not come back intact.
			ws.files.put("detail-" + day + ".txt", ("20240305|6222020000000001|1000.00|成功").getBytes("GBK"));
			System.out.println(BankCommonUtil.downLoadFile(FoStandIns.BASE + "/files/detail-" + day + ".txt", "GBK"));

			System.out.println("== 009 clients");
			CgwFoClient cgwFo = new CgwFoClient(FoStandIns.BASE + "/cgwFoService");
			CgwFoRequest req = new CgwFoRequest();
			req.setOrderId(7002);
			req.setBankId(5);
			req.setAccNo("6228480000000002");
			req.setAccName("张三");
			req.setAmount(new BigDecimal("50.00"));
			CgwFoResult r = cgwFo.transfer(req);
			// refund and resend use the transfer id that the transfer call returned.
			System.out.println("transfer: code " + r.getCode() + ", transfer id " + r.getTransferId() + "; refund: "
					+ cgwFo.refund(r.getTransferId()).getMessage() + "; resend: " + cgwFo.resend(r.getTransferId()).getMessage());
			TransferStateClient state = new TransferStateClient(FoStandIns.BASE + "/transferStateService");
			System.out.println(state.setTransferable(false) + ", isTransferable " + state.isTransferable() + ", "
					+ state.reloadChannel() + ", " + state.statTransferCost(day));
			TransferChannelClient channel = new TransferChannelClient(FoStandIns.BASE + "/bank1/channelService");
			System.out.println("channel running " + channel.isRuning() + ", batch detail state "
					+ channel.queryBatchDetail("SN" + day).get(0).getTransferState());

			System.out.println("== 015 LogClient");
			LogClient log = new LogClient();
			log.setSendUrl(FoStandIns.BASE + "/logService");
			log.log(new FoTransferLog(t.getTransferId(), 1, "已通知FO和CM"));
			LogDto dto = (LogDto) ws.calls("ILogService.log").get(0)[0];
			System.out.println("log service got table " + dto.getTableInfo().getName() + ": " + dto.getContents());
		} finally {
			// ctx is still null when the context failed to load, and the services are stopped in
			// either case.
			if (ctx != null)
				ctx.close();
			ws.stop();
		}
	}

	/**
	 * Reads foreign_status straight from the table, so the printed value is what the service
	 * stored and not t's field.
	 */
	private static Integer foreignStatus(JdbcTemplate db, FoTransfer t) {
		return db.queryForObject("SELECT foreign_status FROM fo_transfer WHERE transfer_id = ?", Integer.class, t.getTransferId());
	}
}
