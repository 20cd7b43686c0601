/*
 * Mutable holder for one item's values: an id, a name, a sort id and two sort-type codes, read and
 * written only through getters and setters. Every int field starts at 0 until its setter runs, so
 * this class cannot tell an unset value from a real 0.
 */
package com.ellelio.admin.web.data.form;

public class ItemInfoForm {

	private int item_id;
	
	/**
	 * Kept apart from item_id so that two ids can travel together in one form; nothing in this
	 * class ties the two together or checks that they differ.
	 */
	private int old_item_id;
	
	private String item_name;
	
	private int item_sort_id;

	/**
	 * Any int is stored as given; the class applies no range check to either sort-type code.
	 */
	private int id_sort_type;
	
	private int name_sort_type;
	
	public int getItem_id() {
		return item_id;
	}

	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public int getItem_sort_id() {
		return item_sort_id;
	}

	public void setItem_sort_id(int item_sort_id) {
		this.item_sort_id = item_sort_id;
	}

	public int getOld_item_id() {
		return old_item_id;
	}

	public void setOld_item_id(int old_item_id) {
		this.old_item_id = old_item_id;
	}

	public int getId_sort_type() {
		return id_sort_type;
	}

	public void setId_sort_type(int id_sort_type) {
		this.id_sort_type = id_sort_type;
	}

	public int getName_sort_type() {
		return name_sort_type;
	}

	public void setName_sort_type(int name_sort_type) {
		this.name_sort_type = name_sort_type;
	}
	
}
