/*
 * Serializable paging request that holds a page number and a page size; both read 0 until set, and
 * nothing here checks their range.
 */
package com.pellavio.news.dto;

import java.io.Serializable;

public class NoticeMaintenanceDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageNo;

	private int pageSize;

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
}
