/*
 * Spring service behind the admin recharge-order screens, backed entirely by injected DAOs and
 * holding no mutable state of its own. Read paths page through order records for three scopes
 * (general, club parent account, manual), and build summary rows that always end with success,
 * failure and rate entries. The two transactional top-up methods credit coins, upsert the user's
 * payment record, write a coin log, then insert or update the order row, and push a notice only
 * after all writes succeed. Other methods create pending offline orders (status -1) and write
 * admin operation logs that price an amount with the order's rebate rate.
 */
package com.ellelio.admin.service.pay;

import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogWriteDao;
import com.ellelio.admin.dao.main.readwrite.ExchangeWriteDao;
import com.ellelio.admin.dao.main.readwrite.PayOrderRecordReadDao;
import com.ellelio.admin.dao.main.readwrite.PayOrderRecordWriteDao;
import com.ellelio.admin.dao.main.readwrite.RechargeRecordDao;
import com.ellelio.admin.dao.main.readwrite.ServicePayexchangeRecordWriteDao;
import com.ellelio.admin.dao.main.readwrite.UserPaymentReadDAO;
import com.ellelio.admin.dao.main.readwrite.UserPaymentWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.pay.PayOrderBankDto;
import com.ellelio.admin.entity.pay.PayOrderDigitalDto;
import com.ellelio.admin.entity.pay.PayOrderOfflineAliDto;
import com.ellelio.admin.entity.pay.PayOrderRecordDto;
import com.ellelio.admin.entity.sys.ServicePayexchangeRecord;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.PayOrderRecordStatistics;
import com.ellelio.admin.extra.overa.exception.NoEffectiveRowException;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchant;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.admin.util.RandomChars;
import com.ellelio.admin.util.StringUtil;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.dao.CurrencyBankcoinLogDAO;
import com.ellelio.common.dao.CurrencyGamecoinLogDAO;
import com.ellelio.common.dao.exchange.IExchangeTurnoverDAO;
import com.ellelio.common.entity.platuserdb.UserPaymentEntity;
import com.ellelio.common.entity.platuserdb.UserRegisterEntity;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;
import com.ellelio.common.enums.ExchangeTurnover;
import com.ellelio.common.util.WebSocketUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean, so one instance serves all requests; it is safe to share only
 * because every field is an injected collaborator.
 */
@Service
public class PayOrderRecordService {
    final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private PayOrderRecordReadDao payOrderRecordReadDao;
	@Autowired
	private ExchangeWriteDao exchangeWriteDao;
	@Autowired
	private PayOrderRecordWriteDao payOrderRecordWriteDao;
	@Autowired
	private RechargeRecordDao rechargeRecordDao;
	@Autowired
	private ServicePayexchangeRecordWriteDao payexchangeWriteRecordDao;
	@Autowired
	private UserPaymentWriteDAO userPaymentWriteDAO;
	@Autowired
	private UserPaymentReadDAO userPaymentReadDAO;
	@Autowired
	private IExchangeTurnoverDAO exchangeTurnoverDAO;
	@Autowired
	private CurrencyBankcoinLogDAO currencyBankcoinLogDAO;
	/**
	 * Reads current game and bank balances so that coin logs and admin logs can record the balance
	 * next to the operated amount.
	 */
	@Autowired
	private CoinDataDAO coinDataDAO; 
	/**
	 * Delivers the post-top-up notification; both top-up methods return its result as their own
	 * return value.
	 */
	@Autowired
	private WebSocketUtil webSocketUtil;
	/**
	 * Serves two roles here: admin coin operation logs and the customer message stored before the
	 * general top-up notification.
	 */
	@Autowired
	private AdminCoinOperateLogWriteDao adminCoinOperateLogWriteDao;
	/**
	 * Receives one game-coin log row per general top-up; an insert that affects no row aborts the
	 * whole top-up.
	 */
	@Autowired
	private CurrencyGamecoinLogDAO currencyGameCoinLogDAO; 
	
	/**
	* 描述：查询充值记录分页列表
	* @param payOrderRecordDto
	* @return
	*/
	public BasePageEntity<PayOrderRecordDto> getPayOrderRecordPage(PayOrderRecordDto payOrderRecordDto) {
		
		// Page numbers below 1 are clamped and written back into the dto, so the returned page
		// info reports the corrected number rather than the requested one.
		if(payOrderRecordDto.getPageNo() < 1){
			payOrderRecordDto.setPageNo(1);
		}
		// Offset is (page - 1) * size: page 3 with size 20 skips 40 rows; the next value is a row
		// limit, not an end index.
		int pageBegin = (payOrderRecordDto.getPageNo()-1)*payOrderRecordDto.getPageSize();
		int pageEnd = payOrderRecordDto.getPageSize();
		// The total is counted with the same filter dto as the page query, so it reflects the
		// filters but ignores paging.
		int allCounts = payOrderRecordReadDao.getPayOrderRecordListCount(payOrderRecordDto);
		
		List<PayOrderRecordDto> list = payOrderRecordReadDao.getPayOrderRecordPage(pageBegin, pageEnd, payOrderRecordDto);
		
		BasePageEntity<PayOrderRecordDto> pageInfo = new BasePageEntity<PayOrderRecordDto>();
		// Packs page number, page size, filtered total and the current rows into one result for
		// the caller.
		pageInfo.setPageEnity(payOrderRecordDto.getPageNo(), payOrderRecordDto.getPageSize(), allCounts, list);
		
		return pageInfo;
	}
	
