/*
 * Plain bean for a token record annotated with table config_plat_admin.admin_token, keyed by
 * token_id through @AnnoId, with the token serial, user, real name and creation time, each passed
 * through its accessors unchanged.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_token")
public class AdminToken {
	@AnnoId
	@AnnoColum(name = "标识ID")
	private int token_id;
	private String token_sn;
	private String token_user;
	private String real_name;	
	/**
	 * Held as a String, so no date parsing or format check happens in this class.
	 */
	private String create_time;
	public int getToken_id() {
		return token_id;
	}
	public void setToken_id(int token_id) {
		this.token_id = token_id;
	}
	public String getToken_sn() {
		return token_sn;
	}
	public void setToken_sn(String token_sn) {
		this.token_sn = token_sn;
	}
	public String getToken_user() {
		return token_user;
	}
	public void setToken_user(String token_user) {
		this.token_user = token_user;
	}
	
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	
	
}
