/*
 * Both fields are Strings and null until set. Nothing in this bean checks that entityMapList
 * parses.
 */
package com.ellelio.admin.web.data.model;

/**
 * 走势图的一个时间点：dateValue 为横轴显示的时间，entityMapList 为该时间的数据 JSON 串
 */
public class DrillingLineDataModel {
	private String dateValue;
	private String entityMapList;

	public String getDateValue() {
		return dateValue;
	}

	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	public String getEntityMapList() {
		return entityMapList;
	}

	public void setEntityMapList(String entityMapList) {
		this.entityMapList = entityMapList;
	}
}
