/*
 * Mutable holder for one record that joins an item id to a model id, with three strings carried
 * beside them. Getters and setters only.
 */
package com.ellelio.admin.web.data.form;

public class ItemModelInfoForm {

	/**
	 * A separate id from item_id and model_id; all three ints default to 0 when unset.
	 */
	private int id;
	
	private int item_id;
	
	private int model_id;
	
	/**
	 * The three String fields are null until set, and no setter trims or checks its input.
	 */
	private String item_id_field;
	
	private String item_name_field;
	
	private String item_associated;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}

	public int getModel_id() {
		return model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getItem_id_field() {
		return item_id_field;
	}

	public void setItem_id_field(String item_id_field) {
		this.item_id_field = item_id_field;
	}

	public String getItem_name_field() {
		return item_name_field;
	}

	public void setItem_name_field(String item_name_field) {
		this.item_name_field = item_name_field;
	}

	public String getItem_associated() {
		return item_associated;
	}

	public void setItem_associated(String item_associated) {
		this.item_associated = item_associated;
	}
}
