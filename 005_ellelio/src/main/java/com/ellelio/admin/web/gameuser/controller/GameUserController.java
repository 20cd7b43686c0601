/*
 * Serves the back-office pages and AJAX endpoints for looking at and editing one game player.
 * These cover profile lookup, recharge, exchange, game, bonus and currency-flow logs, agent
 * hierarchy, linked-account search, coin adjustments, profile and status edits, and batch
 * blacklisting. Nearly every handler runs in the same order: read the operator from the session
 * attribute loginUser, add that operator's channel and permission filters with
 * ChannelCondition.getChannelListAndOperator, ask gameUserService.getUserLoginById whether the
 * target player is inside that scope, and only then query. Sensitive fields are masked by per-role
 * flags read from Redis. Coin edits change the balance and then write an audit row, optional
 * payment records, a currency log and a turnover record in sequence.
 */
package com.ellelio.admin.web.gameuser.controller;

import com.ellelio.admin.dao.log.readwrite.NewGameGamblingLogReadDAO;
import com.ellelio.admin.dao.main.readwrite.IGameUserReadDao;
import com.ellelio.admin.dao.main.readwrite.RechargeRecordDao;
import com.ellelio.admin.dao.main.readwrite.RechargeWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.gameuser.GameUserData;
import com.ellelio.admin.entity.gameuser.SameUserData;
import com.ellelio.admin.entity.pay.PayOrderRecordDto;
import com.ellelio.admin.entity.sys.BatchNumber;
import com.ellelio.admin.entity.sys.DisableUser;
import com.ellelio.admin.entity.sys.ExchangeUserOrder;
import com.ellelio.admin.entity.sys.FortuneChangeLog;
import com.ellelio.admin.entity.sys.GameCommonLog;
import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PrUserTeamInfo;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.InsertRechargeOrder;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.dice.DiceService;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.gameuser.UserMasterService;
import com.ellelio.admin.service.gameuser.UserQuickLoginService;
import com.ellelio.admin.service.pay.PayOrderRecordService;
import com.ellelio.admin.service.sys.ExchangeUserOrderService;
import com.ellelio.admin.service.sys.FortuneChangeLogService;
import com.ellelio.admin.service.sys.GameCommonLogService;
import com.ellelio.admin.service.sys.PromotionAgentListService;
import com.ellelio.admin.service.sysLog.SysLogService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.admin.util.StringUtil;
import com.ellelio.admin.util.WebAdminUtils;
import com.ellelio.admin.web.gameuser.form.GameUserForm;
import com.ellelio.admin.web.gameuser.model.GameUserModel;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.dao.CurrencyBankcoinLogDAO;
import com.ellelio.common.dao.CurrencyGamecoinLogDAO;
import com.ellelio.common.dao.GameOnlineStatusDAO;
import com.ellelio.common.dao.exchange.IExchangeTurnoverDAO;
import com.ellelio.common.entity.platuserdb.UserMasterEntity;
import com.ellelio.common.entity.platuserdb.UserPaymentEntity;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;
import com.ellelio.common.entity.qpgameuserdb.GameUserEntity;
import com.ellelio.common.enums.ExchangeTurnover;
import com.ellelio.common.util.EncryptUtil;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 玩家详细信息
 */

@SuppressWarnings("unused")
@Controller
@RequestMapping("/gameuser/")
public class GameUserController {

	/**
	 * Central service for these pages: it resolves out accounts to user ids, does the scope check,
	 * loads profile pages, changes coin balances and inserts batch blacklist entries.
	 */
	@Resource
	private GameUserService gameUserService;

	/**
	 * Supplies the bonus change log page for fortuneChangeLog.do; the Sub variant reads the same
	 * kind of page from sysLogService instead.
	 */
	@Resource
	private FortuneChangeLogService fortuneChangeLogService;

	/**
	 * Reads recharge order pages and, when a coin edit is booked as a payment, writes the order
	 * record and the payment total.
	 */
	@Resource
	private PayOrderRecordService payOrderRecordService;

	/**
	 * Pages exchange orders for exchageRecord.do.
	 */
	@Resource
	private ExchangeUserOrderService exchangeUserOrderService;

	@Resource
	private SysLogService sysLogService; // 系统日志service

	/**
	 * Pages the currency flow log for currencyCirculationLog.do.
	 */
	@Resource
	private GameCommonLogService gameCommonLogService;

	/**
	 * Writes master-profile changes (nickname, mobile, login password), disable status and the
	 * bank password reset, and checks mobiles for ajaxCheckMobile.do.
	 */
	@Resource
	private UserMasterService userMasterService;

	/**
	 * Currency log writers; a row is added only after updateCoinData reports success, game coins
	 * going to one log and bank coins to the other.
	 */
	@Autowired
	private CurrencyGamecoinLogDAO currencyGamecoinLogDAO;
	@Autowired
	private CurrencyBankcoinLogDAO currencyBankcoinLogDAO;
	/**
	 * Read DAO for the game detail rows and for every same-user query in gameuserIds.do.
	 */
	@Autowired
	private IGameUserReadDao gameUserReadDao;
	/**
	 * Consulted before game-coin edits only; bank-coin edits do not check whether the player is in
	 * a game.
	 */
	@Autowired
	private GameOnlineStatusDAO gameOnlineStatusDAO;
	/**
	 * Both balances are read from here before any coin edit and recorded as the original values in
	 * every log row of that request.
	 */
	@Autowired
	private CoinDataDAO coinDataDAO;
	/**
	 * Holds two maps keyed by role id as a string, one for bank and alipay fields and one for the
	 * mobile; a value of 0 means the field is masked for that role.
	 */
	@Autowired
	private PayAmountListConfigRedis payAmountListConfigRedis;
	/**
	 * Receives one turnover record per successful coin edit, always with the positive amount and
	 * an add or subtract constant.
	 */
	@Autowired
	private IExchangeTurnoverDAO exchangeTurnoverDAO;
	/**
	 * Provides the channel, device type and team used when a coin edit is also booked as a pay
	 * order; a null result skips the booking.
	 */
	@Autowired
	private RechargeRecordDao rechargeRecordDao;
	@Autowired
	private RechargeWriteDao rechargeWriteDao;
	@Autowired
	private NewGameGamblingLogReadDAO newGameGamblingLogReadDAO;
	@Autowired
	private DiceService diceService;

	/**
	 * Clears a player's quick-login binding after an operator changes the mobile.
	 */
	@Autowired
	private UserQuickLoginService userQuickLoginService;
	/**
	 * Pages agents above or below a player in the promotion hierarchy.
	 */
	@Resource
	private PromotionAgentListService promotionAgentListService;
	Logger logger = LoggerFactory.getLogger(GameUserController.class);

	// 玩家详情点击管理跳转到查询游戏记录
	public static String QUERY_VIEW = "redirect:/gameuser/queryGameRecord.do";

	/**
	 * 玩家详情查询页面
	 * 
	 * @param request
	 * @return
	 */

