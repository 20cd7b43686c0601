/*
 * Holds the bodies of periodic jobs, where each public do or push method is a self-contained task.
 * The Redis jobs query DAOs or services and store the results, as lists or as JSON strings,
 * through small Redis wrapper beans. The push jobs select this deployment's rows by whichOne, sign
 * the payload with pushKey through PaySuccessService, post it with sendPost3 to a configured URL
 * and log the reply. Two of the push jobs then record in the database which items were sent.
 */
package com.ellelio.admin.service.sys;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.dao.main.readwrite.LobbySystemBulletinReadDAO;
import com.ellelio.admin.entity.pay.TricksRecreationPayRecord;
import com.ellelio.admin.entity.pay.UserBet;
import com.ellelio.admin.entity.sys.customer.NodeIp;
import com.ellelio.admin.extra.payConfig.paySuccess.PaySuccessService;
import com.ellelio.admin.redis.CompeteUserMonthScoreRedis;
import com.ellelio.admin.redis.ConfigNodeIpRedis;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.customer.NodeIpService;
import com.ellelio.admin.service.pay.PayTypeConfigService;
import com.ellelio.admin.service.totals.TodayThanTodayService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Redis 缓存刷新和向核心库推送数据的任务
 */
@Service
public class RedisUpdateService {

	final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private LobbySystemBulletinReadDAO lobbySystemBulletinReadDAO;
	@Autowired
	private CompeteUserMonthScoreRedis competeUserMonthScoreRedis;
	@Autowired
	private ConfigNodeIpRedis configNodeIpRedis;
	@Autowired
	private NodeIpService nodeIpService;
	@Autowired
	private PayTypeConfigService payTypeConfigService;
	@Autowired
	private PayAmountListConfigRedis payAmountListConfigRedis;
	@Autowired
	private TodayThanTodayService todayThanTodayService;
	@Autowired
	private PaySuccessService paySuccessService;

	/** 推送数据所属团队（which_one / team_tag） */
	@Value("${core.push.which_one:0}")
	private int whichOne;
	/** 核心库接收地址：充值记录、流水、游戏局数、代理收益 */
	@Value("${core.push.charge.url:}")
	private String chargeUrl;
	/**
	 * When the property is absent, this field, the other push URLs and pushKey default to an empty
	 * string, and whichOne defaults to 0.
	 */
	@Value("${core.push.code.url:}")
	private String codeUrl;
	@Value("${core.push.gamenum.url:}")
	private String gameNumUrl;
	@Value("${core.push.task.url:}")
	private String taskUrl;
	/**
	 * This shared key is passed to creatSign and getSign to sign every push payload.
	 */
	@Value("${core.push.key:}")
	private String pushKey;

