/*
 * Holds the rows for a small chart, each a map from column name to value, with two color strings
 * for its big and small parts. The setter keeps the given list itself, so later changes to that
 * list show through here.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.util.List;
import java.util.Map;

public class SmallChartPluginEntity {

	private List<Map<String, Object>> smallResultList;
	private String bigColor;
	private String smallColor;

	public List<Map<String, Object>> getSmallResultList() {
		return smallResultList;
	}

	public void setSmallResultList(List<Map<String, Object>> smallResultList) {
		this.smallResultList = smallResultList;
	}

	public String getBigColor() {
		return bigColor;
	}

	public void setBigColor(String bigColor) {
		this.bigColor = bigColor;
	}

	public String getSmallColor() {
		return smallColor;
	}

	public void setSmallColor(String smallColor) {
		this.smallColor = smallColor;
	}
}
