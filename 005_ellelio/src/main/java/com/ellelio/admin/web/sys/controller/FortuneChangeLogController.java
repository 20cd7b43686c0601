/*
 * Lists fortune change records page by page, limited to the logged-in operator's channels. The
 * handler makes sure the page number is at least 1, records the search flag and queries the
 * service. Only after that does it set begin_time to today for the form when the request was not
 * an explicit search.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.FortuneChangeLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.FortuneChangeLogService;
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
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping(value = "/sys/sysFortuneChangeLog")
public class FortuneChangeLogController {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource private FortuneChangeLogService fortuneChangeLogService;
	/**
	 * Redirect path that leads back to the list handler below.
	 */
	public static String QUERY_VIEW  						= "redirect:/sys/sysFortuneChangeLog/queryFortuneChangeLog.do"; // 查询成功后跳转的页面
	
	@RequestMapping("/queryFortuneChangeLog.do")
	public ModelAndView queryFortuneChangeLog(HttpServletRequest request,FortuneChangeLog fortuneChangeLog,
			@RequestParam(value="search_flag", defaultValue="0")int search_flag){
		
		ModelAndView model = new ModelAndView();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		fortuneChangeLog = (FortuneChangeLog)ChannelCondition.getChannelListAndOperator(user, fortuneChangeLog);
		// Zero or negative page numbers become 1; pageSize passes through unchecked.
		int pageNo=Math.max(fortuneChangeLog.getPageNo(), 1);
		int pageSize=fortuneChangeLog.getPageSize();
		fortuneChangeLog.setSearch_flag(search_flag);
		BasePageEntity<FortuneChangeLog> pageInfo=fortuneChangeLogService.queryFortuneChangeLog(pageNo,pageSize,fortuneChangeLog);
		// This runs after the query, so the service sees the request's own begin_time, while the
		// form comes back with today's date and search_flag 1.
		if( fortuneChangeLog!=null&&fortuneChangeLog.getSearch_flag()!=1 ){
			fortuneChangeLog.setSearch_flag(1);
			Date currentTime = new Date();
		    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		    String dateString = formatter.format(currentTime);
		    fortuneChangeLog.setBegin_time(dateString);
		}
		model.addObject("fortuneChangeLog",fortuneChangeLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request); 
		return model;
	}
}
