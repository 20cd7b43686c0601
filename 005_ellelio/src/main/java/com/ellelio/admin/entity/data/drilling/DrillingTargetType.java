/*
 * Names one target type: target_type_id is a primitive int that defaults to 0, and
 * target_type_name is text that stays null until set.
 */
package com.ellelio.admin.entity.data.drilling;

public class DrillingTargetType {

	private int target_type_id;
	private String target_type_name;

	public int getTarget_type_id() {
		return target_type_id;
	}

	public void setTarget_type_id(int target_type_id) {
		this.target_type_id = target_type_id;
	}

	public String getTarget_type_name() {
		return target_type_name;
	}

	public void setTarget_type_name(String target_type_name) {
		this.target_type_name = target_type_name;
	}
}
