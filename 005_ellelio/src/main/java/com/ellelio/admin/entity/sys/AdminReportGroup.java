/*
 * Plain bean for a report grouping row, annotated with table config_plat_admin.admin_report_group;
 * the getters and setters store and return the report id, group name, field id and name, and show
 * value without change.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import org.springframework.beans.factory.annotation.Autowired;

@AnnoEntity(table="config_plat_admin.admin_report_group")
public class AdminReportGroup
{
	/**
	 * Bracketed label text; the brackets are part of the value, so any comparison against it needs
	 * them too.
	 */
	public static final String REPORT_LABEL_GROUP = "[分组标签]";
	
	@Autowired
	@AnnoId
	@AnnoColum(name = "分组ID")
	private int id;
	
	private int report_id;
	
	private String group_name;
	
	private String group_field_id;
	
	private String group_field_name;
	
	/**
	 * Held as a primitive int, so an unset value reads as 0 rather than null.
	 */
	private int group_show_value;
	
	public int getReport_id() {
		return report_id;
	}

	public void setReport_id(int report_id) {
		this.report_id = report_id;
	}

	public String getGroup_field_id() {
		return group_field_id;
	}

	public void setGroup_field_id(String group_field_id) {
		this.group_field_id = group_field_id;
	}

	public String getGroup_field_name() {
		return group_field_name;
	}

	public void setGroup_field_name(String group_field_name) {
		this.group_field_name = group_field_name;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGroup_show_value() {
		return group_show_value;
	}

	public void setGroup_show_value(int group_show_value) {
		this.group_show_value = group_show_value;
	}
}
