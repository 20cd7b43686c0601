/*
 * Returns the sys/index/index view, optionally with a message stored under the key "error".
 */
package com.ellelio.admin.web.common.core;

import org.springframework.web.servlet.ModelAndView;

/**
 * 项目导航页面，定向到View
 * 
 */
public class IndexModelAndView extends ModelAndView {

	public IndexModelAndView() {
		super("sys/index/index");	
	}

	public IndexModelAndView(String msg) {
		this();
		this.addObject("error", msg);
	}

}
