/*
 * Lists sent e-mail records within the session user's channel limits and sends a new e-mail to a
 * game user. Before sending, GameUserService checks that the target user is visible under the same
 * limits. The send handler answers 1 or 0 as the response body.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.EmailLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.sys.EmailService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping(value="/sys/sysEmail")
public class EmailController {
	final Logger logger = LoggerFactory.getLogger(getClass());
		
	@Resource
	private EmailService emailService;
	
	@Resource
	private GameUserService gameUserService;
	
	public static String QUERY_VIEW = "redirect:/sys/sysEmail/queryEmailLog.do";
	
	@RequestMapping(value="/queryEmailLog.do")
	public ModelAndView queryMobileSendLog(HttpServletRequest request,EmailLog emailLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag){
		ModelAndView model = new ModelAndView();
		//获取当前用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		//添加渠道限制
		emailLog = (EmailLog) ChannelCondition.getChannelListAndOperator(user, emailLog);

		int pageNo = Math.max(emailLog.getPageNo(), 1);
		int pageSize = emailLog.getPageSize();
		// The request's search_flag is copied onto the bean before the query, so the service sees
		// whether a search was submitted.
		emailLog.setSearch_flag(search_flag);
		BasePageEntity<EmailLog> pageInfo = emailService.queryEmailLog(pageNo, pageSize, emailLog);
		// This default applies after the query has run, so it only changes what the form shows. On
		// any visit without search_flag=1, the flag becomes 1 and begin_time is set to the current
		// date formatted as yyyy-MM-dd.
		if(emailLog!=null&&emailLog.getSearch_flag()!=1){
			emailLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			emailLog.setBegin_time(dateString);
		}
		model.addObject("emailLog", emailLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model,request);
		return model;
	}
	
	@ResponseBody
	@RequestMapping(value="/sendEmail.do")
	public int sendEmail(HttpServletRequest request,EmailLog emailLog){
		int ret=0;

		//获取当前用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		//添加渠道限制
		emailLog = (EmailLog) ChannelCondition.getChannelListAndOperator(user, emailLog);
		//判断当前用户是否可以查询改用户
		boolean isQuery = gameUserService.getUserLoginById(emailLog, String.valueOf(emailLog.getUser_id()), null, null,null,null,null);
		if(!isQuery)
			return ret;
		
		try {
			ret = emailService.sendEmail(emailLog);
			// Any positive service result becomes 1 and zero or a negative result becomes 0, so 3
			// becomes 1 and the caller only ever sees 0 or 1. An exception also yields 0.
			if(ret>0)
				ret = 1;
			else
				ret = 0;
		} catch (Exception e) {
			e.printStackTrace();
			ret=0;
		}
		return ret;
	}
	
}
