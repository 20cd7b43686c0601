/*
 * Serves the admin pages for player recharge orders: a general order list with a manual top-up
 * edit, and three list-and-operation pairs for bank, Alipay offline and digital-currency orders,
 * fixed to pay types 12, 17 and 18. Every list handler takes the logged-in User from the session,
 * defaults the date range to the current day, asks PayOrderRecordService for a page and
 * statistics, and fills a ModelAndView. Every operation handler returns a BaseModel whose retCode
 * is 1 on success and 0 with a message on failure. An operation validates the order and the
 * operator's channel permission, then either refuses the order locally or posts a signed request
 * to the order merchant's notify URL. Operation type 4 first creates a new order and then carries
 * on as type 3.
 */
package com.ellelio.admin.web.customer.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.pay.PayChannelDto;
import com.ellelio.admin.entity.pay.PayOrderBankDto;
import com.ellelio.admin.entity.pay.PayOrderDigitalDto;
import com.ellelio.admin.entity.pay.PayOrderOfflineAliDto;
import com.ellelio.admin.entity.pay.PayOrderRecordDto;
import com.ellelio.admin.entity.pay.PayTypeDto;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.ServicePayexchangeRecord;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.PayOrderRecordStatistics;
import com.ellelio.admin.extra.payConfig.payMerchant.PayMerchantService;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchant;
import com.ellelio.admin.extra.payConfig.payMethod.PayMethodService;
import com.ellelio.admin.extra.payConfig.payView.PayViewService;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.pay.PayChannel2Service;
import com.ellelio.admin.service.pay.PayOrderRecordService;
import com.ellelio.admin.service.pay.PayType2Service;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.util.OperatorChannelPermissionService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.HttpUtil;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.common.entity.platuserdb.UserPaymentEntity;
import com.ellelio.common.entity.platuserdb.UserRegisterEntity;
import com.ellelio.common.util.EncryptUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * All handlers read the operator from the session attribute loginUser and call methods on it
 * straight away, so a logged-in session is a precondition of every mapping.
 */
@Controller
@RequestMapping("/sys/rechargeRecord")
public class RechargeRecordController
{
	final Logger	logger		= LoggerFactory.getLogger(getClass());

	/** 充值订单记录 */
	@Resource
	private PayOrderRecordService	payOrderRecordService;
	
	/** 充值渠道渠道 */
	@Resource
	private PayChannel2Service payChannel2Service;
	
	/** 充值渠道类型 */
	@Resource
	private PayType2Service payType2Service;
	
    /**
     * Checks whether a user may act on a given channel id; every write path calls it before
     * changing or forwarding an order.
     */
    @Autowired
    private OperatorChannelPermissionService operatorChannelPermissionService;
    
    @Autowired
    private AgentBulletinService agentBulletinService;
    
    /**
     * Resolves a merchant in two ways: by pay method and whichOne when a new order is created, and
     * by merchant id and the order's which_one for an existing order.
     */
    @Autowired
    private PayMerchantService payMerchantService;
	
    @Autowired
    private PayMethodService payMethodService;
    
    /**
     * Supplies the display lists (banks, Ali accounts, digital accounts), the payViews filtered by
     * whichOne and pay type, and the single PayView used when an order is created.
     */
    @Autowired
    private PayViewService payViewService;
    
    /** 游戏用户实体 */
    @Autowired
    private GameUserService		gameUserService;
    
	/**
	 * 充值记录
	 * @param request
	 * @param payOrderRecordDto
	 * @return ModelAndView
	 */
	@RequestMapping("/queryRechargeRecord.do")
	public ModelAndView queryRechargeRecord(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto)
	{
		// Builds the general order list page. The query DTO is bound from request parameters, then
		// narrowed by the user's team and channel scope before both the page query and the
		// statistics query, so both see the same filters.
		ModelAndView model = new ModelAndView();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		// A team_tag of -1 leaves which_one as the request sent it; any other value overrides the
		// request with the user's own team.
		if (user.getTeam_tag()!=-1) {
			/**设置当前查看大区*/
			payOrderRecordDto.setWhich_one(user.getTeam_tag());
		}
		
		/**
		* 当前时间
		*/
		if (payOrderRecordDto.getBegin_time() == null && payOrderRecordDto.getEnd_time() == null) {
			
			// Defaults apply only when both bounds are null: begin becomes today and end the next
			// day, both as yyyy-MM-dd, so the range spans the current calendar day. If only one
			// bound is sent, the other stays null.
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			payOrderRecordDto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			// Adding one DATE rolls over month and year ends, so the last day of a month gives the
			// first day of the next.
			calenda.add(calenda.DATE, 1);//把日期往后增加一天
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果  
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			payOrderRecordDto.setEnd_time(nexttime);
	    }

		/**设置渠道、运营号范围*/
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);		
		
		/**充值订单记录表（分页） */
		BasePageEntity<PayOrderRecordDto> page =  payOrderRecordService.getPayOrderRecordPage(payOrderRecordDto);
		
		/**充值渠道渠道数据 */
		List<PayChannelDto> payChannelList = payChannel2Service.getAllPayChannelList(user.getTeam_tag());
		
		/**充值渠道类型数据 */
		List<PayTypeDto> payTypeList = payType2Service.getAllPayTypeList();
		