	/**
	 * 人工充值记录
	 * @param payOrderRecordDto
	 * @return
	 */
	public BasePageEntity<PayOrderRecordDto> getClubPayOrderRecordPageArtificial(PayOrderRecordDto payOrderRecordDto){
		// Same clamp and offset arithmetic as the general list, but both count and rows come from
		// the manual-record queries.
		if(payOrderRecordDto.getPageNo() < 1){
			payOrderRecordDto.setPageNo(1);
		}
		int pageBegin = (payOrderRecordDto.getPageNo()-1)*payOrderRecordDto.getPageSize();
		int pageEnd = payOrderRecordDto.getPageSize();
		int allCounts = payOrderRecordReadDao.getClubPayOrderRecordListCountArtificial(payOrderRecordDto);
		
		List<PayOrderRecordDto> list = payOrderRecordReadDao.getClubPayOrderRecordPageArtificial(pageBegin, pageEnd, payOrderRecordDto);
		BasePageEntity<PayOrderRecordDto> pageInfo = new BasePageEntity<PayOrderRecordDto>();
		pageInfo.setPageEnity(payOrderRecordDto.getPageNo(), payOrderRecordDto.getPageSize(), allCounts, list);

		return pageInfo;
	}
	
		
	/**
	 * 父账号充值记录
	 * @param payOrderRecordDto
	 * @return
	 */
	public BasePageEntity<PayOrderRecordDto> getClubPayOrderRecordPage(PayOrderRecordDto payOrderRecordDto){
		// Same paging steps again, against the club parent-account queries.
		if(payOrderRecordDto.getPageNo() < 1){
			payOrderRecordDto.setPageNo(1);
		}
		int pageBegin = (payOrderRecordDto.getPageNo()-1)*payOrderRecordDto.getPageSize();
		int pageEnd = payOrderRecordDto.getPageSize();
		int allCounts = payOrderRecordReadDao.getClubPayOrderRecordListCount(payOrderRecordDto);
		
		List<PayOrderRecordDto> list = payOrderRecordReadDao.getClubPayOrderRecordPage(pageBegin, pageEnd, payOrderRecordDto);
		BasePageEntity<PayOrderRecordDto> pageInfo = new BasePageEntity<PayOrderRecordDto>();
		pageInfo.setPageEnity(payOrderRecordDto.getPageNo(), payOrderRecordDto.getPageSize(), allCounts, list);

		return pageInfo;
	}
	
	public PayOrderRecordDto checkPayOrderRecord(PayOrderRecordDto payOrderRecordDto) {
		// Reuses the page query with offset 0 and limit 1 as a single-record lookup; a null or
		// empty result, or any size other than one, yields null.
		List<PayOrderRecordDto> list = payOrderRecordReadDao.getPayOrderRecordPage(0, 1, payOrderRecordDto);
		return (list != null && list.size() == 1) ? list.get(0) : null;
	}
	
	public boolean checkChaseOrderNo(String orderNo,int user_id){
		// True when the DAO counts at least one matching row for this order number and user.
		return (payOrderRecordReadDao.checkChaseOrderNo(orderNo,user_id) > 0);
	}
	
