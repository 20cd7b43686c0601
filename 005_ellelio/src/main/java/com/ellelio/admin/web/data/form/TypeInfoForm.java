/*
 * Both ids are int and read 0 when the request leaves them out, so 0 cannot be told apart from a
 * missing value. target_type_name is null in that case.
 */
package com.ellelio.admin.web.data.form;

/**
 * 指标类型新增/修改的表单；old_target_type_id 为修改前的类型ID
 */
public class TypeInfoForm {

	private int target_type_id;
	
	private int old_target_type_id;
	
	private String target_type_name;

	public int getTarget_type_id() {
		return target_type_id;
	}

	public void setTarget_type_id(int target_type_id) {
		this.target_type_id = target_type_id;
	}

	public int getOld_target_type_id() {
		return old_target_type_id;
	}

	public void setOld_target_type_id(int old_target_type_id) {
		this.old_target_type_id = old_target_type_id;
	}

	public String getTarget_type_name() {
		return target_type_name;
	}

	public void setTarget_type_name(String target_type_name) {
		this.target_type_name = target_type_name;
	}
}