		/**代理配置 */
		List<ProxyConfiguration> whichOneList = agentBulletinService.queryAllProxyConfiguration(new ProxyConfiguration());
		
		/**充值统计详情 */
		List<PayOrderRecordStatistics> payOrderRecordStatisticsList = payOrderRecordService.getPayOrderRecordStatistics(payOrderRecordDto);
		
		/**封装充值订单记录表（分页） */
		model.addObject("pageInfo", page);

		/**封装查询条件变量 */
		model.addObject("payOrderRecordDto", payOrderRecordDto);

		/**封装充值渠道渠道数据*/
		model.addObject("payChannelList",payChannelList);
		
		/**封装充值渠道类型数据 */
		model.addObject("payTypeList",payTypeList);
		
		/**代理配置 */
		model.addObject("whichOneList", whichOneList);
		
		/**充值统计详情 */
		model.addObject("payOrderRecordStatisticsList", payOrderRecordStatisticsList);
		
		/**登录用户name对象 */
		model.addObject("user", user);
		
		/**提示消息*/
		PagePrompts.outPagePrompts(model, request);

		return model;
	}

	/**
	 * 修改充值订单记录表
	 * @param request
	 * @param payOrderRecordDto
	 * @return BaseModel
	 */
	@ResponseBody
	@RequestMapping("/updateRechargeRecord.do")
	public BaseModel updateRechargeRecord(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto)
	{
		// Manual top-up of an existing order. Amounts arrive in whole units and are stored
		// multiplied by 100. The order is loaded under the user's scope, the amounts are
		// validated, the operator's right on the order's channel is checked, and then one service
		// call writes the order, a service record and a payment entity.
		BaseModel model = new BaseModel();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// A blank order number stops the request before any lookup.
		if (StringUtils.isBlank(payOrderRecordDto.getOrder_no())) {
			model.setRetCode(0);
			model.setRetMsg("订单ID 不合法");
			return model;
		}
		/**设置渠道、运营号范围*/
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);	
		// 获取订单
		PayOrderRecordDto dbPayOrderRecordDto = payOrderRecordService.checkPayOrderRecord(payOrderRecordDto);
		// A null result means no order matched this number within the user's channel and operator
		// scope.
		if (dbPayOrderRecordDto == null) {
			model.setRetCode(0);
			model.setRetMsg("订单信息不合法");
			return model;
		}
		// The paid amount must be at least 1 unit; zero or negative values are rejected.
		if (payOrderRecordDto.getActual_pay() < 1) {
			model.setRetCode(0);
			model.setRetMsg("补单金额不合法");
			return model;
		}
		if (payOrderRecordDto.getGive_coin() < 0) {
			model.setRetCode(0);
			model.setRetMsg("赠送金额不合法");
			return model;
		}
		// Caps the bonus at 2% of the paid amount, both still in whole units. Example: actual_pay
		// 500 allows give_coin up to 10, and 11 is rejected.
		if (payOrderRecordDto.getGive_coin() > (payOrderRecordDto.getActual_pay() * 0.02)) {
			model.setRetCode(0);
			model.setRetMsg("赠送金额超过订单金额百分2");
			return model;
		}
		// 设置金额
		dbPayOrderRecordDto.setActual_pay(payOrderRecordDto.getActual_pay()*100); // 充值金额 *100
		dbPayOrderRecordDto.setGive_coin(payOrderRecordDto.getGive_coin()*100); // 赠送金额
		dbPayOrderRecordDto.setPay_type_id(payOrderRecordDto.getPay_type_id()); // 支付类型
		// The sum is taken from the already scaled values. Continuing the example, add_coin
		// becomes 51000.
		dbPayOrderRecordDto.setAdd_coin(dbPayOrderRecordDto.getActual_pay() + dbPayOrderRecordDto.getGive_coin()); // 总金币
		ServicePayexchangeRecord servicePayexchangeRecord = new ServicePayexchangeRecord();
		servicePayexchangeRecord.setUser_id(payOrderRecordDto.getUser_id());
		servicePayexchangeRecord.setService_title("充值补单记录");
		// Service type 5 marks this record; its text uses the unscaled amount, e.g. 充值500金币.
		servicePayexchangeRecord.setService_type(5);
		servicePayexchangeRecord.setService_conetent("充值补单成功,充值" + payOrderRecordDto.getActual_pay() + "金币");
		servicePayexchangeRecord.setOp_name(user.getLogin_name());
		servicePayexchangeRecord.setOrder_id(dbPayOrderRecordDto.getId());
		
		// The payment entity takes the scaled paid amount for both pay_amount and pay_coin; the
		// bonus is not included.
		UserPaymentEntity userPaymentEntity = new UserPaymentEntity();
		userPaymentEntity.setUser_id(dbPayOrderRecordDto.getUser_id());
		userPaymentEntity.setPay_amount(dbPayOrderRecordDto.getActual_pay());
		userPaymentEntity.setPay_coin(dbPayOrderRecordDto.getActual_pay().longValue());
		
		// The permission check uses the channel stored on the loaded order, so a channel id in the
		// request has no effect here.
		boolean hasPermission = operatorChannelPermissionService.hasPermissionByChannel(user,dbPayOrderRecordDto.getChannel_id());
		if(!hasPermission) {
			model.setRetCode(0);
			model.setRetMsg("当前没有操作权限");
			return model;
		}
		
		try {
			/**设置渠道、运营号范围*/
			dbPayOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, dbPayOrderRecordDto);	
			// The service gets the operator's login name and language switch together with the
			// three prepared objects. A false result gives 补单失败 and also queues a page prompt; an
			// exception gives the different text 修改失败.
			boolean result =  payOrderRecordService.updatePayOrderRecord(user.getLogin_name(), dbPayOrderRecordDto, servicePayexchangeRecord, userPaymentEntity,user.getSwitch_lang());
			if (result) {
				model.setRetCode(1);
				model.setRetMsg("补单成功");
			}else {
				PagePrompts.inPagePromptsError(request, "补单失败！");
				model.setRetCode(0);
				model.setRetMsg("补单失败！");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			model.setRetCode(0);
			model.setRetMsg("修改失败！");
		}
		return model;
	}

	/**
	 * 充值银行记录
	 * 注意：支付类型为 银行充值
	 * @param request
	 * @param payOrderRecordDto
	 * @return ModelAndView
	 */
	@RequestMapping("/rechargeBankRecord.do")
	public ModelAndView queryRechargeBankRecord(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto)
	{
		// Bank order list, forced to pay type 12, with extra lists for the bank operation form.
		ModelAndView model = new ModelAndView();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		// whichOne selects merchants and pay views, separately from which_one on the query. A
		// negative team_tag becomes 0, and any lianyun_operate_flag other than 1 forces 1.
		// Example: team_tag -1 with flag 1 gives 0; team_tag 3 with flag 0 gives 1.
		int whichOne = Math.max(user.getTeam_tag(), 0);
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		if (user.getTeam_tag()!=-1) {
			/**设置当前查看大区*/
			payOrderRecordDto.setWhich_one(user.getTeam_tag());
		}
		
		/**
		* 当前时间
		*/
		if (payOrderRecordDto.getBegin_time() == null && payOrderRecordDto.getEnd_time() == null) {
			
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			payOrderRecordDto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);//把日期往后增加一天
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果  
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			payOrderRecordDto.setEnd_time(nexttime);
	    }
		
		// Overrides any submitted pay type, so this page lists only type 12 orders.
		payOrderRecordDto.setPay_type_id(12);
		/**充值订单记录表（分页） */
		BasePageEntity<PayOrderRecordDto> page =  payOrderRecordService.getPayOrderRecordPage(payOrderRecordDto);
		
		
		/**充值统计详情 */
		List<PayOrderRecordStatistics> payOrderRecordStatisticsList = payOrderRecordService.getPayOrderRecordStatistics(payOrderRecordDto);
		// Pay methods are fetched for type 12 to match the listed orders; the bank list is not
		// filtered.
		List<Map<String, Object>> payMethodList = payMethodService.getPayMethodList(12);
		List<Map<String, Object>> bankList = payViewService.getBankList();
		
		/**封装充值订单记录表（分页） */
		model.addObject("pageInfo", page);

		/**封装查询条件变量 */
		model.addObject("payOrderRecordDto", payOrderRecordDto);

		/**充值统计详情 */
		model.addObject("payOrderRecordStatisticsList", payOrderRecordStatisticsList);

		/**登录用户name对象 */
		model.addObject("user", user);
		
		model.addObject("payMethodList", payMethodList);
		
		model.addObject("bankList", bankList);
		
		// Pay views are limited to the operator's whichOne and type 12; the same ids are later
		// sent back as pay_view_id when a type 4 order is created.
		model.addObject("payViews", payViewService.getPayViewList(whichOne, 12));
		
		/**提示消息*/
		PagePrompts.outPagePrompts(model, request);

		return model;
	}

	/**
	 * 银行充值定单处理操作
	 * @param request
	 * @param payOrderBankDto
	 * @return BaseModel
	 */
	@ResponseBody
	@RequestMapping("/bankPayOperation.do")
	public BaseModel bankPayOperation(HttpServletRequest request,PayOrderBankDto payOrderBankDto)
	{
		// Bank order operation. Types used here: 0 refuses the order locally, 2 is a follow-up
		// limited to one hour after handling and allowed once, 4 creates an order and continues as
		// 3. Every type other than 0 is forwarded to the merchant's notify URL.
		BaseModel model = new BaseModel();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Same whichOne rule as the list page: negative becomes 0, and a lianyun_operate_flag
		// other than 1 forces 1.
		int whichOne = user.getTeam_tag() < 0 ? 0: user.getTeam_tag();
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		// On 4 the order is created here, once the amount and the operator's right on the player's
		// channel are checked; the order-number, amount, merchant and permission checks below then
		// run on it.
		if(payOrderBankDto.getOperateType() == 4) {
			/**未输入金额*/
			if (payOrderBankDto.getActual_pay_bank() < 1) {
				model.setRetCode(0);
				model.setRetMsg("输入金额不合法");
				return model;
			}
			// 查询银行商户
			PayMerchant merchant = payMerchantService.getPayMethodInstanceList(15, whichOne);
			// The merchant for a new bank order is chosen by pay method 15 and whichOne; none
			// found ends the request.
			if(merchant == null) {
				model.setRetCode(0);
				model.setRetMsg("无合法支付商户!");
				return model;
			}
			// 玩家信息
			UserRegisterEntity registerEntity = gameUserService.getUserRegisterInfo(payOrderBankDto.getUser_id());
			// The player must exist, since the permission check and the new order both use the
			// registration record.
			if(registerEntity == null) {
				model.setRetCode(0);
				model.setRetMsg("玩家不存在!");
				return model;
			}
			if(!operatorChannelPermissionService.hasPermissionByChannel(user,registerEntity.getRegister_channel())) {
				model.setRetCode(0);
				model.setRetMsg("当前没有操作权限");
				return model;
			}
			// The pay view is looked up by the submitted id under whichOne and passed as found to
			// order creation.
			PayView payView = payViewService.getPayViewById(payOrderBankDto.getPay_view_id(),whichOne);
			// 创建补单
			PayOrderRecordDto record = payOrderRecordService.createAddPayOrder(registerEntity, payOrderBankDto, merchant,payView,whichOne);
			if(record == null) {
				model.setRetCode(0);
				model.setRetMsg("订单创建失败!");
				return model;
			}
			// From here on the request carries the new order number and type 3, so the checks
			// below and the notify post treat it like an operator-submitted type 3.
			payOrderBankDto.setOrder_no(record.getOrder_no());
			payOrderBankDto.setOperateType(3);
		}
		// Reached by every type; for type 4 the number was just filled in from the created order.
		if (StringUtils.isBlank(payOrderBankDto.getOrder_no())) {
			model.setRetCode(0);
			model.setRetMsg("订单ID 不合法");
			return model;
		}
		// A fresh query object holds only order_no and user_id, so the lookup matches on those two
		// plus the user's scope and nothing else from the request.
		PayOrderRecordDto payOrderRecordDto = new PayOrderRecordDto();
		payOrderRecordDto.setOrder_no(payOrderBankDto.getOrder_no());
		payOrderRecordDto.setUser_id(payOrderBankDto.getUser_id());
		/**设置渠道、运营号范围*/
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);	
		// 获取订单
		PayOrderRecordDto dbPayOrderRecordDto = payOrderRecordService.checkPayOrderRecord(payOrderRecordDto);
		// An order outside the user's scope is treated the same as one that does not exist.
		if (dbPayOrderRecordDto == null) {
			model.setRetCode(0);
			model.setRetMsg("订单信息不合法");
			return model;
		}
		/**未输入金额*/
		if (payOrderBankDto.getOperateType() != 0 && payOrderBankDto.getActual_pay_bank() < 1) {
			model.setRetCode(0);
			model.setRetMsg("输入金额不合法");
			return model;
		}
		if(payOrderBankDto.getOperateType() == 2) {
			// Both times are cut to whole seconds. The absolute difference means a handle time
			// more than an hour in the future is rejected too. Example: handled 3601 seconds ago
			// is refused, 3600 is allowed.
			long handleTime = dbPayOrderRecordDto.getHandle_time().getTime()/1000;
			long nowTime = System.currentTimeMillis()/1000;
			if(Math.abs((nowTime - handleTime)) > 3600) {
				model.setRetCode(0);
				model.setRetMsg("定单超时，不可操作");
				return model;
			}
			// The duplicate check is given the order number with "_" appended; a true answer stops
			// a second type 2 on the same order.
			String orderNo = payOrderBankDto.getOrder_no() + "_";
			if(payOrderRecordService.checkChaseOrderNo(orderNo,payOrderBankDto.getUser_id())) {
				model.setRetCode(0);
				model.setRetMsg("该订单已追分，不可重复追分");
				return model;
			}
		}
		// The merchant comes from the stored order, using its merchant id and its own which_one
		// rather than the operator's whichOne.
		PayMerchant payMerchant = payMerchantService.getPayMerchantByID(dbPayOrderRecordDto.getPay_merchant_id(),dbPayOrderRecordDto.getWhich_one());
		if(payMerchant == null) {
			model.setRetCode(0);
			model.setRetMsg("该订单商户查询失败");
			return model;
		}
		
		// This permission check runs after the order lookup; for type 4 the player's channel was
		// already checked before the order was created.
		boolean hasPermission = operatorChannelPermissionService.hasPermissionByChannel(user,dbPayOrderRecordDto.getChannel_id());
		if(!hasPermission) {
			model.setRetCode(0);
			model.setRetMsg("当前没有操作权限");
			return model;
		}
		/**
		 * 拒绝
		 */
		if(payOrderBankDto.getOperateType() == 0) {
			// Refusal is handled locally with no call to the merchant, and the reply is success
			// without a result from the service.
			payOrderRecordService.refuseBankOrder(payOrderBankDto.getOrder_no(),payOrderBankDto.getUser_id());
			model.setRetCode(1);
			model.setRetMsg("拒绝成功");
		}else {
			// The notify URL and sign key both come from the order's merchant, so orders under
			// different merchants post to different endpoints.
			String url = payMerchant.getNotify_url();
			Map<String, Object> param = new HashMap<>();
			// The bank amount is sent exactly as entered, with no scaling.
			Long operateAmount = payOrderBankDto.getActual_pay_bank();
			param.put("operateType", payOrderBankDto.getOperateType());
			param.put("operateAmount", operateAmount);
			param.put("orderNo", payOrderBankDto.getOrder_no());
			// The signed text lists the three fields in the fixed order operateAmount,
			// operateType, orderNo, then appends &key= and the merchant's sign key before MD5. The
			// receiver has to rebuild the same string, so field order and number formatting must
			// match the posted values.
			String content = "operateAmount="+operateAmount+"&operateType="+payOrderBankDto.getOperateType()+"&orderNo="+payOrderBankDto.getOrder_no();
			String signConetnt = EncryptUtil.encodeToMD5(content + "&key=" + payMerchant.getSign_key());
			param.put("sign", signConetnt);
			try {
				// The post is synchronous; network and parse errors fall to the catch below.
				String data = HttpUtil.sendPost(url, param,"UTF-8");
				JSONObject object = JSONObject.fromObject(data);
				// Success requires a code field that parses to 200. With json-lib a missing code
				// key makes getString throw, and a non-numeric code makes parseInt throw; both end
				// in the catch with 处理失败.
				if(object != null && !StringUtils.isEmpty(object.getString("code"))
						&& Integer.parseInt(object.getString("code")) == 200) {
					model.setRetCode(1);
					model.setRetMsg("处理成功");
					// The admin operation log is written only after the merchant confirms.
					payOrderRecordService.insertAdminOperateLog(payOrderBankDto, dbPayOrderRecordDto, user,request);
				}else {
					model.setRetCode(0);
					// On a non-200 code the merchant's own msg is shown to the operator.
					model.setRetMsg(object == null ? "处理失败" :object.getString("msg"));
				}
			}catch (Exception e) {
				// Any exception from the post or the response parsing gives the same failure text,
				// and no log entry is written.
				model.setRetCode(0);
				model.setRetMsg("处理失败");
				e.printStackTrace();
			}
		}
		return model;
	}
	
	/**
	 * 阿里err补单记录
	 * @param request
	 * @param payOrderRecordDto
	 * @return ModelAndView
	 */
	@RequestMapping("/rechargeOfflineAliRecord.do")
	public ModelAndView queryRechargeOfflineAliRecord(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto)
	{
		// Alipay offline order list, forced to pay type 17, built the same way as the bank list
		// but with the Ali account list.
		ModelAndView model = new ModelAndView();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Same whichOne rule as the bank page.
		int whichOne = Math.max(user.getTeam_tag(), 0);
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		if (user.getTeam_tag()!=-1) {
			/**设置当前查看大区*/
			payOrderRecordDto.setWhich_one(user.getTeam_tag());
		}
		
		/**
		* 当前时间
		*/
		if (payOrderRecordDto.getBegin_time() == null && payOrderRecordDto.getEnd_time() == null) {
			
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			payOrderRecordDto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);//把日期往后增加一天
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果  
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			payOrderRecordDto.setEnd_time(nexttime);
	    }
		
		// Overrides any submitted pay type so that only type 17 orders are listed and counted.
		payOrderRecordDto.setPay_type_id(17);
		/**充值订单记录表（分页） */
		BasePageEntity<PayOrderRecordDto> page =  payOrderRecordService.getPayOrderRecordPage(payOrderRecordDto);
		/**充值统计详情 */
		List<PayOrderRecordStatistics> payOrderRecordStatisticsList = payOrderRecordService.getPayOrderRecordStatistics(payOrderRecordDto);
		List<Map<String, Object>> aliAccountList = payViewService.getAliAccountList();
		
		/**封装充值订单记录表（分页） */
		model.addObject("pageInfo", page);

		/**封装查询条件变量 */
		model.addObject("payOrderRecordDto", payOrderRecordDto);

		/**充值统计详情 */
		model.addObject("payOrderRecordStatisticsList", payOrderRecordStatisticsList);

		/**登录用户name对象 */
		model.addObject("user", user);
		
		model.addObject("aliAccountList", aliAccountList);
		
		// Pay views for whichOne and type 17 feed the create form of the Ali operation below.
		model.addObject("payViews", payViewService.getPayViewList(whichOne, 17));

		/**提示消息*/
		PagePrompts.outPagePrompts(model, request);

		return model;
	}
	
	/**
	 * 支付宝err定制操作
	 * @param request
	 * @param offlineAliDto
	 * @return BaseModel
	 */
	@ResponseBody
	@RequestMapping("/offlineAliPayOperation.do")
	public BaseModel offlineAliPayOperation(HttpServletRequest request,PayOrderOfflineAliDto offlineAliDto)
	{
		// Same flow and type codes as the bank operation, but on PayOrderOfflineAliDto with
		// actual_pay_amount, merchant pay method 32, and logging through
		// insertAdminOperateLogForAli.
		BaseModel model = new BaseModel();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Negative team_tag becomes 0, and a lianyun_operate_flag other than 1 forces 1.
		int whichOne = user.getTeam_tag() < 0 ? 0: user.getTeam_tag();
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		if(offlineAliDto.getOperateType() == 4) {
			/**未输入金额*/
			if (offlineAliDto.getActual_pay_amount() < 1) {
				model.setRetCode(0);
				model.setRetMsg("输入金额不合法");
				return model;
			}
			// 查询支付宝商户
			PayMerchant merchant = payMerchantService.getPayMethodInstanceList(32, whichOne);
			// The merchant for a new Ali order is chosen by pay method 32 and whichOne.
			if(merchant == null) {
				model.setRetCode(0);
				model.setRetMsg("无合法支付商户!");
				return model;
			}
			// 玩家信息
			UserRegisterEntity registerEntity = gameUserService.getUserRegisterInfo(offlineAliDto.getUser_id());
			if(registerEntity == null) {
				model.setRetCode(0);
				model.setRetMsg("玩家不存在!");
				return model;
			}
			if(!operatorChannelPermissionService.hasPermissionByChannel(user,registerEntity.getRegister_channel())) {
				model.setRetCode(0);
				model.setRetMsg("当前没有操作权限");
				return model;
			}
			// The pay view is passed as found to order creation, together with the Ali DTO.
			PayView payView = payViewService.getPayViewById(offlineAliDto.getPay_view_id(),whichOne);
			// 创建补单
			PayOrderRecordDto record = payOrderRecordService.createAddPayOrder(registerEntity, offlineAliDto, merchant,payView,whichOne);
			if(record == null) {
				model.setRetCode(0);
				model.setRetMsg("订单创建失败!");
				return model;
			}
			// The new order number is carried forward and the type becomes 3 for the remaining
			// checks and the post.
			offlineAliDto.setOrder_no(record.getOrder_no());
			offlineAliDto.setOperateType(3);
		}
		if (StringUtils.isBlank(offlineAliDto.getOrder_no())) {
			model.setRetCode(0);
			model.setRetMsg("订单ID 不合法");
			return model;
		}
		// The lookup uses only order number and user id plus the user's scope.
		PayOrderRecordDto payOrderRecordDto = new PayOrderRecordDto();
		payOrderRecordDto.setOrder_no(offlineAliDto.getOrder_no());
		payOrderRecordDto.setUser_id(offlineAliDto.getUser_id());
		/**设置渠道、运营号范围*/
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);	
		// 获取订单
		PayOrderRecordDto dbPayOrderRecordDto = payOrderRecordService.checkPayOrderRecord(payOrderRecordDto);
		if (dbPayOrderRecordDto == null) {
			model.setRetCode(0);
			model.setRetMsg("订单信息不合法");
			return model;
		}
		/**未输入金额*/
		if (offlineAliDto.getOperateType() != 0 && offlineAliDto.getActual_pay_amount() < 1) {
			model.setRetCode(0);
			model.setRetMsg("输入金额不合法");
			return model;
		}
		if(offlineAliDto.getOperateType() == 2) {
			// One-hour window on the stored handle time, measured in whole seconds either side of
			// now.
			long handleTime = dbPayOrderRecordDto.getHandle_time().getTime()/1000;
			long nowTime = System.currentTimeMillis()/1000;
			if(Math.abs((nowTime - handleTime)) > 3600) {
				model.setRetCode(0);
				model.setRetMsg("定单超时，不可操作");
				return model;
			}
			String orderNo = offlineAliDto.getOrder_no() + "_";
			if(payOrderRecordService.checkChaseOrderNo(orderNo,offlineAliDto.getUser_id())) {
				model.setRetCode(0);
				model.setRetMsg("该订单已追分，不可重复追分");
				return model;
			}
		}
		// The merchant and its sign key come from the stored order, not from the operator's
		// whichOne.
		PayMerchant payMerchant = payMerchantService.getPayMerchantByID(dbPayOrderRecordDto.getPay_merchant_id(),dbPayOrderRecordDto.getWhich_one());
		if(payMerchant == null) {
			model.setRetCode(0);
			model.setRetMsg("该订单商户查询失败");
			return model;
		}
		
		boolean hasPermission = operatorChannelPermissionService.hasPermissionByChannel(user,dbPayOrderRecordDto.getChannel_id());
		if(!hasPermission) {
			model.setRetCode(0);
			model.setRetMsg("当前没有操作权限");
			return model;
		}
		/**
		 * 拒绝
		 */
		if(offlineAliDto.getOperateType() == 0) {
			// Ali refusals call the same refuseBankOrder service method as bank refusals.
			payOrderRecordService.refuseBankOrder(offlineAliDto.getOrder_no(),offlineAliDto.getUser_id());
			model.setRetCode(1);
			model.setRetMsg("拒绝成功");
		}else {
			String url = payMerchant.getNotify_url();
			Map<String, Object> param = new HashMap<>();
			// The Ali amount is sent unscaled, as entered.
			Long operateAmount = offlineAliDto.getActual_pay_amount();
			param.put("operateType", offlineAliDto.getOperateType());
			param.put("operateAmount", operateAmount);
			param.put("orderNo", offlineAliDto.getOrder_no());
			String content = "operateAmount="+operateAmount+"&operateType="+offlineAliDto.getOperateType()+"&orderNo="+offlineAliDto.getOrder_no();
			// Same signing layout as the bank operation: operateAmount, operateType, orderNo, then
			// &key= and the sign key, hashed with MD5.
			String signConetnt = EncryptUtil.encodeToMD5(content + "&key=" + payMerchant.getSign_key());
			param.put("sign", signConetnt);
			try {
				String data = HttpUtil.sendPost(url, param,"UTF-8");
				JSONObject object = JSONObject.fromObject(data);
				// Only a code parsing to 200 counts as success; a missing or non-numeric code is
				// handled by the catch.
				if(object != null && !StringUtils.isEmpty(object.getString("code"))
						&& Integer.parseInt(object.getString("code")) == 200) {
					model.setRetCode(1);
					model.setRetMsg("处理成功");
					// The log is written after confirmation through the Ali-specific logging
					// method.
					payOrderRecordService.insertAdminOperateLogForAli(offlineAliDto, dbPayOrderRecordDto, user,request);
				}else {
					model.setRetCode(0);
					model.setRetMsg(object == null ? "处理失败" :object.getString("msg"));
				}
			}catch (Exception e) {
				model.setRetCode(0);
				model.setRetMsg("处理失败");
				e.printStackTrace();
			}
		}
		return model;
	}
	
	
	/**
	 * 数字货币补单记录
	 * @param request
	 * @param payOrderRecordDto
	 * @return ModelAndView
	 */
	@RequestMapping("/rechargeDigitalRecord.do")
	public ModelAndView queryRechargeDigitalRecord(HttpServletRequest request, PayOrderRecordDto payOrderRecordDto)
	{
		// Digital-currency order list, forced to pay type 18, with the digital account list and
		// matching pay views.
		ModelAndView model = new ModelAndView();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Same whichOne rule as the other pages.
		int whichOne = Math.max(user.getTeam_tag(), 0);
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		
		if (user.getTeam_tag()!=-1) {
			/**设置当前查看大区*/
			payOrderRecordDto.setWhich_one(user.getTeam_tag());
		}
		
		/**
		* 当前时间
		*/
		if (payOrderRecordDto.getBegin_time() == null && payOrderRecordDto.getEnd_time() == null) {
			
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			payOrderRecordDto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);//把日期往后增加一天
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果  
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			payOrderRecordDto.setEnd_time(nexttime);
	    }
		
		// Overrides any submitted pay type so that only type 18 orders are listed and counted.
		payOrderRecordDto.setPay_type_id(18);
		/**充值订单记录表（分页） */
		BasePageEntity<PayOrderRecordDto> page =  payOrderRecordService.getPayOrderRecordPage(payOrderRecordDto);
		/**充值统计详情 */
		List<PayOrderRecordStatistics> payOrderRecordStatisticsList = payOrderRecordService.getPayOrderRecordStatistics(payOrderRecordDto);
		List<Map<String, Object>> digitalAccountList = payViewService.getDigitalAccountList();
		
		/**封装充值订单记录表（分页） */
		model.addObject("pageInfo", page);

		/**封装查询条件变量 */
		model.addObject("payOrderRecordDto", payOrderRecordDto);

		/**充值统计详情 */
		model.addObject("payOrderRecordStatisticsList", payOrderRecordStatisticsList);

		/**登录用户name对象 */
		model.addObject("user", user);
		
		model.addObject("digitalAccountList", digitalAccountList);
		
		// Pay views for whichOne and type 18 feed the create form of the digital operation below.
		model.addObject("payViews", payViewService.getPayViewList(whichOne, 18));
		
		/**提示消息*/
		PagePrompts.outPagePrompts(model, request);

		return model;
	}
	
	/**
	 * 数字货币补单定制操作
	 * @param request
	 * @param digitalDtoDto
	 * @return BaseModel
	 */
	@ResponseBody
	@RequestMapping("/digitalPayOperation.do")
	public BaseModel digitalPayOperation(HttpServletRequest request,PayOrderDigitalDto digitalDtoDto)
	{
		// Same flow and type codes as the bank operation, with merchant pay method 48. Unlike bank
		// and Ali, it sends the amount scaled by 100, and it logs through
		// insertAdminOperateLogForAli.
		BaseModel model = new BaseModel();
		/**获取当前登录用户信息*/
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// Negative team_tag becomes 0, and a lianyun_operate_flag other than 1 forces 1.
		int whichOne = user.getTeam_tag() < 0 ? 0: user.getTeam_tag();
		if(user.getLianyun_operate_flag() != 1) {
			whichOne = 1;
		}
		if(digitalDtoDto.getOperateType() == 4) {
			/**未输入金额*/
			if (digitalDtoDto.getActual_pay_amount() < 1) {
				model.setRetCode(0);
				model.setRetMsg("输入金额不合法");
				return model;
			}
			// 查询支付商户支持
			PayMerchant merchant = payMerchantService.getPayMethodInstanceList(48, whichOne);
			// The merchant for a new digital order is chosen by pay method 48 and whichOne.
			if(merchant == null) {
				model.setRetCode(0);
				model.setRetMsg("无合法支付商户!");
				return model;
			}
			// 玩家信息
			UserRegisterEntity registerEntity = gameUserService.getUserRegisterInfo(digitalDtoDto.getUser_id());
			if(registerEntity == null) {
				model.setRetCode(0);
				model.setRetMsg("玩家不存在!");
				return model;
			}
			if(!operatorChannelPermissionService.hasPermissionByChannel(user,registerEntity.getRegister_channel())) {
				model.setRetCode(0);
				model.setRetMsg("当前没有操作权限");
				return model;
			}
			// The pay view is passed as found to order creation with the digital DTO.
			PayView payView = payViewService.getPayViewById(digitalDtoDto.getPay_view_id(),whichOne);
			// 创建补单
			PayOrderRecordDto record = payOrderRecordService.createAddPayOrder(registerEntity, digitalDtoDto, merchant,payView,whichOne);
			if(record == null) {
				model.setRetCode(0);
				model.setRetMsg("订单创建失败!");
				return model;
			}
			// The created order continues as type 3 under its new number.
			digitalDtoDto.setOrder_no(record.getOrder_no());
			digitalDtoDto.setOperateType(3);
		}
		if (StringUtils.isBlank(digitalDtoDto.getOrder_no())) {
			model.setRetCode(0);
			model.setRetMsg("订单ID 不合法");
			return model;
		}
		// The lookup uses only order number and user id plus the user's scope.
		PayOrderRecordDto payOrderRecordDto = new PayOrderRecordDto();
		payOrderRecordDto.setOrder_no(digitalDtoDto.getOrder_no());
		payOrderRecordDto.setUser_id(digitalDtoDto.getUser_id());
		/**设置渠道、运营号范围*/
		payOrderRecordDto = (PayOrderRecordDto) ChannelCondition.getChannelListAndOperator(user, payOrderRecordDto);	
		// 获取订单
		PayOrderRecordDto dbPayOrderRecordDto = payOrderRecordService.checkPayOrderRecord(payOrderRecordDto);
		if (dbPayOrderRecordDto == null) {
			model.setRetCode(0);
			model.setRetMsg("订单信息不合法");
			return model;
		}
		/**未输入金额*/
		if (digitalDtoDto.getOperateType() != 0 && digitalDtoDto.getActual_pay_amount() < 1) {
			model.setRetCode(0);
			model.setRetMsg("输入金额不合法");
			return model;
		}
		if(digitalDtoDto.getOperateType() == 2) {
			// One-hour window on the stored handle time, in whole seconds either side of now.
			long handleTime = dbPayOrderRecordDto.getHandle_time().getTime()/1000;
			long nowTime = System.currentTimeMillis()/1000;
			if(Math.abs((nowTime - handleTime)) > 3600) {
				model.setRetCode(0);
				model.setRetMsg("定单超时，不可操作");
				return model;
			}
			String orderNo = digitalDtoDto.getOrder_no() + "_";
			if(payOrderRecordService.checkChaseOrderNo(orderNo,digitalDtoDto.getUser_id())) {
				model.setRetCode(0);
				model.setRetMsg("该订单已追分，不可重复追分");
				return model;
			}
		}
		// The merchant and its sign key come from the stored order's merchant id and which_one.
		PayMerchant payMerchant = payMerchantService.getPayMerchantByID(dbPayOrderRecordDto.getPay_merchant_id(),dbPayOrderRecordDto.getWhich_one());
		if(payMerchant == null) {
			model.setRetCode(0);
			model.setRetMsg("该订单商户查询失败");
			return model;
		}
		
		boolean hasPermission = operatorChannelPermissionService.hasPermissionByChannel(user,dbPayOrderRecordDto.getChannel_id());
		if(!hasPermission) {
			model.setRetCode(0);
			model.setRetMsg("当前没有操作权限");
			return model;
		}
		/**
		 * 拒绝
		 */
		if(digitalDtoDto.getOperateType() == 0) {
			// Digital refusals also go through refuseBankOrder, and no request is sent to the
			// merchant.
			payOrderRecordService.refuseBankOrder(digitalDtoDto.getOrder_no(),digitalDtoDto.getUser_id());
			model.setRetCode(1);
			model.setRetMsg("拒绝成功");
		}else {
			String url = payMerchant.getNotify_url();
			Map<String, Object> param = new HashMap<>();
			// Shifts the entered amount two decimal places right through BigDecimal, which avoids
			// a floating-point multiply. Example: 5 becomes 500.0.
			Double operateAmount = BigDecimal.valueOf(digitalDtoDto.getActual_pay_amount()).movePointRight(2).doubleValue();
			param.put("operateType", digitalDtoDto.getOperateType());
			// The posted value is the integer part of the scaled amount, so any fraction left
			// after the shift is dropped.
			param.put("operateAmount", operateAmount.intValue());
			param.put("orderNo", digitalDtoDto.getOrder_no());
			// The signature is built over the same integer value that is posted; signing the
			// Double form instead would not match the posted parameter.
			String content = "operateAmount="+operateAmount.intValue()+"&operateType="+digitalDtoDto.getOperateType()+"&orderNo="+digitalDtoDto.getOrder_no();
			String signConetnt = EncryptUtil.encodeToMD5(content + "&key=" + payMerchant.getSign_key());
			param.put("sign", signConetnt);
			try {
				String data = HttpUtil.sendPost(url, param,"UTF-8");
				JSONObject object = JSONObject.fromObject(data);
				// As in the other operations, only a code parsing to 200 counts as success.
				if(object != null && !StringUtils.isEmpty(object.getString("code"))
						&& Integer.parseInt(object.getString("code")) == 200) {
					model.setRetCode(1);
					model.setRetMsg("处理成功");
					// The digital operation reuses the Ali logging method, passing its own DTO.
					payOrderRecordService.insertAdminOperateLogForAli(digitalDtoDto, dbPayOrderRecordDto, user,request);
				}else {
					model.setRetCode(0);
					model.setRetMsg(object == null ? "处理失败" :object.getString("msg"));
				}
			}catch (Exception e) {
				model.setRetCode(0);
				model.setRetMsg("处理失败");
				e.printStackTrace();
			}
		}
		return model;
	}
}
