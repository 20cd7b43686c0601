/*
 * Holds the criteria for one search: a column id or a list of them, a type id, a display count, a
 * sort column with its direction, and a page number and size. The getters and setters only move
 * values in and out, with no check or conversion, so unset ints read as 0 and unset strings and
 * the list read as null. The public constants give sort column names and direction words that
 * callers can store in sort_cloumns and desc_asc.
 */
package com.pellavio.news.dto;

import java.io.Serializable;
import java.util.List;

public class FAQDto implements Serializable{

	/**
	 * The fixed serialization version lets instances written before a recompile still read back
	 * while the fields stay the same.
	 */
	private static final long serialVersionUID = 6787287747286299181L;
	
	// 排序字段
	public static final String SORT_COLUM_NEWS_ID = "news_id";
	public static final String SORT_COLUM_TOP_FLAG = "top_flag";
	public static final String SORT_COLUM_ORDER_NUM = "order_num";
	
	//正序
	public static final String SORT_COLUM_ASC = "asc";
	//倒序
	public static final String SORT_COLUM_DESC = "desc";
	
	private int column_id;
	
	private int type_id;
	
	private int show_nums;
	
	/**
	 * This is free text: nothing here limits it to the SORT_COLUM_ names above.
	 */
	private String sort_cloumns;
	
	private String desc_asc;
	
	private int pageNo;
	
	private int pageSize;
	
	//一个栏目id，或多个栏目id
	private List<Integer> listColumnId;

	public int getColumn_id() {
		return column_id;
	}

	public void setColumn_id(int column_id) {
		this.column_id = column_id;
	}

	public int getType_id() {
		return type_id;
	}

	public void setType_id(int type_id) {
		this.type_id = type_id;
	}

	public int getShow_nums() {
		return show_nums;
	}

	public void setShow_nums(int show_nums) {
		this.show_nums = show_nums;
	}

	public String getSort_cloumns() {
		return sort_cloumns;
	}

	public void setSort_cloumns(String sort_cloumns) {
		this.sort_cloumns = sort_cloumns;
	}

	public String getDesc_asc() {
		return desc_asc;
	}

	public void setDesc_asc(String desc_asc) {
		this.desc_asc = desc_asc;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<Integer> getListColumnId() {
		return listColumnId;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show in
	 * this object.
	 */
	public void setListColumnId(List<Integer> listColumnId) {
		this.listColumnId = listColumnId;
	}
	
	
	
	
	
	

}
