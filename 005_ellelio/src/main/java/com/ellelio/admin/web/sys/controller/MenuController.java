/*
 * Serves the menu management page by returning an empty BaseModelAndView that carries no model
 * data.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.web.common.core.BaseModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sysMenu/")
@Controller
public class MenuController {

	@ResponseBody
	@RequestMapping("sysMenuManager.do")
	public ModelAndView sysMenuManager(HttpServletRequest request,
			HttpServletResponse response) {
		// 定义返回信息视图对象，默认为空白视图
		BaseModelAndView mav = new BaseModelAndView();
		// No request or response data is read; the view is whatever the BaseModelAndView
		// no-argument constructor sets up.
		return mav;
	}

}
