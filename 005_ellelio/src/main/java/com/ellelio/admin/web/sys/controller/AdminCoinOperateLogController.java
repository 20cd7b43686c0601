/*
 * Serves the admin coin operation log query. It takes the filter bound from the request and
 * narrows it by the session user's channels. It then asks the service for one page and puts the
 * filter and the page on a ModelAndView. No view name is set, so Spring derives the view from the
 * request.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.AdminCoinOperateLogService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysAdminCoinOperateLog")
public class AdminCoinOperateLogController {

	@Resource
	private AdminCoinOperateLogService adminCoinOperateLogService;
	
	@RequestMapping(value = "/queryAdminCoinOperateLog.do")
	public ModelAndView queryAdminCoinOperateLog(HttpServletRequest request, AdminCoinOperateLog adminCoinOperateLog) {
		ModelAndView model = new ModelAndView();
		
		// The user is read from the "loginUser" session attribute before the query, so that the
		// channel condition applies to this user.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The result is cast back to AdminCoinOperateLog, so getChannelListAndOperator must return
		// an object of that type or the cast fails at runtime.
		adminCoinOperateLog = (AdminCoinOperateLog) ChannelCondition.getChannelListAndOperator(user, adminCoinOperateLog);
				
		// Any pageNo below 1 becomes 1; for example, 0 or -3 both give page 1. pageSize goes to
		// the service unchanged.
		int pageNo = Math.max(adminCoinOperateLog.getPageNo(), 1);
		int pageSize = adminCoinOperateLog.getPageSize();
		BasePageEntity<AdminCoinOperateLog> pageInfo = adminCoinOperateLogService.queryAdminCoinOperateLog(pageNo, pageSize, adminCoinOperateLog);
		
		// The view receives the filter after channel narrowing, not the raw request values.
		model.addObject("adminCoinOperateLog", adminCoinOperateLog); //后台币操作日志
		model.addObject("pageInfo", pageInfo);
		
		// Runs last, with the same model and request, once the filter and page are in place.
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
}
