/*
 * Holds a stacked column chart's rows as maps plus the group names and group colors; the two lists
 * are independent, so nothing here keeps them the same length or order.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.util.List;
import java.util.Map;

public class ColumnStackedListEntity {

	private List<Map<String, Object>> resultList;
	private List<String> groupNames;
	private List<String> groupColors;

	public List<Map<String, Object>> getResultList() {
		return resultList;
	}

	public void setResultList(List<Map<String, Object>> resultList) {
		this.resultList = resultList;
	}

	public List<String> getGroupNames() {
		return groupNames;
	}

	public void setGroupNames(List<String> groupNames) {
		this.groupNames = groupNames;
	}

	public List<String> getGroupColors() {
		return groupColors;
	}

	public void setGroupColors(List<String> groupColors) {
		this.groupColors = groupColors;
	}
}
