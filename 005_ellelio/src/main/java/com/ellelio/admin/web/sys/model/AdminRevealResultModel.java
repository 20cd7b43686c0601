/*
 * Returns display data to the page in one of three typed slots, one per chart kind, on top of what
 * BaseModel carries.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.plugin.BarChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.LineChartPluginListEntity;
import com.ellelio.admin.entity.sys.plugin.SmallChartPluginEntity;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * 展示数据的输出：按展示类型只填折线图、柱形图或小图其中之一
 */
public class AdminRevealResultModel extends BaseModel {
	/**
	 * The two slots not chosen stay null, so a reader has to null-check each slot before use.
	 */
	private LineChartPluginListEntity lineChartResult;
	private BarChartPluginListEntity barChartResult;
	private SmallChartPluginEntity smallChartResult;

	public LineChartPluginListEntity getLineChartResult() {
		return lineChartResult;
	}

	public void setLineChartResult(LineChartPluginListEntity lineChartResult) {
		this.lineChartResult = lineChartResult;
	}

	public BarChartPluginListEntity getBarChartResult() {
		return barChartResult;
	}

	public void setBarChartResult(BarChartPluginListEntity barChartResult) {
		this.barChartResult = barChartResult;
	}

	public SmallChartPluginEntity getSmallChartResult() {
		return smallChartResult;
	}

	public void setSmallChartResult(SmallChartPluginEntity smallChartResult) {
		this.smallChartResult = smallChartResult;
	}
}
