/*
 * Holds the text of four query filters as Strings. The filters are two for items and two for
 * roles. addItemQueryFormToModel copies those four values into a Spring ModelAndView. Anything
 * else this form carries comes from BaseForm.
 */
package com.ellelio.admin.web.data.form;

import com.ellelio.admin.web.base.form.BaseForm;

import org.springframework.web.servlet.ModelAndView;

public class ItemQueryForm extends BaseForm {

	private String query_item_id;
	
	private String query_item_name;
	
	/**
	 * The filters are kept as raw Strings, so an id filter is never parsed to a number here.
	 */
	private String query_role_id;
	
	private String query_role_name;

	public String getQuery_item_id() {
		return query_item_id;
	}

	public void setQuery_item_id(String query_item_id) {
		this.query_item_id = query_item_id;
	}

	public String getQuery_item_name() {
		return query_item_name;
	}

	public void setQuery_item_name(String query_item_name) {
		this.query_item_name = query_item_name;
	}

	public String getQuery_role_id() {
		return query_role_id;
	}

	public void setQuery_role_id(String query_role_id) {
		this.query_role_id = query_role_id;
	}

	public String getQuery_role_name() {
		return query_role_name;
	}

	public void setQuery_role_name(String query_role_name) {
		this.query_role_name = query_role_name;
	}
	
	/**
	 * Adds four model attributes, each named exactly like its field, so a view can read them back
	 * under the same keys. Each value goes in as the field currently holds it, whether null or
	 * blank, and the fields are left unchanged.
	 */
	public void addItemQueryFormToModel(ModelAndView model) {
		
		 model.addObject("query_item_id", query_item_id);
		 model.addObject("query_item_name", query_item_name);
		 model.addObject("query_role_id", query_role_id);
		 model.addObject("query_role_name", query_role_name);
	}
}
