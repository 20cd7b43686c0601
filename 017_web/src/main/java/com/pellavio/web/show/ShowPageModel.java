/*
 * Collects the view name, title and named objects for one page. SimpleModelAndView copies them
 * into a Spring ModelAndView.
 */
package com.pellavio.web.show;

import com.pellavio.exception.ServiceException;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>显示页面模型</p>
 * <p>一个页面通常由页显View、title，以及传入页面的参数列表三部份组成。</p> 
 * 
 * <p>在添加页面模型时，使用addObject(key, obj)的方式添加。</p>
 * 
 * @see SimpleModelAndView
 */
public class ShowPageModel {
	/**
	 * 显示页面
	 */
	private String pageView;

	/**
	 * 页显标题
	 */
	private String pageTitle;

	/**
	 * 页面中需要显示的对象
	 */
	private Map<String, Object> objs = new HashMap<String, Object>();

	public ShowPageModel() {
	}

	public ShowPageModel(String pageView, String pageTitle) {
		this.pageView = pageView;
		this.pageTitle = pageTitle;
	}

	/**
	 * Null names are rejected, and so is "pageTitle", because SimpleModelAndView puts the title
	 * under that key. A repeated name replaces the earlier object.
	 */
	public void addObject(String name, Object o) {
		if (name == null)
			throw new ServiceException("页面对象的名称必须指定");
		if (name.equals("pageTitle"))
			throw new ServiceException("pageTitle为标题属性，不能在此指定");

		objs.put(name, o);
	}

	public String getPageView() {
		return pageView;
	}

	public void setPageView(String pageView) {
		this.pageView = pageView;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * Returns the map that is held inside the model, so entries added through it skip the checks
	 * in addObject.
	 */
	public Map<String, Object> getObjs() {
		return objs;
	}

}
