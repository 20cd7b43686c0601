/*
 * Serves an admin list page of these log records and a JSON lookup of one record's detail rows.
 * The list handler takes the logged-in user from the session and passes the bound filter through
 * ChannelCondition.getChannelListAndOperator before querying. If no dates were given, it fills in
 * a one-day range. The detail handler returns the service's rows in a BaseModel, with retCode 1 on
 * success or 0 on any exception.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.GameKhLogDetailDto;
import com.ellelio.admin.entity.sys.GameKhLogDto;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.GameKhLogService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/gameKhLog")
public class GameKhLogController {
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private GameKhLogService gameKhLogService;
	public static String QUERY_VIEW = "redirect:/sys/gameKhLog/queryGameGamblingLog.do";

	@RequestMapping("/queryGameKhLog.do")
	public ModelAndView queryKhLog(HttpServletRequest request,GameKhLogDto gameKhLogDto) {
		ModelAndView model = new ModelAndView();
		User user=(User) WebUtils.getSessionAttribute(request, "loginUser");
		// The returned object replaces the request-bound DTO, so everything below sees its state.
		// The cast requires it to still be a GameKhLogDto.
		gameKhLogDto=(GameKhLogDto) ChannelCondition.getChannelListAndOperator(user,gameKhLogDto);
		// The default applies only when both bounds are null. If just one is given, the other
		// stays null and is passed on as is.
		if(gameKhLogDto.getBegin_time()==null&&gameKhLogDto.getEnd_time()==null){
			Date date=new Date();
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			String todtime=sdf.format(date);
			gameKhLogDto.setBegin_time(todtime);
			
			Date date2=new Date();
			Calendar calenda=new GregorianCalendar();
			calenda.setTime(date2);
			// Calendar.add rolls over month and year, so the last day of a month gives the first
			// day of the next one.
			calenda.add(calenda.DATE, 1);
			date2=calenda.getTime();
			SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
			String nexttime=sdf2.format(date2);
			gameKhLogDto.setEnd_time(nexttime);
		}
		BasePageEntity<GameKhLogDto> pageInfo = gameKhLogService
				.queryGameKhLog(gameKhLogDto);
		model.addObject("gameKhLogDto", gameKhLogDto);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	@ResponseBody
	@RequestMapping("/queryGameKhLogDetail.do")
	public BaseModel queryGameKhLogDetail(int gameType,String billNum){
	 BaseModel model =new BaseModel();
	 try {
		 List<GameKhLogDetailDto> gameKhLogDetaillist=gameKhLogService.queryGameKhLogDetailByBillNum(gameType, billNum);
		 model.setRetCode(1);
		 model.setRetMsg("成功");
		 model.setObj(gameKhLogDetaillist);
	} catch (Exception e) {
		 // Any exception from the service leaves obj unset. The stack trace goes to standard error
		 // rather than to the logger.
		 model.setRetCode(0);
		 model.setRetMsg("查询失败");
		 e.printStackTrace();
	}
	  return model;
	}
	
}
