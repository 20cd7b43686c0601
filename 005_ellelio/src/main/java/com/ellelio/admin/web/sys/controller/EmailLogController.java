/*
 * Serves the admin email log: one handler lists sent emails page by page, and the other sends one
 * email to a player. The list defaults its date window to today through seven days ahead when no
 * dates are given. Sending first applies the logged-in operator's channel scope to the request and
 * then looks the player up, so the email carries the channel the player logged in through before
 * the service sends it.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.gameuser.UserLogin;
import com.ellelio.admin.entity.sys.EmailLogDto;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.service.sys.EmailLogService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/emailLog")
public class EmailLogController {

	@Resource private EmailLogService emailLogService;
	@Resource private GameUserService gameUserService;
	/**
	 * Redirect path that leads back to the list handler below.
	 */
	public 	static String QUERY_VIEW = "redirect:/sys/emailLog/queryEmailLog.do"; // 查询成功后跳转的页面

	@RequestMapping("/queryEmailLog.do")
	public ModelAndView queryMobileSendLog(HttpServletRequest request,EmailLogDto dto) {
		ModelAndView model = new ModelAndView();

		// Defaults apply only when both bounds are missing; if only one is given, the other stays
		// null and goes to the service as it is.
		if (dto.getBegin_time() == null  && dto.getEnd_time() == null ) {
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			dto.setBegin_time(todtime);

			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			// Calendar.add carries into the next month and year, so the 28th of a 30-day month
			// becomes the 5th of the next month.
			calenda.add(Calendar.DATE,7);
			date2=calenda.getTime();
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nextTime = sdf2.format(date2);
			dto.setEnd_time(nextTime);
		}
		//分页查询
		BasePageEntity<EmailLogDto> pageInfo = emailLogService.getEmailPage(dto);

		// The dto goes back to the view so the form shows the dates actually used, including the
		// defaults.
		model.addObject("emailLogDto", dto);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	@ResponseBody
	@RequestMapping("/sendEmail.do")
	public int sendEmail(HttpServletRequest request,EmailLogDto emailLog) {
		int ret = 0;
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// The channel scope is set on the dto before the lookup, and the lookup receives the same
		// dto.
		emailLog = (EmailLogDto)ChannelCondition.getChannelListAndOperator(user, emailLog);
		UserLogin userLogin = gameUserService.getUserLoginInfoById(emailLog, String.valueOf(emailLog.getUser_id()), null, null, null, null, null);
		if(userLogin == null || userLogin.getUser_id() == 0){ // an unknown or unseen player comes back as an empty record
			return 0;
		}
		
		// The send is tagged with the player's login channel, not a channel from the request.
		emailLog.setChannel_id(userLogin.getLongin_channel());
		try {
			ret = emailLogService.sendEmail(emailLog);
			
			// Any positive count becomes 1, so the client sees 1 on success and 0 for an unknown
			// player, a zero result or a thrown exception, which leaves ret at 0; a negative
			// result is returned unchanged.
			if(ret > 0){
				ret = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  ret;
	}
}