	@RequestMapping("gameuser.do")
	public ModelAndView toRedPackageManager(HttpServletRequest request, GameUserForm fom) {
		// Profile lookup. It resolves the player from whichever criteria were filled, checks the
		// operator's scope, loads one page of GameUserData and masks the first row for roles
		// without show rights. At least one of eight criteria must be non-blank; with all blank,
		// the view gets the form, the operator flags and a null page.
		ModelAndView modelAndView = new ModelAndView();
		// Stays null when no criteria were given or the query threw; later steps treat null as
		// nothing to show.
		BasePageEntity<GameUserData> pageInfo = null;
		List<GameUserForm> gameUserIdList = null;

		// The operator object from the session; its coin-operate flag, role id and team tag are
		// read unconditionally further down, so a logged-in session is expected.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 判断查询条件是否为空
		if (!((fom.getUser_id() == null || "".equals(fom.getUser_id().trim()))
				&& (fom.getOut_account() == null || "".equals(fom.getOut_account()))
				&& (fom.getAccount_mobile() == null || "".equals(fom.getAccount_mobile().trim()))
				&& (fom.getAccount_name() == null || "".equals(fom.getAccount_name().trim()))
				&& (fom.getAccount_nickname() == null || "".equals(fom.getAccount_nickname().trim()))
				&& (fom.getAlipay_name() == null || "".equals(fom.getAlipay_name().trim()))
				&& (fom.getAlipay_no() == null || "".equals(fom.getAlipay_no().trim()))
				&& (fom.getBank_no() == null || "".equals(fom.getBank_no().trim())))) {
			// Failures inside the lookup are caught below and turned into a network-error prompt
			// instead of an error page.
			try {
				// Out-account lookup runs only when no user id was typed. One match fills user_id.
				// No match shows the not-found prompt. Several matches mean the same out account
				// exists in more than one channel, so they are returned as gameUserIdList and the
				// operator can choose a channel and search again.
				if ((fom.getUser_id() == null || "".equals(fom.getUser_id())) && fom.getOut_account() != null
						&& !"".equals(fom.getOut_account())) {
					gameUserIdList = gameUserService.queryGameUserIdByOutAccount(fom.getOut_account(),
							fom.getChannel_id1());
					if (gameUserIdList == null || gameUserIdList.size() <= 0) {
						PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
						modelAndView.addObject("myQueryForm", fom);
						PagePrompts.outPagePrompts(modelAndView, request);
						return modelAndView;
					}
					if (gameUserIdList.size() > 1) {
						PagePrompts.inPagePromptsBlock(request, "账号不唯一！请输选择渠道查询！");
						modelAndView.addObject("myQueryForm", fom);
						modelAndView.addObject("gameUserIdList", gameUserIdList);
						PagePrompts.outPagePrompts(modelAndView, request);
						return modelAndView;
					}
					fom.setUser_id(gameUserIdList.get(0).getUser_id());

				}

				// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
				fom = (GameUserForm) ChannelCondition.getChannelListAndOperator(user, fom);
				// Must follow ChannelCondition, because the scope check reads the operator's
				// channels from the form. A false result gets the same not-found prompt as a
				// missing player, so a player outside the operator's scope looks the same as one
				// that does not exist.
				boolean isQuery = gameUserService.getUserLoginById(fom, fom.getUser_id(), fom.getAccount_mobile(),
						fom.getAccount_nickname(), fom.getAlipay_name(), fom.getAlipay_no(), fom.getBank_no());
				if (!isQuery) {
					fom.setPageNo(0);
					fom.setPageSize(0);
					pageInfo = new BasePageEntity<GameUserData>();
					pageInfo.setCurrentPage(0);
					pageInfo.setAllCounts(0);
					pageInfo.setPageSize(0);
					PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
					modelAndView.addObject("myQueryForm", fom);
					PagePrompts.outPagePrompts(modelAndView, request);
					return modelAndView;
				}
				// 昵称查询条件转码解码
				String nickname = "";
				// The nickname arrives URL-encoded from the front end and is decoded as UTF-8 and
				// trimmed before the profile query, e.g. abc%20def becomes abc def; a blank
				// nickname becomes an empty string.
				nickname = (StringUtils.isBlank(fom.getAccount_nickname()) ? ""
						: URLDecoder.decode(fom.getAccount_nickname(), "UTF-8").trim());
				fom.setAccount_nickname(nickname);
				// 查询玩家信息
				pageInfo = gameUserService.getGameUserData(fom);
				// A passing scope check can still yield no rows, and that case also returns early
				// with the not-found prompt.
				if (pageInfo.getResultList().size() == 0) {
					PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
					modelAndView.addObject("myQueryForm", fom);
					PagePrompts.outPagePrompts(modelAndView, request);
					return modelAndView;
				}
			} catch (Exception e) {
				// Any failure, including a decoding error, is printed and shown as a network
				// error; execution then falls through and builds the view from whatever pageInfo
				// held, usually null.
				e.printStackTrace();
				PagePrompts.inPagePromptsError(request, "网络异常！");
			}

		}
		GameUserModel model = new GameUserModel();
		GameUserData userData = null;
		// 判断是否通过user_id查询
		if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0) {
			// Only the first row feeds the detail view, even if the page holds several.
			userData = pageInfo.getResultList().get(0);
		} else {
			// An empty GameUserData lets the getters below run without their own null checks on
			// the row.
			userData = new GameUserData();
		}
		String machine_serial = "";
		String longin_machine_serial = "";
		// 当前登录用户的权限信息
		int operateFlag = user.getCoin_operate_flag();
		int role_id = user.getRole_id();
		String login_name = user.getLogin_name();
		int which_one = user.getTeam_tag();
		// Machine serials are copied into separate strings; masking later changes these copies,
		// while userData keeps the raw serials.
		if (null != pageInfo && null != userData.getMachine_serial() && !"".equals(userData.getMachine_serial())) {
			machine_serial = userData.getMachine_serial();
		}
		if (null != pageInfo && null != userData.getLongin_machine_serial()
				&& !"".equals(userData.getLongin_machine_serial())) {
			longin_machine_serial = userData.getLongin_machine_serial();
		}

		// 判断是否通过user_id查询
		if (null != pageInfo && userData.getUser_id() == null) {
			pageInfo = null;
		}

		// 判断是否展示查询信息

