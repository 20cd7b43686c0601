/*
 * Groups child functions under one class id and name, with a flag for whether all children are
 * selected. It does not extend BaseModel, and the flag is stored as given rather than worked out
 * from the children.
 */
package com.ellelio.admin.web.safe.model;

import java.util.List;

public class RoleFunctionModel{
	private int class_id;
	private String class_name;
	/**
	 * Defaults to false, and the class never derives it from childFunctions, so whoever fills the
	 * list must set it to match.
	 */
	private boolean checkedFlag; // 子功能是否全选标志
	private List<RoleFunctionChildModel> childFunctions;
	
	public int getClass_id() {
		return class_id;
	}
	
	public boolean isCheckedFlag() {
		return checkedFlag;
	}

	public void setCheckedFlag(boolean checkedFlag) {
		this.checkedFlag = checkedFlag;
	}

	public void setClass_id(int class_id) {
		this.class_id = class_id;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public List<RoleFunctionChildModel> getChildFunctions() {
		return childFunctions;
	}
	public void setChildFunctions(List<RoleFunctionChildModel> childFunctions) {
		this.childFunctions = childFunctions;
	}
	
}
