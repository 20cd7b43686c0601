/*
 * Plain bean of four String fields, all null until set. columnId is kept as text rather than as a
 * number, so "012" and "12" are different ids under equals.
 */
package com.ellelio.admin.web.data.model;

/**
 * 数据挖掘结果的一列：columnFlag 为 item、target 或 sameTime，columnId 为项目/指标ID，
 * columns 为列名，columnSort 为排序方式
 */
public class DrillingColumn {
	private String columnFlag;
	private String columnId;
	private String columns;
	private String columnSort;

	public String getColumnFlag() {
		return columnFlag;
	}

	public void setColumnFlag(String columnFlag) {
		this.columnFlag = columnFlag;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getColumns() {
		return columns;
	}

	public void setColumns(String columns) {
		this.columns = columns;
	}

	public String getColumnSort() {
		return columnSort;
	}

	public void setColumnSort(String columnSort) {
		this.columnSort = columnSort;
	}
}
