/*
 * Pairs a menu category id, marked with @AnnoId, with its name for the table
 * config_plat_admin.admin_function_class; AdminFunction has fields with the same two names.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_function_class")
public class AdminFunctionClass {
	@AnnoId
	@AnnoColum(name = "菜单分类ID")
	private int func_class_id;

	private String func_class_name;

	public int getFunc_class_id() {
		return func_class_id;
	}

	public void setFunc_class_id(int func_class_id) {
		this.func_class_id = func_class_id;
	}

	public String getFunc_class_name() {
		return func_class_name;
	}

	public void setFunc_class_name(String func_class_name) {
		this.func_class_name = func_class_name;
	}
	
	
}
