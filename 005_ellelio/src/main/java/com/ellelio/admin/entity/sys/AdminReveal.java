/*
 * Plain bean for a display entry annotated with table config_plat_admin.admin_reveal, holding an
 * id, a name, an SQL string, a type code and a creation time; the accessors store and return each
 * value unchanged.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.sql.Timestamp;

@AnnoEntity(table="config_plat_admin.admin_reveal")
public class AdminReveal {
	@AnnoId
	@AnnoColum(name = "展示ID")
	private int reveal_id;
	private String reveal_name;
	/**
	 * Kept as plain text; nothing here runs or checks it.
	 */
	private String reveal_sql;
	private int reveal_type;
	/**
	 * A java.sql.Timestamp, so it can be null and keeps nanoseconds beyond what a plain Date
	 * holds.
	 */
	private Timestamp create_time;
	
	public int getReveal_id() {
		return reveal_id;
	}
	public void setReveal_id(int reveal_id) {
		this.reveal_id = reveal_id;
	}
	public String getReveal_name() {
		return reveal_name;
	}
	public void setReveal_name(String reveal_name) {
		this.reveal_name = reveal_name;
	}
	public String getReveal_sql() {
		return reveal_sql;
	}
	public void setReveal_sql(String reveal_sql) {
		this.reveal_sql = reveal_sql;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public int getReveal_type() {
		return reveal_type;
	}
	public void setReveal_type(int reveal_type) {
		this.reveal_type = reveal_type;
	}
	
}
