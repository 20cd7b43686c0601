/*
 * Holds a String id filter and a String name filter for target types. addtypeQueryFormToModel
 * pushes both into a Spring ModelAndView. Other form state comes from BaseForm.
 */
package com.ellelio.admin.web.data.form;

import com.ellelio.admin.web.base.form.BaseForm;

import org.springframework.web.servlet.ModelAndView;

public class TypeQueryForm extends BaseForm {

	private String query_target_type_id;
	
	private String query_target_type_name;

	public String getQuery_target_type_id() {
		return query_target_type_id;
	}

	public void setQuery_target_type_id(String query_target_type_id) {
		this.query_target_type_id = query_target_type_id;
	}

	public String getQuery_target_type_name() {
		return query_target_type_name;
	}

	public void setQuery_target_type_name(String query_target_type_name) {
		this.query_target_type_name = query_target_type_name;
	}
	
	/**
	 * Copies query_target_type_id and query_target_type_name into the model under keys of the same
	 * names. Neither value is parsed or defaulted first.
	 */
	public void addtypeQueryFormToModel(ModelAndView model) {
		
		 model.addObject("query_target_type_id", query_target_type_id);
		 model.addObject("query_target_type_name", query_target_type_name);
	}
}
