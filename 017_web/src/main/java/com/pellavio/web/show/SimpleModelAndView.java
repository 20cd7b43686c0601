/*
 * Turns a ShowPageModel into a Spring ModelAndView whose view is the page view and whose model
 * holds the title and every page object.
 */
package com.pellavio.web.show;

import org.springframework.web.servlet.ModelAndView;

/**
 * 该类实现了ModelAndView的简单特化。
 * 
 * 它让Controller写入返回的页面View和页面标题更简单。
 * 
 * 
 */

public class SimpleModelAndView extends ModelAndView {

	public SimpleModelAndView(ShowPageModel showPageModel) {
		super(showPageModel.getPageView());
		// The title is added first. A "pageTitle" entry placed directly in the objects map would
		// overwrite it in the loop.
		addObject("pageTitle", showPageModel.getPageTitle());
		for (String key : showPageModel.getObjs().keySet()) {
			addObject(key, showPageModel.getObjs().get(key));
		}
	}

}
