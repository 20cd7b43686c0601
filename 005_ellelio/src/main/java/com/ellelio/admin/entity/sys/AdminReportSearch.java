/*
 * Describes one search condition of a report, annotated with table
 * config_plat_admin.admin_report_search. Besides plain getters and setters, getSearchMatchStr
 * turns the numeric search_match code into comparison operator text, and the int constants give
 * codes for the input type and data kind of a search. Callers set search_match first, then call
 * getSearchMatchStr to get the operator.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_report_search")
public class AdminReportSearch extends BaseEntity{
	/**
	 * Operator text chosen by search_match: TYPE1 to TYPE7 answer codes 1 to 7 in
	 * getSearchMatchStr.
	 */
	public static final String REPORT_SEARCH_TYPE1 = "=";
	public static final String REPORT_SEARCH_TYPE2 = "!=";
	public static final String REPORT_SEARCH_TYPE3 = ">";
	public static final String REPORT_SEARCH_TYPE4 = ">=";
	public static final String REPORT_SEARCH_TYPE5 = "<";
	public static final String REPORT_SEARCH_TYPE6 = "<=";
	public static final String REPORT_SEARCH_TYPE7 = "like";
		
	/**
	 * Search type codes skip 1, 2 and 4; only these values have names here.
	 */
	public static final int REPORT_TYPE_DATE = 3;
	public static final int REPORT_TYPE_MULITPOP = 5;

	public static final int REPORT_TYPE_DATETIME = 6;

	public static final int REPORT_TYPE_DATE_TIMESTAMP = 7;	
	
	public static final int REPORT_TYPE_DATETIME_TIMESTAMP = 8;
	
	
	/**
	 * Data kind codes, a separate group from the type codes above.
	 */
	public static final int REPORT_DATA_TYPE_NUMBER = 1;
	public static final int REPORT_DATA_TYPE_TEXT = 2;
	
	
	/**
	 * Shares the value 3 with REPORT_TYPE_DATE, so an int comparison cannot tell the two apart.
	 */
	public static final int REPORT_TYPE_DATETIME_VARIABLE = 3;//日期间隔变量
	
	/**
	 * Search id text, underscores included.
	 */
	public static final String REPORT_SEARCH_ID = "_search_";
	
	@AnnoId
	@AnnoColum(name = "报表ID")
	private int report_id;
	private String search_name;
	private String search_param;
	private int search_match;
	private int search_data;
	private int search_type;
	private String search_content;
	/**
	 * A primitive int flag, 0 until set.
	 */
	private int set_param_flag;

	public int getReport_id() {
		return report_id;
	}
	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}
	public String getSearch_name() {
		return search_name;
	}
	public void setSearch_name(String search_name) {
		this.search_name = search_name;
	}
	public String getSearch_param() {
		return search_param;
	}
	public void setSearch_param(String search_param) {
		this.search_param = search_param;
	}
	public int getSearch_match() {
		return search_match;
	}
	public void setSearch_match(int search_match) {
		this.search_match = search_match;
	}
	public int getSearch_data() {
		return search_data;
	}
	public void setSearch_data(int search_data) {
		this.search_data = search_data;
	}
	public int getSearch_type() {
		return search_type;
	}
	public void setSearch_type(int search_type) {
		this.search_type = search_type;
	}
	public String getSearch_content() {
		return search_content;
	}
	public void setSearch_content(String search_content) {
		this.search_content = search_content;
	}
	/**
	 * Maps codes 1 to 7 to their operator; any other value, including the default 0, falls back to
	 * "=". For example search_match 4 returns ">=" and 9 returns "=", so the empty starting value
	 * is never returned.
	 */
	public String getSearchMatchStr(){
		String matchStr = "";
		switch(this.search_match){
		case 1:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE1;break;
		case 2:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE2;break;
		case 3:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE3;break;
		case 4:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE4;break;
		case 5:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE5;break;
		case 6:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE6;break;
		case 7:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE7;break;
		default:matchStr = AdminReportSearch.REPORT_SEARCH_TYPE1;break;
		}
		
		return matchStr;
	}

	public int getSet_param_flag() {
		return set_param_flag;
	}
	public void setSet_param_flag(int set_param_flag) {
		this.set_param_flag = set_param_flag;
	}
	
}
