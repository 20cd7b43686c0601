/*
 * Turns a list of beans into JsonModel entries, in list order, each holding the bean and the
 * string JsonCodingUtil encodes from it. PopOutModel can then carry such lists to a page.
 */
package com.ellelio.admin.web.pop.model;

import com.pellavio.util.json.JsonCodingUtil;

import java.util.ArrayList;
import java.util.List;

public class PopJsonModel<T> {
	private List<JsonModel> jsonModelList;

	public PopJsonModel() {

	}

	public PopJsonModel(List<T> list) {
		List<JsonModel> models = new ArrayList<JsonModel>();
		int index = 0;
		// A null or empty input list leaves jsonModelList as an empty list, never null, so callers
		// can iterate it directly.
		while (list != null && index < list.size()) {
			String jsonValue = JsonCodingUtil.encode(list.get(index));
			JsonModel jsonModel = new JsonModel();
			jsonModel.setBeanObject(list.get(index));
			jsonModel.setJsonValue(jsonValue);
			models.add(jsonModel);
			index++;
		}
		this.jsonModelList = models;
	}

	public List<JsonModel> getJsonModelList() {
		return jsonModelList;
	}

	public void setJsonModelList(List<JsonModel> jsonModelList) {
		this.jsonModelList = jsonModelList;
	}

}
