/*
 * One bar chart point: an x label, a BigDecimal y value, a group name and a color, plus the
 * plugin_link it inherits from ChartLinkPluginEntity.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.math.BigDecimal;

public class BarChartPluginEntity extends ChartLinkPluginEntity {

	private String barChartX;
	/**
	 * BigDecimal keeps the y value exact; it is null until set.
	 */
	private BigDecimal barChartY;
	private String barGroupName;
	private String color;

	public String getBarChartX() {
		return barChartX;
	}

	public void setBarChartX(String barChartX) {
		this.barChartX = barChartX;
	}

	public BigDecimal getBarChartY() {
		return barChartY;
	}

	public void setBarChartY(BigDecimal barChartY) {
		this.barChartY = barChartY;
	}

	public String getBarGroupName() {
		return barGroupName;
	}

	public void setBarGroupName(String barGroupName) {
		this.barGroupName = barGroupName;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
