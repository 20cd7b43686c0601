/*
 * Mutable holder for a target definition: current and old ids, a name, type codes, a formula, sort
 * values and a font color. Values are written by setters and read back by getters, with no logic
 * between them. Unset ints read as 0 and unset Strings as null.
 */
package com.ellelio.admin.web.data.form;

public class TargetInfoForm {

	private int target_id;
	
	/**
	 * Held apart from target_id; no code here checks that the two match or differ.
	 */
	private int old_target_id;
	
	private String target_name;
	
	/**
	 * target_type and target_value_type are bare ints, and any value, negative ones included, is
	 * stored without a check.
	 */
	private int target_type;
	
	/**
	 * The formula is stored verbatim; nothing here parses or evaluates it.
	 */
	private String target_formula;
	
	private int target_value_type;
	
	/**
	 * The sort id and the sort type are separate ints, both 0 by default.
	 */
	private int target_sort_id;

	private int target_sort_type;
	
	/**
	 * A free-form String; no color syntax is enforced.
	 */
	private String target_font_color;
	
	public int getTarget_id() {
		return target_id;
	}

	public void setTarget_id(int target_id) {
		this.target_id = target_id;
	}

	public String getTarget_name() {
		return target_name;
	}

	public void setTarget_name(String target_name) {
		this.target_name = target_name;
	}

	public int getTarget_type() {
		return target_type;
	}

	public void setTarget_type(int target_type) {
		this.target_type = target_type;
	}

	public String getTarget_formula() {
		return target_formula;
	}

	public void setTarget_formula(String target_formula) {
		this.target_formula = target_formula;
	}

	public int getTarget_sort_id() {
		return target_sort_id;
	}

	public void setTarget_sort_id(int target_sort_id) {
		this.target_sort_id = target_sort_id;
	}

	public int getOld_target_id() {
		return old_target_id;
	}

	public void setOld_target_id(int old_target_id) {
		this.old_target_id = old_target_id;
	}

	public int getTarget_value_type() {
		return target_value_type;
	}

	public void setTarget_value_type(int target_value_type) {
		this.target_value_type = target_value_type;
	}

	public String getTarget_font_color() {
		return target_font_color;
	}

	public void setTarget_font_color(String target_font_color) {
		this.target_font_color = target_font_color;
	}

	public int getTarget_sort_type() {
		return target_sort_type;
	}

	public void setTarget_sort_type(int target_sort_type) {
		this.target_sort_type = target_sort_type;
	}
}
