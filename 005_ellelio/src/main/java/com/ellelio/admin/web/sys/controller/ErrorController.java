/*
 * Maps the 403, 404 and 503 error pages under /sys/error/. Each handler returns an empty
 * ModelAndView without a view name, so Spring derives the view from the request path; the request
 * itself is not read.
 */
package com.ellelio.admin.web.sys.controller;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/error/")
public class ErrorController {
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 403 - 权限不足
	 */
	@RequestMapping("error403.do")
	public ModelAndView error403(HttpServletRequest request) {
		
		return new ModelAndView();
	}
	
	/**
	 * 404 - 请求的服务不存在
	 */
	@RequestMapping("error404.do")
	public ModelAndView error404(HttpServletRequest request) {
		
		return new ModelAndView();
	}
	
	/**
	 * 503 - 服务不可用
	 */
	@RequestMapping("error503.do")
	public ModelAndView error503(HttpServletRequest request) {
		
		return new ModelAndView();
	}
}
