/*
 * Pairs radar chart rows, each a map from column name to value, with the list of series names; the
 * setters keep the lists passed in rather than copying them.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.util.List;
import java.util.Map;

public class RadarChartPluginListEntity {

	private List<Map<String, Object>> resultList;
	private List<String> serialNames;

	public List<Map<String, Object>> getResultList() {
		return resultList;
	}

	public void setResultList(List<Map<String, Object>> resultList) {
		this.resultList = resultList;
	}

	public List<String> getSerialNames() {
		return serialNames;
	}

	public void setSerialNames(List<String> serialNames) {
		this.serialNames = serialNames;
	}
}