		if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0
				&& userData.getUser_id() != null) {
			int bankis_show = 0;
			int mobile_show = 0;
			// Both show flags come from Redis on every request. A role with no entry gets 0, i.e.
			// masked; a stored value has to parse as an integer.
			Map<String, String> roleShowMap = payAmountListConfigRedis.getUserShowInfoRole();
			Map<String, String> roleShowMap2 = payAmountListConfigRedis.getUserShowPhoneRole();
			String bankShowValue = roleShowMap.get(String.valueOf(user.getRole_id()));
			String mobileShowValue = roleShowMap2.get(String.valueOf(user.getRole_id()));
			bankis_show = bankShowValue == null ? 0 : Integer.parseInt(bankShowValue);
			mobile_show = mobileShowValue == null ? 0 : Integer.parseInt(mobileShowValue);
			// Masking runs when either flag is 0 and changes only the in-memory row handed to the
			// view, not stored data.
			if (bankis_show == 0 || mobile_show == 0) {
				if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0) {
					if (mobile_show == 0 && userData.getAccount_mobile() != null
							&& !"".equals(userData.getAccount_mobile())) {
						// Keeps all but the last four characters and appends ***, e.g. an 11-digit
						// mobile 12345678901 becomes 1234567***.
						String usermobile = userData.getAccount_mobile();
						userData.setAccount_mobile(usermobile.substring(0, usermobile.length() - 4) + "***");
					}

					if (bankis_show == 0) {
						if (userData.getAlipay_no() != null && !"".equals(userData.getAlipay_no())) {
							String alipay_no = userData.getAlipay_no();
							// Same rule as the mobile: a 10-character account keeps its first 6
							// characters followed by ***; bank card numbers below are treated the
							// same way.
							userData.setAlipay_no(alipay_no.substring(0, alipay_no.length() - 4) + "***");
						}
						if (userData.getBank_no() != null && !"".equals(userData.getBank_no())) {
							String bank_no = userData.getBank_no();
							userData.setBank_no(bank_no.substring(0, bank_no.length() - 4) + "***");
						}
						// 去除机器码敏感数据展示
						if (null != userData.getMachine_serial() && !"".equals(userData.getMachine_serial())) {
							machine_serial = userData.getMachine_serial();
							if (machine_serial.length() > 6) {
								machine_serial = "****" + machine_serial.substring(machine_serial.length() - 6,
										machine_serial.length());
							} else {
								machine_serial = "****" + machine_serial.substring(1, machine_serial.length());
							}
						}
						if (null != userData.getLongin_machine_serial()
								&& !"".equals(userData.getLongin_machine_serial())) {
							// The login serial takes the tail branch at 6 characters or more, so
							// ABCDEF becomes ****ABCDEF here, and only shorter values lose their
							// first character.
							longin_machine_serial = userData.getLongin_machine_serial();
							if (longin_machine_serial.length() >= 6) {
								longin_machine_serial = "****" + longin_machine_serial.substring(
										longin_machine_serial.length() - 6, longin_machine_serial.length());
							} else {
								longin_machine_serial = "****"
										+ longin_machine_serial.substring(1, longin_machine_serial.length());
							}

						}
					}
				}
			}
		}
		// The form is added again so the search fields stay filled in on the result page.
		model.setPageInfo(pageInfo);
		modelAndView.addObject("operate_flag", operateFlag);
		modelAndView.addObject("which_one", which_one);
		modelAndView.addObject("myQueryModel", model);
		modelAndView.addObject("machine_serial", machine_serial);
		modelAndView.addObject("longin_machine_serial", longin_machine_serial);
		modelAndView.addObject("myQueryForm", fom);
		PagePrompts.outPagePrompts(modelAndView, request);
		return modelAndView;
	}

	/**
	 * 充值
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("rechargeRecord.do")
	public ModelAndView toRechargeRecordManager(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto) {
		// Recharge order history for one player, filtered by the operator's channels and, for
		// operators with a team tag other than -1, by that team.
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// A team tag of -1 leaves which_one as submitted; any other tag overrides it, so the
		// operator sees only its own team's orders.
		if (user.getTeam_tag() != -1) {
			payOrderRecordDto.setWhich_one(user.getTeam_tag());
		}
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);
		// The scope check here uses only the user id, turned into text; all other criteria are
		// passed as null.
		boolean isQuery = gameUserService.getUserLoginById(payOrderRecordDto,
				String.valueOf(payOrderRecordDto.getUser_id()), null, null, null, null, null);
		if (!isQuery) {
			payOrderRecordDto.setPageNo(0);
			payOrderRecordDto.setPageSize(0);
			BasePageEntity<PayOrderRecordDto> pageInfo = new BasePageEntity<PayOrderRecordDto>();
			pageInfo.setCurrentPage(0);
			pageInfo.setAllCounts(0);
			pageInfo.setPageSize(0);
			PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
			model.addObject("payOrderRecordDto", payOrderRecordDto);
			model.addObject("pageInfo", pageInfo);
			PagePrompts.outPagePrompts(model, request);
			return model;
		}
		// Paging is left to the service, which reads page number and size from the dto itself.
		BasePageEntity<PayOrderRecordDto> page = payOrderRecordService.getPayOrderRecordPage(payOrderRecordDto);
		model.addObject("pageInfo", page);
		model.addObject("payOrderRecordDto", payOrderRecordDto);
		model.addObject("user", user);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	/**
	 * 上级代理查询
	 * 
	 * @param request
	 * @param permissionSearch
	 * @return
	 */
	@RequestMapping("superiorAgent.do")
	public ModelAndView toSuperiorAgent(HttpServletRequest request, PermissionSearch permissionSearch) {
		// Returns one page of the agents above the given player in the promotion hierarchy, within
		// the operator's channel scope; unlike the player pages it makes no getUserLoginById
		// check.
		ModelAndView model = new ModelAndView();

		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 设置随意查
		permissionSearch.setSearch_flag(1);
		// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
		permissionSearch = (PermissionSearch) ChannelCondition.getChannelListAndOperator(user, permissionSearch);
		// Page numbers below 1, including the unset 0, are raised to 1; the page size is passed on
		// unchanged.
		int pageNo = Math.max(permissionSearch.getPageNo(), 1);
		int pageSize = permissionSearch.getPageSize();
		BasePageEntity<PrUserTeamInfo> pageInfo = promotionAgentListService.queryPrUserSuperiorList(pageNo, pageSize,
				permissionSearch);
		model.addObject("permissionSearch", permissionSearch);
		model.addObject("pageInfo", pageInfo);
		// search_flag is set to 1 on the form before the channel condition is applied and is also
		// given to the view as a separate value.
		model.addObject("search_flag", 1);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	@RequestMapping("subAgent.do")
	public ModelAndView toSubordinateAgent(HttpServletRequest request, PermissionSearch permissionSearch) {
		// Same flow as superiorAgent.do, but lists the agents below the player through
		// queryPrUserSubList.
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 设置随意查
		permissionSearch.setSearch_flag(1);
		// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
		permissionSearch = (PermissionSearch) ChannelCondition.getChannelListAndOperator(user, permissionSearch);
		// Same page clamp: a requested page of 0 or less becomes page 1.
		int pageNo = Math.max(permissionSearch.getPageNo(), 1);
		int pageSize = permissionSearch.getPageSize();
		BasePageEntity<PrUserTeamInfo> pageInfo = promotionAgentListService.queryPrUserSubList(pageNo, pageSize,
				permissionSearch);
		model.addObject("permissionSearch", permissionSearch);
		model.addObject("pageInfo", pageInfo);
		model.addObject("search_flag", 1);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	/**
	 * 兑换
	 * 
	 * @param request
	 * @param exchangeUserOrder
	 * @return
	 */

	@RequestMapping("exchageRecord.do")
	public ModelAndView toExchageRecordManager(HttpServletRequest request, ExchangeUserOrder exchangeUserOrder) {
		// Exchange orders for a player. The query runs only when a user id, mobile, nickname or
		// type was given; otherwise an empty model without form, page or prompts is returned.
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 判断查询条件是否为空
		if ((exchangeUserOrder.getUser_id() != null)
				|| (exchangeUserOrder.getAccount_mobile() != null && !"".equals(exchangeUserOrder.getAccount_mobile()))
				|| (exchangeUserOrder.getAccount_nickname() != null
						&& !"".equals(exchangeUserOrder.getAccount_nickname()))
				|| (exchangeUserOrder.getType() != null)) {
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			exchangeUserOrder = (ExchangeUserOrder) ChannelCondition.getChannelListAndOperator(user, exchangeUserOrder);
			// The scope check uses only the user id text, even when the search was started by
			// mobile, nickname or type.
			boolean isQuery = gameUserService.getUserLoginById(exchangeUserOrder,
					String.valueOf(exchangeUserOrder.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				exchangeUserOrder.setPageNo(0);
				exchangeUserOrder.setPageSize(0);
				BasePageEntity<ExchangeUserOrder> pageInfo = new BasePageEntity<ExchangeUserOrder>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("exchangeUserOrder", exchangeUserOrder);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}
			// Page numbers below 1 are raised to 1 before the service call.
			int pageNo = Math.max(exchangeUserOrder.getPageNo(), 1);
			int pageSize = exchangeUserOrder.getPageSize();
			BasePageEntity<ExchangeUserOrder> pageInfo = exchangeUserOrderService.queryExchangeUserOrder(pageNo,
					pageSize, exchangeUserOrder);
			int role_id = user.getRole_id();
			String login_name = user.getLogin_name();
			int is_show = 0;
			Map<String, String> roleShowMap = payAmountListConfigRedis.getUserShowInfoRole();
			// Only the bank and alipay show map is consulted, and its flag also decides the mobile
			// on this page; the role is expected to have an entry in that map.
			is_show = Integer.parseInt(roleShowMap.get(String.valueOf(user.getRole_id())));
			if (is_show == 0) {
				if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0) {
					// Every row on the page is masked, each present field keeping all but its last
					// four characters followed by ***, e.g. 12345678 becomes 1234***.
					for (int i = 0; i < pageInfo.getResultList().size(); i++) {
						if (pageInfo.getResultList().get(i).getAccount_mobile() != null
								&& !"".equals(pageInfo.getResultList().get(i).getAccount_mobile())) {
							String usermobile = pageInfo.getResultList().get(i).getAccount_mobile();
							pageInfo.getResultList().get(i)
									.setAccount_mobile(usermobile.substring(0, usermobile.length() - 4) + "***");
						}
						if (pageInfo.getResultList().get(i).getAlipay_no() != null
								&& !"".equals(pageInfo.getResultList().get(i).getAlipay_no())) {
							String alipay_no = pageInfo.getResultList().get(i).getAlipay_no();
							pageInfo.getResultList().get(i)
									.setAlipay_no(alipay_no.substring(0, alipay_no.length() - 4) + "***");
						}
						if (pageInfo.getResultList().get(i).getBank_no() != null
								&& !"".equals(pageInfo.getResultList().get(i).getBank_no())) {
							String bank_no = pageInfo.getResultList().get(i).getBank_no();
							pageInfo.getResultList().get(i)
									.setBank_no(bank_no.substring(0, bank_no.length() - 4) + "***");
						}
					}
				}
			}
			// These objects are added only when a query ran, so the bare model from an empty
			// search carries no form.
			model.addObject("exchangeUserOrder", exchangeUserOrder);
			model.addObject("pageInfo", pageInfo);
			model.addObject("user", user);
			PagePrompts.outPagePrompts(model, request);
		}
		return model;
	}

	/**
	 * 根据玩家id查询游戏记录
	 * 
	 * @param request
	 * @param gameCommonLog
	 * @return
	 */

	@RequestMapping("queryGameRecord.do")
	public ModelAndView toGameRecord(HttpServletRequest request, GameCommonLog gameCommonLog) {
		// Game records for one player, plus that player's game detail rows. At least one of user
		// id, mobile, out account or nickname must be present; otherwise only which_one is added.
		ModelAndView model = new ModelAndView();
		List<GameUserForm> gameUserIds = null;
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// 判断查询条件是否为空
		if ((gameCommonLog.getUser_id() != null)
				|| (gameCommonLog.getAccount_mobile() != null && !"".equals(gameCommonLog.getAccount_mobile()))
				|| (gameCommonLog.getOut_account() != null && !"".equals(gameCommonLog.getOut_account()))
				|| (gameCommonLog.getNick_name() != null && !"".equals(gameCommonLog.getNick_name()))) {
			// Resolution by out account happens only when no user id came in and an out account
			// did. Several matches return the candidates as gameUserIds, so the operator can pick
			// a channel.
			if ((gameCommonLog.getUser_id() == null || "".equals(gameCommonLog.getOut_account()))
					&& gameCommonLog.getOut_account() != null && !"".equals(gameCommonLog.getOut_account())) {
				gameUserIds = gameUserService.queryGameUserIdByOutAccount(gameCommonLog.getOut_account(),
						gameCommonLog.getChannel_id1());
				if (gameUserIds == null || gameUserIds.size() <= 0) {
					PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
					model.addObject("gameCommonLog", gameCommonLog);
					PagePrompts.outPagePrompts(model, request);
					return model;
				}
				if (gameUserIds.size() > 1) {
					PagePrompts.inPagePromptsBlock(request, "账号不唯一！请选择渠道查询！");
					model.addObject("gameCommonLog", gameCommonLog);
					model.addObject("gameUserIds", gameUserIds);
					PagePrompts.outPagePrompts(model, request);
					return model;
				}
				// The form keeps the id as a string while GameCommonLog holds an integer, hence
				// the parse.
				gameCommonLog.setUser_id(Integer.parseInt(gameUserIds.get(0).getUser_id()));
			}
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(user, gameCommonLog);
			boolean isQuery = gameUserService.getUserLoginById(gameCommonLog,
					String.valueOf(gameCommonLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				gameCommonLog.setPageNo(0);
				gameCommonLog.setPageSize(0);
				BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("gameCommonLog", gameCommonLog);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}
			int pageNo = Math.max(gameCommonLog.getPageNo(), 1);
			int pageSize = gameCommonLog.getPageSize();
			// The log page and the detail rows are two separate reads on the same channel-filtered
			// gameCommonLog.
			BasePageEntity<GameCommonLog> pageInfo = sysLogService.queryGameRecord(pageNo, pageSize, gameCommonLog);
			List<GameUserData> gameUserData = gameUserReadDao.qureyGameDetailByuserId(gameCommonLog);
			model.addObject("gameCommonLog", gameCommonLog);
			model.addObject("pageInfo", pageInfo);
			model.addObject("gameUserData", gameUserData);
			PagePrompts.outPagePrompts(model, request);
		}
		// Added on every path that reaches the end, including when no criteria were given; the
		// early returns above skip it.
		model.addObject("which_one", user.getTeam_tag());
		return model;
	}

	/**
	 * 
	 * 功 能:导出游戏记录 返 回 值 ：Excel文件
	 */
	@RequestMapping("exportGameRecord.do")
	public ModelAndView exportGameRecord(HttpServletRequest request, HttpServletResponse response,
			GameCommonLog gameCommonLog) {
		// Builds a redirect back to queryGameRecord.do; the file itself is left to exportExcel,
		// which receives the response, and the ModelAndView only carries the redirect and prompts.
		// Criteria here are user id, mobile or nickname, without the out-account lookup.
		ModelAndView model = new ModelAndView(QUERY_VIEW);
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

		// 判断查询条件是否为空
		if ((gameCommonLog.getUser_id() != null)
				|| (gameCommonLog.getAccount_mobile() != null && !"".equals(gameCommonLog.getAccount_mobile()))
				|| (gameCommonLog.getNick_name() != null && !"".equals(gameCommonLog.getNick_name()))) {
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(user, gameCommonLog);
			// An out-of-scope player returns the redirect with a not-found prompt and no export.
			boolean isQuery = gameUserService.getUserLoginById(gameCommonLog,
					String.valueOf(gameCommonLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				gameCommonLog.setPageNo(0);
				gameCommonLog.setPageSize(0);
				BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				PagePrompts.outPagePrompts(model, request);
				return model;
			}
			try {
				PagePrompts.outPagePrompts(model, request);
				int recode = 0;
				// exportExcel returns 1 for a written file, 2 when there are too many rows, and
				// anything else when there is no data; all three are queued as success prompts.
				recode = sysLogService.exportExcel(response, request, gameCommonLog);
				if (recode == 1) {
					PagePrompts.inPagePromptsSuccess(request, "导出成功！");
				} else if (recode == 2) {
					PagePrompts.inPagePromptsSuccess(request, "导出数量过大，请缩小查询范围再试！");
				} else {
					PagePrompts.inPagePromptsSuccess(request, "没有数据,导出失败！");

				}
			} catch (Exception e) {
				e.printStackTrace();
				// A failing export is printed and reported as a network error, and the redirect
				// still happens.
				PagePrompts.inPagePromptsError(request, "网络异常！");
			}
			model.addObject("gameCommonLog", gameCommonLog);
			PagePrompts.outPagePrompts(model, request);
		}
		return model;
	}

	/**
	 * 
	 * 
	 * 功 能:查询彩金变更日志列表
	 * 
	 */

	@RequestMapping("fortuneChangeLog.do")
	public ModelAndView toFortuneChangeManager(HttpServletRequest request, FortuneChangeLog fortuneChangeLog) {
		// Bonus change log for a player from fortuneChangeLogService. Criteria are user id, mobile
		// or account name; without any of them the bare model is returned.
		ModelAndView model = new ModelAndView();

		if ((fortuneChangeLog.getUser_id() != null)
				|| (fortuneChangeLog.getAccount_mobile() != null && !"".equals(fortuneChangeLog.getAccount_mobile()))
				|| (fortuneChangeLog.getAccount_name() != null && !"".equals(fortuneChangeLog.getAccount_name()))) {
			// The session user is read only once criteria are present, since nothing else needs
			// it.
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			fortuneChangeLog = (FortuneChangeLog) ChannelCondition.getChannelListAndOperator(user, fortuneChangeLog);
			boolean isQuery = gameUserService.getUserLoginById(fortuneChangeLog,
					String.valueOf(fortuneChangeLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				fortuneChangeLog.setPageNo(0);
				fortuneChangeLog.setPageSize(0);
				BasePageEntity<FortuneChangeLog> pageInfo = new BasePageEntity<FortuneChangeLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("fortuneChangeLog", fortuneChangeLog);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}

			// Pages start at 1 even when the form asks for 0 or less.
			int pageNo = Math.max(fortuneChangeLog.getPageNo(), 1);
			int pageSize = fortuneChangeLog.getPageSize();
			BasePageEntity<FortuneChangeLog> pageInfo = fortuneChangeLogService.queryFortuneChangeLog(pageNo, pageSize,
					fortuneChangeLog);
			model.addObject("fortuneChangeLog", fortuneChangeLog);
			model.addObject("pageInfo", pageInfo);
			model.addObject("user", user);
			PagePrompts.outPagePrompts(model, request);
			return model;
		} else {
			return model;
		}
	}

	@RequestMapping("fortuneChangeLogSub.do")
	public ModelAndView fortuneChangeLogSub(HttpServletRequest request, FortuneChangeLog fortuneChangeLog) {
		// Same flow as fortuneChangeLog.do, but the page comes from
		// sysLogService.queryFortuneChangeLog for the same form.
		ModelAndView model = new ModelAndView();
		if ((fortuneChangeLog.getUser_id() != null)
				|| (fortuneChangeLog.getAccount_mobile() != null && !"".equals(fortuneChangeLog.getAccount_mobile()))
				|| (fortuneChangeLog.getAccount_name() != null && !"".equals(fortuneChangeLog.getAccount_name()))) {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			fortuneChangeLog = (FortuneChangeLog) ChannelCondition.getChannelListAndOperator(user, fortuneChangeLog);
			boolean isQuery = gameUserService.getUserLoginById(fortuneChangeLog,
					String.valueOf(fortuneChangeLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				fortuneChangeLog.setPageNo(0);
				fortuneChangeLog.setPageSize(0);
				BasePageEntity<FortuneChangeLog> pageInfo = new BasePageEntity<FortuneChangeLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("fortuneChangeLog", fortuneChangeLog);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}

			int pageNo = Math.max(fortuneChangeLog.getPageNo(), 1);
			int pageSize = fortuneChangeLog.getPageSize();
			BasePageEntity<FortuneChangeLog> pageInfo = sysLogService.queryFortuneChangeLog(pageNo, pageSize,
					fortuneChangeLog);
			// role_id is read from the operator; the view receives the whole user object below.
			int role_id = user.getRole_id();
			model.addObject("fortuneChangeLog", fortuneChangeLog);
			model.addObject("pageInfo", pageInfo);
			model.addObject("user", user);
			PagePrompts.outPagePrompts(model, request);
			return model;
		} else {
			return model;
		}
	}

	// 货币流水日志
	@RequestMapping("currencyCirculationLog.do")
	public ModelAndView currencyCirculationLog(HttpServletRequest request, GameCommonLog gameCommonLog) {
		// Currency flow log and requires a user id. The form is exposed under the key
		// currencyCirculationLog, and the page comes from gameCommonLogService.
		ModelAndView model = new ModelAndView();

		if (gameCommonLog.getUser_id() != null) {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(user, gameCommonLog);
			boolean isQuery = gameUserService.getUserLoginById(gameCommonLog,
					String.valueOf(gameCommonLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				gameCommonLog.setPageNo(0);
				gameCommonLog.setPageSize(0);
				BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("currencyCirculationLog", gameCommonLog);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}

			// Same page clamp as elsewhere: values below 1 become 1.
			int pageNo = Math.max(gameCommonLog.getPageNo(), 1);
			int pageSize = gameCommonLog.getPageSize();
			BasePageEntity<GameCommonLog> pageInfo = gameCommonLogService.currencyCirculationLog(pageNo, pageSize,
					gameCommonLog);
			model.addObject("currencyCirculationLog", gameCommonLog);
			model.addObject("pageInfo", pageInfo);
			PagePrompts.outPagePrompts(model, request);
			return model;
		} else {
			return model;
		}
	}

	@RequestMapping("currencyCirculationLogSub.do")
	public ModelAndView currencyCirculationLogSub(HttpServletRequest request, GameCommonLog gameCommonLog) {
		// The Sub variant reads from sysLogService, exposes the form under
		// currencyCirculationLogSub and also passes the operator as user.
		ModelAndView model = new ModelAndView();

		if (gameCommonLog.getUser_id() != null) {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// 拼装渠道，权限等查询条件 仅设置查询权限和渠道，其余用前台传值
			gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(user, gameCommonLog);
			boolean isQuery = gameUserService.getUserLoginById(gameCommonLog,
					String.valueOf(gameCommonLog.getUser_id()), null, null, null, null, null);
			if (!isQuery) {
				gameCommonLog.setPageNo(0);
				gameCommonLog.setPageSize(0);
				BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
				pageInfo.setCurrentPage(0);
				pageInfo.setAllCounts(0);
				pageInfo.setPageSize(0);
				PagePrompts.inPagePromptsBlock(request, "该用户不存在！");
				model.addObject("currencyCirculationLogSub", gameCommonLog);
				model.addObject("pageInfo", pageInfo);
				PagePrompts.outPagePrompts(model, request);
				return model;
			}

			int pageNo = Math.max(gameCommonLog.getPageNo(), 1);
			int pageSize = gameCommonLog.getPageSize();
			BasePageEntity<GameCommonLog> pageInfo = sysLogService.currencyCirculationLog(pageNo, pageSize,
					gameCommonLog);
			model.addObject("currencyCirculationLogSub", gameCommonLog);
			model.addObject("pageInfo", pageInfo);
			model.addObject("user", user);
			PagePrompts.outPagePrompts(model, request);
			return model;
		} else {
			return model;
		}
	}

	// 手机号码前台判断
	@RequestMapping("ajaxCheckMobile.do")
	public void ajaxCheckMobile(HttpServletRequest request, HttpServletResponse respons) {
		// user_id must be a numeric parameter, or parseInt throws before any reply is written.
		// retCode becomes 1 when userMasterService.checkMobile returns a count above 0 for this
		// user id and mobile, and 0 otherwise.
		Integer user_id = Integer.parseInt(request.getParameter("user_id"));
		String mobile = request.getParameter("mobile");
		UserMasterEntity userMaster = new UserMasterEntity();
		userMaster.setUser_id(user_id);
		userMaster.setAccount_mobile(mobile);
		int rtcode = userMasterService.checkMobile(userMaster);
		String json = "{'retCode':'0'}";
		if (rtcode > 0) {
			json = "{'retCode':'1'}";
		}

		// json-lib accepts the single-quoted literal and builds a proper JSON object from it
		// before rendering.
		JSONObject jsonObj = JSONObject.fromObject(json);
		WebAdminUtils.renderJson(respons, jsonObj);

	}

	// 修改用户金币
	@RequestMapping("updateUserCoin.do")
	public void updateUserCoin(HttpServletRequest request, HttpServletResponse respons)
			throws SocketException, UnknownHostException {
		// Adjusts one balance: type 51 subtracts and 52 adds game coins, 61 subtracts and 62 adds
		// bank coins. switch_lang, is_pay, user_id and edit_user_val must be numeric, or parseInt
		// throws before anything is written. A type matching none of the four writes nothing and
		// sends no reply.
		String user_id = request.getParameter("user_id");
		String type = request.getParameter("type");
		String reason = request.getParameter("reason");
		String edit_user_val = request.getParameter("edit_user_val");
		int switch_lang = Integer.parseInt(request.getParameter("switch_lang"));
		int is_pay = Integer.parseInt(request.getParameter("is_pay"));
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		String json = "{}";
		GameCommonLog gameCommonLog = new GameCommonLog();
		gameCommonLog.setUser_id(Integer.parseInt(user_id));
		gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(user, gameCommonLog);
		// Scope check first: a player outside the operator's channels gets status 1, and no
		// balance is read or changed.
		boolean isTeamUser = gameUserService.getUserLoginById(gameCommonLog, user_id, null, null, null, null, null);
		if (!isTeamUser) {
			json = "{'status':'1','errmsg':'用户不存在!'}";
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}

		int rtcode = 0;
		// With switch_lang below 1, additions (52 or 62) above 10000 whole units are refused.
		// Subtractions, and any request with switch_lang 1 or more, skip this cap.
		if (switch_lang < 1 && ("52".equals(type) || "62".equals(type)) && Integer.parseInt(edit_user_val) > 10000) {
			json = "{'status':'1','errmsg':'金币增加超过1万!'}";
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		// The amount is entered in whole units and balances are kept in hundredths, so 50 becomes
		// 5000. Both balances are read before the update and serve as the original values in every
		// log row of this request.
		Long user_val = Long.parseLong(edit_user_val) * 100;
		Long bank_coin = coinDataDAO.getBankCoin(Integer.parseInt(user_id));
		Long game_coin = coinDataDAO.getGameCoin(Integer.parseInt(user_id));
		// The audit row gets operator, client IP, region and original balances here; each branch
		// then sets its own signed deltas before updateCoinData writes it.
		AdminCoinOperateLog adminCoinOperateLog = new AdminCoinOperateLog();
		adminCoinOperateLog.setUser_id(Integer.parseInt(user_id));
		adminCoinOperateLog.setOperator(user.getLogin_name());
		adminCoinOperateLog.setTotal_flag(1);
		String olderIP = HttpUtil.getIpAddr(request);
		olderIP = olderIP.equals("0:0:0:0:0:0:0:1") ? "127.0.0.1" : olderIP;
		adminCoinOperateLog.setOp_ip(olderIP);
		String MAC = "";
		adminCoinOperateLog.setOp_mac_addr(MAC);
		adminCoinOperateLog.setOp_addr(getAddressByIp(olderIP));
		adminCoinOperateLog.setOriginal_gamecoin(game_coin);
		adminCoinOperateLog.setOriginal_number(bank_coin);
		adminCoinOperateLog.setRemark(reason);
		// One order number per request, shared by whichever branch books a pay order.
		String order_no = "20" + StringUtil.getOut_trade_no();

		// 51：下分游戏币
		if ("51".equals(type)) {
			// Game-coin changes are refused while the player is in a game; rtcode stays 0, so no
			// follow-up records are written and only the error reply is sent.
			if (gameOnlineStatusDAO.isUserGameOnline(Integer.parseInt(user_id))) {
				rtcode = 0;
				json = "{'status':'1','errmsg':'游戏在线不能修改'}";
			} else {
				// Audit deltas are signed: a subtraction records -user_val on the game coin and 0
				// on the bank.
				adminCoinOperateLog.setOperat_gamecoin(-1L * user_val);
				adminCoinOperateLog.setOp_number(0L);
				rtcode = gameUserService.updateCoinData(Integer.parseInt(user_id), user_val, Integer.parseInt(type),
						adminCoinOperateLog);
			}
			// Runs only after updateCoinData reports success. The steps run in this order:
			// optional pay order and payment total, then currency log, then turnover record, then
			// the reply.
			if (rtcode > 0) {
				// With is_pay 1 the adjustment is also booked as an order with status 2, pay type
				// -1 and no rebate. Subtractions use a negative amount for plan, actual and added
				// coin, and the same signed value goes to updateUserPayment. Nothing is booked
				// when rechargeRecordDao returns null for the player.
				if (is_pay == 1) {
					InsertRechargeOrder insertRechargeOrder = rechargeRecordDao.getInsertRechargeOrder(user_id);
					if (insertRechargeOrder != null) {
						PayOrderRecordDto record = new PayOrderRecordDto();
						record.setOrder_no(order_no);
						record.setUser_id(gameCommonLog.getUser_id());
						record.setChannel_id(insertRechargeOrder.getChannel_id());
						record.setPlan_pay(-user_val);
						record.setActual_pay(record.getPlan_pay());
						record.setAdd_coin(record.getPlan_pay());
						record.setRebate_rate(0);
						record.setRemark("后台减少游戏金币：" + reason);
						record.setOrder_machine(insertRechargeOrder.getDevice_type());
						record.setOrder_ip(olderIP);
						record.setWhich_one(insertRechargeOrder.getWhich_one());
						record.setPay_view_id(0);
						record.setPay_merchant_id(0);
						record.setPay_channel_id(0);
						record.setPay_method_id(0);
						record.setPay_type_id(-1);
						record.setStatus(2);
						payOrderRecordService.addOrderRecord(record);
						UserPaymentEntity userPayment = new UserPaymentEntity();
						userPayment.setPay_coin(record.getPlan_pay());
						userPayment.setPay_amount(record.getPlan_pay());
						userPayment.setUser_id(gameCommonLog.getUser_id());
						payOrderRecordService.updateUserPayment(userPayment);
					}
				}

				CurrencyGamecoinLogEntity currencyGamecoinLog = new CurrencyGamecoinLogEntity();
				currencyGamecoinLog.setUser_id(Integer.parseInt(user_id));
				currencyGamecoinLog.setSite_id(0);
				currencyGamecoinLog.setGame_id(0);
				currencyGamecoinLog.setServer_id(0);
				currencyGamecoinLog.setOriginal_number(game_coin);
				currencyGamecoinLog.setOperator(user.getLogin_name());
				// Each of the four branches uses its own source id and remark so the currency log
				// can tell the operations apart; op_number carries the sign.
				currencyGamecoinLog.setSource_id(206);
				currencyGamecoinLog.setOp_number(-1L * user_val);
				currencyGamecoinLog.setRemark("管理后台减少游戏金币（网页接口）(减)");
				currencyGamecoinLogDAO.addCurrencyGamecoinLog(currencyGamecoinLog);

				// 插入流水统计记录
				exchangeTurnoverDAO.execExchangeUserTurnover(Long.parseLong(user_id),
						ExchangeTurnover.ADMIN_SUB_TURNOVER, user_val, 0L, "");

				// The reply shows the expected new balance, computed from the reading taken before
				// the update, in whole units with two decimals: 12345 - 5000 = 7345 hundredths is
				// shown as 73.45. edit_user_val in the reply is a fixed string.
				Long rt_num = game_coin - user_val;
				float res = (float) rt_num / 100;
				DecimalFormat df = new DecimalFormat("0.00");
				String s1 = df.format(res);
				json = "{'status':'0','type':'51'," + "'edit_user_val':'1000'," + "'rt_num':" + s1 + "}";
			}

			// Rendered for success and for the in-game refusal alike; if updateCoinData returned 0
			// without a refusal, the initial {} is sent.
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);

		}

		// 52：添加游戏币
		if ("52".equals(type)) {
			if (gameOnlineStatusDAO.isUserGameOnline(Integer.parseInt(user_id))) {
				rtcode = 0;
				json = "{'status':'1','errmsg':'游戏在线不能修改'}";
			} else {
				// Same sequence as type 51 but with positive deltas, its own source id and
				// ADMIN_ADD_TURNOVER.
				adminCoinOperateLog.setOperat_gamecoin(user_val);
				adminCoinOperateLog.setOp_number(0L);
				rtcode = gameUserService.updateCoinData(Integer.parseInt(user_id), user_val, Integer.parseInt(type),
						adminCoinOperateLog);
			}
			if (rtcode > 0) {
				if (is_pay == 1) {
					InsertRechargeOrder insertRechargeOrder = rechargeRecordDao
							.getInsertRechargeOrder(String.valueOf(gameCommonLog.getUser_id()));
					if (insertRechargeOrder != null) {
						PayOrderRecordDto record = new PayOrderRecordDto();
						record.setOrder_no(order_no);
						record.setUser_id(gameCommonLog.getUser_id());
						record.setChannel_id(insertRechargeOrder.getChannel_id());
						record.setPlan_pay(user_val);
						record.setActual_pay(record.getPlan_pay());
						record.setAdd_coin(record.getPlan_pay());
						record.setRebate_rate(0);
						record.setRemark("后台添加游戏金币：" + reason);
						record.setOrder_machine(insertRechargeOrder.getDevice_type());
						record.setOrder_ip(olderIP);
						record.setWhich_one(insertRechargeOrder.getWhich_one());
						record.setPay_view_id(0);
						record.setPay_merchant_id(0);
						record.setPay_channel_id(0);
						record.setPay_method_id(0);
						record.setPay_type_id(-1);
						record.setStatus(2);
						payOrderRecordService.addOrderRecord(record);
						UserPaymentEntity userPayment = new UserPaymentEntity();
						userPayment.setPay_coin(record.getPlan_pay());
						userPayment.setPay_amount(record.getPlan_pay());
						userPayment.setUser_id(gameCommonLog.getUser_id());
						payOrderRecordService.updateUserPayment(userPayment);
					}
				}
				CurrencyGamecoinLogEntity currencyGamecoinLog = new CurrencyGamecoinLogEntity();
				currencyGamecoinLog.setUser_id(Integer.parseInt(user_id));
				currencyGamecoinLog.setSite_id(0);
				currencyGamecoinLog.setGame_id(0);
				currencyGamecoinLog.setServer_id(0);
				currencyGamecoinLog.setOriginal_number(game_coin);
				currencyGamecoinLog.setOperator(user.getLogin_name());
				currencyGamecoinLog.setSource_id(205);
				currencyGamecoinLog.setOp_number(user_val);
				currencyGamecoinLog.setRemark("管理后台增加游戏金币（网页接口）(加)");
				currencyGamecoinLogDAO.addCurrencyGamecoinLog(currencyGamecoinLog);
				// 插入流水统计记录
				exchangeTurnoverDAO.execExchangeUserTurnover(Long.parseLong(user_id),
						ExchangeTurnover.ADMIN_ADD_TURNOVER, user_val, 0L, "");
				// e.g. 7345 + 5000 = 12345 hundredths is shown as 123.45.
				Long rt_num = game_coin + user_val;
				float res = (float) rt_num / 100;
				DecimalFormat df = new DecimalFormat("0.00");
				String s1 = df.format(res);
				json = "{'status':'0','type':'52'," + "'edit_user_val':'1000'," + "'rt_num':" + s1 + "}";
			}

			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);

		}

		// 61：下分银行金币
		if ("61".equals(type)) {
			// Bank-coin changes have no in-game check; the audit delta goes to op_number while the
			// game-coin delta stays 0.
			adminCoinOperateLog.setOperat_gamecoin(0l);
			adminCoinOperateLog.setOp_number(-1L * user_val);
			rtcode = gameUserService.updateCoinData(Integer.parseInt(user_id), user_val, Integer.parseInt(type),
					adminCoinOperateLog);
			if (rtcode > 0) {
				if (is_pay == 1) {
					InsertRechargeOrder insertRechargeOrder = rechargeRecordDao
							.getInsertRechargeOrder(String.valueOf(gameCommonLog.getUser_id()));
					if (insertRechargeOrder != null) {
						PayOrderRecordDto record = new PayOrderRecordDto();
						record.setOrder_no(order_no);
						record.setUser_id(gameCommonLog.getUser_id());
						record.setChannel_id(insertRechargeOrder.getChannel_id());
						record.setPlan_pay(-user_val);
						record.setActual_pay(record.getPlan_pay());
						record.setAdd_coin(record.getPlan_pay());
						record.setRebate_rate(0);
						record.setRemark("后台减少银行金币：" + reason);
						record.setOrder_machine(insertRechargeOrder.getDevice_type());
						record.setOrder_ip(olderIP);
						record.setWhich_one(insertRechargeOrder.getWhich_one());
						record.setPay_view_id(0);
						record.setPay_merchant_id(0);
						record.setPay_channel_id(0);
						record.setPay_method_id(0);
						record.setPay_type_id(-1);
						record.setStatus(2);
						payOrderRecordService.addOrderRecord(record);
						UserPaymentEntity userPayment = new UserPaymentEntity();
						userPayment.setPay_coin(record.getPlan_pay());
						userPayment.setPay_amount(record.getPlan_pay());
						userPayment.setUser_id(gameCommonLog.getUser_id());
						payOrderRecordService.updateUserPayment(userPayment);
					}
				}
				CurrencyBankcoinLogEntity currencyBankcoinLog = new CurrencyBankcoinLogEntity();
				currencyBankcoinLog.setUser_id(Integer.parseInt(user_id));
				currencyBankcoinLog.setSite_id(0);
				currencyBankcoinLog.setGame_id(0);
				currencyBankcoinLog.setServer_id(0);
				currencyBankcoinLog.setSource_id(208);
				// The bank log records both original balances but only the bank delta; the
				// game-coin delta is written as 0.
				currencyBankcoinLog.setOriginal_gamecoin(game_coin);
				currencyBankcoinLog.setOperat_gamecoin(0L);
				currencyBankcoinLog.setOriginal_number(bank_coin);
				currencyBankcoinLog.setOp_number(-1L * user_val);
				currencyBankcoinLog.setOperator(user.getLogin_name());
				currencyBankcoinLog.setRemark("管理后台减少银行金币（网页接口）(减)");
				currencyBankcoinLogDAO.addCurrencyBankcoinLog(currencyBankcoinLog);
				// 插入流水统计记录
				exchangeTurnoverDAO.execExchangeUserTurnover(Long.parseLong(user_id),
						ExchangeTurnover.ADMIN_SUB_TURNOVER, user_val, 0L, "");
				// The reply balance comes from the bank reading, e.g. 200000 - 5000 = 195000
				// hundredths is shown as 1950.00.
				Long rt_num = bank_coin - user_val;
				float res = (float) rt_num / 100;
				DecimalFormat df = new DecimalFormat("0.00");
				String s1 = df.format(res);
				json = "{'status':'0','type':'61'," + "'edit_user_val':'1000'," + "'rt_num':" + s1 + "}";
			}

			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);

		}

		// 62：添加银行金币
		if ("62".equals(type)) {
			// Mirror of type 61 with positive deltas and the add constant for turnover.
			adminCoinOperateLog.setOperat_gamecoin(0L);
			adminCoinOperateLog.setOp_number(user_val);
			rtcode = gameUserService.updateCoinData(Integer.parseInt(user_id), user_val, Integer.parseInt(type),
					adminCoinOperateLog);
			if (rtcode > 0) {
				if (is_pay == 1) {
					InsertRechargeOrder insertRechargeOrder = rechargeRecordDao
							.getInsertRechargeOrder(String.valueOf(gameCommonLog.getUser_id()));
					if (insertRechargeOrder != null) {
						PayOrderRecordDto record = new PayOrderRecordDto();
						record.setOrder_no(order_no);
						record.setUser_id(gameCommonLog.getUser_id());
						record.setChannel_id(insertRechargeOrder.getChannel_id());
						record.setPlan_pay(user_val);
						record.setActual_pay(record.getPlan_pay());
						record.setAdd_coin(record.getPlan_pay());
						record.setRebate_rate(0);
						record.setRemark("后台添加银行金币:" + reason);
						record.setOrder_machine(insertRechargeOrder.getDevice_type());
						record.setOrder_ip(olderIP);
						record.setWhich_one(insertRechargeOrder.getWhich_one());
						record.setPay_view_id(0);
						record.setPay_merchant_id(0);
						record.setPay_channel_id(0);
						record.setPay_method_id(0);
						record.setPay_type_id(-1);
						record.setStatus(2);
						payOrderRecordService.addOrderRecord(record);
						UserPaymentEntity userPayment = new UserPaymentEntity();
						userPayment.setPay_coin(record.getPlan_pay());
						userPayment.setPay_amount(record.getPlan_pay());
						userPayment.setUser_id(gameCommonLog.getUser_id());
						payOrderRecordService.updateUserPayment(userPayment);
					}
				}
				CurrencyBankcoinLogEntity currencyBankcoinLog = new CurrencyBankcoinLogEntity();
				currencyBankcoinLog.setUser_id(Integer.parseInt(user_id));
				currencyBankcoinLog.setSite_id(0);
				currencyBankcoinLog.setGame_id(0);
				currencyBankcoinLog.setServer_id(0);
				currencyBankcoinLog.setSource_id(207);
				currencyBankcoinLog.setOriginal_gamecoin(game_coin);
				currencyBankcoinLog.setOperat_gamecoin(0L);
				currencyBankcoinLog.setOriginal_number(bank_coin);
				currencyBankcoinLog.setOp_number(user_val);
				currencyBankcoinLog.setOperator(user.getLogin_name());
				currencyBankcoinLog.setRemark("管理后台增加银行金币（网页接口）(加)");
				currencyBankcoinLogDAO.addCurrencyBankcoinLog(currencyBankcoinLog);
				// 插入流水统计记录
				exchangeTurnoverDAO.execExchangeUserTurnover(Long.parseLong(user_id),
						ExchangeTurnover.ADMIN_ADD_TURNOVER, user_val, 0L, "");

				// e.g. 0 + 1000000 is shown as 10000.00, the largest addition allowed when
				// switch_lang is below 1.
				Long rt_num = bank_coin + user_val;
				float res = (float) rt_num / 100;
				DecimalFormat df = new DecimalFormat("0.00");
				String s1 = df.format(res);
				json = "{'status':'0','type':'62'," + "'edit_user_val':'1000'," + "'rt_num':" + s1 + "}";
			}

			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);

		}

	}

	// 修改用户基本信息
	@RequestMapping("updateUserInfo.do")
	public void updateUserInfo(HttpServletRequest request, HttpServletResponse respons) {
		// Edits one profile item by type: 1 nickname, 2 mobile, 3 login password, 4 bank password
		// reset, 7 to 10 disable status through updateDisableUser. Any other type falls through
		// every branch, and no reply body is written.
		ModelAndView model = new ModelAndView();
		String user_id = request.getParameter("user_id");
		String type = request.getParameter("type");
		String reason = request.getParameter("reason");
		String this_user_val = request.getParameter("this_user_val");
		String edit_user_val = request.getParameter("edit_user_val");
		// Only the listed types get the scope check; a player outside the operator's channels ends
		// the call with status 1 before any update.
		if ("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type) || "7".equals(type)
				|| "8".equals(type) || "9".equals(type) || "10".equals(type)) {
			User loginUser = (User) WebUtils.getSessionAttribute(request, "loginUser");
			GameCommonLog gameCommonLog = new GameCommonLog();
			gameCommonLog.setUser_id(Integer.parseInt(user_id));
			gameCommonLog = (GameCommonLog) ChannelCondition.getChannelListAndOperator(loginUser, gameCommonLog);
			boolean isTeamUser = gameUserService.getUserLoginById(gameCommonLog, user_id, null, null, null, null,
					null);
			if (!isTeamUser) {
				JSONObject jsonObj = JSONObject.fromObject("{'status':'1','errmsg':'用户不存在!'}");
				WebAdminUtils.renderJson(respons, jsonObj);
				return;
			}
		}
		// 只能修改部分信息
		if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
			UserMasterEntity userMaster = new UserMasterEntity();
			userMaster.setUser_id(Integer.valueOf(user_id));
			// Each of the three branches sets quanxian to 1, so within these types the update
			// always runs.
			int quanxian = 0;
			if ("1".equals(type)) {
				quanxian = 1;
				userMaster.setAccount_nickname(edit_user_val);
			} else if ("2".equals(type)) {
				quanxian = 1;
				userMaster.setAccount_mobile(edit_user_val);
			} else if ("3".equals(type)) {
				User yunuser = (User) WebUtils.getSessionAttribute(request, "loginUser");
				quanxian = 1;
				// The new login password is stored as its MD5 hash from EncryptUtil.
				String userpwd = EncryptUtil.encodeToMD5(edit_user_val);
				userMaster.setAccount_passwd(userpwd);
			}
			int rtcode = 0;
			String json = "{'status':'1','errmsg':'更新错误'}";
			;
			if (quanxian > 0) {
				// The entity carries only user_id and the one field for this type; the type is
				// passed along with it.
				rtcode = userMasterService.updateUserMaster(userMaster, type);
				if (rtcode > 0) {
					// A changed mobile also clears the player's quick-login binding, and only
					// after the update succeeded.
					if ("2".equals(type)) {
						// 用户修改手机号清除token绑定关系
						userQuickLoginService.updateUserQuickLoginBinding(userMaster.getUser_id());
					}
				}
			} else {
				json = "{'status':'1','errmsg':'没有权限'}";
			}
			if (rtcode > 0) {
				// type is concatenated into the JSON text and is 1, 2 or 3 here, so the structure
				// stays valid; the free-text value is added afterwards with put.
				json = "{'status':'0','type':" + type + ",'edit_user_val':'1000'}";
			}
			JSONObject jsonObj = JSONObject.fromObject(json);
			if (rtcode > 0) {
				// 用户输入的值单独放入，避免破坏json结构
				jsonObj.put("rt_num", edit_user_val);
			}
			WebAdminUtils.renderJson(respons, jsonObj);

		}

		// 修改用户状态信息
		if ("7".equals(type) || "8".equals(type) || "9".equals(type) || "10".equals(type)) {
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			DisableUser disableUser = new DisableUser();
			disableUser.setUser_id(user_id);
			disableUser.setOperator(user.getLogin_name());
			// edit_user_val must be an integer. It is parsed before it is concatenated into the
			// reply, so only digits with an optional sign can reach that text.
			int rt_num = Integer.parseInt(edit_user_val);
			disableUser.setDisable_status(rt_num);
			disableUser.setDisable_remark(reason);
			int rtcode = userMasterService.updateDisableUser(disableUser, type);
			String json = "{'status':'1','errmsg':'更新错误'}";
			;
			if (rtcode > 0) {
				json = "{'status':'0','type':" + type + "," + "'edit_user_val':'" + edit_user_val + "'," + "'rt_num':"
						+ rt_num + "}";
			}
			JSONObject jsonObj = JSONObject.fromObject(json);
			// The free-text reason is added with put rather than concatenation.
			if (rtcode > 0) {
				// 用户输入的原因单独放入，避免破坏json结构
				jsonObj.put("reason", reason);
			}
			WebAdminUtils.renderJson(respons, jsonObj);
		}

		// 重置银行密码
		if ("4".equals(type)) {
			GameUserEntity gameUser = new GameUserEntity();
			gameUser.setUser_id(Integer.parseInt(user_id));
			// The bank password is reset to a fixed default stored as its MD5 hash; the reply does
			// not include it.
			gameUser.setBank_pwd(EncryptUtil.encodeToMD5("888888"));
			int rtcode = userMasterService.updateUserBankPwd(gameUser);
			String json = "{'status':'1','errmsg':'更新错误'}";
			;
			if (rtcode > 0) {
				json = "{'status':'0','edit_user_val':'1000'}";
			}

			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
		}

	}

	@RequestMapping("gameuserIds.do")
	public ModelAndView gameuserIds(HttpServletRequest request, HttpServletResponse respons)
			throws UnsupportedEncodingException {
		// Finds other players who share an identifying value with the given player. Types: 1
		// mobile, 2 alipay account, 3 bank card, 4 registration machine serial, 8 login machine
		// serial, 5 registration IP, 6 alipay name, 7 exchange name, 100 all of them merged. Any
		// other type, including the default 0, returns an empty page.
		ModelAndView model = new ModelAndView();
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		int type = 0;
		if (request.getParameter("type") != null && !"".equals(request.getParameter("type"))) {
			type = Integer.parseInt(request.getParameter("type"));
		}
		// A missing user_id becomes 0 and is still queried; the type branches read row 0 of the
		// result, so the id has to match a player in the operator's scope.
		String user_id = "0";
		if (request.getParameter("user_id") != null && !"".equals(request.getParameter("user_id"))) {
			user_id = request.getParameter("user_id");
		}
		GameUserForm gameuserinfo = new GameUserForm();
		gameuserinfo.setUser_id(user_id);
		// The same channel-filtered form is passed to every same-user query below.
		gameuserinfo = (GameUserForm) ChannelCondition.getChannelListAndOperator(user, gameuserinfo);
		BasePageEntity<GameUserData> pageUserInfo = null;
		// 查询玩家基本信息
		pageUserInfo = gameUserService.getGameUserData(gameuserinfo);

		String telphone = "";
		String alipayAccount = "";
		String bankCard = "";
		String machine_serial = "";
		String registIp = "";
		String real_name1 = "";
		String real_name2 = "";
		List<SameUserData> sameUserDataList = new ArrayList<SameUserData>();
		if (type == 1) {
			// A blank value skips its query, so the list stays empty rather than matching every
			// player with an empty field.
			telphone = pageUserInfo.getResultList().get(0).getAccount_mobile();
			if (StringUtils.isNotBlank(telphone)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByMaster(telphone, gameuserinfo);
			}
		}
		if (type == 2) {
			alipayAccount = pageUserInfo.getResultList().get(0).getAlipay_no();
			if (StringUtils.isNotBlank(alipayAccount)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByDesc(alipayAccount, null, null, gameuserinfo);
			}
		}
		if (type == 3) {
			bankCard = pageUserInfo.getResultList().get(0).getBank_no();
			if (StringUtils.isNotBlank(bankCard)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByDesc(null, bankCard, null, gameuserinfo);
			}
		}
		// 注册机器码
		if (type == 4) {
			machine_serial = pageUserInfo.getResultList().get(0).getMachine_serial();
			if (StringUtils.isNotBlank(machine_serial)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByRegister(machine_serial, null, gameuserinfo);
			}
		}
		// 登录机器码
		if (type == 8) {
			machine_serial = pageUserInfo.getResultList().get(0).getLongin_machine_serial();
			if (StringUtils.isNotBlank(machine_serial)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByLogin(machine_serial, gameuserinfo);
			}
		}
		if (type == 5) {
			registIp = pageUserInfo.getResultList().get(0).getRegister_ip();
			if (StringUtils.isNotBlank(registIp)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByRegister(null, registIp, gameuserinfo);
			}
		}
		if (type == 6) {
			// 查询玩家支付宝信息
			real_name1 = pageUserInfo.getResultList().get(0).getAlipay_name();
			if (StringUtils.isNotBlank(real_name1)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByDesc(null, null, real_name1, gameuserinfo);
			}
		}
		// The else belongs to this type 7 test; type 100 still runs because it fails it.
		if (type == 7) {
			// 查询玩家银行信息
			real_name2 = pageUserInfo.getResultList().get(0).getExchange_name();
			if (StringUtils.isNotBlank(real_name2)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByDesc(null, null, real_name2, gameuserinfo);
			}
		}
		// 查询全部关联信息并合并去重
		else if (type == 100) {
			// telphone查询
			telphone = pageUserInfo.getResultList().get(0).getAccount_mobile();
			// The mobile query seeds the list. Each later query is merged through
			// addAllSameUserData, which drops rows whose user_id is already present, so a player
			// linked by several values appears once.
			if (StringUtils.isNotBlank(telphone)) {
				sameUserDataList = gameUserReadDao.getSameUserDataByMaster(telphone, gameuserinfo);
			}
			// alipayAccount
			alipayAccount = pageUserInfo.getResultList().get(0).getAlipay_no();
			if (StringUtils.isNotBlank(alipayAccount)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByDesc(alipayAccount, null, null, gameuserinfo));
			}
			// bankCard
			bankCard = pageUserInfo.getResultList().get(0).getBank_no();
			if (StringUtils.isNotBlank(bankCard)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByDesc(null, bankCard, null, gameuserinfo));
			}
			// machine_serial
			machine_serial = pageUserInfo.getResultList().get(0).getMachine_serial();
			if (StringUtils.isNotBlank(machine_serial)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByRegister(machine_serial, null, gameuserinfo));
			}
			// registIp
			registIp = pageUserInfo.getResultList().get(0).getRegister_ip();
			if (StringUtils.isNotBlank(registIp)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByRegister(null, registIp, gameuserinfo));
			}
			// real_name1
			real_name1 = pageUserInfo.getResultList().get(0).getAlipay_name();
			if (StringUtils.isNotBlank(real_name1)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByDesc(null, null, real_name1, gameuserinfo));
			}
			// real_name2
			real_name2 = pageUserInfo.getResultList().get(0).getExchange_name();
			if (StringUtils.isNotBlank(real_name2)) {
				sameUserDataList = addAllSameUserData(sameUserDataList,
						gameUserReadDao.getSameUserDataByDesc(null, null, real_name2, gameuserinfo));
			}
		}

		BasePageEntity<SameUserData> pageInfo = new BasePageEntity<SameUserData>();
		// All matches go into one page: the call gets 1, 100, the list size and the list itself.
		pageInfo.setPageEnity(1, 100, sameUserDataList.size(), sameUserDataList);
		int role_id = user.getRole_id();
		int bankis_show = 0;
		int mobile_show = 0;
		Map<String, String> roleShowMap = payAmountListConfigRedis.getUserShowInfoRole();
		Map<String, String> roleShowMap2 = payAmountListConfigRedis.getUserShowPhoneRole();
		String bankShowValue = roleShowMap.get(String.valueOf(role_id));
		String mobileShowValue = roleShowMap2.get(String.valueOf(role_id));
		bankis_show = bankShowValue == null ? 0 : Integer.parseInt(bankShowValue);
		mobile_show = mobileShowValue == null ? 0 : Integer.parseInt(mobileShowValue);
		// Unlike the profile page, masking here replaces each shown value with *** entirely. The
		// mobile follows the phone flag; alipay account, alipay name, bank card and exchange name
		// follow the bank flag.
		if (bankis_show == 0 || mobile_show == 0) {
			if (pageInfo != null && pageInfo.getResultList() != null && pageInfo.getResultList().size() > 0) {
				for (int i = 0; i < pageInfo.getResultList().size(); i++) {
					if (mobile_show == 0 && pageInfo.getResultList().get(i).getAccount_mobile() != null
							&& !"".equals(pageInfo.getResultList().get(i).getAccount_mobile())) {
						pageInfo.getResultList().get(i).setAccount_mobile("***");
					}
					if (bankis_show == 0) {
						if (pageInfo.getResultList().get(i).getAlipay_no() != null
								&& !"".equals(pageInfo.getResultList().get(i).getAlipay_no())) {
							pageInfo.getResultList().get(i).setAlipay_no("***");
						}
						if (pageInfo.getResultList().get(i).getAli_name() != null
								&& !"".equals(pageInfo.getResultList().get(i).getAli_name())) {
							pageInfo.getResultList().get(i).setAli_name("***");
						}
						if (pageInfo.getResultList().get(i).getBank_no() != null
								&& !"".equals(pageInfo.getResultList().get(i).getBank_no())) {
							pageInfo.getResultList().get(i).setBank_no("***");
						}
						if (pageInfo.getResultList().get(i).getExchange_name() != null
								&& !"".equals(pageInfo.getResultList().get(i).getExchange_name())) {
							pageInfo.getResultList().get(i).setExchange_name("***");
						}

					}

				}
			}
		}
		model.addObject("pageInfo", pageInfo);
		return model;
	}

	/**
	 * saveBatchNumber保存黑号
	 * 
	 * @param request
	 * @param response
	 * @param idList
	 * @param reason
	 */

	@RequestMapping("saveBatchNumber.do")
	public void updateThirdPayAmount(HttpServletRequest request, HttpServletResponse response, String idList,
			String reason) {
		// Blacklists a comma-separated list of player ids in one call. Each id gets a BatchNumber
		// with the operator's real name and the shared reason. An empty or missing idList skips
		// the service and replies retCode 0.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		String json = "{'retCode':'0'}";
		int rtcode = 0;
		if (idList != null && !idList.equals("")) {
			// Ids are not trimmed or deduplicated: "1, 2,2" yields "1", " 2" and "2"; trailing
			// empty parts such as in "1,2," are dropped by split.
			String users[] = idList.split(",");
			List<BatchNumber> batchNumberList = new ArrayList<BatchNumber>();
			BatchNumber batchNumber;
			String real_name = user.getReal_name();
			for (String str : users) {
				batchNumber = new BatchNumber();
				batchNumber.setUserId(str);
				batchNumber.setRealName(real_name);
				batchNumber.setEnable_remark(reason);
				batchNumberList.add(batchNumber);
			}
			// The raw id array goes along with the entity list; retCode 1 is sent when the service
			// returns a positive count.
			rtcode = gameUserService.insertBatchNumber(batchNumberList, users);
		}

		if (rtcode > 0) {
			json = "{'retCode':'1'}";
		}
		JSONObject jsonObj = JSONObject.fromObject(json);
		WebAdminUtils.renderJson(response, jsonObj);
	}

	/**
	 * 获取mac地址
	 * 
	 * @param inetAddress
	 * @return
	 * @throws SocketException
	 */
	private String getLocalMac(InetAddress inetAddress) throws SocketException {
		// 获取网卡，获取地址
		byte[] mac = NetworkInterface.getByInetAddress(inetAddress).getHardwareAddress();
		// Formats the hardware address of the interface bound to the given address as uppercase
		// hex pairs joined by dashes.
		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < mac.length; i++) {
			if (i != 0) {
				sb.append("-");
			}
			// 字节转换为整数
			int temp = mac[i] & 0xff;
			// Masking with 0xff maps a negative byte to 0..255, so 0xAB gives ab instead of a
			// sign-extended value; single digits get a leading 0, e.g. 10 gives 0a, and the whole
			// result is uppercased at the end.
			String str = Integer.toHexString(temp);
			if (str.length() == 1) {
				sb.append("0" + str);
			} else {
				sb.append(str);
			}
		}
		return sb.toString().toUpperCase();
	}

	private String getAddressByIp(String register_ip) {
		// Looks up a region string through IPUtil and compacts it: double bars become one, then
		// every bar and every 0 character is removed, then doubled city names are collapsed. E.g.
		// X||Y|0 becomes X|Y|0, then XY0, then XY.
		String area = "";
		// Any failure is printed and the text built so far is returned, or an empty string if the
		// lookup itself threw; updateUserCoin stores the result as op_addr.
		try {
			area = IPUtil.getCityInfo(register_ip);
			area = area.replaceAll("\\|\\|", "\\|");
			area = area.replaceAll("\\|", "");
			area = area.replaceAll("0", "");
			area = area.replaceAll("香港香港", "香港");
			area = area.replaceAll("上海上海", "上海");
			area = area.replaceAll("内网IP内网IP", "内网IP");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return area;
	}

	private List<SameUserData> addAllSameUserData(List<SameUserData> all, List<SameUserData> preList) {
		// Merges preList into all by user_id and returns the merged list. When all is null or
		// empty, preList is returned as is, possibly null. When preList is empty, all is returned
		// unchanged. Otherwise all is modified in place.
		List<String> userIdList = new ArrayList<String>();
		if (all == null || all.size() == 0) {
			return preList;
		}
		if (preList == null || preList.size() == 0) {
			return all;
		}

		// The seen ids start from all; duplicates already inside all are kept.
		for (SameUserData dto : all) {
			userIdList.add(dto.getUser_id());
		}

		for (SameUserData dto : preList) {
			// An id is recorded as soon as its row is taken, so repeats inside preList are skipped
			// too: all ids [1,2] with preList [2,3,3] give [1,2,3]. Lookups scan a List, so the
			// cost grows with the product of both sizes.
			if (!userIdList.contains(dto.getUser_id())) {
				userIdList.add(dto.getUser_id());
				all.add(dto);
			}
		}

		return all;
	}
}
