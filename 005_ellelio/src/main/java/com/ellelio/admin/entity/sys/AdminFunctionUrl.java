/*
 * Ties a URL and a display name to a func_id under the object's own row id. func_url_type is a
 * bare int with no meaning defined in this class.
 */
package com.ellelio.admin.entity.sys;

public class AdminFunctionUrl {

	private int id;
	/**
	 * func_id is an int here, while Function stores func_id as a long, so converting a Function id
	 * into this bean needs a narrowing cast.
	 */
	private int func_id;
	private String func_name;
	private String func_url;
	private int func_url_type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFunc_id() {
		return func_id;
	}

	public void setFunc_id(int func_id) {
		this.func_id = func_id;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}

	public String getFunc_url() {
		return func_url;
	}

	public void setFunc_url(String func_url) {
		this.func_url = func_url;
	}

	public int getFunc_url_type() {
		return func_url_type;
	}

	public void setFunc_url_type(int func_url_type) {
		this.func_url_type = func_url_type;
	}
}
