/*
 * Lists phone maintenance records, saves an edit to one record, and shows aggregated maintenance
 * statistics. Both list handlers fill an absent date range with today through tomorrow as
 * yyyy-MM-dd strings. They read the logged-in user from the "loginUser" session attribute and use
 * that user's team tag to narrow what PhoneMaintenanceService returns. The update handler stores a
 * success or failure prompt through PagePrompts and redirects to the list. The list views then
 * copy pending prompts into their model with outPagePrompts.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.PhoneMaintenanceDto;
import com.ellelio.admin.entity.sys.PhoneMaintenanceStaticDto;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.service.sys.PhoneMaintenanceService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/phoneMaintenance")
public class PhoneMaintenanceController 
{
  final Logger logger = LoggerFactory.getLogger(getClass());
  
  @Resource
  private PhoneMaintenanceService phoneMaintenanceService;
  
  @Resource
  private AgentBulletinService agentBulletinService;
  
  @RequestMapping("/queryPhoneMaintenance.do")
	public ModelAndView queryPhoneMaintenance(HttpServletRequest request, PhoneMaintenanceDto dto) {
		ModelAndView model = new ModelAndView();
		
		// The default applies only when both bounds are null; if one bound is sent, the other
		// stays null and is passed on unchanged. A request on day D with no dates queries from D
		// to D+1. Calendar.add rolls over month and year ends, so the last day of a month ends on
		// the first of the next.
		if(dto.getBegin_time() == null && dto.getEnd_time() == null){
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			dto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果			
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			dto.setEnd_time(nexttime);
		}
		
		// A logged-in user must be in the session, because getTeam_tag is called on it directly.
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// A positive team tag limits the query to the user's own id. A zero or negative tag leaves
		// userId as it was bound from the request.
		if(user.getTeam_tag() > 0){
			// user_id is turned into a string and parsed, so its value must fit in an int.
			dto.setUserId(Integer.parseInt(user.getUser_id()+""));
		}
		
		BasePageEntity<PhoneMaintenanceDto> pageInfo = phoneMaintenanceService.getPhoneMaintenance(dto);

		model.addObject("phoneMaintenanceDto", dto);
		model.addObject("pageInfo", pageInfo);
		// The raw tag goes into the model beside the DTO so the page gets it even when the DTO
		// fields were changed above.
		model.addObject("teamTag", user.getTeam_tag());
		
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
  
  
  @RequestMapping("/updatePhoneMaintenance.do")
	public ModelAndView updatePhoneMaintenance(HttpServletRequest request, PhoneMaintenanceDto dto) {
		// The redirect starts a new request that carries no DTO, so the list reloads with the
		// default date range.
		ModelAndView outModel = new ModelAndView("redirect:/sys/phoneMaintenance/queryPhoneMaintenance.do");
		
		int ret = phoneMaintenanceService.updatePhoneMaintenance(dto);
		// A positive count from the service counts as a successful save; zero or less stores the
		// failure prompt.
		if (ret > 0) {
			PagePrompts.inPagePromptsSuccess(request, "记录成功！");
		}else{
			PagePrompts.inPagePromptsError(request, "记录失败！");
		}
		
		return outModel;
	}
  
  
  @RequestMapping("/phoneMaintenanceStatic.do")
	public ModelAndView phoneMaintenanceStatic(HttpServletRequest request, PhoneMaintenanceStaticDto dto) {
		ModelAndView model = new ModelAndView();
		
		if(dto.getBegin_time() == null && dto.getEnd_time() == null){
			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String todtime = sdf.format(date);
			dto.setBegin_time(todtime);
			
			Date date2 = new Date();
			Calendar calenda = new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
			date2 = calenda.getTime(); //这个时间就是日期往后推一天的结果			
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String nexttime = sdf2.format(date2);
			dto.setEnd_time(nexttime);
		}
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		List<ProxyConfiguration> teamTagList = new ArrayList<ProxyConfiguration>();
		// A negative tag sees every proxy configuration. A request teamTag of 0 counts as "not
		// chosen" and is replaced by the user's own negative tag.
		if(user.getTeam_tag() < 0){  //等于-1 的时候显示所用渠道的主页，如果大于零则显示自己的渠道条件
			teamTagList = this.agentBulletinService.queryAllProxyConfiguration(new ProxyConfiguration());
			if(dto.getTeamTag() == 0 ){
				dto.setTeamTag(user.getTeam_tag());
			}
		}else{
			// A zero or positive tag is forced onto the DTO, so the request cannot select another
			// team. The dropdown gets one entry built from that tag; for example, tag 5 gives
			// which_one 5 and remark "5".
			dto.setTeamTag(user.getTeam_tag());
			ProxyConfiguration config = new ProxyConfiguration();
			config.setWhich_one(user.getTeam_tag());
			config.setRemark(user.getTeam_tag()+"");
			teamTagList.add(config);
		}
		
		BasePageEntity<PhoneMaintenanceStaticDto> pageInfo = phoneMaintenanceService.getPhoneMaintenanceStatic(dto);

		model.addObject("phoneMaintenanceStaticDto", dto);
		model.addObject("pageInfo", pageInfo);
		model.addObject("teamTagList", teamTagList);
		model.addObject("teamTag", user.getTeam_tag());
		
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
}
