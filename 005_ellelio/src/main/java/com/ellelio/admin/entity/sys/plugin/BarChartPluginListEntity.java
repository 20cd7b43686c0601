/*
 * Holds what a bar chart needs as a whole: the rows as maps, a drilling flag, the group names and
 * their colors, and a defaultHideLegend setting.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.util.List;
import java.util.Map;

public class BarChartPluginListEntity {

	private List<Map<String, Object>> resultList;
	/**
	 * Primitive boolean, so it reads false unless set.
	 */
	private boolean flagDrilling;
	/**
	 * groupNames and groupColors are separate lists, and nothing here keeps them the same length.
	 * Code that pairs a name with a color by index must check that itself.
	 */
	private List<String> groupNames;
	private List<String> groupColors;
	private String defaultHideLegend;

	public List<Map<String, Object>> getResultList() {
		return resultList;
	}

	public void setResultList(List<Map<String, Object>> resultList) {
		this.resultList = resultList;
	}

	public boolean isFlagDrilling() {
		return flagDrilling;
	}

	public void setFlagDrilling(boolean flagDrilling) {
		this.flagDrilling = flagDrilling;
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

	public String getDefaultHideLegend() {
		return defaultHideLegend;
	}

	public void setDefaultHideLegend(String defaultHideLegend) {
		this.defaultHideLegend = defaultHideLegend;
	}
}