	/**
	* 描述：补单
	* @param payOrderRecordDto
	* @return
	*/
	@Transactional
	public boolean updatePayOrderRecord(String login_name,PayOrderRecordDto payOrderRecordDto,
	        ServicePayexchangeRecord servicePayexchangeRecord,UserPaymentEntity userPayment, int lang) {
	    //将修改益智豆
        Long addCoin = payOrderRecordDto.getAdd_coin();
        // Entry of the general top-up, which runs in one transaction. add_coin is credited to the
        // user's game coin first; no updated row throws. The method declares no checked
        // exceptions, so this exception is unchecked and Spring rolls back everything written so
        // far.
        boolean is_success = exchangeWriteDao.updateGameCoin(payOrderRecordDto.getUser_id(), addCoin) > 0;
        if(!is_success) {
            throw new NoEffectiveRowException("补单 加钱失败");
        }

        // Payment history is an upsert done as a read then a write: an existing row for this
        // payment is updated, otherwise a new one is added.
        payexchangeWriteRecordDao.addPayexchangeRecord(servicePayexchangeRecord);
        if (userPaymentReadDAO.getUserPaymentItem(userPayment) > 0) {
            userPaymentWriteDAO.updateUserPayment(userPayment);
        } else {
            userPaymentWriteDAO.addUserPayment(userPayment);
        }
        
        //修改充值流水
        exchangeTurnoverDAO.execExchangeUserTurnover(payOrderRecordDto.getUser_id(),
                ExchangeTurnover.PAY_TURNOVER, payOrderRecordDto.getActual_pay(), 
                payOrderRecordDto.getGive_coin(), "");
        
        //修改金币操作日志
        Long game_coin = coinDataDAO.getGameCoin(payOrderRecordDto.getUser_id());
        // The game balance is read after the credit step and logged together with addCoin, the
        // operator name and a fixed remark; the numeric arguments are passed as they stand.
        CurrencyGamecoinLogEntity gameCoinLog = new CurrencyGamecoinLogEntity(payOrderRecordDto.getUser_id(), 
                0, 0, 0, 202, game_coin, addCoin, login_name, "充值补单");
        // pay_type_id -2 is the duplicate-payment case (see the remark text further down); it logs
        // the order number as remark with its own source id, while every other type logs the
        // generic remark.
        if(payOrderRecordDto.getPay_type_id() == -2) {
            gameCoinLog.setSource_id(20191123);
            gameCoinLog.setRemark(payOrderRecordDto.getOrder_no());
        } else {
            gameCoinLog.setSource_id(20191114);
            gameCoinLog.setRemark("后台补单");
        }
        
        // A log insert that affects no row throws, which rolls back the credit and payment writes
        // above.
        is_success = currencyGameCoinLogDAO.addCurrencyGamecoinLog(gameCoinLog) > 0;
        if(!is_success) {
            throw new NoEffectiveRowException("补单 增加金币操作日志失败");
        }
        
        // In the duplicate case the existing order row is not updated; a fresh row is inserted
        // with a new "20"-prefixed number and status 1. The remark is built after setOrder_no, so
        // it carries the new number, and the caller's dto is left holding it.
        if (payOrderRecordDto.getPay_type_id() == -2) {
            //充值成功补单
            String order_no = "20"+StringUtil.getOut_trade_no();
            payOrderRecordDto.setOrder_no(order_no);
            payOrderRecordDto.setRemark(payOrderRecordDto.getOrder_no()+"_补单(重复支付)");
            payOrderRecordDto.setStatus(1);//补单
            int res = payOrderRecordWriteDao.addPayOrderRecord(payOrderRecordDto);
            if (res < 1) {
                throw new NoEffectiveRowException("重复支付补单 添加订单失败");
            }
        } else {
            //充值失败补单
            int res = payOrderRecordWriteDao.updatePayOrderRecord(payOrderRecordDto);
            if (res < 1) {
                throw new NoEffectiveRowException("重复支付补单 更新订单失败");
            }
        }
        
        
        //发送通知给用户
        //金币更新信息通知
        CustomerQuestion question =new CustomerQuestion();	
        // The Integer user id is narrowed with intValue and then widened to long for the message
        // entity.
        question.setUser_id((long) payOrderRecordDto.getUser_id().intValue());
        // lang 3 selects the Vietnamese text and any other value the Chinese text. The shown
        // amount is addCoin / 100 with integer division, so 12345 shows as 123.
        String answerContent = (lang==3? " Thân chào, hệ thống đã cấp lại "+(addCoin/100)+" vàng cho các bạn, chúc các bạn chơi game vui vẻ!" :"亲，系统已为您补发"+(addCoin/100)+"金币，祝您游戏愉快！");
        question.setAnswer_conetent(answerContent);

        // The message is stored before the push. A push that fails returns false but throws
        // nothing, so the committed top-up stays in place.
        adminCoinOperateLogWriteDao.addSendCustomerMessage(question);
        boolean isOk = this.webSocketUtil.sendMessageToUser(payOrderRecordDto.getUser_id());
        
        return isOk;
	}
	
