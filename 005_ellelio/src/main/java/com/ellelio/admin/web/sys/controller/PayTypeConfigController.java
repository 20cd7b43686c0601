/*
 * Serves the admin pages and AJAX calls that list and edit third-party payment channel settings.
 * Each handler reads the logged-in user from the session; a positive team tag routes the work to
 * the service's "LY" variants, scoped by which_one, while other users hit the global variants. The
 * list page also loads statistics and switch values kept as strings in PayAmountListConfigRedis,
 * which updateAliLimitAmount writes back. AJAX handlers reply with a JSON retCode of 1 or 0 based
 * on the service's row counts. The sort update also refreshes Redis and sends GET requests to the
 * pay center so it reloads its cached types.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.pay.AllPayAmountList;
import com.ellelio.admin.entity.pay.PayOpenSwitchInfo;
import com.ellelio.admin.entity.pay.PayTypeStatistics;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.pay.PayTypeConfigService;
import com.ellelio.admin.service.sys.RedisPayTypeListService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/config")
public class PayTypeConfigController {

	/**
	 * Data access for the payment type list, sort order, third-party amounts, flags and switch
	 * info, in global and team-scoped "LY" forms.
	 */
	@Resource private PayTypeConfigService payTypeConfigService;
	@Resource private RedisUpdateService redisUpdateService;
	@Autowired private RedisPayTypeListService redisPayTypeListService;
    /**
     * Holds the switch and recommend values as strings; the list page parses them to ints and
     * updateAliLimitAmount writes them.
     */
    @Autowired private PayAmountListConfigRedis payAmountListConfigRedis;
    /**
     * Base URL that updatePayAmountListIdxNew adds the refresh paths to.
     */
    @Value("${paycenter.url}") private String payCenterUrl;
	
	public static String QUERY_VIEW = "redirect:/sys/config/payTypeConfig.do";
	
	// 查询第三方配置列表
	@RequestMapping("/payTypeConfig.do")
	public ModelAndView queryPayTypeConfig(HttpServletRequest request, AllPayAmountList payAmountList,
	                                       PayTypeStatistics payTypeStatistics) {
		ModelAndView model = new ModelAndView();
		// A logged-in session is required, because getTeam_tag is called on this result without a
		// null check.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		int teamTag = user.getTeam_tag();
		
		// An absent status defaults to 1. A status of 99 becomes null, so the service receives no
		// status value; for example status=99 leads to status=null.
		if (payAmountList.getStatus() == null)
            payAmountList.setStatus(1);
        if (payAmountList.getStatus() == 99)
            payAmountList.setStatus(null);
        // admin_status only maps 99 to null. An absent admin_status stays null and gets no
        // default.
        if (payAmountList.getAdmin_status() != null && payAmountList.getAdmin_status() == 99)
        	payAmountList.setAdmin_status(null);
        
        List<AllPayAmountList> payTypeConfigList = null;
        // Team users get only the list scoped to their tag. Statistics and the Redis switch values
        // are loaded only in the global branch, so the team view's model has none of those
        // entries.
        if (teamTag > 0) {
        	payAmountList.setWhich_one(teamTag);
        	payTypeConfigList = payTypeConfigService.getLYPayAmountList(payAmountList);
        } else {
        	payTypeConfigList = payTypeConfigService.getAllPayAmountList(payAmountList);        
    		payTypeStatistics = payTypeConfigService.getPayTypeStatistics();
    		int agentpay_recommended_status = 0;
    		int exclusive_recommended_status = 0;
    		// Defaults apply when the Redis value is empty, with amount_recommended_status
    		// starting at 1000000 and the others at 0. A value that is not empty must be a decimal
    		// integer, or Integer.valueOf throws NumberFormatException.
    		int amount_recommended_status = 1000000;
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getAgentpayRecommendedJsonString())) {
    			agentpay_recommended_status = Integer.valueOf(payAmountListConfigRedis.getAgentpayRecommendedJsonString()); 				
    		}
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getExclusiveRecommendedJsonString())) {
    			exclusive_recommended_status = Integer.valueOf(payAmountListConfigRedis.getExclusiveRecommendedJsonString()); 				
    		}
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getAmountRecommendedJsonString())) {
    			amount_recommended_status = Integer.valueOf(payAmountListConfigRedis.getAmountRecommendedJsonString()); 				
    		}
    		int chatpay_open_status = 0;
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getChatPaySwitch())) {
    			chatpay_open_status = Integer.valueOf(payAmountListConfigRedis.getChatPaySwitch()); 				
    		}
    		int vippay_open_status = 0;
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getVipPaySwitch())) {
    			vippay_open_status = Integer.valueOf(payAmountListConfigRedis.getVipPaySwitch()); 				
    		}
    		int order_pay_time = 0;
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getOrderPayTime())) {
    			order_pay_time = Integer.valueOf(payAmountListConfigRedis.getOrderPayTime()); 				
    		}
    		// jiuChatId is passed through as text instead of being parsed, and defaults to the
    		// empty string.
    		String jiuChatId = "";
    		if (!StringUtils.isEmpty(payAmountListConfigRedis.getJiuChatId())) {
    			jiuChatId = payAmountListConfigRedis.getJiuChatId(); 				
    		}
    		model.addObject("payTypeStatistics", payTypeStatistics);
    		model.addObject("chatpay_open_status", chatpay_open_status);
    		model.addObject("agentpay_recommended_status", agentpay_recommended_status);
    		model.addObject("exclusive_recommended_status", exclusive_recommended_status);
    		model.addObject("amount_recommended_status", amount_recommended_status);
    		model.addObject("order_pay_time", order_pay_time);
    		model.addObject("jiuChatId", jiuChatId);
    		model.addObject("vippay_open_status", vippay_open_status);
        }
		// These three entries are set for both branches, so the view can always rely on them.
		model.addObject("payTypeConfigList", payTypeConfigList);
		model.addObject("payAmountList", payAmountList);
		model.addObject("teamTag", teamTag);
		
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	    
    // 更新配置排序
    @RequestMapping("/updatePayAmountListIdxNew.do")
    public void updatePayAmountListIdxNew(HttpServletRequest request, HttpServletResponse response, String obj) {
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int team_tag = user.getTeam_tag();
        boolean teamTag = user.getTeam_tag() > 0 ? true : false;
        // This initial value is always replaced at 162, so the reply is retCode 1 whenever the
        // updates return. A service exception propagates instead, while refresh failures are
        // absorbed inside getGetDateByUrl.
        String json = "{'retCode':'0'}";
        // 解析json字符串
        String inner = obj.substring(1, obj.length() -1);
        String[] pairs = inner.split(",");
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i++) {
            String[] pair = pairs[i].split(":");
            // Each pair split on ":" has two parts, so this loop runs once per pair.
            for (int j = 0; j < pair.length; j += 2) {
                String key = pair[j].substring(1, pair[j].length() -1);
                String value = pair[j + 1].substring(1, pair[j + 1].length() -1);
                map.put(key, value);
            }
        }
        
        // Team users update only their own scoped order. Global users also rebuild the Redis
        // third-party config through updateThirdPayConfig.
        if (teamTag) {
        	payTypeConfigService.updatePayAmountListIdxLY(map, user.getTeam_tag());
        } else {
            payTypeConfigService.updatePayAmountListIdx(map);
            redisPayTypeListService.updateThirdPayConfig();
        }
        
        // 刷新缓存
        Date d = new Date();
        long timeseq = d.getTime();
        String timeseqstr = String.valueOf(timeseq);
        // The time parameter is the current epoch milliseconds, so each global refresh URL is
        // distinct.
        String hurl = payCenterUrl + "/apple_api/alipay/getPayCenterType?time=" + timeseqstr;
        // Team users call the team refresh endpoint with their own tag as the type, in place of
        // the global one.
        if (team_tag > 0) {
            hurl = payCenterUrl + "/apple_api/alipay/getLianPayCenterType?type=" + team_tag;
        }
        getGetDateByUrl(hurl);
        
        // A global change triggers two refreshes, the global type list and then team type 1. Both
        // response bodies are ignored.
        if (team_tag <= 0) {
            hurl = payCenterUrl + "/apple_api/alipay/getLianPayCenterType?type=1";
            getGetDateByUrl(hurl);
        }

        json = "{'retCode':'1'}";        
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
    }
    
    // 更新第三方配置金额
    @RequestMapping("/updateThirdPayAmount.do")
    public void updateThirdPayAmount(HttpServletRequest request, HttpServletResponse response, 
			String thirdconfigAli, String thirdconfigAliTwo, String thirdconfigWx) {
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        boolean teamTag = user.getTeam_tag() > 0 ? true : false;
        int rtcode = 0;
        String json = "{'retCode':'0'}";
        // Each non-empty parameter updates one pay type code (20, 21 or 22) with that amount
        // string. rtcode adds up the affected-row counts, so retCode is 1 if any update touched a
        // row. It is 0 when all three are empty.
        if (StringUtils.isNotEmpty(thirdconfigAli)) {
        	rtcode += updateThirdAmount(user, teamTag, 20L, thirdconfigAli);
        }
        if (StringUtils.isNotEmpty(thirdconfigAliTwo)) {
        	rtcode += updateThirdAmount(user, teamTag, 21L, thirdconfigAliTwo);
        }
        if (StringUtils.isNotEmpty(thirdconfigWx)) {
        	rtcode += updateThirdAmount(user, teamTag, 22L, thirdconfigWx);
        }
        if (rtcode > 0) {
            json = "{'retCode':'1'}";
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
    }

    
    /**
     * Builds the update criteria from the pay type and amounts. For team users it adds which_one
     * and uses the LY update. Returns the service's row count.
     */
    private int updateThirdAmount(User user, boolean teamTag, long payType, String amounts) {
        AllPayAmountList param = new AllPayAmountList();
        param.setPayType(payType);
        param.setAmounts(amounts);
        if (teamTag) {
        	param.setWhich_one(user.getTeam_tag());
        	return payTypeConfigService.updateThirdByPayTypeLY(param);
        }
        return payTypeConfigService.updateThirdByPayType(param);
    }

    /**
     * Sends one GET request with its own HttpClient and returns the trimmed body decoded with the
     * platform charset. A non-200 status is only printed to stderr, and the body is still
     * returned. Protocol or I/O failures return "" instead of throwing.
     */
    public static String getGetDateByUrl(String url) {
         String data = null;
         HttpClient httpClient = new HttpClient();
         GetMethod getMethod = new GetMethod(url);
         getMethod.setRequestHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; Win64; x64; rv:39.0) Gecko/20100101 Firefox/39.0");
         //设置请求重试处理
         getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,new DefaultHttpMethodRetryHandler());
         // Allows 10000 ms to connect and 3000 ms of socket read inactivity.
         httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(10000);
         httpClient.getHttpConnectionManager().getParams().setSoTimeout(3000);
         try{
             int statusCode = httpClient.executeMethod(getMethod);
             if(statusCode != HttpStatus.SC_OK){
                 System.err.println("Method failed:" + getMethod.getStatusLine());
             }
             byte []responseBody = getMethod.getResponseBody();
             data  = new String(responseBody).trim();
         }catch (HttpException e) {
             System.out.println("Please check your provided http address!");
             data = "";
             e.printStackTrace();
         }catch (IOException e) {
             data = "";
             e.printStackTrace();
         }finally{
             // Always runs. It returns the connection and closes all idle connections (idle time
             // 0), so no pooled connection outlives the call.
             getMethod.releaseConnection();
             httpClient.getHttpConnectionManager().closeIdleConnections(0);
         }
        return data;
    }
    
	// 更新第三方配置显示标志
	@RequestMapping("/ajaxUpdatePayTypeConfigList.do")
	public void ajaxUpdatePayTypeConfigList(HttpServletRequest request, HttpServletResponse response, AllPayAmountList payAmountList) {
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		boolean teamTag = user.getTeam_tag() > 0 ? true : false;
		// admin_status 2 is stored as admin_status 1 with recommended_status 1. Any other value is
		// kept and recommended_status is set to 0. For example 2 becomes (1, 1), and 0 becomes (0,
		// 0).
		int admin_status = payAmountList.getAdmin_status();
		if (admin_status == 2) {
            payAmountList.setAdmin_status(1);
            payAmountList.setRecommended_status(1);
        } else {
            payAmountList.setRecommended_status(0);
        }
		int rtcode = 0;
		// Team users update only the row scoped to their tag. rtcode is the affected-row count,
		// and retCode is 1 only when it is above 0.
		if (teamTag) {
	        payAmountList.setWhich_one(user.getTeam_tag());
			rtcode = payTypeConfigService.ajaxUpdatePayTypeConfigListLY(payAmountList);
		} else {
		    rtcode = payTypeConfigService.ajaxUpdatePayTypeConfigList(payAmountList);
		}
        String json = "{'retCode':'0'}";
        if (rtcode > 0){
        	json = "{'retCode':'1'}";
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
	}
	
    // 更新第三方配置返回数据推荐标志
    @RequestMapping("/ajaxUpdateRecommendStatusConfigList.do")
    public void ajaxUpdateRecommendStatusConfigList(HttpServletRequest request, HttpServletResponse response, AllPayAmountList payAmountList) {
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // Passes the bound entity to the service unchanged, apart from adding which_one for team
        // users.
        boolean teamTag = user.getTeam_tag() > 0 ? true : false;
        int rtcode = 0;
        if (teamTag) {
            payAmountList.setWhich_one(user.getTeam_tag());
            rtcode = payTypeConfigService.ajaxUpdateRecommendStatusConfigListLY(payAmountList);
        } else {
            rtcode = payTypeConfigService.ajaxUpdateRecommendStatusConfigList(payAmountList);
        }
        String json = "{'retCode':'0'}";
        if (rtcode > 0){
            json = "{'retCode':'1'}";
        }
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
    }
	
	//更新充值提醒标志
	@RequestMapping("/ajaxUpdatePayTypeMsgFlag.do")
    public void ajaxUpdatePayTypeMsgFlag(HttpServletRequest request, HttpServletResponse response, AllPayAmountList payAmountList) {
	    User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // Follows the same team-scoped or global split as the other flag updates, with retCode 1
        // only when at least one row changed.
        boolean teamTag = user.getTeam_tag() > 0 ? true : false;
        int rtcode = 0;
        if (teamTag) {
            payAmountList.setWhich_one(user.getTeam_tag());
            rtcode = payTypeConfigService.ajaxUpdatePayTypeMsgFlagLY(payAmountList);
        } else {
            rtcode = payTypeConfigService.ajaxUpdatePayTypeMsgFlag(payAmountList);
        }
        String json = "{'retCode':'0'}";
        if (rtcode > 0){
            json = "{'retCode':'1'}";
        }
        
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
    } 
	
    @RequestMapping("/updateAliLimitAmount.do")
    public void updateAliLimitAmount(HttpServletRequest request, HttpServletResponse response, AllPayAmountList payAmountList) {
        // Always answers retCode 1. It writes seven settings to Redis without checking the team
        // tag, so these values are shared by all users. Each getter except getJiuChatId is called
        // with toString, so those six fields must be present in the request.
        String json = "{'retCode':'1'}";       
        payAmountListConfigRedis.setAgentpayRecommendedJsonString(payAmountList.getAgentpay_recommended_status().toString());
        payAmountListConfigRedis.setChatPaySwitch(payAmountList.getChatpay_open_status().toString());
        payAmountListConfigRedis.setOrderPayTime(payAmountList.getOrder_pay_time().toString());
        payAmountListConfigRedis.setJiuChatId(payAmountList.getJiuChatId());
        payAmountListConfigRedis.setVipPaySwitch(payAmountList.getVippay_open_status().toString());
        payAmountListConfigRedis.setExclusiveTime(payAmountList.getExclusive_recommended_status().toString());
        payAmountListConfigRedis.setAmountTime(payAmountList.getAmount_recommended_status().toString());
        JSONObject jsonObj = JSONObject.fromObject(json);
        
        WebAdminUtils.renderJson(response, jsonObj);
    }
	
	//查询支付开关信息
	@RequestMapping(value ="/payOpenswitchInfo.do")
	public ModelAndView queryPayOpenswitchInfo(HttpServletRequest request,PayOpenSwitchInfo payOpenswitchInfo) {
		ModelAndView modelAndView=new ModelAndView();
	    PayOpenSwitchInfo  payOpenswitch = payTypeConfigService.queryPayOpenswitchInfo(payOpenswitchInfo);
	    // The stored limit is 100 times the entered value, so it is divided here for display; for
	    // example stored 50000 shows as 500.
	    payOpenswitch.setChatpaylimt_amount(payOpenswitch.getChatpaylimt_amount()/100);
	    modelAndView.addObject("payOpenSwitchInfo", payOpenswitch);
		PagePrompts.outPagePrompts(modelAndView, request);
		return modelAndView;
	}
	
	//修改下单间隔和限制额度
	@RequestMapping(value="/updatepayOpenSwitchInfo.do")
	public ModelAndView updatePayOpenswitchInfo(HttpServletRequest request,PayOpenSwitchInfo payOpenswitchInfo){
	    // Every outcome redirects back to the query page, and the result is carried as a page
	    // prompt.
	    ModelAndView modelAndView=new ModelAndView("redirect:/sys/config/payOpenswitchInfo.do");
	    // Both the interval and the limit are required. A missing one sets an error prompt and
	    // returns before any update.
	    if(payOpenswitchInfo.getTime_interval() == null || "".equals(payOpenswitchInfo.getTime_interval())){
	        PagePrompts.inPagePromptsError(request,"\u5931\u8d25\uff01\u4e0b\u5355\u95f4\u9694\u4e0d\u80fd\u4e3a\u7a7a\uff01");
	        return modelAndView;
	    }
	    if(payOpenswitchInfo.getChatpaylimt_amount() == null || "".equals(payOpenswitchInfo.getChatpaylimt_amount())){
	        PagePrompts.inPagePromptsError(request,"\u5931\u8d25\uff01\u9650\u5236\u989d\u5ea6\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return modelAndView;
        }
	    // Scales the entered limit up by 100, the reverse of the division in
	    // queryPayOpenswitchInfo; for example 500 is saved as 50000.
	    payOpenswitchInfo.setChatpaylimt_amount(payOpenswitchInfo.getChatpaylimt_amount() * 100);
	    Integer row = payTypeConfigService.updatePayOpenswitchInfo(payOpenswitchInfo);
		if(row > 0){
		    // Rereads the saved record using the submitted object as criteria, then pushes it to
		    // Redis so the cached copy matches the database.
		    PayOpenSwitchInfo payOpenSwitchInfo = payTypeConfigService.queryPayOpenswitchInfo(payOpenswitchInfo);
		    payTypeConfigService.updatePayOpenswitchRedis(payOpenSwitchInfo);
			PagePrompts.inPagePromptsSuccess(request,"\u4fee\u6539\u6210\u529f\uff01");
		}else{
			PagePrompts.inPagePromptsError(request,"\u4fee\u6539\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
		}
		return modelAndView;
	}
}
