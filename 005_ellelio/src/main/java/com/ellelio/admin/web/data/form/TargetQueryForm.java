/*
 * Holds four String filters: target name, target type, role id and role name.
 * addTargetQueryFormToModel copies all four into a Spring ModelAndView. Shared form state comes
 * from BaseForm.
 */
package com.ellelio.admin.web.data.form;

import com.ellelio.admin.web.base.form.BaseForm;

import org.springframework.web.servlet.ModelAndView;

public class TargetQueryForm extends BaseForm {

	private String query_target_name;
	
	/**
	 * Kept as a String even though it filters a type, so an empty or non-numeric value is passed
	 * along unparsed.
	 */
	private String query_target_type;
	
	private String query_role_id;
	
	private String query_role_name;

	public String getQuery_target_name() {
		return query_target_name;
	}

	public void setQuery_target_name(String query_target_name) {
		this.query_target_name = query_target_name;
	}

	public String getQuery_target_type() {
		return query_target_type;
	}

	public void setQuery_target_type(String query_target_type) {
		this.query_target_type = query_target_type;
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
	  * Adds the four filters to the model under keys equal to the field names, letting a view
	  * redisplay the submitted search. Values are copied as they stand, with no defaulting.
	  */
	 public void addTargetQueryFormToModel(ModelAndView model) {
		 
		 model.addObject("query_target_name", this.query_target_name);
		 model.addObject("query_target_type", this.query_target_type);
		 model.addObject("query_role_id", this.query_role_id);
		 model.addObject("query_role_name", this.query_role_name);
	 }
}
