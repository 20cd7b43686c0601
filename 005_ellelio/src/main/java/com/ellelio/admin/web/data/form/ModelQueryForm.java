/*
 * Holds two String filters for models and exposes them to a view through addModelQueryFormToModel.
 * Any paging or other shared state belongs to BaseForm.
 */
package com.ellelio.admin.web.data.form;

import com.ellelio.admin.web.base.form.BaseForm;

import org.springframework.web.servlet.ModelAndView;

public class ModelQueryForm extends BaseForm {

	private String query_model_id;
	
	private String query_model_name;

	public String getQuery_model_id() {
		return query_model_id;
	}

	public void setQuery_model_id(String query_model_id) {
		this.query_model_id = query_model_id;
	}

	public String getQuery_model_name() {
		return query_model_name;
	}

	public void setQuery_model_name(String query_model_name) {
		this.query_model_name = query_model_name;
	}
	
	/**
	 * Copies query_model_id and query_model_name into the ModelAndView under keys of the same
	 * names. The values go in unchanged, so an id filter stays text.
	 */
	public void addModelQueryFormToModel(ModelAndView model) {
		
		 model.addObject("query_model_id", query_model_id);
		 model.addObject("query_model_name", query_model_name);
	}
}
