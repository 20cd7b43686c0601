/*
 * Lists the SMS send log for the admin console, limited to the channels of the logged-in user and
 * paged. After the service query, the send numbers in the returned page are masked unless the
 * user's role may see them. That permission comes from a role map read from
 * PayAmountListConfigRedis. The search_flag request value decides whether the search form comes
 * back prefilled with today's date for the next submit.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.MobileSendLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.redis.PayAmountListConfigRedis;
import com.ellelio.admin.service.sys.MobileSendLogService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysMobileSendLog")
public class MobileSendLogController {
    final Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private MobileSendLogService mobileSendLogService;  
    
    @Autowired
    private PayAmountListConfigRedis payAmountListConfigRedis;
    
    public static String QUERY_VIEW = "redirect:/sys/sysMobileSendLog/queryMobileSendLog.do";
    
    @RequestMapping(value = "/queryMobileSendLog.do")
    public ModelAndView queryMobileSendLog(HttpServletRequest request,MobileSendLog mobileSendLog,
   		 @RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {    	
    	ModelAndView model = new ModelAndView();
        User user = (User)WebUtils.getSessionAttribute(request, "loginUser"); 
        mobileSendLog = (MobileSendLog) ChannelCondition.getChannelListAndOperator(user, mobileSendLog);
        int pageNo = Math.max(mobileSendLog.getPageNo(), 1);
        int pageSize = mobileSendLog.getPageSize();
        // The flag is set before the query, so the service sees the value the request sent, which
        // is 0 when the parameter is absent.
        mobileSendLog.setSearch_flag(search_flag);
        BasePageEntity<MobileSendLog> pageInfo = mobileSendLogService.queryMobileSendLog(pageNo, pageSize, mobileSendLog);
        int is_show = 0;
		// The map holds an integer string per role_id; a role with no entry counts as 0. A value
		// of 0 masks send numbers in this page of results.
		Map<String, String> roleShowMap = payAmountListConfigRedis
				.getUserShowPhoneRole();
		String showValue = roleShowMap.get(String.valueOf(user
				.getRole_id()));
		is_show = showValue == null ? 0 : Integer.parseInt(showValue);
		if (is_show == 0) {
			if (pageInfo != null && pageInfo.getResultList() != null
					&& pageInfo.getResultList().size() > 0) {
				// Entries are changed in place in the page's result list, so the masked values are
				// what reach the model; null or empty numbers are skipped.
				for (int i = 0; i < pageInfo.getResultList().size(); i++) {
					if (pageInfo.getResultList().get(i).getSend_mobile() != null && 
							!"".equals(pageInfo.getResultList().get(i).getSend_mobile())) { // 普通角色隐藏短信手机号
						String usermobile = pageInfo.getResultList().get(i)
								.getSend_mobile();
						// Drops the last four characters and appends three asterisks, e.g.
						// 12345678901 (11 chars) keeps its first 7 and becomes 1234567***.
						pageInfo.getResultList()
								.get(i)
								.setSend_mobile(
										usermobile.substring(0,
												usermobile.length() - 4)
												+ "***");
					}
				}
			}
		}
        // This runs after the query, so it only shapes the form values sent back. On a first visit
        // (flag 0) the flag becomes 1 and begin_time is set to today in yyyy-MM-dd form. A later
        // submit carrying search_flag=1 keeps the user's own begin_time.
        if (mobileSendLog != null && mobileSendLog.getSearch_flag() != 1){ // 初始进入时，不查询，默认当天时间
        	mobileSendLog.setSearch_flag(1); // 标记为只查询一次
        	Date currentTime = new Date();
		    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		    String dateString = formatter.format(currentTime);
		    mobileSendLog.setBegin_time(dateString);
        }
        model.addObject("mobileSendLog", mobileSendLog);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request); // 追回信息
        return model;
    }
    
}
