/*
 * Wraps one page of query results with the paging numbers a list screen needs. A caller fills it
 * either in one call to setPageEnity or property by property, then reads it back. The int fields
 * default to 0, so an unfilled page reports page 0, size 0 and 0 rows.
 */
package com.ellelio.admin.entity.base;

import java.util.List;
import java.util.Map;

/**
 * One page of a list screen: the rows, the page number (from 1), the page size, the total row
 * count and optional totals (paramList).
 */
public class BasePageEntity<T> {

	// 当前页
	private int currentPage;

	// 每页条数
	private int pageSize;

	// 总条数
	private int allCounts;

	// 当前页数据
	private List<T> resultList;

	// 统计数据
	private Map<String, Object> paramList;

	/**
	 * Fills the page in one call; pageNo starts at 1, so the rows are those from offset
	 * (pageNo-1)*pageSize.
	 */
	public void setPageEnity(int pageNo, int pageSize, int allCounts, List<T> resultList) {
		// setPageEnity leaves paramList untouched, so totals set before or after this call
		// survive; the list is kept by reference, not copied.
		this.currentPage = pageNo;
		this.pageSize = pageSize;
		// Nothing checks that allCounts, pageSize and the list agree: page 2 of size 10 with
		// allCounts 15 should hold 5 rows, but any list is accepted.
		this.allCounts = allCounts;
		this.resultList = resultList;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getAllCounts() {
		return allCounts;
	}

	public void setAllCounts(int allCounts) {
		this.allCounts = allCounts;
	}

	public List<T> getResultList() {
		return resultList;
	}

	public void setResultList(List<T> resultList) {
		this.resultList = resultList;
	}

	public Map<String, Object> getParamList() {
		return paramList;
	}

	public void setParamList(Map<String, Object> paramList) {
		this.paramList = paramList;
	}

}
