/*
 * Adds three fields to BaseModel: a DrillingDataModel, a list of DrillingLineDataModel and a list
 * of DrillingItemModel, all from this package. Each stays null unless set, so a reply can carry
 * any subset of them.
 */
package com.ellelio.admin.web.data.model;

import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

/**
 * 数据挖掘异步查询的输出
 */
public class DrillingManagerOutModel extends BaseModel {
	private DrillingDataModel dataModel;
	private List<DrillingLineDataModel> lineDataModel;
	private List<DrillingItemModel> noSelectItemModels;

	public DrillingDataModel getDataModel() {
		return dataModel;
	}

	public void setDataModel(DrillingDataModel dataModel) {
		this.dataModel = dataModel;
	}

	public List<DrillingLineDataModel> getLineDataModel() {
		return lineDataModel;
	}

	public void setLineDataModel(List<DrillingLineDataModel> lineDataModel) {
		this.lineDataModel = lineDataModel;
	}

	public List<DrillingItemModel> getNoSelectItemModels() {
		return noSelectItemModels;
	}

	public void setNoSelectItemModels(List<DrillingItemModel> noSelectItemModels) {
		this.noSelectItemModels = noSelectItemModels;
	}
}