	/**
	 * 当前时间，yyyy-MM-dd HH:mm:ss
	 */
	public static String getNowDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * Returns today's year and month shifted by addMonths, formatted as yyyy-MM. Passing -1 gives
	 * the previous month, and Calendar rolls the year back when run in January.
	 */
	private static String getMonth(int addMonths) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, addMonths);
		return new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
	}

	/**
	 * 本月斗地主比赛积分榜（普通与房主）写入 Redis
	 */
	public void doCompeteUserMonthScore() {
		String month = getMonth(0);
		// The normal ranking and the room-owner ranking are queried with the same month string and
		// stored under separate current-month entries.
		competeUserMonthScoreRedis.saveTheMonth(lobbySystemBulletinReadDAO.getCompeteUserMonthScore(month));
		competeUserMonthScoreRedis.saveHostTheMonth(lobbySystemBulletinReadDAO.getHostCompeteUserMonthScore(month));
	}

	/**
	 * 上月斗地主比赛积分榜（普通与房主）写入 Redis
	 */
	public void dolastMonth() {
		String month = getMonth(-1);
		competeUserMonthScoreRedis.saveLastMonth(lobbySystemBulletinReadDAO.getCompeteUserMonthScore(month));
		competeUserMonthScoreRedis.saveHostLastMonth(lobbySystemBulletinReadDAO.getHostCompeteUserMonthScore(month));
	}

	/**
	 * 开启（status 1）的节点 IP 列表以 JSON 写入 Redis
	 */
	public void doNodeIpIt() {
		NodeIp query = new NodeIp();
		// Status 1 selects only the enabled nodes, and the whole filtered list is cached as a
		// single JSON string.
		query.setStatus(1);
		configNodeIpRedis.setOnNodeIpList(JSON.toJSONString(nodeIpService.getAllNodeIpList(query)));
	}

	/**
	 * 途宝充值档位配置写入 Redis
	 */
	public void doTongBaoPayIt() {
		payAmountListConfigRedis.setTbStaticPayJsonString(JSON.toJSONString(payTypeConfigService.getTbStaticPayAmountList()));
	}

	/**
	 * 今日与昨日对比：生成对比报告并记入日志
	 */
	public void doTodayYesterdayComparedTotal() {
		logger.info(todayThanTodayService.queryComparisonTotal() + "\n" + todayThanTodayService.queryComparisonGame());
	}

	/**
	 * 最近十分钟未发送的充值记录逐条推送到核心库，推送成功的订单标记为已发送
	 */
	public void tricksRecreationPayRecordPush() {
		// Collects order numbers only for records whose post did not throw, so a failed post
		// leaves that order unmarked.
		List<String> sent = new ArrayList<String>();
		for (TricksRecreationPayRecord record : paySuccessService.tricksRecreationPayRecord(whichOne)) {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("user_id", record.getUser_id());
			data.put("order_no", record.getOrder_no());
			data.put("amount", record.getAmount());
			data.put("trade_time", record.getTrade_time());
			// LinkedHashMap keeps the four fields in the order they were put, so creatSign and the
			// header builder always see the same field order.
			String sign = paySuccessService.creatSign("", data, pushKey);
			try {
				logger.info(PaySuccessService.sendPost3(chargeUrl, paySuccessService.popChargeHeaders(data, sign)));
				sent.add(record.getOrder_no());
			} catch (Exception e) {
				logger.error("tricksRecreationPayRecordPush " + record.getOrder_no(), e);
			}
		}
		// Runs once after the loop with every order number posted successfully, and it still runs
		// when that list is empty.
		paySuccessService.batchUpdateOrderStatus(sent);
	}

	/**
	 * 新达到和升级的打码档位推送到核心库，推送成功后记入发送日志
	 */
	public void tricksBetPush() {
		List<UserBet> newBets = paySuccessService.querryUserBet(whichOne);
		List<UserBet> sentBets = paySuccessService.querryUserBetSended(whichOne);
		// New and previously sent bet tiers go out together in one combined JSON payload.
		List<UserBet> all = new ArrayList<UserBet>(newBets);
		all.addAll(sentBets);
		// With nothing to send, no request is made and nothing is written to the database.
		if (all.isEmpty()) {
			return;
		}
		String data = JSON.toJSONString(all);
		logger.info(PaySuccessService.sendPost3(codeUrl, paySuccessService.popCodeHeaders(data, paySuccessService.getSign(data, pushKey))));
		// After the post returns without throwing, new tiers are inserted and previously sent ones
		// are updated. This is why the two source lists are kept apart from the combined one.
		paySuccessService.batchInsert(newBets);
		paySuccessService.batchUpdate(sentBets);
	}

	/**
	 * 今日各游戏局数推送到核心库
	 */
	public void tricksGameNumPush() {
		// Sends whatever the game-count query returns, even an empty list, signed with pushKey.
		String data = JSON.toJSONString(paySuccessService.querryUserGameNum(whichOne));
		logger.info(PaySuccessService.sendPost3(gameNumUrl, paySuccessService.popGameNumHeaders(data, paySuccessService.getSign(data, pushKey))));
	}

	/**
	 * 昨日代理收益推送到核心库
	 */
	public void userPoxyPush() {
		String data = JSON.toJSONString(paySuccessService.userProxyTask(whichOne));
		logger.info(PaySuccessService.sendPost3(taskUrl, paySuccessService.popProxyTaskHeaders(data, paySuccessService.getSign(data, pushKey))));
	}
}
