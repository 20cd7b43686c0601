/*
 * Mutable holder for a model record: current and old ids, a name, and two strings. Getters and
 * setters only. The ints default to 0 and the Strings to null.
 */
package com.ellelio.admin.web.data.form;

public class ModelInfoForm {

	private int model_id;
	
	/**
	 * A second id carried next to model_id; this class never compares or syncs the two.
	 */
	private int old_model_id;
	
	private String model_name;
	
	/**
	 * Kept as free text; no format is checked when it is set.
	 */
	private String date_field;
	
	private String model_template;

	public int getModel_id() {
		return model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public String getDate_field() {
		return date_field;
	}

	public void setDate_field(String date_field) {
		this.date_field = date_field;
	}

	public String getModel_template() {
		return model_template;
	}

	public void setModel_template(String model_template) {
		this.model_template = model_template;
	}

	public int getOld_model_id() {
		return old_model_id;
	}

	public void setOld_model_id(int old_model_id) {
		this.old_model_id = old_model_id;
	}
}
