/*
 * Holds one configuration entry as key_name, key_value and remark strings. Values are untyped
 * text, so callers parse any numbers or flags out of key_value themselves.
 */
package com.ellelio.admin.entity.sys;

public class AdminSysConfig {

	private String key_name;
	private String key_value;
	private String remark;

	public String getKey_name() {
		return key_name;
	}

	public void setKey_name(String key_name) {
		this.key_name = key_name;
	}

	public String getKey_value() {
		return key_value;
	}

	public void setKey_value(String key_value) {
		this.key_value = key_value;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