	/**
	 * 描述：补单
	 * 
	 * @param payOrderRecordDto
	 * @return
	 */
	@Transactional
	public boolean updatePayOrderRecordClub(String login_name,PayOrderRecordDto payOrderRecordDto,
			ServicePayexchangeRecord servicePayexchangeRecord,
			UserPaymentEntity userPayment, int lang, Integer club_id) {
		// 将修改益智豆
		Long addCoin = payOrderRecordDto.getAdd_coin();
		// Club variant of the top-up: the credit goes to club-scoped bank data for club_id instead
		// of game coin, and zero rows throws to roll back.
		boolean is_success = exchangeWriteDao.updateBankDataClub(payOrderRecordDto.getUser_id(),addCoin,club_id) > 0;

		if (!is_success) {
			throw new NoEffectiveRowException("补单 加钱失败");
		}
		
		// The club id is copied onto the payment entity before either upsert, so both branches
		// query and write within that club.
		userPayment.setClub_id(club_id);
		//记录支付方式
		if(payOrderRecordDto.getCurrency()==0) {			
			if (userPaymentReadDAO.getUserPaymentItemClub(userPayment) > 0) {
				userPaymentWriteDAO.updateUserPaymentClub(userPayment);
			} else {
				userPaymentWriteDAO.addUserPaymentclub(userPayment);
			}
			// 修改充值流水
			exchangeTurnoverDAO.execExchangeUserTurnover(payOrderRecordDto.getClub_id(),payOrderRecordDto.getUser_id(),
					ExchangeTurnover.PAY_TURNOVER,
					payOrderRecordDto.getActual_pay(),
					payOrderRecordDto.getGive_coin(), "");
		}
		
		if(payOrderRecordDto.getCurrency()==1) {			
			if (userPaymentReadDAO.getUserPayDiamond(userPayment) > 0) {
				userPaymentWriteDAO.updateUserPayDiamond(userPayment);
			} else {
				userPaymentWriteDAO.addUserPayDiamond(userPayment);
			}				
		}

		// 修改银行操作日志
		Long bank_coin = coinDataDAO.getBankCoin(payOrderRecordDto.getUser_id());
		CurrencyBankcoinLogEntity currencyBankcoinLog= new CurrencyBankcoinLogEntity();
		currencyBankcoinLog.setUser_id(payOrderRecordDto.getUser_id());
		currencyBankcoinLog.setSite_id(0);
		currencyBankcoinLog.setGame_id(0);
		currencyBankcoinLog.setServer_id(0);
		currencyBankcoinLog.setOriginal_number(bank_coin);
		currencyBankcoinLog.setOperator(login_name);
		currencyBankcoinLog.setOp_number(addCoin);
		currencyBankcoinLog.setClub_id(club_id);
		// Same source-id and remark choice as in the general path, keyed on pay_type_id -2.
		if (payOrderRecordDto.getPay_type_id() == -2) {
			currencyBankcoinLog.setSource_id(20191123);
			currencyBankcoinLog.setRemark(payOrderRecordDto.getOrder_no());
		} else {
			currencyBankcoinLog.setSource_id(20191114);
			currencyBankcoinLog.setRemark("后台补单");
		}

		// A bank log insert that affects no row throws and rolls back the club credit.
		is_success = currencyBankcoinLogDAO.addCurrencyBankcoinLogClub(currencyBankcoinLog) > 0;
		if (!is_success) {
			throw new NoEffectiveRowException("补单 增加银行日志失败");
		}

		// Unlike the general path, the duplicate case here first updates the existing club order
		// from the unchanged dto, with its row count unchecked, and only then switches to a new
		// number and inserts the status-1 row.
		if (payOrderRecordDto.getPay_type_id() == -2) {

			payOrderRecordWriteDao.updatePayOrderRecordClub(payOrderRecordDto);

			// 充值成功补单
			String order_no = "20" + StringUtil.getOut_trade_no();
			payOrderRecordDto.setOrder_no(order_no);
			payOrderRecordDto.setRemark(payOrderRecordDto.getOrder_no() + "_补单(重复支付)");
			payOrderRecordDto.setStatus(1);// 补单
			int res = payOrderRecordWriteDao.addPayOrderRecordClub(payOrderRecordDto);
			if (res < 1) {
				throw new NoEffectiveRowException("重复支付补单 添加订单失败");
			}
		} else {
			// 充值失败补单
			int res = payOrderRecordWriteDao.updatePayOrderRecordClub(payOrderRecordDto);
			if (res < 1) {
				throw new NoEffectiveRowException("重复支付补单 更新订单失败");
			}
		}
		
		// The push is addressed with the dto's currency and club_id, not the club_id parameter
		// used for the credit and logs.
		boolean isOk = this.webSocketUtil.pushMessageToUser(payOrderRecordDto.getUser_id(),payOrderRecordDto.getCurrency(),payOrderRecordDto.getClub_id());

		return isOk;
	}
	
