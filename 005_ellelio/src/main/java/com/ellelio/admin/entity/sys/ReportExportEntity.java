/*
 * Bundles the rows of an export sheet with int arrays of cell types, one array for the data rows
 * and one for the total row. Setters store the given list and arrays by reference, so later
 * changes by the caller show through.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;

public class ReportExportEntity {
	private List<String[]> dataList; // EXCEL 数据行
	private int[] cellTypeArr; // 单元格类型 数组
	private String[] totalData; // 合计行
	private int[] rowCellTypeArr; // 合计行 单元格类型 数组

	public List<String[]> getDataList() {
		return dataList;
	}

	public void setDataList(List<String[]> dataList) {
		this.dataList = dataList;
	}

	public String[] getTotalData() {
		return totalData;
	}

	public void setTotalData(String[] totalData) {
		this.totalData = totalData;
	}

	public int[] getCellTypeArr() {
		return cellTypeArr;
	}

	public void setCellTypeArr(int[] cellTypeArr) {
		this.cellTypeArr = cellTypeArr;
	}

	public int[] getRowCellTypeArr() {
		return rowCellTypeArr;
	}

	public void setRowCellTypeArr(int[] rowCellTypeArr) {
		this.rowCellTypeArr = rowCellTypeArr;
	}
}
