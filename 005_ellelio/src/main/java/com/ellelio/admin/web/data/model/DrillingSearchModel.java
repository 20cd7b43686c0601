/*
 * Pairs a list of DrillingColumn with a list of SearchTargetModel values. Nothing in the bean ties
 * the sizes or order of the two lists together.
 */
package com.ellelio.admin.web.data.model;

import java.util.List;

/**
 * 点击搜索按钮挖掘的结果：展示的列及各指标值
 */
public class DrillingSearchModel {
	private List<DrillingColumn> searchColumns;
	private List<SearchTargetModel> searchResult;

	public List<DrillingColumn> getSearchColumns() {
		return searchColumns;
	}

	public void setSearchColumns(List<DrillingColumn> searchColumns) {
		this.searchColumns = searchColumns;
	}

	public List<SearchTargetModel> getSearchResult() {
		return searchResult;
	}

	public void setSearchResult(List<SearchTargetModel> searchResult) {
		this.searchResult = searchResult;
	}
}
