/*
 * Mutable holder for an item type: a current id, an older id and a name. Getters and setters only.
 * The ints default to 0.
 */
package com.ellelio.admin.web.data.form;

public class ItemTypeInfoForm {

	private int item_type_id;
	
	/**
	 * Stored independently of item_type_id, and no code here keeps the two in step.
	 */
	private int old_item_type_id;
	
	private String item_type_name;

	public int getItem_type_id() {
		return item_type_id;
	}

	public void setItem_type_id(int item_type_id) {
		this.item_type_id = item_type_id;
	}

	public String getItem_type_name() {
		return item_type_name;
	}

	public void setItem_type_name(String item_type_name) {
		this.item_type_name = item_type_name;
	}

	public int getOld_item_type_id() {
		return old_item_type_id;
	}

	public void setOld_item_type_id(int old_item_type_id) {
		this.old_item_type_id = old_item_type_id;
	}
	
}
