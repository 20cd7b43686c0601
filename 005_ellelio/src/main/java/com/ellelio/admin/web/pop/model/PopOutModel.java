/*
 * Page model that extends BaseModel to carry a list of bean-and-JSON pairs out to a view.
 */
package com.ellelio.admin.web.pop.model;

import com.ellelio.admin.web.common.model.BaseModel;

import java.util.List;

public class PopOutModel extends BaseModel {
	private List<JsonModel> jsonModel;

	public List<JsonModel> getJsonModel() {
		return jsonModel;
	}

	public void setJsonModel(List<JsonModel> jsonModel) {
		this.jsonModel = jsonModel;
	}
}
