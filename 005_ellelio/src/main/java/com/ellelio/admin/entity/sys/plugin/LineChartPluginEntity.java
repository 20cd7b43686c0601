/*
 * One line chart point, laid out like BarChartPluginEntity: an x label, a BigDecimal y, a group
 * name and a color, with plugin_link from ChartLinkPluginEntity.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.math.BigDecimal;

public class LineChartPluginEntity extends ChartLinkPluginEntity {

	private String lineChartX;
	/**
	 * Null until set; BigDecimal keeps the value exact.
	 */
	private BigDecimal lineChartY;
	private String lineGroupName;
	private String color;

	public String getLineChartX() {
		return lineChartX;
	}

	public void setLineChartX(String lineChartX) {
		this.lineChartX = lineChartX;
	}

	public BigDecimal getLineChartY() {
		return lineChartY;
	}

	public void setLineChartY(BigDecimal lineChartY) {
		this.lineChartY = lineChartY;
	}

	public String getLineGroupName() {
		return lineGroupName;
	}

	public void setLineGroupName(String lineGroupName) {
		this.lineGroupName = lineGroupName;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
