/*
 * Each text field and its list twin are independent. Setting one leaves the other as it was, so
 * whoever fills the bean must set both to keep them in step.
 */
package com.ellelio.admin.web.data.model;

import java.util.List;
import java.util.Map;

/**
 * 数据钻取结果：带 2 的字段为原对象，不带 2 的为其 JSON 串
 */
public class DrillingDataModel {
	private String dataColumns;
	/**
	 * dataColumns2 uses the DrillingColumn bean from this package.
	 */
	private List<DrillingColumn> dataColumns2;
	private String dataResults;
	private List<Map<String, Object>> dataResults2;
	/**
	 * dataParams and dataItemConditions have no list twin and are kept only as text.
	 */
	private String dataParams;
	private String dataItemConditions;

	public String getDataColumns() {
		return dataColumns;
	}

	public void setDataColumns(String dataColumns) {
		this.dataColumns = dataColumns;
	}

	public List<DrillingColumn> getDataColumns2() {
		return dataColumns2;
	}

	public void setDataColumns2(List<DrillingColumn> dataColumns2) {
		this.dataColumns2 = dataColumns2;
	}

	public String getDataResults() {
		return dataResults;
	}

	public void setDataResults(String dataResults) {
		this.dataResults = dataResults;
	}

	public List<Map<String, Object>> getDataResults2() {
		return dataResults2;
	}

	public void setDataResults2(List<Map<String, Object>> dataResults2) {
		this.dataResults2 = dataResults2;
	}

	public String getDataParams() {
		return dataParams;
	}

	public void setDataParams(String dataParams) {
		this.dataParams = dataParams;
	}

	public String getDataItemConditions() {
		return dataItemConditions;
	}

	public void setDataItemConditions(String dataItemConditions) {
		this.dataItemConditions = dataItemConditions;
	}
}
