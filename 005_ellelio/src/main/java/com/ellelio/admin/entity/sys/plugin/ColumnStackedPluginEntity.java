/*
 * One stacked column cell: its x value, y value and the value itself, all held as Strings, so
 * numeric parsing is left to whoever reads them.
 */
package com.ellelio.admin.entity.sys.plugin;

public class ColumnStackedPluginEntity {

	private String chartXValue;
	private String chartYValue;
	private String chartValue;

	public String getChartXValue() {
		return chartXValue;
	}

	public void setChartXValue(String chartXValue) {
		this.chartXValue = chartXValue;
	}

	public String getChartYValue() {
		return chartYValue;
	}

	public void setChartYValue(String chartYValue) {
		this.chartYValue = chartYValue;
	}

	public String getChartValue() {
		return chartValue;
	}

	public void setChartValue(String chartValue) {
		this.chartValue = chartValue;
	}
}
