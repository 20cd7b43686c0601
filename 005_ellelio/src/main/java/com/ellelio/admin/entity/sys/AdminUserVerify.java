/*
 * Plain bean for a user verification record annotated with table
 * config_plat_admin.admin_user_verify, keyed by verify_id, holding the code, the verify type, the
 * send channel, the user id and three time values, each stored and returned unchanged.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table="config_plat_admin.admin_user_verify")
public class AdminUserVerify {
	
	/**
	 * Send channel codes for verify_send_type: 1 mobile, 2 weixin; the field's default 0 matches
	 * neither.
	 */
	public static final int VERIFY_SEND_TYPE_MOBILE = 1;
	public static final int VERIFY_SEND_TYPE_WEIXIN = 2;
	
	@AnnoId
	@AnnoColum(name = "验证ID")
	private int verify_id;
	private int verify_type;
	private int verify_send_type;
	private String verify_code;
	/**
	 * create_time, invalid_time and verify_time are plain Strings, so any comparison between them
	 * is textual unless a caller parses them first.
	 */
	private String create_time;
	private String invalid_time;
	private String verify_time;
	/**
	 * Primitive int, 0 until set.
	 */
	private int user_id;
	public int getVerify_id() {
		return verify_id;
	}
	public void setVerify_id(int verify_id) {
		this.verify_id = verify_id;
	}
	public int getVerify_type() {
		return verify_type;
	}
	public void setVerify_type(int verify_type) {
		this.verify_type = verify_type;
	}
	public int getVerify_send_type() {
		return verify_send_type;
	}
	public void setVerify_send_type(int verify_send_type) {
		this.verify_send_type = verify_send_type;
	}
	public String getVerify_code() {
		return verify_code;
	}
	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getInvalid_time() {
		return invalid_time;
	}
	public void setInvalid_time(String invalid_time) {
		this.invalid_time = invalid_time;
	}
	public String getVerify_time() {
		return verify_time;
	}
	public void setVerify_time(String verify_time) {
		this.verify_time = verify_time;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
}
