/*
 * Adds a slice label, a BigDecimal value and a link to the fields of ChartLinkPluginEntity, giving
 * one pie chart data point; all three stay null until set.
 */
package com.ellelio.admin.entity.sys.plugin;

import java.math.BigDecimal;

public class PieChartPluginEntity extends ChartLinkPluginEntity {

	private String label;
	private BigDecimal value;
	private String link;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