	/**
	* 描述：查询充值订单汇总列表
	* @param payOrderRecordDto
	* @return
	*/
	public List<PayOrderRecordStatistics> getPayOrderRecordStatistics(PayOrderRecordDto payOrderRecordDto) {
		// Summary rows come per pay type, with -100 carrying the success count and -200 the
		// failure count.
		List<PayOrderRecordStatistics> list = payOrderRecordReadDao.getPayOrderRecordStatistics(payOrderRecordDto);
		
		boolean succssFlag = false;
		boolean failFlag = false;
		long successNum = 0;
		long failNum = 0;
		// The scan stops once both special rows have been seen. Only the success count is kept for
		// the rate row appended below.
		for(PayOrderRecordStatistics dto : list) {
			if(succssFlag && failFlag) {
				break;
			}
		
			if(dto.getPay_type_id() == -100) {
				succssFlag = true;
				successNum = dto.getNum();
				continue;
			}
			
			if(dto.getPay_type_id() == -200) {
				failFlag = true;
				failNum = dto.getNum();
				continue;
			}
		}
		
		// Reversal happens in place on the DAO's list, so the list must be modifiable; any rows
		// appended afterwards follow the reversed ones.
		Collections.reverse(list);
		
		// Missing success or failure rows are appended with zero amount and count, so the caller
		// always finds both ids. For example, rows [A, B, -100 with num 8] become [-100, B, A,
		// -200 with num 0, -300 with num 8].
		if(!succssFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-100);
			payOrderRecordStatistics.setPay_type_name("成功订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}
		
		if(!failFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-200);
			payOrderRecordStatistics.setPay_type_name("失败订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}

		// The rate row carries only the raw success count in num and has no amount; any percentage
		// must be derived by the caller.
		PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
		payOrderRecordStatistics.setPay_type_id(-300);
		payOrderRecordStatistics.setPay_type_name("充值成功率");
		
		payOrderRecordStatistics.setNum(successNum);
		list.add(payOrderRecordStatistics);
		return list;
	}
	
	public List<PayOrderRecordStatistics> getClubPayOrderRecordStatistics(PayOrderRecordDto payOrderRecordDto){
		// Same scan, reversal and padding as the general statistics, applied to the club query.
		List<PayOrderRecordStatistics> list = payOrderRecordReadDao.getClubPayOrderRecordStatistics(payOrderRecordDto);
		
		boolean succssFlag = false;
		boolean failFlag = false;
		long successNum = 0;
		long failNum = 0;
		for(PayOrderRecordStatistics dto : list) {
			if(succssFlag && failFlag) {
				break;
			}
		
			if(dto.getPay_type_id() == -100) {
				succssFlag = true;
				successNum = dto.getNum();
				continue;
			}
			
			if(dto.getPay_type_id() == -200) {
				failFlag = true;
				failNum = dto.getNum();
				continue;
			}
		}
		
		Collections.reverse(list);
		
		if(!succssFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-100);
			payOrderRecordStatistics.setPay_type_name("成功订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}
		
		if(!failFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-200);
			payOrderRecordStatistics.setPay_type_name("失败订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}

		PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
		payOrderRecordStatistics.setPay_type_id(-300);
		payOrderRecordStatistics.setPay_type_name("充值成功率");
		
		payOrderRecordStatistics.setNum(successNum);
		list.add(payOrderRecordStatistics);
		return list;
	}
	
	public List<PayOrderRecordStatistics> getClubPayOrderRecordStatisticsArtificial(PayOrderRecordDto payOrderRecordDto){
		// Same steps again for the manual-order statistics query.
		List<PayOrderRecordStatistics> list = payOrderRecordReadDao.getClubPayOrderRecordStatisticsArtificial(payOrderRecordDto);
		
		boolean succssFlag = false;
		boolean failFlag = false;
		long successNum = 0;
		long failNum = 0;
		for(PayOrderRecordStatistics dto : list) {
			if(succssFlag && failFlag) {
				break;
			}
		
			if(dto.getPay_type_id() == -100) {
				succssFlag = true;
				successNum = dto.getNum();
				continue;
			}
			
			if(dto.getPay_type_id() == -200) {
				failFlag = true;
				failNum = dto.getNum();
				continue;
			}
		}
		
		Collections.reverse(list);
		
		if(!succssFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-100);
			payOrderRecordStatistics.setPay_type_name("成功订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}
		
		if(!failFlag) {
			PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
			payOrderRecordStatistics.setPay_type_id(-200);
			payOrderRecordStatistics.setPay_type_name("失败订单");
			payOrderRecordStatistics.setAmount(0l);
			payOrderRecordStatistics.setNum(0l);
			list.add(payOrderRecordStatistics);
		}

		PayOrderRecordStatistics payOrderRecordStatistics = new PayOrderRecordStatistics();
		payOrderRecordStatistics.setPay_type_id(-300);
		payOrderRecordStatistics.setPay_type_name("充值成功率");
		
		payOrderRecordStatistics.setNum(successNum);
		list.add(payOrderRecordStatistics);
		return list;
	}
	
	/**
	 * 描述：拒绝银行卡充值订单
	 * @param orderNo 订单号
	 * @param userId 用户玩家id
	 * @return
	 */
	public boolean refuseBankOrder(String orderNo,int userId) {
		// Returns true when the DAO reports at least one affected row; false means no order
		// matched the number and user.
		int result = payOrderRecordWriteDao.refuseBankOrder(orderNo,userId);
		return result>0;
	}
	
	/**
	 * 父账号人工拒绝
	 * 
	 * @param orderNo
	 * @param userId
	 * @return
	 */
	public boolean refuseBankOrderClub(String orderNo,int userId,Integer club_id) {
		// Club-scoped refusal: the update is also filtered by club_id, so an order in another club
		// is not affected and false is returned.
		int result = payOrderRecordWriteDao.refuseBankOrderClub (orderNo, userId,club_id);
		return result > 0;
	}
	
	public void insertAdminOperateLog(PayOrderBankDto payOrderBankDto
	        , PayOrderRecordDto payOrderRecordDto, User user, HttpServletRequest request) {
        String ipAddr = HttpUtil.getIpAddr(request);
        ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1") ? "127.0.0.1" : ipAddr;
        
        //获取修改之前的金币数
        Integer userId = payOrderRecordDto.getUser_id();
        // Balances are read before the caller applies any change and stored as the original values
        // in the log.
        Long bank_coin = coinDataDAO.getBankCoin(userId) ;
        Long game_coin = coinDataDAO.getGameCoin(userId) ;
      //写入管理员操作日志
        AdminCoinOperateLog operateLog = new AdminCoinOperateLog();
        operateLog.setUser_id(payOrderRecordDto.getUser_id());
        operateLog.setOperator(user.getLogin_name());
        operateLog.setOp_ip(ipAddr);
        operateLog.setOp_mac_addr("");
        operateLog.setOp_addr(getAddressByIp(ipAddr));
        operateLog.setOriginal_gamecoin(game_coin);
        operateLog.setOriginal_number(bank_coin);
        operateLog.setRemark(payOrderBankDto.getOperateType() == 1? "银行卡转账通过" : "银行卡转账追分");
        Long operateAmount = 0L;
        // Operate type 1 (pass) logs a positive amount and any other type a negative one,
        // calculated as pay * 100 + pay * rebate_rate. A pay of 50 with rebate 2 gives 5000 + 100
        // = 5100, or -5100.
        if(payOrderBankDto.getOperateType() == 1) {
            operateAmount = payOrderBankDto.getActual_pay_bank() * 100
                    + payOrderBankDto.getActual_pay_bank() * payOrderRecordDto.getRebate_rate();
        } else {
            operateAmount = - payOrderBankDto.getActual_pay_bank() * 100
                    - payOrderBankDto.getActual_pay_bank() * payOrderRecordDto.getRebate_rate();
        }
        operateLog.setOperat_gamecoin(operateAmount);
        // The bank-number delta is always zero here; only the game-coin column carries the
        // operated amount.
        operateLog.setOp_number(0L);
        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(operateLog);
	}
	
	public void insertAdminOperateLogForAli(PayOrderOfflineAliDto offlineAliDto,
	                PayOrderRecordDto payOrderRecordDto, 
	                User user, HttpServletRequest request) {
        String ipAddr = HttpUtil.getIpAddr(request);
        // Same loopback normalisation and balance snapshot as the bank-card log.
        ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1") ? "127.0.0.1" : ipAddr;
        //获取修改之前的金币
        Integer userId = payOrderRecordDto.getUser_id();
        Long bank_coin = coinDataDAO.getBankCoin(userId) ;
        Long game_coin = coinDataDAO.getGameCoin(userId) ;
        //写入管理员操作日志
        AdminCoinOperateLog operateLog = new AdminCoinOperateLog();
        operateLog.setUser_id(payOrderRecordDto.getUser_id());
        operateLog.setOperator(user.getLogin_name());
        operateLog.setOp_ip(ipAddr);
        operateLog.setOp_mac_addr("");
        operateLog.setOp_addr(getAddressByIp(ipAddr));
        operateLog.setOriginal_gamecoin(game_coin);
        operateLog.setOriginal_number(bank_coin);
        operateLog.setRemark(offlineAliDto.getOperateType() == 1 ? "线下支付转账通过" : "线下支付转账追分");
        Long operateAmount = 0L;
        // Same sign rule and formula as the bank-card log, using the offline transfer amount: 30
        // with rebate 5 gives 3000 + 150 = 3150.
        if(offlineAliDto.getOperateType() == 1) {
            operateAmount = offlineAliDto.getActual_pay_amount() * 100
                    + offlineAliDto.getActual_pay_amount() * payOrderRecordDto.getRebate_rate();
        } else {
            operateAmount = - offlineAliDto.getActual_pay_amount() * 100
                    - offlineAliDto.getActual_pay_amount() * payOrderRecordDto.getRebate_rate();
        }
        operateLog.setOperat_gamecoin(operateAmount);
        operateLog.setOp_number(0L);
        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(operateLog);
    }
	
	public void insertAdminOperateLogForAli(PayOrderDigitalDto digitalDto,
            PayOrderRecordDto payOrderRecordDto, 
            User user, HttpServletRequest request) {
        String ipAddr = HttpUtil.getIpAddr(request);
        ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1") ? "127.0.0.1" : ipAddr;
        //获取修改之前的金币
        Integer userId = payOrderRecordDto.getUser_id();
        Long bank_coin = coinDataDAO.getBankCoin(userId) ;
        Long game_coin = coinDataDAO.getGameCoin(userId) ;
        //写入管理员操作日志
        AdminCoinOperateLog operateLog = new AdminCoinOperateLog();
        operateLog.setUser_id(payOrderRecordDto.getUser_id());
        operateLog.setOperator(user.getLogin_name());
        operateLog.setOp_ip(ipAddr);
        operateLog.setOp_mac_addr("");
        operateLog.setOp_addr(getAddressByIp(ipAddr));
        operateLog.setOriginal_gamecoin(game_coin);
        operateLog.setOriginal_number(bank_coin);
        operateLog.setRemark(digitalDto.getOperateType() == 1 ? "数字支付转账通过" : "数字支付转账追分");
        int operateAmount = 0;
        // The decimal amount is scaled to hundredths and then truncated by intValue. The rebate
        // share is (units * rate) / 100 in int arithmetic: 12.5 with rate 3 gives 1250 + 3750 /
        // 100 = 1287, or -1287 when the type is not 1.
        Double actualPayAmount = BigDecimal.valueOf(digitalDto.getActual_pay_amount()).movePointRight(2).doubleValue();
        if(digitalDto.getOperateType() == 1) {
            operateAmount = actualPayAmount.intValue() + (actualPayAmount.intValue() * payOrderRecordDto.getRebate_rate())/100;
        } else {
            operateAmount = - actualPayAmount.intValue() - (actualPayAmount.intValue() * payOrderRecordDto.getRebate_rate())/100;
        }
        // The int result is widened to long only after the arithmetic, so the computation itself
        // stays within int range.
        operateLog.setOperat_gamecoin((long) operateAmount);
        operateLog.setOp_number(0L);
        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(operateLog);
    }
	
	/**
	 * 获取ip所属地区
	 * @param register_ip
	 * @return
	 */
	private String getAddressByIp(String register_ip) {
		// The lookup text is cleaned in order: double pipes collapse, every remaining pipe is
		// removed, every "0" character is removed, and doubled region names are merged. For
		// example "A||B|0" becomes "AB". On any exception the stack trace is printed and whatever
		// the area held so far is returned, which is empty if the lookup itself failed.
		String area = "";
		try {
			area = IPUtil.getCityInfo(register_ip);
			area = area.replaceAll("\\|\\|", "\\|");
			area = area.replaceAll("\\|", "");
			area = area.replaceAll("0", "");
			area = area.replaceAll("香港香港", "香港");
			area = area.replaceAll("上海上海", "上海");
			area = area.replaceAll("内网IP内网IP", "内网IP");
		}catch (Exception e) {
			e.printStackTrace();
		}			
		return area;
	}

	public PayOrderRecordDto createAddPayOrder(UserRegisterEntity registerEntity, 
	        PayOrderBankDto payOrderBankDto, PayMerchant payMerchant, PayView payView, Integer whichOne) {
	    // Builds a pending bank-transfer order: "BANK" plus a generated number. plan_pay is the
	    // bank amount times 100 (50 becomes 5000), the card number is stored as transaction
	    // number, and the remark is "name:remark".
	    String orderNo = "BANK" + genOrderNo();
	    PayOrderRecordDto record = new PayOrderRecordDto();
	    record.setOrder_no(orderNo);
	    record.setUser_id(registerEntity.getUser_id());
	    record.setChannel_id(registerEntity.getRegister_channel());
	    record.setPlan_pay(payOrderBankDto.getActual_pay_bank() * 100);
	    record.setRebate_rate(payView.getRebate_rate());
	    record.setTransaction_no(payOrderBankDto.getBank_card_num());
	    record.setRemark(payOrderBankDto.getBank_user_name() + ":" + payOrderBankDto.getBank_remark());
	    record.setCurrency(1);
	    record.setOrder_machine(registerEntity.getMachine_serial());
        // The order IP is fixed to loopback and the pay method to 0 because these orders are
        // entered from the admin side, not by the player's client.
        record.setOrder_ip("127.0.0.1");
        record.setWhich_one(whichOne);
	    
	    record.setPay_view_id(payView.getId());
	    record.setPay_merchant_id(payMerchant.getId());
	    record.setPay_channel_id(payMerchant.getPay_channel_id());
	    record.setPay_method_id(0);
	    record.setPay_type_id(payView.getPay_type_id());
	    //  未回调
	    record.setStatus(-1);
	    
	    // Returns the filled record only when the insert affected a row, otherwise null; callers
	    // must check for null.
	    int count = payOrderRecordWriteDao.addPayOrderRecord(record);
        if (count > 0) {
            return record;
        }
        return null;
	}
	
	   public PayOrderRecordDto createAddPayOrderClub(UserRegisterEntity registerEntity, 
		        PayOrderBankDto payOrderBankDto, PayMerchant payMerchant, PayView payView, Integer whichOne) {
		    // Club copy of the bank-order builder: it also sets club_id from the registration
		    // entity and inserts through the club DAO method.
		    String orderNo = "BANK" + genOrderNo();
		    PayOrderRecordDto record = new PayOrderRecordDto();
		    record.setOrder_no(orderNo);
		    record.setUser_id(registerEntity.getUser_id());
		    record.setClub_id(registerEntity.getClub_id());
		    record.setChannel_id(registerEntity.getRegister_channel());
		    record.setPlan_pay(payOrderBankDto.getActual_pay_bank() * 100);
		    record.setRebate_rate(payView.getRebate_rate());
		    record.setTransaction_no(payOrderBankDto.getBank_card_num());
		    record.setRemark(payOrderBankDto.getBank_user_name() + ":" + payOrderBankDto.getBank_remark());
		    record.setCurrency(1);
		    record.setOrder_machine(registerEntity.getMachine_serial());
	        record.setOrder_ip("127.0.0.1");
	        record.setWhich_one(whichOne);
		    
		    record.setPay_view_id(payView.getId());
		    record.setPay_merchant_id(payMerchant.getId());
		    record.setPay_channel_id(payMerchant.getPay_channel_id());
		    record.setPay_method_id(0);
		    record.setPay_type_id(payView.getPay_type_id());
		    //  未回调
		    record.setStatus(-1);
		    
		    int count = payOrderRecordWriteDao.addPayOrderRecordClub(record);
	        if (count > 0) {
	            return record;
	        }
	        return null;
		}
	
	/**
	 * 创建线下转账订单
	 * @param registerEntity 用户信息
	 * @param offlineAliDto 转账信息
	 * @param payMerchant 商户
	 * @param payView 渠道
	 * @return
	 */
	public PayOrderRecordDto createAddPayOrder(UserRegisterEntity registerEntity, PayOrderOfflineAliDto offlineAliDto, PayMerchant payMerchant, PayView payView, Integer whichOne) {
        // Offline transfer order: "ALI" plus a generated number, with the payer's account as
        // transaction number and "account info:remark" as remark; the amount is scaled by 100 as
        // in the bank order.
        String orderNo = "ALI" + genOrderNo();
        PayOrderRecordDto record = new PayOrderRecordDto();
        record.setOrder_no(orderNo);
        record.setUser_id(registerEntity.getUser_id());
        record.setChannel_id(registerEntity.getRegister_channel());
        record.setPlan_pay(offlineAliDto.getActual_pay_amount() * 100);
        record.setRebate_rate(payView.getRebate_rate());
        record.setTransaction_no(offlineAliDto.getAli_account());
        record.setRemark(offlineAliDto.getAli_account_info() + ":" + offlineAliDto.getAli_account_remark());
        record.setCurrency(1);
        record.setOrder_machine(registerEntity.getMachine_serial());
        record.setOrder_ip("127.0.0.1");
        record.setWhich_one(whichOne);
        
        record.setPay_view_id(payView.getId());
        record.setPay_merchant_id(payMerchant.getId());
        record.setPay_channel_id(payMerchant.getPay_channel_id());
        record.setPay_method_id(0);
        record.setPay_type_id(payView.getPay_type_id());
        //  未回调
        record.setStatus(-1);
        
        
        int count = payOrderRecordWriteDao.addPayOrderRecord(record);
        if (count > 0) {
            return record;
        }
        return null;
	    
	}
	
	/**
     * 创建数字支付订单
     * @param registerEntity 用户信息
     * @param digitalDto 转账信息
     * @param payMerchant 商户
     * @param payView 渠道
     * @return
     */
    public PayOrderRecordDto createAddPayOrder(UserRegisterEntity registerEntity, PayOrderDigitalDto digitalDto, PayMerchant payMerchant, PayView payView, Integer whichOne) {
        // Digital payment order: "DIGITAL" plus a generated number; unlike the other builders, the
        // amount is a decimal that is scaled below.
        String orderNo = "DIGITAL" + genOrderNo();
        PayOrderRecordDto record = new PayOrderRecordDto();
        record.setOrder_no(orderNo);
        record.setUser_id(registerEntity.getUser_id());
        record.setChannel_id(registerEntity.getRegister_channel());
        // The decimal amount is scaled exactly to hundredths and truncated before widening to long,
        // so 12.5 becomes 1250 and 19.99 becomes 1999.
        Double payAmount = BigDecimal.valueOf(digitalDto.getActual_pay_amount()).movePointRight(2).doubleValue();
        record.setPlan_pay((long) payAmount.intValue());
        record.setRebate_rate(payView.getRebate_rate());
        record.setTransaction_no(digitalDto.getDigital_account());
        record.setRemark(digitalDto.getDigital_name() + ":" + digitalDto.getDigital_account_remark());
        record.setCurrency(1);
        record.setOrder_machine(registerEntity.getMachine_serial());
        record.setOrder_ip("127.0.0.1");
        record.setWhich_one(whichOne);
        
        record.setPay_view_id(payView.getId());
        record.setPay_merchant_id(payMerchant.getId());
        record.setPay_channel_id(payMerchant.getPay_channel_id());
        record.setPay_method_id(0);
        record.setPay_type_id(payView.getPay_type_id());
        //  未回调
        record.setStatus(-1);
        
        
        // Same contract as the other builders: the record on a successful insert, null otherwise.
        int count = payOrderRecordWriteDao.addPayOrderRecord(record);
        if (count > 0) {
            return record;
        }
        return null;
        
    }
	
	public String genOrderNo() {
	    // The number is a 17-character millisecond timestamp followed by seven characters from
	    // RandomChars; two calls in the same millisecond differ only in that suffix. A new
	    // formatter is built on each call, so no SimpleDateFormat is shared between threads.
	    return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + RandomChars.getRandomNumber(7);
	}

	/**
	 * 描述：添加订单
	 * @param record
	 * @return
	 */
	public boolean addOrderRecord(PayOrderRecordDto record) {
		// Plain insert; true when at least one row was written.
		int result = payOrderRecordWriteDao.addPayOrderRecord(record);
		return result>0;
	}
	/**
	 * 描述：查询代付对账列表
	 * @return
	 */
	public List<Integer>  getAgentPayQueryList() {
		// Passes the DAO's list of ids through unchanged.
		List<Integer> list = payOrderRecordReadDao.getAgentPayQueryList();
		
		return list;
	}
	/**
	 * Standalone form of the payment upsert used in the top-up path. It is not annotated as
	 * transactional, so the existence check and the write are separate DAO calls.
	 */
	public void updateUserPayment(UserPaymentEntity userPayment) {
        if (userPaymentReadDAO.getUserPaymentItem(userPayment) > 0) {
            userPaymentWriteDAO.updateUserPayment(userPayment);
        } else {
            userPaymentWriteDAO.addUserPayment(userPayment);
        }
    }
}
