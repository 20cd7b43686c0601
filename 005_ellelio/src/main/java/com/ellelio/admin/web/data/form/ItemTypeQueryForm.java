/*
 * Holds two String filters for item types and copies them into a Spring ModelAndView. Other form
 * state comes from BaseForm.
 */
package com.ellelio.admin.web.data.form;

import com.ellelio.admin.web.base.form.BaseForm;

import org.springframework.web.servlet.ModelAndView;

public class ItemTypeQueryForm extends BaseForm {

	private String query_item_type_id;
	
	private String query_item_type_name;

	public String getQuery_item_type_id() {
		return query_item_type_id;
	}

	public void setQuery_item_type_id(String query_item_type_id) {
		this.query_item_type_id = query_item_type_id;
	}

	public String getQuery_item_type_name() {
		return query_item_type_name;
	}

	public void setQuery_item_type_name(String query_item_type_name) {
		this.query_item_type_name = query_item_type_name;
	}
	
	/**
	 * Puts both filter values into the model under keys equal to their field names. Values are
	 * passed through without parsing or defaulting, so a view shows what was submitted.
	 */
	public void addItemTypeQueryFormToModel(ModelAndView model) {
		
		 model.addObject("query_item_type_id", query_item_type_id);
		 model.addObject("query_item_type_name", query_item_type_name);
	}
}
