/*
 * Holds a permission id and a function URL, with @AnnoEntity naming the table
 * config_plat_admin.admin_data_func; the accessors read and write the two fields directly.
 */
package com.ellelio.admin.entity.safe;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.admin_data_func")
public class AdminDataFunction {

	/**
	 * Primitive int, so an instance never given an id reports 0 rather than null.
	 */
	@AnnoId
	@AnnoColum(name = "数据权限ID")
	private int permission_id;
	
	private String func_url;

	public int getPermission_id() {
		return permission_id;
	}

	public void setPermission_id(int permission_id) {
		this.permission_id = permission_id;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}
	
}
