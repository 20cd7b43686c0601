/*
 * Bean for a target type, mapped to the table config_plat_admin.drilling_target_type and keyed by
 * target_type_id. It holds a name and a separate old_target_type_id.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_target_type")
public class DrillingType {
	@AnnoId
	@AnnoColum(name = "类型ID")
	private int target_type_id;
	private String target_type_name;
	/**
	 * Independent of target_type_id: it reads 0 until set, and the setters never link the two.
	 */
	private int old_target_type_id;
	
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

	public int getOld_target_type_id() {
		return old_target_type_id;
	}

	public void setOld_target_type_id(int old_target_type_id) {
		this.old_target_type_id = old_target_type_id;
	}
}
