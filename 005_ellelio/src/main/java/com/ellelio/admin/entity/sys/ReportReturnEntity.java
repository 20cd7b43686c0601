/*
 * Holds a page of query results as strings together with a total page count; reportResult is null
 * until set and pageCount defaults to 0.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;

import java.util.List;

public class ReportReturnEntity  extends BaseEntity {
	private List<String> reportResult; // 查询结果
	private int pageCount; // 总页码
	public List<String> getReportResult() {
		return reportResult;
	}
	public void setReportResult(List<String> reportResult) {
		this.reportResult = reportResult;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
