/*
 * Carries a role id and a single string of function ids for that role's menu permissions. The
 * string is stored as given and never split here.
 */
package com.ellelio.admin.web.safe.form;

public class RoleFuncForm {
	private int menuPer_role_id;  // 角色ID
	private String menuPer_func_ids;
	
	public int getMenuPer_role_id() {
		return menuPer_role_id;
	}
	public void setMenuPer_role_id(int menuPer_role_id) {
		this.menuPer_role_id = menuPer_role_id;
	}
	public String getMenuPer_func_ids() {
		return menuPer_func_ids;
	}
	public void setMenuPer_func_ids(String menuPer_func_ids) {
		this.menuPer_func_ids = menuPer_func_ids;
	}
	
	
}
