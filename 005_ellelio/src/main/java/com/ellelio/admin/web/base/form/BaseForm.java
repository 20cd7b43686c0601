/*
 * Base request form that binds paging, time-range, sort and sidebar fields shared by the admin
 * search pages. It inherits channel filter fields from ChannelCondition.
 */
package com.ellelio.admin.web.base.form;

import com.ellelio.admin.entity.base.ChannelCondition;

import java.io.Serializable;

public class BaseForm extends ChannelCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	private int theSearchNum;

	/**
	 * Defaults to 0 when no value is bound. Controllers here raise it to at least 1 with Math.max.
	 */
	private int pageNo;

	/**
	 * Used as 20 rows per page unless the request sets another value. Some controllers overwrite
	 * it with 20 no matter what.
	 */
	private int pageSize = 20;

	private String liTag;

	/**
	 * Holds the active sidebar entry style for the page.
	 */
	private String liTag1; // 侧边栏样式

	private String begin_time;
	private String end_time;
	private int search_time_type;

	/* 排序方式 */
	private int session;

	public String getBegin_time() {
		return begin_time;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getLiTag() {
		return liTag;
	}

	public void setLiTag(String liTag) {
		this.liTag = liTag;
	}

	public int getTheSearchNum() {
		return theSearchNum;
	}

	public void setTheSearchNum(int theSearchNum) {
		this.theSearchNum = theSearchNum;
	}

	public int getSearch_time_type() {
		return search_time_type;
	}

	public void setSearch_time_type(int search_time_type) {
		this.search_time_type = search_time_type;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getLiTag1() {
		return liTag1;
	}

	public void setLiTag1(String liTag1) {
		this.liTag1 = liTag1;
	}

	public int getSession() {
		return session;
	}

	public void setSession(int session) {
		this.session = session;
	}

}
