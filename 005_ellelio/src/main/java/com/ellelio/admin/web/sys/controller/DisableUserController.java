/*
 * Lists account-disable records, limited to the channels the session user may see, and updates
 * their status and notes. The id parameter picks the record set and is echoed to the view as
 * table_flag. The update redirects back to the list with the record's id value.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.DisableUser;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.DisableUserService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 封号处理记录
 *
 */
@Controller
@RequestMapping(value="/sys/sysDisableUser")
public class DisableUserController {
	final Logger logger = LoggerFactory.getLogger(getClass());
		
	@Resource
	private DisableUserService disableUserService;
	
	@RequestMapping(value="/queryDisableUser.do")
	public ModelAndView queryDisableUser(HttpServletRequest request,DisableUser disableUser,
            @RequestParam(value = "id", defaultValue = "1") int id){
		ModelAndView model = new ModelAndView();
		//获取当前用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		//添加渠道限制
		disableUser = (DisableUser) ChannelCondition.getChannelListAndOperator(user, disableUser);

		int pageNo = Math.max(disableUser.getPageNo(), 1);
		int pageSize = disableUser.getPageSize();
		// The id request parameter, 1 when absent, overwrites the bean's id before the query and
		// is also sent to the view as table_flag.
		disableUser.setId(id);
		BasePageEntity<DisableUser> pageInfo = disableUserService.queryDisableUser(pageNo, pageSize, disableUser);
		model.addObject("disableUser", disableUser);
		model.addObject("pageInfo", pageInfo);
		model.addObject("search_flag", 1);
		model.addObject("table_flag", id);
		PagePrompts.outPagePrompts(model,request);
		return model;
	}
	
	
	/**
	 * 更改封号状态及封号说明
	 * @param request
	 * @param disableUser
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/updateDisableUserAction.do")
	public ModelAndView updateRoomSettingAction(HttpServletRequest request,
			DisableUser disableUser) throws Exception {
		// The redirect carries the bean's id, so an update with id 2 returns to
		// queryDisableUser.do?id=2.
		String QUERY_VIEW = "redirect:/sys/sysDisableUser/queryDisableUser.do?id=" + disableUser.getId();
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		//获取当前用户信息
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The operator comes from the session user's login name, replacing any operator value
		// bound from the request; a loginUser session attribute is required here.
		disableUser.setOperator(user.getLogin_name());
		try {
			disableUserService.updateDisableUser(disableUser);
			// Failures are caught and shown as a prompt, so the redirect happens either way.
			PagePrompts.inPagePromptsSuccess(request, "修改成功！");
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
}
