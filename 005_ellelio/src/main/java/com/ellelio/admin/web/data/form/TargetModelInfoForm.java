/*
 * Mutable holder for a row that links a model id to a target id, with two strings carried beside
 * them. Getters and setters only.
 */
package com.ellelio.admin.web.data.form;

public class TargetModelInfoForm {

	/**
	 * A third id, distinct from model_id and target_id; all three default to 0.
	 */
	private int id;
	
	private int model_id;
	
	private int target_id;
	
	/**
	 * Both strings are stored as given and are null until set.
	 */
	private String target_real_field;
	
	private String target_associated;

	public int getModel_id() {
		return model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public int getTarget_id() {
		return target_id;
	}

	public void setTarget_id(int target_id) {
		this.target_id = target_id;
	}

	public String getTarget_real_field() {
		return target_real_field;
	}

	public void setTarget_real_field(String target_real_field) {
		this.target_real_field = target_real_field;
	}

	public String getTarget_associated() {
		return target_associated;
	}

	public void setTarget_associated(String target_associated) {
		this.target_associated = target_associated;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
