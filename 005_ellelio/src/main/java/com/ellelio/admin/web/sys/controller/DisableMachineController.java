/*
 * Lists machine-disable records page by page and updates their status and notes. After an update
 * it redirects back to the list with a success or failure prompt.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.DisableMachine;
import com.ellelio.admin.service.sys.DisableMachineService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 封机处理记录
 *
 */
@Controller
@RequestMapping(value="/sys/sysDisableMachine")
public class DisableMachineController {
	final Logger logger = LoggerFactory.getLogger(getClass());
		
	@Resource
	private DisableMachineService disableMachineService;
	
	/**
	 * Redirect to the list handler, so the browser reloads the list after an update.
	 */
	public static String QUERY_VIEW = "redirect:/sys/sysDisableMachine/queryDisableMachine.do";
	
	@RequestMapping(value="/queryDisableMachine.do")
	public ModelAndView queryDisableMachine(HttpServletRequest request,DisableMachine disableMachine){
		ModelAndView model = new ModelAndView();

		// Page numbers below 1, including an unbound 0, are raised to 1, and the page size is
		// passed through as bound.
		int pageNo = Math.max(disableMachine.getPageNo(), 1);
		int pageSize = disableMachine.getPageSize();

		BasePageEntity<DisableMachine> pageInfo = disableMachineService.queryDisableMachine(pageNo, pageSize, disableMachine);
		model.addObject("disableMachine", disableMachine);
		model.addObject("pageInfo", pageInfo);
		// Always 1, so the view treats the page as a searched list.
		model.addObject("search_flag", 1);
		// PagePrompts receives the request along with the model; the update handler records its
		// prompt on the request before redirecting here.
		PagePrompts.outPagePrompts(model,request);
		return model;
	}
	
	
	/**
	 * 更改封机状态及封机说明
	 * @param request
	 * @param disableMachine
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/updateDisableMachineAction.do")
	public ModelAndView updateRoomSettingAction(HttpServletRequest request,
			DisableMachine disableMachine) throws Exception {
		// The redirect view is created before the update, so both success and failure return to
		// the list and differ only in the prompt.
		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		try {
			disableMachineService.updateDisableMachine(disableMachine);
			PagePrompts.inPagePromptsSuccess(request, "修改成功！");
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "修改失败！");
		}
		return outmodel;
	}
	
}
